// Part of the back-end stand-in (see BackendServer): the one-key power service, served from
// backend/okpower.json: an order's progress (steps, staff, photo feedback) by its id, the rating of
// a finished order (once), joining the order's service group; and the one-key power panel's calls:
// the car and its parking place, estimates (reservation limit, busy staff, night service, reward
// window), the reward rule or recommended resource, notices, the open order, the ways to pay, the
// call itself (an unpaid or open order blocks it; a pack is used up one service at a time) and the
// entrusted power agreement and rules.
package cn.com.evsano.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static cn.com.evsano.server.BackendServer.reply;

public class OkPowerHandler implements BackendServer.Handler {

    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final JsonObject data;
    private int created;

    OkPowerHandler() throws java.io.IOException {
        data = JsonParser.parseString(BackendServer.readResource("okpower.json")).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("orders")) {
            orders.put(e.getAsJsonObject().get("order_id").getAsString(), e.getAsJsonObject());
        }
    }

    private JsonObject find(String array, String key, String value) {
        for (JsonElement e : data.getAsJsonArray(array)) {
            if (e.getAsJsonObject().has(key) && e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean isOpen(JsonObject order) {
        String status = order.get("status").getAsString();
        return !"finished".equals(status) && !"cancelled".equals(status);
    }

    private List<JsonObject> ordersOf(String vehicleId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : orders.values()) {
            if (vehicleId != null && vehicleId.equals(order.get("vehicle_id").getAsString())) {
                list.add(order);
            }
        }
        return list;
    }

    private JsonObject entrustOf(String vehicleId) {
        JsonObject entrust = data.getAsJsonObject("entrust");
        JsonObject vehicles = entrust.getAsJsonObject("vehicles");
        if (!vehicles.has(vehicleId)) {
            JsonObject fresh = new JsonObject();
            fresh.addProperty("signed", false);
            fresh.add("rules", new JsonArray());
            vehicles.add(vehicleId, fresh);
        }
        JsonObject state = vehicles.getAsJsonObject(vehicleId);
        JsonObject bean = state.deepCopy();
        bean.addProperty("protocol_version", entrust.get("protocol_version").getAsString());
        bean.addProperty("protocol_url", entrust.get("protocol_url").getAsString());
        if (!state.get("signed").getAsBoolean()) {
            JsonObject instruction = new JsonObject();
            instruction.addProperty("code", "unsigned");
            instruction.addProperty("text", "Read the rules and agree to entrust power");
            instruction.addProperty("action", "set_hosting_power_rules");
            bean.add("instruction", instruction);
        }
        return bean;
    }

    @Override
    public synchronized MockResponse handle(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        if (!path.startsWith("/okpower/v1/")) {
            return null;
        }
        okhttp3.HttpUrl url = request.getRequestUrl();
        Map<String, String> form = "POST".equals(request.getMethod()) ? BackendServer.form(request) : new LinkedHashMap<>();
        String vehicleId = "POST".equals(request.getMethod()) ? form.get("vehicle_id") : url.queryParameter("vehicle_id");
        switch (path) {
            case "/okpower/v1/vehicle": {
                JsonObject vehicle = find("vehicles", "vehicle_id", vehicleId);
                return vehicle == null ? reply("vehicle_not_found", "No such car", null) : reply("success", null, vehicle);
            }
            case "/okpower/v1/parking": {
                JsonObject parking = find("parkings", "mapId", url.queryParameter("map_id"));
                return parking == null ? reply("parking_not_found", "No such parking lot", null) : reply("success", null, parking);
            }
            case "/okpower/v1/estimate":
                return estimate(form);
            case "/okpower/v1/preferential_rule":
                return preferentialRule(url.queryParameter("poi_id"), Long.parseLong(url.queryParameter("time")));
            case "/okpower/v1/notices":
                return notices(vehicleId);
            case "/okpower/v1/order/current": {
                for (JsonObject order : ordersOf(vehicleId)) {
                    if (isOpen(order)) {
                        return reply("success", null, order);
                    }
                }
                return reply("success", null, null);
            }
            case "/okpower/v1/orders": {
                JsonArray list = new JsonArray();
                List<JsonObject> own = ordersOf(vehicleId);
                own.sort((a, b) -> firstTime(b).compareTo(firstTime(a)));
                own.forEach(list::add);
                return reply("success", null, list);
            }
            case "/okpower/v1/packs":
                return packs(vehicleId);
            case "/okpower/v1/order/call":
                return call(form);
            case "/okpower/v1/entrust":
                return "POST".equals(request.getMethod()) ? updateEntrust(form) : reply("success", null, entrustOf(vehicleId));
            case "/okpower/v1/entrust/rule_state":
                entrustOf(vehicleId);
                data.getAsJsonObject("entrust").getAsJsonObject("vehicles").getAsJsonObject(vehicleId)
                        .addProperty("rule_state", Integer.parseInt(form.get("state")));
                return reply("success", null, null);
            default:
                return order(path, request, form);
        }
    }

    private static String firstTime(JsonObject order) {
        JsonArray steps = order.getAsJsonArray("steps");
        return steps.size() == 0 ? "" : steps.get(0).getAsJsonObject().get("time").getAsString();
    }

    /**
     * The services for a place at a time: unavailable when the time is past or beyond the city's
     * reservation limit; waiting when the city's staff are all on open orders; a night instruction
     * from 22:00 to 06:00; the reward window when one is asked about.
     */
    private MockResponse estimate(Map<String, String> form) {
        JsonObject vehicle = find("vehicles", "vehicle_id", form.get("vehicle_id"));
        if (vehicle == null || !vehicle.has("parking")) {
            return reply("vehicle_not_found", "No such car", null);
        }
        JsonObject parking = vehicle.getAsJsonObject("parking");
        long time = Long.parseLong(form.get("time"));
        long now = System.currentTimeMillis() / 1000;
        long limit = now + parking.getAsJsonObject("cityRule").get("max_reserve_hours").getAsLong() * 3600;
        String city = parking.get("cityCode").getAsString();
        int busy = 0;
        for (JsonObject order : orders.values()) {
            JsonObject owner = find("vehicles", "vehicle_id", order.get("vehicle_id").getAsString());
            if (isOpen(order) && owner != null && owner.has("parking")
                    && city.equals(owner.getAsJsonObject("parking").get("cityCode").getAsString())) {
                busy++;
            }
        }
        int staff = data.getAsJsonObject("city_staff").has(city) ? data.getAsJsonObject("city_staff").get(city).getAsInt() : 0;
        JsonObject option = new JsonObject();
        JsonArray items = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("services")) {
            JsonObject service = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("service_id", service.get("service_id").getAsString());
            item.addProperty("service_type", form.containsKey("reward_start_time") ? 2 : service.get("service_type").getAsInt());
            item.addProperty("title", service.get("title").getAsString());
            item.addProperty("start_time", time);
            item.addProperty("end_time", time + service.get("duration_minutes").getAsLong() * 60);
            item.addProperty("order_mode", 1);
            if (time < now - 60 || time > limit) {
                item.addProperty("unavailable", true);
                item.addProperty("unavailable_title", "Not available at this time");
                item.addProperty("unavailable_desc", "Reserve within the next "
                        + parking.getAsJsonObject("cityRule").get("max_reserve_hours").getAsInt() + " hours");
            }
            item.addProperty("resource_wait", busy >= staff);
            if (form.containsKey("reward_start_time")) {
                item.addProperty("reward_start_time", Long.parseLong(form.get("reward_start_time")));
                item.addProperty("reward_end_time", Long.parseLong(form.get("reward_end_time")));
            }
            items.add(item);
        }
        option.add("service_items", items);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time * 1000);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (hour >= 22 || hour < 6) {
            JsonObject instruction = new JsonObject();
            instruction.addProperty("code", "night_service");
            instruction.addProperty("text", "Night service: the car is back by 08:00. Pick another time?");
            instruction.addProperty("action", "reserve_other_time");
            option.add("instruction", instruction);
        }
        return reply("success", null, option);
    }

    /**
     * The reward rule for the place whose window (today's, or tomorrow's once today's is over) is
     * next from the time; else a resource recommended near the place; else nothing.
     */
    private MockResponse preferentialRule(String poiId, long time) {
        for (JsonElement e : data.getAsJsonArray("rules")) {
            JsonObject rule = e.getAsJsonObject();
            if (!rule.getAsJsonArray("poi_ids").contains(new com.google.gson.JsonPrimitive(String.valueOf(poiId)))) {
                continue;
            }
            Calendar start = Calendar.getInstance();
            start.setTimeInMillis(time * 1000);
            start.set(Calendar.HOUR_OF_DAY, rule.get("start_hour").getAsInt());
            start.set(Calendar.MINUTE, 0);
            start.set(Calendar.SECOND, 0);
            start.set(Calendar.MILLISECOND, 0);
            long end = start.getTimeInMillis() / 1000 + (rule.get("end_hour").getAsLong() - rule.get("start_hour").getAsLong()) * 3600;
            if (end <= time) {
                start.add(Calendar.DAY_OF_MONTH, 1);
                end += 24 * 3600;
            }
            JsonObject bean = new JsonObject();
            JsonObject found = new JsonObject();
            found.addProperty("rule_id", rule.get("rule_id").getAsString());
            found.addProperty("text", rule.get("text").getAsString());
            found.addProperty("highlight", rule.get("highlight").getAsString());
            found.addProperty("start_time", start.getTimeInMillis() / 1000);
            found.addProperty("end_time", end);
            bean.add("preferential_rule", found);
            return reply("success", null, bean);
        }
        for (JsonElement e : data.getAsJsonArray("recommend_resources")) {
            JsonObject resource = e.getAsJsonObject().deepCopy();
            if (resource.getAsJsonArray("poi_ids").contains(new com.google.gson.JsonPrimitive(String.valueOf(poiId)))) {
                resource.remove("poi_ids");
                JsonObject bean = new JsonObject();
                bean.add("recommend_resource", resource);
                return reply("success", null, bean);
            }
        }
        return reply("success", null, null);
    }

    private MockResponse notices(String vehicleId) {
        JsonObject notice = data.getAsJsonObject("notices").deepCopy();
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject order : ordersOf(vehicleId)) {
            if (isOpen(order)) {
                open.add(order);
            }
        }
        JsonObject orderNotice = new JsonObject();
        orderNotice.addProperty("count", open.size());
        if (!open.isEmpty()) {
            orderNotice.addProperty("content", open.size() + " order(s) under way");
            orderNotice.addProperty("link", "nio://okpower/order?order_id=" + open.get(0).get("order_id").getAsString());
        }
        notice.add("order_notice", orderNotice);
        return reply("success", null, notice);
    }

    /** The car's packs with services left, then the single service paid afterwards. */
    private MockResponse packs(String vehicleId) {
        JsonArray list = new JsonArray();
        JsonObject packs = data.getAsJsonObject("packs");
        if (packs.has(vehicleId)) {
            for (JsonElement e : packs.getAsJsonArray(vehicleId)) {
                if (e.getAsJsonObject().get("remaining").getAsInt() > 0) {
                    JsonObject choice = new JsonObject();
                    choice.add("service_pack", e.getAsJsonObject().deepCopy());
                    choice.addProperty("agreement_url", data.get("agreement_url").getAsString());
                    list.add(choice);
                }
            }
        }
        JsonObject single = new JsonObject();
        single.add("single_service", data.getAsJsonObject("single_service").deepCopy());
        single.addProperty("agreement_url", data.get("agreement_url").getAsString());
        list.add(single);
        return reply("success", null, list);
    }

    /**
     * A call: refused while an order of the car is still to pay (its id comes back) or under way;
     * paid with one service of a pack the car holds, or with the single service's goods code.
     */
    private MockResponse call(Map<String, String> form) {
        String vehicleId = form.get("vehicle_id");
        if (find("vehicles", "vehicle_id", vehicleId) == null) {
            return reply("vehicle_not_found", "No such car", null);
        }
        for (JsonObject order : ordersOf(vehicleId)) {
            if (order.has("pay_order_no") && !order.has("paid")) {
                JsonObject unpaid = new JsonObject();
                unpaid.addProperty("order_id", order.get("order_id").getAsString());
                return reply("unpaid_order", "An order is still to pay", unpaid);
            }
            if (isOpen(order)) {
                return reply("order_in_progress", "An order is already under way", null);
            }
        }
        JsonObject pack = null;
        if (form.containsKey("pack_code")) {
            JsonObject packs = data.getAsJsonObject("packs");
            for (JsonElement e : packs.has(vehicleId) ? packs.getAsJsonArray(vehicleId) : new JsonArray()) {
                if (e.getAsJsonObject().get("pack_code").getAsString().equals(form.get("pack_code"))
                        && e.getAsJsonObject().get("remaining").getAsInt() > 0) {
                    pack = e.getAsJsonObject();
                }
            }
            if (pack == null) {
                return reply("pack_used_up", "This pack has no services left", null);
            }
        } else if (!data.getAsJsonObject("single_service").get("goods_code").getAsString().equals(form.get("goods_code"))) {
            return reply("no_payment", "Choose how to pay", null);
        }
        if (pack != null) {
            pack.addProperty("remaining", pack.get("remaining").getAsInt() - 1);
        }
        JsonObject order = new JsonObject();
        String id = "OK" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new java.util.Date()) + String.format(Locale.US, "9%02d", ++created);
        order.addProperty("order_id", id);
        order.addProperty("vehicle_id", vehicleId);
        order.addProperty("status", "accepted");
        order.addProperty("poi_id", form.get("poi_id"));
        order.addProperty("start_time", Long.parseLong(form.get("start_time")));
        order.addProperty("end_time", Long.parseLong(form.get("end_time")));
        order.addProperty("payment", pack != null ? pack.get("pack_code").getAsString() : form.get("goods_code"));
        JsonArray steps = new JsonArray();
        JsonObject placed = new JsonObject();
        placed.addProperty("title", "Order placed");
        placed.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new java.util.Date()));
        steps.add(placed);
        order.add("steps", steps);
        orders.put(id, order);
        return reply("success", null, order);
    }

    /**
     * Signs the agreement (only its current version), or adds a rule to a signed agreement: a charge
     * level from 10 to 90 percent and a time HH:mm.
     */
    private MockResponse updateEntrust(Map<String, String> form) {
        String vehicleId = form.get("vehicle_id");
        if (find("vehicles", "vehicle_id", vehicleId) == null) {
            return reply("vehicle_not_found", "No such car", null);
        }
        entrustOf(vehicleId);
        JsonObject state = data.getAsJsonObject("entrust").getAsJsonObject("vehicles").getAsJsonObject(vehicleId);
        if (form.containsKey("protocol_version")) {
            if (!data.getAsJsonObject("entrust").get("protocol_version").getAsString().equals(form.get("protocol_version"))) {
                return reply("protocol_outdated", "Please read the latest agreement", null);
            }
            state.addProperty("signed", true);
            return reply("success", null, entrustOf(vehicleId));
        }
        if (!state.get("signed").getAsBoolean()) {
            return reply("protocol_unsigned", "Agree to the rules first", null);
        }
        int soc;
        try {
            soc = Integer.parseInt(form.get("soc_below"));
        } catch (NumberFormatException e) {
            soc = -1;
        }
        if (soc < 10 || soc > 90) {
            return reply("invalid_soc", "Choose a charge level from 10% to 90%", null);
        }
        String time = form.get("time");
        if (time == null || !time.matches("([01]\\d|2[0-3]):[0-5]\\d")) {
            return reply("invalid_time", "Enter the time as HH:mm", null);
        }
        JsonObject rule = new JsonObject();
        rule.addProperty("rule_id", "R" + (state.getAsJsonArray("rules").size() + 1));
        rule.addProperty("soc_below", soc);
        rule.addProperty("time", time);
        state.getAsJsonArray("rules").add(rule);
        return reply("success", null, entrustOf(vehicleId));
    }

    private MockResponse order(String path, RecordedRequest request, Map<String, String> form) {
        String id = "POST".equals(request.getMethod()) ? form.get("order_id") : request.getRequestUrl().queryParameter("order_id");
        String score = form.get("score");
        JsonObject order = orders.get(id);
        if (order == null) {
            return reply("order_not_found", "No such order", null);
        }
        switch (path) {
            case "/okpower/v1/order":
                return reply("success", null, order);
            case "/okpower/v1/order/evaluate":
                if (!"finished".equals(order.get("status").getAsString())) {
                    return reply("order_not_finished", "The service is not finished yet", null);
                }
                if (order.has("evaluation")) {
                    return reply("already_evaluated", "This order is already rated", null);
                }
                if (!"good".equals(score) && !"poor".equals(score)) {
                    return reply("invalid_score", "Rate it good or poor", null);
                }
                order.addProperty("evaluation", score);
                return reply("success", null, null);
            case "/okpower/v1/order/group/join":
                if (!order.has("group_name")) {
                    return reply("no_group", "This order has no service group", null);
                }
                order.addProperty("group_joined", true);
                return reply("success", null, null);
            default:
                return new MockResponse().setResponseCode(404);
        }
    }
}
