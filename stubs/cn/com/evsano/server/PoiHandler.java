// Part of the back-end stand-in (see BackendServer): the place service, served from
// backend/poi.json: the cities served, the search for places (by keyword in a city, nearest a
// point first) and the user's saved locations (list, add, edit, delete), kept in memory.
package cn.com.evsano.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static cn.com.evsano.server.BackendServer.form;
import static cn.com.evsano.server.BackendServer.reply;

public class PoiHandler implements BackendServer.Handler {

    private static final int PAGE = 20;

    private final JsonArray cities;
    private final Map<String, JsonObject> pois = new LinkedHashMap<>();
    private final Map<String, JsonObject> locations = new LinkedHashMap<>();
    private int nextLocationId = 1;

    PoiHandler() throws java.io.IOException {
        JsonObject data = JsonParser.parseString(BackendServer.readResource("poi.json")).getAsJsonObject();
        cities = data.getAsJsonArray("cities");
        for (JsonElement e : data.getAsJsonArray("pois")) {
            pois.put(e.getAsJsonObject().get("poi_id").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("locations")) {
            JsonObject l = e.getAsJsonObject();
            locations.put(l.get("id").getAsString(), l);
            nextLocationId++;
        }
    }

    @Override
    public synchronized MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        if (!path.startsWith("/poi/v1/")) {
            return null;
        }
        Map<String, String> form = form(request);
        switch (path.substring("/poi/v1/".length())) {
            case "cities": {
                JsonObject data = new JsonObject();
                data.add("cities", cities);
                return reply("success", null, data);
            }
            case "search":
                return reply("success", null, search(url));
            case "locations":
                return reply("success", null, savedLocations());
            case "locations/save":
                return save(form);
            case "locations/delete":
                if (locations.remove(String.valueOf(form.get("id"))) == null) {
                    return reply("not_found", "No such location", null);
                }
                return reply("success", null, null);
            default:
                return new MockResponse().setResponseCode(404);
        }
    }

    private JsonArray search(HttpUrl url) {
        String keyword = String.valueOf(url.queryParameter("keyword")).trim().toLowerCase(Locale.ROOT);
        String city = url.queryParameter("city");
        double lat = number(url.queryParameter("lat"));
        double lng = number(url.queryParameter("lng"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject poi : pois.values()) {
            boolean inCity = city == null || city.isEmpty() || city.equalsIgnoreCase(poi.get("city").getAsString());
            String text = (poi.get("poi_name").getAsString() + " " + poi.get("poi_address").getAsString()).toLowerCase(Locale.ROOT);
            if (inCity && !keyword.isEmpty() && text.contains(keyword)) {
                found.add(poi);
            }
        }
        if (lat != 0 || lng != 0) {
            found.sort(Comparator.comparingDouble(p -> distance(lat, lng, p)));
        }
        JsonArray out = new JsonArray();
        for (int i = 0; i < found.size() && i < PAGE; i++) {
            out.add(found.get(i));
        }
        return out;
    }

    private static double distance(double lat, double lng, JsonObject poi) {
        double dLat = poi.get("poi_lat").getAsDouble() - lat;
        double dLng = (poi.get("poi_lng").getAsDouble() - lng) * Math.cos(Math.toRadians(lat));
        return dLat * dLat + dLng * dLng;
    }

    private JsonArray savedLocations() {
        JsonArray out = new JsonArray();
        for (JsonObject l : locations.values()) {
            JsonObject item = new JsonObject();
            item.add("id", l.get("id"));
            item.add("label_type", l.get("label_type"));
            item.add("label_desc", l.get("label_desc"));
            item.add("poi", pois.get(l.get("poi_id").getAsString()));
            out.add(item);
        }
        return out;
    }

    /** Adds a location (no id) or edits one; its place must be known and its label not empty. */
    private MockResponse save(Map<String, String> form) {
        String id = form.get("id");
        String desc = form.get("label_desc") == null ? "" : form.get("label_desc").trim();
        String poiId = form.get("poi_id");
        if (desc.isEmpty()) {
            return reply("invalid_label", "The label is empty", null);
        }
        if (poiId == null || !pois.containsKey(poiId)) {
            return reply("invalid_poi", "Choose an address", null);
        }
        JsonObject location;
        if (id == null || id.isEmpty()) {
            location = new JsonObject();
            id = "L" + nextLocationId++;
            location.addProperty("id", id);
            location.addProperty("label_type", form.get("label_type") == null ? 2 : (int) number(form.get("label_type")));
            locations.put(id, location);
        } else {
            location = locations.get(id);
            if (location == null) {
                return reply("not_found", "No such location", null);
            }
        }
        location.addProperty("label_desc", desc);
        location.addProperty("poi_id", poiId);
        return reply("success", null, null);
    }

    private static double number(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
