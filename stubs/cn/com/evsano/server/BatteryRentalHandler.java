// Part of the back-end stand-in (see BackendServer), reached through OwnerServicesHandler: battery rental
// (api/1/br/...), from backend/battery-rental.json, in the BaseResponse envelope (resultCode "0000",
// message, resultData):
// - the user's vehicles, the cities with stations, the stations a page at a time (by city; for a
//   pickup only those with pickup times, which are worked out from now), a place sent to a car;
// - the key-value config by module and key;
// - orders: made for an owned vehicle without an open order (the fee by the days until the return
//   time), paid through a pay order (the payment answers unpaid, so nothing is marked paid),
//   cancelled before pickup, the battery taken (paid) or given back at a station within 1 km,
//   renewed by a day (a new period and its fee, and a pay order), an invoice serial number kept.
package cn.com.evsano.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

class BatteryRentalHandler {

    private static final int PAGE_SIZE = 5;
    private static final double NEAR_METRES = 1000;

    private final JsonObject data;
    private int nextOrder = 2001;
    private int nextPay = 1;

    BatteryRentalHandler() throws java.io.IOException {
        data = JsonParser.parseString(BackendServer.readResource("battery-rental.json")).getAsJsonObject();
        // A stored order's return time is kept as hours from now; its one period runs from a day ago to it.
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement e : data.getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            long returnTime = now + order.remove("return_in_hours").getAsLong() * 3600;
            order.getAsJsonObject("return_info").addProperty("estimated_start_time", returnTime);
            JsonArray periods = new JsonArray();
            periods.add(period(now - 86400, returnTime, order.getAsJsonObject("fee").get("payable_amount").getAsDouble()));
            order.add("periods", periods);
        }
    }

    synchronized MockResponse handle(String path, RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        switch (path) {
            case "/api/1/br/vehicles":
                return OwnerServicesHandler.reply("0000", null, data.get("vehicles"));
            case "/api/1/br/cities":
                return OwnerServicesHandler.reply("0000", null, data.get("cities"));
            case "/api/1/br/stations":
                return stations(url);
            case "/api/1/br/config/key_value":
                return keyValue(request);
            case "/api/1/br/vehicle/poi": {
                Map<String, String> form = BackendServer.form(request);
                JsonObject vehicle = find(data.getAsJsonArray("vehicles"), "vehicle_id", form.get("vehicle_id"));
                if (vehicle == null) {
                    return OwnerServicesHandler.reply("4004", "No such vehicle", null);
                }
                JsonObject poi = new JsonObject();
                poi.addProperty("name", form.get("name"));
                poi.addProperty("lat", form.get("lat"));
                poi.addProperty("lon", form.get("lon"));
                vehicle.add("poi", poi);
                return OwnerServicesHandler.reply("0000", null, null);
            }
            case "/api/1/br/order/create":
                return create(BackendServer.form(request));
            case "/api/1/br/order/detail": {
                JsonObject order = order(url.queryParameter("order_id"));
                return order == null ? OwnerServicesHandler.reply("4004", "No such order", null) : OwnerServicesHandler.reply("0000", null, order);
            }
            case "/api/1/br/order/swap":
                return swap(JsonParser.parseString(request.getBody().clone().readUtf8()).getAsJsonObject());
            default:
                break;
        }
        if (path.startsWith("/api/1/br/order/")) {
            Map<String, String> form = "GET".equals(request.getMethod()) ? new java.util.HashMap<>() : BackendServer.form(request);
            String id = form.containsKey("order_id") ? form.get("order_id") : url.queryParameter("order_id");
            JsonObject order = order(id);
            if (order == null) {
                return OwnerServicesHandler.reply("4004", "No such order", null);
            }
            return orderAction(path.substring("/api/1/br/order/".length()), order, form);
        }
        return null;
    }

    private MockResponse orderAction(String action, JsonObject order, Map<String, String> form) {
        String status = order.get("status").getAsString();
        switch (action) {
            case "pay": {
                double due = round(due(order));
                if (due <= 0) {
                    return OwnerServicesHandler.reply("4002", "Nothing is due", null);
                }
                if (Math.abs(Double.parseDouble(form.getOrDefault("amount", "0")) - due) > 0.001) {
                    return OwnerServicesHandler.reply("4002", "The amount due is " + due, null);
                }
                return OwnerServicesHandler.reply("0000", null, payOrder(order, due));
            }
            case "cancel":
                if (!"wait_pickup".equals(status)) {
                    return OwnerServicesHandler.reply("4009", "Only an order not yet picked up can be cancelled", null);
                }
                order.addProperty("status", "canceled");
                log(order, "Order cancelled");
                return OwnerServicesHandler.reply("0000", null, null);
            case "invoice": {
                String serial = form.getOrDefault("serial_no", "").trim();
                if (serial.isEmpty()) {
                    return OwnerServicesHandler.reply("4000", "No invoice number", null);
                }
                order.addProperty("invoice_sn", serial);
                return OwnerServicesHandler.reply("0000", null, null);
            }
            case "pre_relent": {
                if (!"in_use".equals(status)) {
                    return OwnerServicesHandler.reply("4009", "Only a battery in use can be renewed", null);
                }
                JsonObject pre = new JsonObject();
                pre.addProperty("order_id", order.get("order_id").getAsString());
                pre.addProperty("refund_amount", 0.0);
                return OwnerServicesHandler.reply("0000", null, pre);
            }
            case "relent": {
                if (!"in_use".equals(status)) {
                    return OwnerServicesHandler.reply("4009", "Only a battery in use can be renewed", null);
                }
                JsonObject returnInfo = order.getAsJsonObject("return_info");
                long end = returnInfo.get("estimated_start_time").getAsLong();
                double fee = data.get("fee_per_day").getAsDouble();
                order.getAsJsonArray("periods").add(period(end, end + 86400, fee));
                returnInfo.addProperty("estimated_start_time", end + 86400);
                JsonObject money = order.getAsJsonObject("fee");
                money.addProperty("payable_amount", money.get("payable_amount").getAsDouble() + fee);
                log(order, "Rental renewed by a day");
                return OwnerServicesHandler.reply("0000", null, payOrder(order, round(due(order))));
            }
            default:
                return null;
        }
    }

    private MockResponse create(Map<String, String> form) {
        JsonObject vehicle = find(data.getAsJsonArray("vehicles"), "vehicle_id", form.get("vehicle_id"));
        if (vehicle == null) {
            return OwnerServicesHandler.reply("4004", "No such vehicle", null);
        }
        if (!vehicle.get("is_owner").getAsBoolean()) {
            return OwnerServicesHandler.reply("4003", "Only the owner can rent a battery for this vehicle", null);
        }
        for (JsonElement e : data.getAsJsonArray("orders")) {
            JsonObject open = e.getAsJsonObject();
            String status = open.get("status").getAsString();
            if (open.get("vehicle_id").getAsString().equals(vehicle.get("vehicle_id").getAsString())
                    && ("wait_pickup".equals(status) || "in_use".equals(status))) {
                return OwnerServicesHandler.reply("4009", "This vehicle already has a rental", null);
            }
        }
        JsonObject station = null;
        if (form.get("resource_id") != null) {
            station = find(data.getAsJsonArray("stations"), "resource_id", form.get("resource_id"));
            if (station == null) {
                return OwnerServicesHandler.reply("4004", "No such station", null);
            }
        }
        long now = System.currentTimeMillis() / 1000;
        long returnTime = form.get("return_time") == null ? now + 86400 : Long.parseLong(form.get("return_time"));
        if (returnTime <= now) {
            return OwnerServicesHandler.reply("4000", "The return time has passed", null);
        }
        long days = Math.max(1, (returnTime - now + 86399) / 86400);
        double amount = days * data.get("fee_per_day").getAsDouble();
        JsonObject order = new JsonObject();
        order.addProperty("order_id", "BR" + nextOrder++);
        order.addProperty("vehicle_id", vehicle.get("vehicle_id").getAsString());
        order.addProperty("status", "wait_pickup");
        order.addProperty("payment_status", "unpaid");
        JsonObject service = new JsonObject();
        service.addProperty("service_phone", data.get("service_phone").getAsString());
        order.add("service_info", service);
        JsonObject money = new JsonObject();
        money.addProperty("payable_amount", amount);
        money.addProperty("paid_amount", 0.0);
        order.add("fee", money);
        order.add("pickup_info", phase(station == null ? null : brStation(station), null));
        order.add("return_info", phase(null, returnTime));
        JsonArray periods = new JsonArray();
        periods.add(period(now, returnTime, amount));
        order.add("periods", periods);
        order.add("logs", new JsonArray());
        log(order, "Order created");
        data.getAsJsonArray("orders").add(order);
        return OwnerServicesHandler.reply("0000", null, order);
    }

    /** Taking the battery (paid, at its pickup station) or giving it back, within 1 km of the station. */
    private MockResponse swap(JsonObject body) {
        JsonObject order = order(body.get("order_id").getAsString());
        if (order == null) {
            return OwnerServicesHandler.reply("4004", "No such order", null);
        }
        JsonObject station = find(data.getAsJsonArray("stations"), "resource_id", body.get("resource_id").getAsString());
        if (station == null) {
            return OwnerServicesHandler.reply("4004", "No such station", null);
        }
        String type = body.get("type").getAsString();
        String status = order.get("status").getAsString();
        if ("PICKUP".equals(type) && !("wait_pickup".equals(status) && "paid".equals(order.get("payment_status").getAsString()))) {
            return OwnerServicesHandler.reply("4009", "The battery can be taken once the order is paid", null);
        }
        if ("RETURN".equals(type) && !"in_use".equals(status)) {
            return OwnerServicesHandler.reply("4009", "No battery to return", null);
        }
        JsonObject at = body.getAsJsonObject("location");
        JsonObject where = station.getAsJsonObject("location");
        double metres = distance(at.get("lat").getAsDouble(), at.get("lon").getAsDouble(),
                where.get("lat").getAsDouble(), where.get("lon").getAsDouble());
        if (metres > NEAR_METRES) {
            return OwnerServicesHandler.reply("4005", "You are " + Math.round(metres) + " m from the station", null);
        }
        if ("PICKUP".equals(type)) {
            order.addProperty("status", "in_use");
            log(order, "Battery taken at " + station.get("name").getAsString());
        } else {
            order.addProperty("status", "returned");
            order.getAsJsonObject("return_info").add("station", brStation(station));
            log(order, "Battery returned at " + station.get("name").getAsString());
        }
        JsonObject result = new JsonObject();
        result.addProperty("swap_id", order.get("order_id").getAsString() + "-" + type);
        return OwnerServicesHandler.reply("0000", null, result);
    }

    private MockResponse stations(HttpUrl url) {
        String city = url.queryParameter("city_code");
        boolean pickup = "PICKUP".equals(url.queryParameter("phase"));
        long hour = System.currentTimeMillis() / 1000 / 3600 * 3600;
        JsonArray matching = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("stations")) {
            JsonObject station = e.getAsJsonObject();
            if (city != null && !city.equals(station.get("city_code").getAsString())) {
                continue;
            }
            JsonArray ranges = new JsonArray();
            for (JsonElement r : station.getAsJsonArray("pickup_ranges")) {
                JsonObject range = new JsonObject();
                range.add("range_title", r.getAsJsonObject().get("range_title"));
                JsonArray times = new JsonArray();
                for (JsonElement h : r.getAsJsonObject().getAsJsonArray("hours_from_now")) {
                    JsonObject time = new JsonObject();
                    time.addProperty("start", hour + h.getAsJsonArray().get(0).getAsLong() * 3600);
                    time.addProperty("end", hour + h.getAsJsonArray().get(1).getAsLong() * 3600);
                    times.add(time);
                }
                range.add("times", times);
                ranges.add(range);
            }
            if (pickup && ranges.size() == 0) {
                continue;
            }
            JsonObject item = station.deepCopy();
            item.remove("pickup_ranges");
            item.add("pickup_range_list", ranges);
            matching.add(item);
        }
        String lastId = url.queryParameter("last_id");
        int from = 0;
        if (lastId != null) {
            for (int i = 0; i < matching.size(); i++) {
                if (matching.get(i).getAsJsonObject().get("resource_id").getAsString().equals(lastId)) {
                    from = i + 1;
                }
            }
        }
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(from + PAGE_SIZE, matching.size()); i++) {
            page.add(matching.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("list", page);
        result.addProperty("total_count", matching.size());
        result.addProperty("has_more", from + PAGE_SIZE < matching.size());
        if (page.size() > 0) {
            result.add("last_id", page.get(page.size() - 1).getAsJsonObject().get("resource_id"));
        }
        return OwnerServicesHandler.reply("0000", null, result);
    }

    private MockResponse keyValue(RecordedRequest request) {
        JsonObject config = data.getAsJsonObject("key_value");
        JsonObject result = new JsonObject();
        for (JsonElement e : JsonParser.parseString(request.getBody().clone().readUtf8()).getAsJsonArray()) {
            String module = e.getAsJsonObject().get("module").getAsString();
            String key = e.getAsJsonObject().get("key").getAsString();
            if (config.has(module) && config.getAsJsonObject(module).has(key)) {
                if (!result.has(module)) {
                    result.add(module, new JsonObject());
                }
                result.getAsJsonObject(module).add(key, config.getAsJsonObject(module).get(key));
            }
        }
        return OwnerServicesHandler.reply("0000", null, result);
    }

    private JsonObject payOrder(JsonObject order, double amount) {
        JsonObject pay = new JsonObject();
        pay.addProperty("pay_order_no", "PAY" + order.get("order_id").getAsString() + "-" + nextPay++);
        pay.addProperty("amount", amount);
        return pay;
    }

    private static double due(JsonObject order) {
        JsonObject money = order.getAsJsonObject("fee");
        return money.get("payable_amount").getAsDouble() - money.get("paid_amount").getAsDouble();
    }

    private static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    private static JsonObject period(long start, long end, double amount) {
        JsonObject period = new JsonObject();
        period.addProperty("start", start);
        period.addProperty("end", end);
        period.addProperty("amount", amount);
        return period;
    }

    private static JsonObject phase(JsonObject station, Long time) {
        JsonObject phase = new JsonObject();
        if (station != null) {
            phase.add("station", station);
        }
        if (time != null) {
            phase.addProperty("estimated_start_time", time);
        }
        return phase;
    }

    private static JsonObject brStation(JsonObject station) {
        JsonObject s = new JsonObject();
        s.add("resource_id", station.get("resource_id"));
        s.add("name", station.get("name"));
        s.add("address", station.get("address"));
        s.add("lat", station.getAsJsonObject("location").get("lat"));
        s.add("lon", station.getAsJsonObject("location").get("lon"));
        return s;
    }

    private static void log(JsonObject order, String text) {
        order.getAsJsonArray("logs").add(text);
    }

    private JsonObject order(String id) {
        return id == null ? null : find(data.getAsJsonArray("orders"), "order_id", id);
    }

    private static JsonObject find(JsonArray items, String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Metres between two points (haversine). */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
