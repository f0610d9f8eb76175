// Part of the back-end stand-in (see BackendServer): the home-charger endpoints, served from
// backend/powerhome.json. A charger is paired with one phone (client id) at a time; its auth mode
// and active vehicle identification are set and kept while the server runs.
package cn.com.evsano.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

class PowerHomeHandler implements BackendServer.Handler {
    private static final String CHARGERS = "/pe/app/private-charger/v1/chargers/";

    private final JsonArray chargers;

    PowerHomeHandler() throws java.io.IOException {
        chargers = JsonParser.parseString(BackendServer.readResource("powerhome.json")).getAsJsonObject().getAsJsonArray("chargers");
    }

    @Override
    public synchronized MockResponse handle(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        if (!path.startsWith(CHARGERS) || !"POST".equals(request.getMethod())) {
            return null;
        }
        String[] parts = path.substring(CHARGERS.length()).split("/");
        if (parts.length != 2) {
            return null;
        }
        JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        switch (parts[1]) {
            case "pair":
                return pair(find("pil_id", parts[0]), body);
            case "auth-mode":
                return set(find("pil_id", parts[0]), "auto_auth", body.get("auto_auth"));
            case "vehicle-identification":
                return set(find("device_id", parts[0]), "vehicle_identification", body.get("enabled"));
            default:
                return null;
        }
    }

    private JsonObject find(String key, String value) {
        for (JsonElement e : chargers) {
            JsonObject charger = e.getAsJsonObject();
            if (charger.has(key) && value.equals(charger.get(key).getAsString())) {
                return charger;
            }
        }
        return null;
    }

    private static MockResponse json(int code, JsonObject body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body.toString());
    }

    private static JsonObject result(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("result_code", code);
        o.addProperty("message", message);
        return o;
    }

    private MockResponse pair(JsonObject charger, JsonObject body) {
        if (charger == null) {
            return json(404, result("charger_not_found", "未找到家充桩"));
        }
        JsonElement clientId = body.get("client_id");
        if (clientId == null || clientId.isJsonNull()) {
            return json(400, result("invalid_param", "缺少手机标识"));
        }
        JsonElement owner = charger.get("owner_client_id");
        if (owner != null && !owner.isJsonNull() && !owner.getAsString().equals(clientId.getAsString())) {
            return json(409, result("already_paired", "家充桩已与其他手机配对"));
        }
        charger.addProperty("owner_client_id", clientId.getAsString());
        return json(200, result("success", ""));
    }

    private MockResponse set(JsonObject charger, String field, JsonElement value) {
        JsonObject answer = new JsonObject();
        if (charger == null || value == null || value.isJsonNull()) {
            answer.addProperty("status", "fail");
            return json(charger == null ? 404 : 400, answer);
        }
        charger.add(field, value);
        answer.addProperty("status", "success");
        answer.add(field, value);
        return json(200, answer);
    }
}
