/*
 * Part of the back-end stand-in (see BackendServer): the community groups (G06), from
 * backend/community.json: the regions of the area picker, a user's groups with their role (paged by offset and size), the group
 * labels, a user's friends (either side of a friendship, by name, paged), and the find-groups search (by type, the picked region's city or municipality, any of the
 * picked labels), nearest first from the caller's position with the distance computed, paged.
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
