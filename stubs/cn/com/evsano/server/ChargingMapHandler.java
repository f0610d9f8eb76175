// Part of the back-end stand-in (see BackendServer): the charging map's endpoints (G03), served
// from backend/chargingmap.json. A station's connectors are listed with the counts computed from
// them: AC and DC totals and free connectors, and those soon free (charging cars at 90% or more).
package cn.com.evsano.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

class ChargingMapHandler implements BackendServer.Handler {
    private static final String CONNECTORS = "/pe/app/map/v1/connectors";
    private static final int SOON_FREE_SOC = 90;

    private final JsonArray stations;

    ChargingMapHandler() throws java.io.IOException {
        JsonObject data = JsonParser.parseString(BackendServer.readResource("chargingmap.json")).getAsJsonObject();
        stations = data.getAsJsonArray("stations");
    }

    @Override
    public synchronized MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        if (!url.encodedPath().equals(CONNECTORS) || !"GET".equals(request.getMethod())) {
            return null;
        }
        String groupId = url.queryParameter("group_id");
        for (JsonElement element : stations) {
            JsonObject station = element.getAsJsonObject();
            if (station.get("group_id").getAsString().equals(groupId)) {
                return BackendServer.reply("success", null, connectors(station));
            }
        }
        return BackendServer.reply("station_not_found", "充电站不存在", null);
    }

    private static JsonObject connectors(JsonObject station) {
        int totalAc = 0;
        int totalDc = 0;
        int freeAc = 0;
        int freeDc = 0;
        int soon = 0;
        JsonArray list = station.getAsJsonArray("connectors");
        for (JsonElement element : list) {
            JsonObject connector = element.getAsJsonObject();
            boolean dc = "DC".equals(connector.get("type").getAsString());
            String status = connector.get("status").getAsString();
            boolean free = "FREE".equals(status);
            if (dc) {
                totalDc++;
                freeDc += free ? 1 : 0;
            } else {
                totalAc++;
                freeAc += free ? 1 : 0;
            }
            if ("CHARGING".equals(status) && connector.has("soc") && connector.get("soc").getAsInt() >= SOON_FREE_SOC) {
                soon++;
            }
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("group_id", station.get("group_id").getAsString());
        detail.addProperty("operator_phone", station.get("operator_phone").getAsString());
        detail.addProperty("has_ac", totalAc > 0);
        detail.addProperty("has_dc", totalDc > 0);
        detail.addProperty("total_connector_number_ac", totalAc);
        detail.addProperty("total_connector_number_dc", totalDc);
        // A station whose operator reports no live state gives totals only.
        if (station.get("live_state").getAsBoolean()) {
            detail.addProperty("free_connector_number_ac", freeAc);
            detail.addProperty("free_connector_number_dc", freeDc);
        }
        detail.addProperty("soon_ready_connector_number", soon);
        if (soon > 0) {
            detail.addProperty("ready_connector_number_desc", soon + "个充电桩即将空闲");
        }
        detail.add("connectors", list);
        return detail;
    }
}
