// Part of the back-end stand-in (see BackendServer): the route planning of the charging map,
// over the stations and swap stations of backend/chargingmap.json. The road is taken as the straight
// line times a road factor; the car's range comes from its charge, battery and consumption. While the
// destination is out of reach (keeping a reserve), the plan stops at the reachable station, of the
// kinds asked, nearest to the destination, and charges there to the target charge (a swap fills the
// battery). Each stop carries its charging time, the distance to the next point and whether that is
// reachable; a plan that runs out of stations is marked at risk (status 1).
package cn.com.evsano.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class RoutePlanner {
    private final JsonArray stations;
    private final JsonArray swapStations;
    private final JsonObject config;
    private int plans;

    RoutePlanner(JsonArray stations, JsonArray swapStations, JsonObject config) {
        this.stations = stations;
        this.swapStations = swapStations;
        this.config = config;
    }

    /** origin and destination are "lng,lat"; types a comma list of resource kinds (null: all). */
    JsonObject plan(String origin, String destination, String destName, double soc, double batteryCap,
                    Double kiloEnergy, String types) {
        double perKm = (kiloEnergy != null && kiloEnergy > 0 ? kiloEnergy : config.get("kwh_per_100km").getAsDouble()) / 100;
        double reserve = config.get("reserve_soc").getAsDouble();
        double target = config.get("charge_to_soc").getAsDouble();
        List<JsonObject> candidates = new ArrayList<>();
        for (JsonArray list : new JsonArray[] {stations, swapStations}) {
            String type = list == stations ? "ChargeStation" : "PowerSwap";
            for (JsonElement element : list) {
                JsonObject source = element.getAsJsonObject();
                if (source.has("location") && source.has("name")
                        && (types == null || types.isEmpty() || java.util.Arrays.asList(types.split(",")).contains(type))) {
                    JsonObject c = source.deepCopy();
                    c.addProperty("type", type);
                    candidates.add(c);
                }
            }
        }
        JsonArray points = new JsonArray();
        JsonArray stops = new JsonArray();
        JsonObject start = point("start", "我的位置", "start", origin);
        points.add(start);
        stops.add(stop("start", "start", soc));
        String at = origin;
        double charge = soc;
        int total = 0;
        int chargingTotal = 0;
        int status = 0;
        JsonObject previous = start;
        while (true) {
            double reach = (charge - reserve) / 100 * batteryCap / perKm * 1000;
            int toDest = road(at, destination);
            if (toDest <= reach) {
                break;
            }
            JsonObject next = null;
            for (JsonObject c : candidates) {
                String loc = c.get("location").getAsString();
                if (road(at, loc) <= reach && road(loc, destination) < toDest
                        && (next == null || road(loc, destination) < road(next.get("location").getAsString(), destination))) {
                    next = c;
                }
            }
            if (next == null) {
                status = 1;
                previous.addProperty("can_arrive_next", false);
                break;
            }
            String loc = next.get("location").getAsString();
            int leg = road(at, loc);
            total += leg;
            previous.addProperty("next_candidate_distance", leg);
            double arrive = charge - leg / 1000.0 * perKm / batteryCap * 100;
            boolean swap = "PowerSwap".equals(next.get("type").getAsString());
            double leave = swap ? 100 : Math.max(target, arrive);
            JsonObject p = point(next.has("id") ? next.get("id").getAsString() : next.get("group_id").getAsString(),
                    next.get("name").getAsString(), next.get("type").getAsString(), loc);
            int ac = 0;
            int dc = 0;
            double power = 0;
            if (next.has("connectors")) {
                for (JsonElement e : next.getAsJsonArray("connectors")) {
                    JsonObject connector = e.getAsJsonObject();
                    boolean isDc = "DC".equals(connector.get("type").getAsString());
                    ac += isDc ? 0 : 1;
                    dc += isDc ? 1 : 0;
                    power = Math.max(power, connector.get("power").getAsDouble());
                }
            }
            int duration = swap ? config.get("swap_seconds").getAsInt()
                    : (int) Math.round((leave - arrive) / 100 * batteryCap / power * 3600);
            p.addProperty("charger_total_number_ac", ac);
            p.addProperty("charger_total_number_dc", dc);
            p.addProperty("charging_duration", duration);
            chargingTotal += duration;
            points.add(p);
            stops.add(stop(p.get("id").getAsString(), swap ? "swap" : "charge", (int) Math.round(arrive)));
            candidates.remove(next);
            previous = p;
            at = loc;
            charge = leave;
        }
        int last = road(at, destination);
        total += last;
        previous.addProperty("next_candidate_distance", last);
        double remain = charge - last / 1000.0 * perKm / batteryCap * 100;
        boolean nearDest = false;
        for (JsonArray list : new JsonArray[] {stations, swapStations}) {
            for (JsonElement element : list) {
                JsonObject source = element.getAsJsonObject();
                nearDest |= source.has("location") && road(source.get("location").getAsString(), destination)
                        <= config.get("dest_range_m").getAsInt();
            }
        }
        JsonObject end = point("termination", destName == null ? "目的地" : destName, "termination", destination);
        end.addProperty("remaining_range", status == 0 ? (int) Math.max(0, (remain - reserve) / 100 * batteryCap / perKm * 1000) : 0);
        end.addProperty("has_resource_within_dest_range", nearDest);
        end.addProperty("status", status == 0 ? 0 : 2);
        points.add(end);
        stops.add(stop("termination", "dest", status == 0 ? (int) Math.round(remain) : 0));
        JsonObject route = new JsonObject();
        route.addProperty("distance", total);
        route.addProperty("duration", (int) Math.round(total / 1000.0 / config.get("speed_kmh").getAsDouble() * 3600));
        route.addProperty("charging_duration", chargingTotal);
        JsonObject plan = new JsonObject();
        plan.addProperty("status", status);
        plan.addProperty("has_resource_within_dest_range", nearDest);
        plan.addProperty("is_collected", false);
        plan.add("route", route);
        plan.add("suggest_points", points);
        plan.add("stations", stops);
        JsonArray list = new JsonArray();
        list.add(plan);
        JsonObject data = new JsonObject();
        data.addProperty("route_id", String.format("RP%06d", ++plans));
        data.add("plans", list);
        return data;
    }

    private static JsonObject point(String id, String name, String type, String location) {
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("name", name);
        p.addProperty("type", type);
        p.addProperty("location", location);
        p.addProperty("can_arrive_next", true);
        p.addProperty("has_resource_within_dest_range", true);
        return p;
    }

    private static JsonObject stop(String id, String type, double remainSoc) {
        JsonObject s = new JsonObject();
        s.addProperty("id", id);
        s.addProperty("station_type", type);
        s.addProperty("remain_soc", (int) Math.round(remainSoc));
        return s;
    }

    /** Road metres between two "lng,lat" places: the great-circle distance times the road factor. */
    private int road(String from, String to) {
        String[] a = from.split(",");
        String[] b = to.split(",");
        double km = BackendServer.km(Double.parseDouble(a[1]), Double.parseDouble(a[0]), Double.parseDouble(b[1]), Double.parseDouble(b[0]));
        return (int) Math.round(km * 1000 * config.get("road_factor").getAsDouble());
    }
}
