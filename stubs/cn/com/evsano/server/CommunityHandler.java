/*
 * Part of the back-end stand-in (see BackendServer): the community groups, from
 * backend/community.json: the regions of the area picker, a user's groups with their role (paged by offset and size), the group
 * labels, a user's friends (either side of a friendship, by name, paged), and the find-groups search (by type, the picked region's city or municipality, any of the
 * picked labels), nearest first from the caller's position with the distance computed, paged; a
 * group by its IM group number; joining a group (a member at once, or an application kept for the
 * owner where the group asks first); and face-to-face groups (who typed the same four digits
 * within a kilometre of each other, kept while the server runs); creating a group (checked against
 * the rules, the owner's friends and the names taken; the owner and members join it); managing a
 * group (manage/...: its details, welcome, join approval, admins, avatar upload, handing it on and
 * dismissing it, each as the caller's role allows; the avatars uploaded are kept while it runs).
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
        if (path.startsWith("/app/api/community/v1/manage/")) {
            return manage(path.substring("/app/api/community/v1/manage/".length()), request, url);
        }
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
                if (BackendServer.km(lat, lng, (Double) entry[1], (Double) entry[2]) <= 1) {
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
                distances.put(group, lat == 0 && lng == 0 ? 0 : BackendServer.km(lat, lng, group.get("lat").getAsDouble(), group.get("lng").getAsDouble()));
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

    /** Admins a group may have besides its owner. */
    private static final int ADMIN_MAX = 3;
    /** Uploaded group avatars, by group id. */
    private final Map<String, byte[]> avatars = new HashMap<>();

    /**
     * Group management (manage/...): the caller's role in the group decides what it may read and
     * change: a member reads, an admin changes the group's details, only the owner names admins,
     * hands the group on or dismisses it.
     */
    private MockResponse manage(String action, RecordedRequest request, HttpUrl url) {
        boolean post = "POST".equals(request.getMethod());
        JsonObject body = post && action.equals("update") ? JsonParser.parseString(request.getBody().clone().readUtf8()).getAsJsonObject() : null;
        Map<String, String> form = post && body == null && !action.equals("avatar") ? BackendServer.form(request) : new HashMap<>();
        if (body != null) {
            form.put("group_id", string(body, "group_id"));
            form.put("account_id", string(body, "account_id"));
        }
        String groupId = form.containsKey("group_id") ? form.get("group_id") : url.queryParameter("group_id");
        String accountId = form.containsKey("account_id") ? form.get("account_id") : url.queryParameter("account_id");
        JsonObject group = group(groupId);
        if (group == null) {
            return BackendServer.reply("group_not_found", "This group no longer exists", null);
        }
        if (action.equals("avatar") && !post) {
            byte[] image = avatars.get(groupId);
            return image == null ? new MockResponse().setResponseCode(404) : new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new okio.Buffer().write(image));
        }
        if (action.equals("welcome") && !post) {
            return welcome(group);
        }
        if (action.equals("members")) {
            JsonArray members = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("memberships")) {
                JsonObject membership = element.getAsJsonObject();
                if (groupId.equals(membership.get("group_id").getAsString())) {
                    JsonObject member = new JsonObject();
                    member.add("account_id", membership.get("account_id"));
                    member.add("role", membership.get("role"));
                    for (JsonElement user : data.getAsJsonArray("users")) {
                        if (user.getAsJsonObject().get("account_id").equals(membership.get("account_id"))) {
                            member.add("name", user.getAsJsonObject().get("name"));
                        }
                    }
                    members.add(member);
                }
            }
            return BackendServer.reply("success", "ok", members);
        }
        JsonObject caller = membership(accountId, groupId);
        String role = caller == null ? null : caller.get("role").getAsString();
        if (role == null) {
            return BackendServer.reply("not_member", "You are not in this group", null);
        }
        boolean owner = role.equals("owner");
        if (action.equals("info")) {
            return BackendServer.reply("success", "ok", managed(group, role));
        }
        if (!owner && !role.equals("admin") || !owner && Arrays.asList("dismiss", "admins", "owner").contains(action)) {
            return BackendServer.reply("no_permission", "Only the group's owner or admins may do this", null);
        }
        switch (action) {
            case "welcome":
                group.addProperty("welcome", form.get("content") == null ? "" : form.get("content"));
                return welcome(group);
            case "need_apply":
                group.addProperty("need_apply", Boolean.parseBoolean(form.get("need_apply")));
                return BackendServer.reply("success", "ok", group.get("need_apply"));
            case "unread": {
                int amount = 0;
                for (String application : applications) {
                    amount += application.endsWith("/" + groupId) ? 1 : 0;
                }
                JsonObject unread = new JsonObject();
                unread.addProperty("amount", amount);
                return BackendServer.reply("success", "ok", unread);
            }
            case "avatar":
                avatars.put(groupId, request.getBody().clone().readByteArray());
                return BackendServer.reply("success", "ok", new com.google.gson.JsonPrimitive(
                        url.newBuilder().query(null).addQueryParameter("group_id", groupId).addQueryParameter("v", String.valueOf(System.nanoTime())).build().toString()));
            case "update":
                return update(group, body, role);
            case "dismiss":
                data.getAsJsonArray("groups").remove(group);
                for (int i = data.getAsJsonArray("memberships").size() - 1; i >= 0; i--) {
                    if (groupId.equals(data.getAsJsonArray("memberships").get(i).getAsJsonObject().get("group_id").getAsString())) {
                        data.getAsJsonArray("memberships").remove(i);
                    }
                }
                return BackendServer.reply("success", "ok", new com.google.gson.JsonPrimitive(groupId));
            case "admins": {
                String ids = form.get("admin_ids");
                List<String> admins = ids == null || ids.isEmpty() ? new ArrayList<>() : Arrays.asList(ids.split(","));
                if (admins.size() > ADMIN_MAX) {
                    return BackendServer.reply("too_many_admins", "At most " + ADMIN_MAX + " admins", null);
                }
                for (String id : admins) {
                    JsonObject member = membership(id, groupId);
                    if (member == null || member.get("role").getAsString().equals("owner")) {
                        return BackendServer.reply("not_member", id + " is not a member of this group", null);
                    }
                }
                JsonArray saved = new JsonArray();
                for (JsonElement element : data.getAsJsonArray("memberships")) {
                    JsonObject member = element.getAsJsonObject();
                    if (groupId.equals(member.get("group_id").getAsString()) && !member.get("role").getAsString().equals("owner")) {
                        boolean admin = admins.contains(member.get("account_id").getAsString());
                        member.addProperty("role", admin ? "admin" : "member");
                        if (admin) {
                            saved.add(member.get("account_id"));
                        }
                    }
                }
                return BackendServer.reply("success", "ok", saved);
            }
            case "owner": {
                JsonObject next = membership(form.get("owner_id"), groupId);
                if (next == null || next == caller) {
                    return BackendServer.reply("not_member", "The new owner must be another member of the group", null);
                }
                next.addProperty("role", "owner");
                caller.addProperty("role", "member");
                return BackendServer.reply("success", "ok", next.get("account_id"));
            }
            default:
                return null;
        }
    }

    private static MockResponse welcome(JsonObject group) {
        JsonObject welcome = new JsonObject();
        welcome.addProperty("content", group.has("welcome") ? group.get("welcome").getAsString() : "");
        return BackendServer.reply("success", "ok", welcome);
    }

    private JsonObject membership(String accountId, String groupId) {
        for (JsonElement element : data.getAsJsonArray("memberships")) {
            JsonObject membership = element.getAsJsonObject();
            if (membership.get("account_id").getAsString().equals(accountId) && membership.get("group_id").getAsString().equals(groupId)) {
                return membership;
            }
        }
        return null;
    }

    /** The group as its manager sees it, with what the given role may do. */
    private JsonObject managed(JsonObject group, String role) {
        JsonObject info = info(group, null);
        info.add("face_url", group.has("face_url") ? group.get("face_url") : new com.google.gson.JsonPrimitive(""));
        if (group.has("location")) {
            info.add("location", group.get("location"));
        } else if (group.has("province")) {
            JsonObject location = new JsonObject();
            for (String level : new String[]{"province", "city"}) {
                JsonObject item = new JsonObject();
                item.add("title", group.get(level));
                item.addProperty("type", level.equals("city") ? "city" : string(group, "province_type"));
                location.add(level, item);
            }
            info.add("location", location);
        }
        info.addProperty("country_region_code", "CN");
        info.add("condition_identities", group.has("condition_identities") ? group.get("condition_identities") : new JsonArray());
        info.add("condition_locations", group.has("condition_locations") ? group.get("condition_locations") : new JsonArray());
        info.add("need_apply", group.get("need_apply"));
        info.addProperty("admin_max_num", ADMIN_MAX);
        boolean owner = role.equals("owner");
        boolean manager = owner || role.equals("admin");
        JsonObject permissions = new JsonObject();
        permissions.addProperty("can_get_group_info", true);
        for (String key : new String[]{"can_update_group_info", "can_set_need_apply", "can_set_labels", "can_set_condition", "can_set_introduce",
                "can_set_location", "can_read_welcome"}) {
            permissions.addProperty(key, manager);
        }
        for (String key : new String[]{"can_change_owner", "can_operate_admin", "can_dismiss_group"}) {
            permissions.addProperty(key, owner);
        }
        info.add("permissions", permissions);
        return info;
    }

    /** Changes the fields the body names; a name must be 2 characters or more and no other group's. */
    private MockResponse update(JsonObject group, JsonObject body, String role) {
        String name = string(body, "name");
        if (name != null) {
            if (name.trim().length() < 2) {
                return BackendServer.reply("invalid_name", "The name needs at least 2 characters", null);
            }
            for (JsonElement other : data.getAsJsonArray("groups")) {
                if (other != group && name.trim().equals(other.getAsJsonObject().get("name").getAsString())) {
                    return BackendServer.reply("im_duplicate_community_name", "A group with this name exists", null);
                }
            }
            group.addProperty("name", name.trim());
        }
        for (String key : new String[]{"face_url", "introduce", "location", "condition_identities", "condition_locations"}) {
            if (body.has(key)) {
                group.add(key, body.get(key));
            }
        }
        if (body.has("labels")) {
            JsonArray ids = new JsonArray();
            for (JsonElement label : body.getAsJsonArray("labels")) {
                ids.add(label.getAsJsonObject().get("label_id"));
            }
            group.add("labels", ids);
        }
        return BackendServer.reply("success", "ok", managed(group, role));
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
}
