// Part of the back-end stand-in (see BackendServer): the charging map's endpoints, served
// from backend/chargingmap.json. A station's connectors are listed (with its spot's place) with the counts computed from
// them: AC and DC totals and free connectors, and those soon free (charging cars at 90% or more).
// A swap station is described (encrypted, as the swap service sends it) with its battery counts,
// capacity tabs and usage computed from its batteries and hours, and whether the user keeps it
// among the favourites (which are added and removed here); a swap asked for at a station that can
// take it opens an order and puts the car in the station's queue. A charging station's card
// carries its chargers free of total, counted from its connectors. Scan-to-charge at a free connector
// of a station that asks a prepaid sum opens an unpaid prepay order of that sum; a scanned code names
// a connector (its status, name, parking lock), refused to an app older than its station asks. The map lists the
// stations and swap stations within 50 km of its centre, each with its distance, whether it can be
// used now (a free connector, an open swap station), those usable first and nearest first, or by
// price when asked. A search finds the places (in the city asked, if one is) and the resources
// whose names hold the words. The favourites are listed. The map's filter offers the kinds of
// resource, and the map's list keeps only the kinds asked for. The location picker gets the
// distance around a place it shows, and a place's city and area codes and address from the
// nearest known place within 5 km (area state 0; none near: -1, outside the served areas).
// A route is planned by RoutePlanner (answered encrypted); a vehicle's battery status is its data's.
package cn.com.evsano.server;

