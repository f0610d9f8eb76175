/*
 * Part of the back-end stand-in (see BackendServer): the community groups (G06), from
 * backend/community.json: the regions of the area picker, a user's groups with their role (paged by offset and size), the group
 * labels, a user's friends (either side of a friendship, by name, paged), and the find-groups search (by type, the picked region's city or municipality, any of the
 * picked labels), nearest first from the caller's position with the distance computed, paged; a
 * group by its IM group number; joining a group (a member at once, or an application kept for the
 * owner where the group asks first); and face-to-face groups (who typed the same four digits
 * within a kilometre of each other, kept while the server runs); creating a group (checked against
 * the rules, the owner's friends and the names taken; the owner and members join it).
 */
package cn.com.evsano.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

class CommunityHandler implements BackendServer.Handler {
    private final JsonObject data;
    /** Face-to-face groups: by code, the people who joined (account, lat, lng), in order. */
    private final Map<String, List<Object[]>> faceToFace = new HashMap<>();
    private final List<String> applications = new ArrayList<>();

    CommunityHandler() throws java.io.IOException {
        data = JsonParser.parseString(BackendServer.readResource("community.json")).getAsJsonObject();
    }

    @Override
    public MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        if (path.equals("/app/api/area/v1/regions")) {
            return BackendServer.reply("success", "ok", data.getAsJsonArray("regions"));
        }
        if (path.equals("/app/api/user/v1/friends")) {
            String accountId = url.queryParameter("account_id");
            if (accountId == null || accountId.isEmpty()) {
                return BackendServer.reply("fail", "account_id is needed", null);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement element : data.getAsJsonArray("friends")) {
                JsonArray pair = element.getAsJsonArray();
                String a = pair.get(0).getAsString();
                String b = pair.get(1).getAsString();
                String other = accountId.equals(a) ? b : accountId.equals(b) ? a : null;
                for (JsonElement user : data.getAsJsonArray("users")) {
                    if (other != null && other.equals(user.getAsJsonObject().get("account_id").getAsString())) {
                        rows.add(user.getAsJsonObject());
                    }
                }
            }
            rows.sort((x, y) -> x.get("name").getAsString().compareTo(y.get("name").getAsString()));
            return page(rows, url);
        }
        if (path.equals("/app/api/community/v1/group")) {
            String number = url.queryParameter("im_group_id");
            for (JsonElement element : data.getAsJsonArray("groups")) {
                JsonObject group = element.getAsJsonObject();
                if (group.get("im_group_id").getAsString().equals(number)) {
                    JsonObject detail = info(group, null);
                    JsonObject config = new JsonObject();
                    config.addProperty("max_admin_num", 5);
                    config.add("join_apply", group.get("need_apply"));
                    detail.add("group_config", config);
                    JsonObject coordinate = new JsonObject();
                    coordinate.add("lat", group.get("lat"));
                    coordinate.add("lng", group.get("lng"));
                    detail.add("coordinate", coordinate);
                    return BackendServer.reply("success", "ok", detail);
                }
            }
            return BackendServer.reply("group_not_found", "This group no longer exists", null);
        }
        if (path.equals("/app/api/community/v1/group/join")) {
            Map<String, String> form = BackendServer.form(request);
            String accountId = form.get("account_id");
            JsonObject group = group(form.get("group_id"));
            if (group == null || accountId == null || accountId.isEmpty()) {
                return BackendServer.reply("fail", "group_id and account_id are needed", null);
            }
            for (JsonElement element : data.getAsJsonArray("memberships")) {
                JsonObject membership = element.getAsJsonObject();
                if (accountId.equals(membership.get("account_id").getAsString()) && group.get("group_id").equals(membership.get("group_id"))) {
                    return BackendServer.reply("already_member", "You are already in this group", null);
                }
            }
            if (group.get("need_apply").getAsBoolean()) {
                String key = accountId + "/" + group.get("group_id").getAsString();
                if (!applications.contains(key)) {
                    applications.add(key);
                }
                return BackendServer.reply("success", "ok", new com.google.gson.JsonPrimitive("applied"));
            }
            JsonObject membership = new JsonObject();
            membership.addProperty("account_id", accountId);
            membership.add("group_id", group.get("group_id"));
            membership.addProperty("role", "member");
            data.getAsJsonArray("memberships").add(membership);
            group.addProperty("member_num", group.get("member_num").getAsInt() + 1);
            return BackendServer.reply("success", "ok", new com.google.gson.JsonPrimitive("joined"));
        }
        if (path.equals("/app/api/community/v1/face2face")) {
            Map<String, String> form = BackendServer.form(request);
            String code = form.get("code");
            String accountId = form.get("account_id");
            double lat;
            double lng;
            try {
                lat = Double.parseDouble(form.get("lat"));
                lng = Double.parseDouble(form.get("lng"));
            } catch (RuntimeException e) {
                return BackendServer.reply("fail", "lat and lng are needed", null);
            }
            if (code == null || !code.matches("\\d{4}") || accountId == null || accountId.isEmpty()) {
                return BackendServer.reply("fail", "a four-digit code and account_id are needed", null);
            }
            List<Object[]> joined = faceToFace.computeIfAbsent(code, k -> new ArrayList<>());
            joined.removeIf(entry -> accountId.equals(entry[0]));
            joined.add(new Object[]{accountId, lat, lng});
            JsonArray members = new JsonArray();
            for (Object[] entry : joined) {
                if (km(lat, lng, (Double) entry[1], (Double) entry[2]) <= 1) {
                    for (JsonElement user : data.getAsJsonArray("users")) {
                        if (entry[0].equals(user.getAsJsonObject().get("account_id").getAsString())) {
                            JsonObject member = new JsonObject();
                            member.add("account_id", user.getAsJsonObject().get("account_id"));
                            member.add("name", user.getAsJsonObject().get("name"));
                            member.add("head_image_url", user.getAsJsonObject().get("avatar"));
                            members.add(member);
                        }
                    }
                }
            }
            return BackendServer.reply("success", "ok", members);
        }
        if (path.equals("/app/api/community/v1/create/rule")) {
            JsonObject rule = new JsonObject();
            rule.addProperty("min_member", MIN_MEMBER);
            return BackendServer.reply("success", "ok", rule);
        }
        if (path.equals("/app/api/community/v1/identities")) {
            return BackendServer.reply("success", "ok", data.getAsJsonArray("identities"));
        }
        if (path.equals("/app/api/community/v1/group/create")) {
            return create(JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject());
        }
        if (path.equals("/app/api/community/v1/labels")) {
            return BackendServer.reply("success", "ok", data.getAsJsonArray("labels"));
        }
        if (path.equals("/app/api/community/v1/user/groups")) {
            String accountId = url.queryParameter("account_id");
            if (accountId == null || accountId.isEmpty()) {
                return BackendServer.reply("fail", "account_id is needed", null);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement element : data.getAsJsonArray("memberships")) {
                JsonObject membership = element.getAsJsonObject();
                JsonObject group = group(membership.get("group_id").getAsString());
                if (group != null && accountId.equals(membership.get("account_id").getAsString())) {
                    JsonObject row = new JsonObject();
                    row.add("group_info", info(group, null));
                    row.addProperty("role", membership.get("role").getAsString());
                    rows.add(row);
                }
            }
            return page(rows, url);
        }
        if (path.equals("/app/api/community/v1/groups")) {
            String type = url.queryParameter("type");
            String region = url.queryParameter("region");
            String labelIds = url.queryParameter("label_ids");
            List<String> labels = labelIds == null || labelIds.isEmpty() ? new ArrayList<>() : Arrays.asList(labelIds.split(","));
            String place = null;
            if (region != null && !region.isEmpty()) {
                JsonObject area = JsonParser.parseString(region).getAsJsonObject();
                JsonObject province = area.has("province") ? area.getAsJsonObject("province") : null;
                JsonObject city = area.has("city") ? area.getAsJsonObject("city") : null;
                place = province != null && "municipality".equalsIgnoreCase(string(province, "zone_type"))
                        ? string(province, "title") : city == null ? null : string(city, "title");
            }
            double lat = number(url, "lat");
            double lng = number(url, "lng");
            Map<JsonObject, Double> distances = new HashMap<>();
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement element : data.getAsJsonArray("groups")) {
                JsonObject group = element.getAsJsonObject();
                if (!group.get("type").getAsString().equals(type)) {
                    continue;
                }
                if (place != null && !place.equals(group.get("city").getAsString()) && !place.equals(group.get("province").getAsString())) {
                    continue;
                }
                if (!labels.isEmpty()) {
                    boolean any = false;
                    for (JsonElement id : group.getAsJsonArray("labels")) {
                        any |= labels.contains(id.getAsString());
                    }
                    if (!any) {
                        continue;
                    }
                }
                distances.put(group, lat == 0 && lng == 0 ? 0 : km(lat, lng, group.get("lat").getAsDouble(), group.get("lng").getAsDouble()));
                found.add(group);
            }
            found.sort((a, b) -> Double.compare(distances.get(a), distances.get(b)));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject group : found) {
                rows.add(info(group, lat == 0 && lng == 0 ? null : String.format(java.util.Locale.US, "%.1f km", distances.get(group))));
            }
            return page(rows, url);
        }
        return null;
    }

    /** A new group needs this many members besides its owner. */
    private static final int MIN_MEMBER = 2;

    /**
     * A new community group: a name no group has, known types, at least MIN_MEMBER of the owner's
     * friends, a 4 to 150 character introduction, at most three regions. The owner and the members
     * join it at once.
     */
    private MockResponse create(JsonObject body) {
        String owner = string(body, "owner_id");
        String name = string(body, "name");
        String introduce = string(body, "introduce");
        if (owner == null || owner.isEmpty() || name == null || name.trim().isEmpty()) {
            return BackendServer.reply("fail", "owner_id and name are needed", null);
        }
        int maxNumber = 0;
        for (JsonElement element : data.getAsJsonArray("groups")) {
            JsonObject group = element.getAsJsonObject();
            if (group.get("name").getAsString().equalsIgnoreCase(name.trim())) {
                return BackendServer.reply("im_duplicate_community_name", "A group already has this name", null);
            }
            maxNumber = Math.max(maxNumber, Integer.parseInt(group.get("group_id").getAsString().substring(1)));
        }
        JsonArray labelIds = body.getAsJsonArray("label_ids");
        if (labelIds == null || labelIds.size() == 0) {
            return BackendServer.reply("fail", "Pick at least one type", null);
        }
        for (JsonElement id : labelIds) {
            boolean known = false;
            for (JsonElement label : data.getAsJsonArray("labels")) {
                known |= label.getAsJsonObject().get("label_id").getAsString().equals(id.getAsString());
            }
            if (!known) {
                return BackendServer.reply("fail", "Unknown type " + id.getAsString(), null);
            }
        }
        JsonArray members = body.getAsJsonArray("member_ids");
        if (members == null || members.size() < MIN_MEMBER) {
            return BackendServer.reply("fail", "Invite at least " + MIN_MEMBER + " friends", null);
        }
        for (JsonElement member : members) {
            if (!friends(owner, member.getAsString())) {
                return BackendServer.reply("fail", member.getAsString() + " is not a friend", null);
            }
        }
        if (introduce == null || introduce.length() < 4 || introduce.length() > 150) {
            return BackendServer.reply("fail", "The introduction needs 4 to 150 characters", null);
        }
        JsonArray regions = body.getAsJsonArray("condition_locations");
        if (regions != null && regions.size() > 3) {
            return BackendServer.reply("fail", "At most three regions", null);
        }
        String groupId = "g" + (maxNumber + 1);
        JsonObject group = new JsonObject();
        group.addProperty("group_id", groupId);
        group.addProperty("im_group_id", 20000 + maxNumber + 1);
        group.addProperty("need_apply", false);
        group.addProperty("name", name.trim());
        group.addProperty("type", "discover");
        group.addProperty("member_num", 1 + members.size());
        group.addProperty("introduce", introduce);
        group.add("labels", labelIds);
        group.add("condition_identities", body.get("condition_identities"));
        group.add("condition_locations", regions);
        data.getAsJsonArray("groups").add(group);
        addMember(owner, groupId, "owner");
        for (JsonElement member : members) {
            addMember(member.getAsString(), groupId, "member");
        }
        return BackendServer.reply("success", "ok", new com.google.gson.JsonPrimitive(groupId));
    }

    private boolean friends(String a, String b) {
        for (JsonElement element : data.getAsJsonArray("friends")) {
            JsonArray pair = element.getAsJsonArray();
            String x = pair.get(0).getAsString();
            String y = pair.get(1).getAsString();
            if ((x.equals(a) && y.equals(b)) || (x.equals(b) && y.equals(a))) {
                return true;
            }
        }
        return false;
    }

    private void addMember(String accountId, String groupId, String role) {
        JsonObject membership = new JsonObject();
        membership.addProperty("account_id", accountId);
        membership.addProperty("group_id", groupId);
        membership.addProperty("role", role);
        data.getAsJsonArray("memberships").add(membership);
    }

    private MockResponse page(List<JsonObject> rows, HttpUrl url) {
        int offset;
        int size;
        try {
            offset = Integer.parseInt(url.queryParameter("offset"));
            size = Integer.parseInt(url.queryParameter("size"));
        } catch (NumberFormatException e) {
            return BackendServer.reply("fail", "offset and size must be numbers", null);
        }
        JsonArray list = new JsonArray();
        for (int i = Math.max(0, offset); i < Math.min(rows.size(), offset + size); i++) {
            list.add(rows.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("has_more", offset + size < rows.size());
        return BackendServer.reply("success", "ok", page);
    }

    private JsonObject group(String id) {
        for (JsonElement element : data.getAsJsonArray("groups")) {
            if (element.getAsJsonObject().get("group_id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject info(JsonObject group, String distance) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"group_id", "name", "member_num", "introduce"}) {
            info.add(key, group.get(key));
        }
        info.addProperty("face_url", "");
        JsonArray labels = new JsonArray();
        for (JsonElement id : group.getAsJsonArray("labels")) {
            for (JsonElement label : data.getAsJsonArray("labels")) {
                if (label.getAsJsonObject().get("label_id").getAsString().equals(id.getAsString())) {
                    labels.add(label);
                }
            }
        }
        info.add("labels", labels);
        if (distance != null) {
            info.addProperty("distance", distance);
        }
        return info;
    }

    private static String string(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : null;
    }

    private static double number(HttpUrl url, String name) {
        try {
            return Double.parseDouble(url.queryParameter(name));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Great-circle distance in km. */
    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
