// Part of the back-end stand-in (see BackendServer): the endpoints of reminders, clubs and certificates, from backend/owner-services.json, in
// the envelope those clients read (resultCode "0000", message, resultData):
// - personal reminders: those not yet done; marking one done by its type and unique number;
// - clubs: whether the user may create one (not while the user already leads the most clubs a user
//   may lead), the labels, the places (hidden ones left out), and creating a club (a name not taken,
//   known labels, a known place or none);
// - battery rental: see BatteryRentalHandler; the my-car tab: see MyCarHandler;
// - certificates (BaseEntry envelope: resultCode "success", message, data): the owner's
//   certificates with their state worked out from their files, a file saved per side, delete, and
//   the authorization applications: history newest first, one application (expired once its
//   expiry time has passed), approve (once, not after expiry).
package cn.com.evsano.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class OwnerServicesHandler implements BackendServer.Handler {

    private final JsonObject data;

    private final BatteryRentalHandler br = new BatteryRentalHandler();

    private final MyCarHandler myCar = new MyCarHandler();

    OwnerServicesHandler() throws java.io.IOException {
        data = JsonParser.parseString(BackendServer.readResource("owner-services.json")).getAsJsonObject();
    }

    @Override
    public synchronized MockResponse handle(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        if (path.startsWith("/api/1/br/")) {
            return br.handle(path, request);
        }
        if (path.startsWith("/api/1/mycar/")) {
            return myCar.handle(path, request);
        }
        if (path.startsWith("/api/1/remind/")) {
            return remind(path, request);
        }
        if (path.startsWith("/api/1/community/club/")) {
            return club(path, request);
        }
        if (path.startsWith("/api/1/certificate/")) {
            return certificate(path, request);
        }
        return null;
    }

    private MockResponse remind(String path, RecordedRequest request) {
        JsonArray reminds = data.getAsJsonArray("reminds");
        if ("/api/1/remind/person".equals(path)) {
            JsonArray pending = new JsonArray();
            for (JsonElement e : reminds) {
                if (!e.getAsJsonObject().has("completed")) {
                    pending.add(e);
                }
            }
            return reply("0000", null, pending);
        }
        if ("/api/1/remind/complete".equals(path) && "POST".equals(request.getMethod())) {
            JsonObject body = JsonParser.parseString(request.getBody().clone().readUtf8()).getAsJsonObject();
            for (JsonElement e : reminds) {
                JsonObject remind = e.getAsJsonObject();
                if (remind.get("unique_no").equals(body.get("unique_no")) && remind.get("type").equals(body.get("type"))) {
                    if (remind.has("completed")) {
                        return reply("4001", "This reminder is already done", null);
                    }
                    remind.addProperty("completed", System.currentTimeMillis());
                    return reply("0000", null, null);
                }
            }
            return reply("4004", "No such reminder", null);
        }
        return null;
    }

    private MockResponse club(String path, RecordedRequest request) {
        JsonObject clubs = data.getAsJsonObject("clubs");
        JsonArray created = clubs.getAsJsonArray("created");
        switch (path) {
            case "/api/1/community/club/auth": {
                JsonObject auth = new JsonObject();
                auth.addProperty("create", created.size() < clubs.get("max_per_user").getAsInt());
                auth.addProperty("register", true);
                return reply("0000", null, auth);
            }
            case "/api/1/community/club/tags": {
                JsonObject tags = new JsonObject();
                tags.add("categories", clubs.get("tags"));
                return reply("0000", null, tags);
            }
            case "/api/1/community/club/pois": {
                JsonArray shown = new JsonArray();
                for (JsonElement e : clubs.getAsJsonArray("pois")) {
                    if (!e.getAsJsonObject().has("not_show") || !e.getAsJsonObject().get("not_show").getAsBoolean()) {
                        shown.add(e);
                    }
                }
                return reply("0000", null, shown);
            }
            case "/api/1/community/club/create": {
                if (created.size() >= clubs.get("max_per_user").getAsInt()) {
                    return reply("4003", "You lead as many clubs as you may", null);
                }
                Map<String, String> form = BackendServer.form(request);
                String name = form.getOrDefault("name", "").trim();
                if (name.isEmpty() || name.length() > 20) {
                    return reply("4000", "A club name has 1 to 20 characters", null);
                }
                for (JsonElement e : created) {
                    if (e.getAsJsonObject().get("name").getAsString().equalsIgnoreCase(name)) {
                        return reply("4009", "That name is taken", null);
                    }
                }
                String tagIds = form.getOrDefault("tag_ids", "");
                for (String id : tagIds.split(",")) {
                    if (find(clubs.getAsJsonArray("tags"), id) == null) {
                        return reply("4000", "Unknown label " + id, null);
                    }
                }
                String poiId = form.get("poi_id");
                if (poiId != null && find(clubs.getAsJsonArray("pois"), poiId) == null) {
                    return reply("4000", "Unknown place", null);
                }
                JsonObject club = new JsonObject();
                club.addProperty("group_id", "club-" + (1000 + created.size() + 1));
                club.addProperty("name", name);
                club.addProperty("tag_ids", tagIds);
                club.addProperty("poi_id", poiId);
                created.add(club);
                JsonObject result = new JsonObject();
                result.add("group_id", club.get("group_id"));
                return reply("0000", null, result);
            }
            default:
                return null;
        }
    }

    private MockResponse certificate(String path, RecordedRequest request) {
        JsonObject certificates = data.getAsJsonObject("certificates");
        JsonArray owned = certificates.getAsJsonArray("owned");
        JsonArray applications = certificates.getAsJsonArray("applications");
        Map<String, String> form = BackendServer.form(request);
        switch (path) {
            case "/api/1/certificate/list": {
                JsonArray list = new JsonArray();
                for (JsonElement e : owned) {
                    JsonObject c = e.getAsJsonObject();
                    JsonObject row = new JsonObject();
                    row.add("type", c.get("type"));
                    row.add("title", c.get("title"));
                    row.addProperty("subtitle", state(c.getAsJsonArray("files")));
                    row.add("icon", c.get("icon"));
                    list.add(row);
                }
                return entry("success", null, list);
            }
            case "/api/1/certificate/details": {
                JsonObject c = byKey(owned, "type", request.getRequestUrl().queryParameter("type"));
                return c == null ? entry("not_found", "No such certificate", null) : entry("success", null, c);
            }
            case "/api/1/certificate/file": {
                JsonObject c = byKey(owned, "type", form.get("type"));
                String side = form.get("upload_type");
                String url = form.get("url");
                if (c == null) {
                    return entry("not_found", "No such certificate", null);
                }
                if (!"front".equals(side) && !"back".equals(side)) {
                    return entry("invalid_side", "A file is the front or the back", null);
                }
                if (url == null || !url.startsWith("http")) {
                    return entry("invalid_url", "The file is not on the CDN", null);
                }
                JsonArray files = c.getAsJsonArray("files");
                for (int i = files.size() - 1; i >= 0; i--) {
                    if (side.equals(files.get(i).getAsJsonObject().get("upload_type").getAsString())) {
                        files.remove(i);
                    }
                }
                JsonObject file = new JsonObject();
                file.addProperty("upload_type", side);
                file.addProperty("url", url);
                files.add(file);
                return entry("success", null, file);
            }
            case "/api/1/certificate/delete": {
                JsonObject c = byKey(owned, "type", form.get("type"));
                if (c == null) {
                    return entry("not_found", "No such certificate", null);
                }
                owned.remove(c);
                return entry("success", null, null);
            }
            case "/api/1/certificate/authority/history": {
                java.util.List<JsonObject> sorted = new java.util.ArrayList<>();
                for (JsonElement e : applications) {
                    sorted.add(e.getAsJsonObject());
                }
                sorted.sort((a, b) -> b.get("time").getAsString().compareTo(a.get("time").getAsString()));
                JsonArray list = new JsonArray();
                for (JsonObject a : sorted) {
                    JsonObject row = new JsonObject();
                    for (String key : new String[] {"id", "applicant", "purpose", "time", "authorized"}) {
                        row.add(key, a.get(key));
                    }
                    list.add(row);
                }
                JsonObject wrapper = new JsonObject();
                wrapper.add("list", list);
                return entry("success", null, wrapper);
            }
            case "/api/1/certificate/authority/application": {
                JsonObject a = byKey(applications, "id", request.getRequestUrl().queryParameter("id"));
                if (a == null) {
                    return entry("not_found", "No such application", null);
                }
                JsonObject shown = a.deepCopy();
                shown.addProperty("expired", expired(a));
                return entry("success", null, shown);
            }
            case "/api/1/certificate/authority/approve": {
                JsonObject a = byKey(applications, "id", form.get("id"));
                if (a == null) {
                    return entry("not_found", "No such application", null);
                }
                if (a.get("authorized").getAsBoolean()) {
                    return entry("already_authorized", "This application is already authorized", null);
                }
                if (expired(a)) {
                    return entry("expired", "This application has expired", null);
                }
                a.addProperty("authorized", true);
                return entry("success", null, null);
            }
            default:
                return null;
        }
    }

    /** A certificate's state from its files: none, one side, or both. */
    private static String state(JsonArray files) {
        boolean front = false;
        boolean back = false;
        for (JsonElement f : files) {
            String side = f.getAsJsonObject().get("upload_type").getAsString();
            front |= "front".equals(side);
            back |= "back".equals(side);
        }
        return front && back ? "Complete" : front ? "Back missing" : back ? "Front missing" : "Not uploaded";
    }

    private static boolean expired(JsonObject application) {
        return java.time.Instant.parse(application.get("expire_time").getAsString()).isBefore(java.time.Instant.now());
    }

    private static JsonObject byKey(JsonArray items, String key, String value) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static MockResponse entry(String code, String message, JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("resultCode", code);
        body.addProperty("message", message);
        if (data != null) {
            body.add("data", data);
        }
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString());
    }

    private static JsonObject find(JsonArray items, String id) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static MockResponse reply(String code, String message, JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("resultCode", code);
        body.addProperty("message", message);
        body.addProperty("serverTime", System.currentTimeMillis());
        if (data != null) {
            body.add("resultData", data);
        }
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString());
    }
}