import com.example.cryptolibrary.AESUtilsII;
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

    private static final String STATION = "/pe/app/station/v1/";
    private static final String SWAP = "/pe/app/swap/v1/";
    private static final String SWAP_OPERATE = "/pe/app/swap/v1/operate";
    private static final String COLLECTION = "/pe/app/collection/v1/power";
    private static final String SCAN = "/pe/app/charging/v1/scan";
    private static final String PREPAY = "/pe/app/charging/v1/prepayment";
    private static final String RESOURCES = "/pe/app/map/v1/resources";
    private static final String SUGGEST = "/pe/app/map/v1/suggest";
    private static final String FILTERS = "/pe/app/map/v1/filters";
    private static final String AROUND_DISTANCE = "/pe/app/map/v1/around_distance";
    private static final String LOCATION_DETAIL = "/pe/app/map/v1/location_detail";
    private static final double RADIUS = 50000;
    private static final String ROUTE_PLANNING = "/pe/app/route/v1/planning";
    private static final String BATTERY_STATUS = "/pe/app/battery/v1/status";

    private final JsonArray stations;
    private final JsonArray swapStations;
    private final JsonArray pois;
    private final JsonObject data;
    private final int swapReadySoc;
    private final java.util.Set<String> favourites = new java.util.HashSet<>();
    private int orders;
    private final RoutePlanner planner;

    ChargingMapHandler() throws java.io.IOException {
        data = JsonParser.parseString(BackendServer.readResource("chargingmap.json")).getAsJsonObject();
        stations = data.getAsJsonArray("stations");
        swapStations = data.getAsJsonArray("swap_stations");
        pois = data.getAsJsonArray("pois");
        swapReadySoc = data.get("swap_ready_soc").getAsInt();
        planner = new RoutePlanner(stations, swapStations, data.getAsJsonObject("route_planning"));
    }

    @Override
    public synchronized MockResponse handle(RecordedRequest request) throws Exception {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        if (path.equals(COLLECTION) && !"GET".equals(request.getMethod())) {
            String key = url.queryParameter("resource_type") + ":" + url.queryParameter("resource_id");
            if ("POST".equals(request.getMethod())) {
                favourites.add(key);
            } else {
                favourites.remove(key);
            }
            return BackendServer.reply("success", null, null);
        }
        if (path.equals(COLLECTION)) {
            JsonArray list = new JsonArray();
            for (JsonArray sources : new JsonArray[] {stations, swapStations}) {
                for (JsonElement element : sources) {
                    JsonObject source = element.getAsJsonObject();
                    JsonElement id = source.has("id") ? source.get("id") : source.get("group_id");
                    String type = sources == stations ? "ChargeStation" : "PowerSwap";
                    if (source.has("location") && favourites.contains(type + ":" + id.getAsString())) {
                        list.add(resource(source, id, type, true, 0, 0));
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.add("resources", list);
            return BackendServer.reply("success", null, data);
        }
        if (path.equals(ROUTE_PLANNING)) {
            String soc = url.queryParameter("soc");
            String cap = url.queryParameter("battery_cap");
            String energy = url.queryParameter("avg_kilo_energy");
            if (url.queryParameter("origin") == null || url.queryParameter("destination") == null) {
                return BackendServer.reply("invalid_param", "缺少起点或终点", null);
            }
            JsonObject plan = planner.plan(url.queryParameter("origin"), url.queryParameter("destination"), url.queryParameter("destination_name"),
                    soc == null ? 100 : Double.parseDouble(soc), cap == null ? 70 : Double.parseDouble(cap),
                    energy == null ? null : Double.valueOf(energy), url.queryParameter("resource_types"));
            return BackendServer.reply("success", null, new com.google.gson.JsonPrimitive(AESUtilsII.encrypt(plan.toString())));
        }
        if (path.equals(BATTERY_STATUS)) {
            JsonArray list = new JsonArray();
            for (JsonElement vehicle : data.getAsJsonArray("vehicles")) {
                if (vehicle.getAsJsonObject().get("vehicle_id").getAsString().equals(url.queryParameter("vehicle_id"))) {
                    list.add(vehicle);
                }
            }
            return BackendServer.reply("success", null, list);
        }
        if (path.equals(FILTERS)) {
            JsonArray choices = new JsonArray();
            for (String[] kind : new String[][] {{"充电站", "ChargeStation"}, {"换电站", "PowerSwap"}}) {
                JsonObject item = new JsonObject();
                item.addProperty("name", kind[0]);
                item.addProperty("value", kind[1]);
                choices.add(item);
            }
            JsonObject filter = new JsonObject();
            filter.addProperty("title", "补能类型");
            filter.add("filter", choices);
            JsonArray list = new JsonArray();
            list.add(filter);
            return BackendServer.reply("success", null, list);
        }
        if (path.equals(AROUND_DISTANCE)) {
            return BackendServer.reply("success", null, data.get("around_distance"));
        }
        if (path.equals(LOCATION_DETAIL)) {
            return locationDetail(Double.parseDouble(url.queryParameter("latitude")),
                    Double.parseDouble(url.queryParameter("longitude")));
        }
        if (path.equals(SUGGEST)) {
            return suggest(url.queryParameter("keywords"), url.queryParameter("city"));
        }
        if (path.equals(RESOURCES)) {
            return resources(Double.parseDouble(url.queryParameter("latitude")),
                    Double.parseDouble(url.queryParameter("longitude")), url.queryParameter("sort"), url.queryParameter("types"));
        }
        if (path.equals(SCAN) && "GET".equals(request.getMethod())) {
            return scan(url.queryParameter("content"), request.getHeader("User-Agent"));
        }
        if (path.equals(PREPAY) && "POST".equals(request.getMethod())) {
            return prepay(url.queryParameter("connector_id"));
        }
        if (path.equals(SWAP_OPERATE) && "POST".equals(request.getMethod())) {
            return operate(url.queryParameter("spot_id"));
        }
        if (path.startsWith(SWAP) && "GET".equals(request.getMethod()) && path.indexOf('/', SWAP.length()) < 0) {
            JsonObject station = swapStation(path.substring(SWAP.length()));
            if (station == null) {
                return BackendServer.reply("swap_not_found", "换电站不存在", null);
            }
            return BackendServer.reply("success", null, new com.google.gson.JsonPrimitive(AESUtilsII.encrypt(swapInfo(station).toString())));
        }
        if (path.startsWith(STATION) && "GET".equals(request.getMethod())) {
            String id = path.substring(STATION.length());
            for (JsonElement element : stations) {
                JsonObject station = element.getAsJsonObject();
                if (station.get("group_id").getAsString().equals(id) && station.has("name")) {
                    return BackendServer.reply("success", null, new com.google.gson.JsonPrimitive(AESUtilsII.encrypt(stationDetail(station, favourites.contains("ChargeStation:" + id)).toString())));
                }
            }
            return BackendServer.reply("station_not_found", "充电站不存在", null);
        }
        if (!path.equals(CONNECTORS) || !"GET".equals(request.getMethod())) {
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

    private MockResponse scan(String content, String userAgent) {
        for (JsonElement element : stations) {
            JsonObject station = element.getAsJsonObject();
            for (JsonElement c : station.getAsJsonArray("connectors")) {
                JsonObject connector = c.getAsJsonObject();
                if (!connector.get("connector_id").getAsString().equals(content)) {
                    continue;
                }
                // An app that names no version (the app's "Evsano/x.y" User-Agent) counts as older.
                String version = userAgent == null || !userAgent.startsWith("Evsano/") ? "0" : userAgent.replaceAll("^Evsano/([0-9.]*).*$", "$1");
                if (station.has("min_app_version") && older(version, station.get("min_app_version").getAsString())) {
                    return BackendServer.reply("app_version_low", "当前版本过低，请升级后再扫码", null);
                }
                JsonObject info = new JsonObject();
                for (String key : new String[] {"connector_id", "name", "status", "park_lock_available"}) {
                    if (connector.has(key)) {
                        info.add(key, connector.get(key));
                    }
                }
                return BackendServer.reply("success", null, info);
            }
        }
        return BackendServer.reply("connector_not_found", "无法识别该二维码", null);
    }

    private static boolean older(String version, String min) {
        String[] a = version.split("\\."), b = min.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length && !a[i].isEmpty() ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return x < y;
            }
        }
        return false;
    }

    private MockResponse prepay(String connectorId) {
        for (JsonElement element : stations) {
            JsonObject station = element.getAsJsonObject();
            for (JsonElement c : station.getAsJsonArray("connectors")) {
                JsonObject connector = c.getAsJsonObject();
                if (!connector.get("connector_id").getAsString().equals(connectorId)) {
                    continue;
                }
                if (!"FREE".equals(connector.get("status").getAsString())) {
                    return BackendServer.reply("connector_busy", "充电桩暂不可用", null);
                }
                if (!station.has("prepay_amount")) {
                    return BackendServer.reply("no_prepay", "该充电站无需预存", null);
                }
                JsonObject order = new JsonObject();
                order.addProperty("pay_no", "PP" + (++orders));
                order.addProperty("subject", "充电预存");
                order.addProperty("body", station.get("name").getAsString() + " " + connector.get("name").getAsString());
                order.add("amount", station.get("prepay_amount"));
                order.addProperty("sign_status", "unsigned");
                return BackendServer.reply("success", null, order);
            }
        }
        return BackendServer.reply("connector_not_found", "充电桩不存在", null);
    }

    private MockResponse locationDetail(double lat, double lng) {
        JsonObject nearest = null;
        long best = 5000;
        for (JsonElement element : pois) {
            long metres = resource(element.getAsJsonObject(), null, "", false, lat, lng).get("distance").getAsLong();
            if (metres <= best) {
                best = metres;
                nearest = element.getAsJsonObject();
            }
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("area_state", nearest == null ? -1 : 0);
        if (nearest != null) {
            JsonObject city = data.getAsJsonObject("cities").getAsJsonObject(nearest.get("city").getAsString());
            detail.add("recommend_city_code", city.get("city_code"));
            detail.add("recommend_area_code", city.get("area_code"));
            JsonObject address = new JsonObject();
            address.add("address_desc", nearest.get("address"));
            detail.add("address_component", address);
        }
        return BackendServer.reply("success", null, detail);
    }

    private MockResponse resources(double lat, double lng, String sort, String types) {
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement element : stations) {
            JsonObject station = element.getAsJsonObject();
            if (station.has("name") && station.has("location")) {
                int free = 0;
                for (JsonElement c : station.getAsJsonArray("connectors")) {
                    free += "FREE".equals(c.getAsJsonObject().get("status").getAsString()) ? 1 : 0;
                }
                found.add(resource(station, station.get("group_id"), "ChargeStation", free > 0, lat, lng));
                found.get(found.size() - 1).addProperty("charger_total_number", station.getAsJsonArray("connectors").size());
            }
        }
        for (JsonElement element : swapStations) {
            JsonObject swap = element.getAsJsonObject();
            found.add(resource(swap, swap.get("id"), "PowerSwap", swap.get("opening").getAsBoolean(), lat, lng));
        }
        found.removeIf(r -> r.get("distance").getAsDouble() > RADIUS
                || types != null && !java.util.Arrays.asList(types.split(",")).contains(r.get("type").getAsString()));
        java.util.Comparator<JsonObject> order = "PRICE".equals(sort)
                ? java.util.Comparator.comparingDouble(r -> r.has("price") ? r.get("price").getAsDouble() : Double.MAX_VALUE)
                : java.util.Comparator.<JsonObject, Boolean>comparing(r -> !r.get("is_current_useful").getAsBoolean())
                        .thenComparingDouble(r -> r.get("distance").getAsDouble());
        found.sort(order);
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        return BackendServer.reply("success", null, list);
    }

    private MockResponse suggest(String keywords, String city) {
        JsonArray places = new JsonArray();
        for (JsonElement element : pois) {
            JsonObject poi = element.getAsJsonObject();
            if (poi.get("name").getAsString().contains(keywords) && (city == null || city.equals(poi.get("city").getAsString()))) {
                places.add(poi);
            }
        }
        JsonArray found = new JsonArray();
        for (JsonArray list : new JsonArray[] {stations, swapStations}) {
            for (JsonElement element : list) {
                JsonObject source = element.getAsJsonObject();
                if (source.has("name") && source.get("name").getAsString().contains(keywords)) {
                    JsonObject item = new JsonObject();
                    item.add("id", source.has("id") ? source.get("id") : source.get("group_id"));
                    item.add("name", source.get("name"));
                    item.add("address", source.get("address"));
                    item.add("location", source.get("location"));
                    item.addProperty("type", list == stations ? "ChargeStation" : "PowerSwap");
                    found.add(item);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("pois", places);
        data.add("resources", found);
        return BackendServer.reply("success", null, data);
    }

    private static JsonObject resource(JsonObject source, JsonElement id, String type, boolean useful, double lat, double lng) {
        String[] lngLat = source.get("location").getAsString().split(",");
        double dLat = Math.toRadians(Double.parseDouble(lngLat[1]) - lat);
        double dLng = Math.toRadians(Double.parseDouble(lngLat[0]) - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat))
                * Math.cos(Math.toRadians(Double.parseDouble(lngLat[1]))) * Math.pow(Math.sin(dLng / 2), 2);
        JsonObject resource = new JsonObject();
        resource.add("id", id);
        resource.add("name", source.get("name"));
        resource.addProperty("type", type);
        resource.add("location", source.get("location"));
        resource.addProperty("operator_id", "NIO");
        resource.addProperty("recommendation_level", useful ? "HIGH" : "LOW");
        resource.addProperty("is_current_useful", useful);
        resource.addProperty("is_recommend", useful);
        resource.addProperty("distance", Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))));
        if (source.has("price")) {
            resource.add("price", source.get("price"));
        }
        return resource;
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
        if (station.has("location")) {
            JsonObject spot = new JsonObject();
            spot.add("location", station.get("location"));
            detail.add("spot", spot);
        }
        return detail;
    }

    /** A station's card: its own fields, and the fast (DC) and slow (AC) chargers free of total. */
    private static JsonObject stationDetail(JsonObject station, boolean collected) {
        JsonObject counts = connectors(station);
        JsonObject detail = new JsonObject();
        detail.add("id", station.get("group_id"));
        detail.addProperty("type", "ChargeStation");
        detail.addProperty("is_collected", collected);
        for (String key : new String[] {"name", "address", "location", "comment_total", "tips"}) {
            if (station.has(key)) {
                detail.add(key, station.get(key));
            }
        }
        detail.add("charger_total_number_dc", counts.get("total_connector_number_dc"));
        detail.add("charger_total_number_ac", counts.get("total_connector_number_ac"));
        if (counts.has("free_connector_number_dc")) {
            detail.add("charger_free_number_dc", counts.get("free_connector_number_dc"));
            detail.add("charger_free_number_ac", counts.get("free_connector_number_ac"));
        }
        JsonObject reply = new JsonObject();
        reply.add("station", detail);
        return reply;
    }

    private JsonObject swapStation(String id) {
        for (JsonElement element : swapStations) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** A swap at a station that takes scans and is not closed for the day: an order, one more in the queue. */
    private MockResponse operate(String spotId) {
        JsonObject station = swapStation(spotId);
        if (station == null) {
            return BackendServer.reply("swap_not_found", "换电站不存在", null);
        }
        if (!station.get("is_scannable").getAsBoolean()) {
            return BackendServer.reply("swap_unavailable", station.get("unscannable_desc").getAsString(), null);
        }
        if (!station.get("opening").getAsBoolean() && station.has("close_icon_gray") && station.get("close_icon_gray").getAsBoolean()) {
            return BackendServer.reply("swap_closed", station.get("close_desc").getAsString(), null);
        }
        station.addProperty("wait_in_line", station.get("wait_in_line").getAsInt() + 1);
        JsonObject order = new JsonObject();
        order.addProperty("order_id", String.format("PSO%06d", ++orders));
        order.addProperty("spot_id", spotId);
        order.addProperty("spot_name", station.get("name").getAsString());
        order.addProperty("status", "排队中，前方 " + (station.get("wait_in_line").getAsInt() - 1) + " 辆车");
        return BackendServer.reply("success", null, order);
    }

    private JsonObject swapInfo(JsonObject station) {
        JsonObject detail = new JsonObject();
        for (String key : new String[] {"id", "name", "location", "notification", "origin_poi", "distance_to_origin",
                "address", "address_guide", "opening_hour", "tips", "is_scannable", "unscannable_desc", "opening",
                "close_icon_gray", "close_desc"}) {
            if (station.has(key)) {
                detail.add(key, station.get(key));
            }
        }
        JsonObject info = new JsonObject();
        info.add("swap_detail", detail);
        info.addProperty("is_collected", favourites.contains("PowerSwap:" + station.get("id").getAsString()));
        if (station.has("wait_in_line")) {
            info.add("wait_in_line", station.get("wait_in_line"));
        }
        for (String key : new String[] {"staff", "tags"}) {
            if (station.has(key)) {
                info.add(key, station.get(key));
            }
        }
        JsonArray batteries = new JsonArray();
        JsonArray tabs = new JsonArray();
        int ready = 0;
        for (JsonElement element : station.getAsJsonArray("batteries")) {
            JsonObject level = element.getAsJsonObject();
            JsonObject tab = new JsonObject();
            tab.add("battery_cap_level", level.get("level"));
            tab.add("battery_cap_desc", level.get("desc"));
            tabs.add(tab);
            for (JsonElement soc : level.getAsJsonArray("soc")) {
                JsonObject battery = new JsonObject();
                battery.add("battery_cap_level", level.get("level"));
                battery.add("battery_cap_desc", level.get("desc"));
                battery.add("soc", soc);
                batteries.add(battery);
                ready += soc.getAsInt() >= swapReadySoc ? 1 : 0;
            }
        }
        JsonObject batteryInfo = new JsonObject();
        batteryInfo.addProperty("battery_count", String.valueOf(batteries.size()));
        batteryInfo.addProperty("battery_valid_count", String.valueOf(ready));
        batteryInfo.add("battery_list", batteries);
        batteryInfo.add("scroll_tab", tabs);
        batteryInfo.add("battery_cap_level_sort_list", tabs);
        info.add("battery_info", batteryInfo);
        JsonArray usage = new JsonArray();
        for (JsonElement element : station.getAsJsonArray("usage")) {
            JsonArray hour = element.getAsJsonArray();
            JsonObject point = new JsonObject();
            point.add("hour_key", hour.get(0));
            point.add("hour_value", hour.get(1));
            point.add("last_week_hour_value", hour.get(2));
            usage.add(point);
        }
        info.add("daily_usage_statistic_list", usage);
        return info;
    }
}
