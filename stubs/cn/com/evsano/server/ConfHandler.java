// Part of the back-end stand-in (see BackendServer): the car configurator's endpoints,
// served from backend/conf.json. Each car type keeps its current picks (version, battery and
// purchase way, colour, wheel, interior, key, extras) while the server runs; option lists, the
// batteries, the power figures and the price are computed from them. A saved configuration's
// order is a car order of the order service (CarOrderHandler) with a pay order (PaymentHandler).
package cn.com.evsano.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Answers the picture paths and the configurator endpoints, returning null for any path or method
 * it does not handle. Pictures found anywhere in conf.json under conf/ all get the same tiny PNG,
 * and any other conf/ path gets 404. The select endpoint edits a copy of the car type's picks and
 * stores it only after every selection passes, so a rejected pick leaves the earlier picks
 * unchanged. Save copies the current picks and registers the priced order with both the car-order
 * and payment handlers. Because handle is synchronized, these shared maps and the order counter
 * are used by one request at a time.
 */
class ConfHandler implements BackendServer.Handler {
    private static final String BASE = "/app/api/vom/v1/conf/";
    static final String VERSION = "VERSION";
    static final String CAPACITY = "F00004";
    static final String BATTERY_WAY = "F00005";

    private final Map<String, JsonObject> cars = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> picks = new HashMap<>();
    /** The pictures the data names (paths under conf/), each served as a plain one-colour PNG. */
    private final java.util.Set<String> pictures = new java.util.HashSet<>();
    private static final byte[] PICTURE = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGOYtWADAAPCAevNAyw6AAAAAElFTkSuQmCC");

    private final CarOrderHandler carOrders;
    private final PaymentHandler payments;

    ConfHandler(CarOrderHandler carOrders, PaymentHandler payments) throws java.io.IOException {
        this.carOrders = carOrders;
        this.payments = payments;
        JsonObject data = JsonParser.parseString(BackendServer.readResource("conf.json")).getAsJsonObject();
        for (JsonElement element : data.getAsJsonArray("car_types")) {
            JsonObject car = element.getAsJsonObject();
            cars.put(car.get("code").getAsString(), car);
            Map<String, String> defaults = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : car.getAsJsonObject("defaults").entrySet()) {
                defaults.put(entry.getKey(), entry.getValue().getAsString());
            }
            picks.put(car.get("code").getAsString(), defaults);
        }
        collectPictures(data);
    }

    private void collectPictures(JsonElement element) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                collectPictures(entry.getValue());
            }
        } else if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                collectPictures(item);
            }
        } else if (element.isJsonPrimitive() && element.getAsString().startsWith("conf/")) {
            pictures.add(element.getAsString());
        }
    }

    @Override
    public synchronized MockResponse handle(RecordedRequest request) throws Exception {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        if (path.startsWith("/conf/") && "GET".equals(request.getMethod())) {
            return pictures.contains(path.substring(1))
                    ? new MockResponse().setHeader("Content-Type", "image/png").setBody(new okio.Buffer().write(PICTURE))
                    : new MockResponse().setResponseCode(404);
        }
        if (!path.startsWith(BASE)) {
            return null;
        }
        String name = path.substring(BASE.length());
        if (name.equals("save") && "POST".equals(request.getMethod())) {
            return save(JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject());
        }
        if (name.equals("share_callback") && "POST".equals(request.getMethod())) {
            JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
            JsonObject conf = body.has("unique_key") ? saved.get(body.get("unique_key").getAsString()) : null;
            if (conf == null) {
                return BackendServer.reply("not_found", "没有这个配置", null);
            }
            conf.addProperty("shares", conf.has("shares") ? conf.get("shares").getAsInt() + 1 : 1);
            return BackendServer.reply("success", null, new com.google.gson.JsonPrimitive(true));
        }
        if (name.equals("qr_code") && "GET".equals(request.getMethod())) {
            String key = String.valueOf(url.queryParameter("key"));
            JsonObject conf = saved.get(key);
            if (conf == null) {
                return BackendServer.reply("not_found", "没有这个配置", null);
            }
            JsonObject result = new JsonObject();
            result.addProperty("key", key);
            result.addProperty("value", "nio://integrated.vom/general?car_type=" + conf.get("car_type").getAsString() + "&unique_key=" + key);
            return BackendServer.reply("success", null, result);
        }
        if (name.equals("share_key") && "GET".equals(request.getMethod())) {
            JsonObject body = new JsonObject();
            body.addProperty("car_type", String.valueOf(url.queryParameter("car_type")));
            return save(body);
        }
        if (name.equals("select") && "POST".equals(request.getMethod())) {
            return select(JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject());
        }
        if (!"GET".equals(request.getMethod())) {
            return null;
        }
        if (name.equals("car_types")) {
            JsonArray types = new JsonArray();
            for (JsonObject car : cars.values()) {
                JsonObject type = new JsonObject();
                type.addProperty("code", car.get("code").getAsString());
                type.addProperty("name", car.get("name").getAsString());
                types.add(type);
            }
            return BackendServer.reply("success", null, types);
        }
        if (name.equals("d_images") || name.equals("interior_image")) {
            String field = name.equals("d_images") ? "d_images" : "interior_images";
            for (JsonObject car : cars.values()) {
                JsonElement found = car.getAsJsonObject(field).get(String.valueOf(url.queryParameter("key")));
                if (found != null) {
                    return BackendServer.reply("success", null, found);
                }
            }
            return BackendServer.reply("not_found", "没有这个配置的图片", null);
        }
        JsonObject car = cars.get(String.valueOf(url.queryParameter("car_type")));
        if (car == null) {
            return BackendServer.reply("car_type_not_found", "没有这个车型", null);
        }
        Map<String, String> pick = picks.get(car.get("code").getAsString());
        switch (name) {
            case "versions":
                return BackendServer.reply("success", null, flagged(car.getAsJsonArray("versions"), "code", pick.get(VERSION)));
            case "options":
                if ("power".equals(url.queryParameter("group"))) {
                    return BackendServer.reply("success", null, powerOptions(car, pick));
                }
                return BackendServer.reply("success", null, options(car, pick, url.queryParameter("type"), url.queryParameter("group")));
            case "configure_map":
                return BackendServer.reply("success", null, configureMap(car, pick));
            case "conf_result": {
                JsonObject result = new JsonObject();
                result.addProperty("title", car.get("name").getAsString());
                result.add("noteMap", car.has("notes") ? car.getAsJsonObject("notes") : new JsonObject());
                return BackendServer.reply("success", null, result);
            }
            case "keys":
                return BackendServer.reply("success", null, car.getAsJsonArray("keys"));
            case "batteries":
                return BackendServer.reply("success", null, batteries(car, pick));
            case "power_info": {
                JsonElement power = car.getAsJsonObject("power").get(pick.get(CAPACITY));
                return power == null ? BackendServer.reply("not_found", "没有这种电池的数据", null)
                        : BackendServer.reply("success", null, power);
            }
            case "price":
                return BackendServer.reply("success", null, price(car, pick));
            default:
                return null;
        }
    }

    /** The list with flag 1 (and select) on the entry whose key field is the picked one. */
    private static JsonArray flagged(JsonArray list, String keyField, String picked) {
        JsonArray out = new JsonArray();
        for (JsonElement element : list) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            boolean on = item.get(keyField).getAsString().equals(picked);
            item.addProperty("flag", on ? 1 : 0);
            item.addProperty("select", on);
            out.add(item);
        }
        return out;
    }

    /** A type's options (type=...), the extras (group=extra: optional and included ones) or all. */
    private static JsonArray options(JsonObject car, Map<String, String> pick, String type, String group) {
        JsonArray optional = car.getAsJsonArray("optional_types");
        JsonArray out = new JsonArray();
        for (JsonElement element : car.getAsJsonArray("options")) {
            JsonObject option = element.getAsJsonObject().deepCopy();
            String optionType = option.get("type").getAsString();
            boolean included = option.has("noCancle") && option.get("noCancle").getAsInt() == 1;
            if (type != null && !type.equals(optionType)) {
                continue;
            }
            if ("extra".equals(group) && !optional.contains(option.get("type")) && !included) {
                continue;
            }
            boolean on = option.get("id").getAsString().equals(pick.get(optionType));
            option.addProperty("flag", on ? 1 : 0);
            option.addProperty("select", on);
            out.add(option);
        }
        return out;
    }

    /** The capacities and the picked capacity's purchase ways as options, the picked ones flagged 1. */
    private static JsonArray powerOptions(JsonObject car, Map<String, String> pick) {
        JsonArray out = new JsonArray();
        for (JsonElement element : car.getAsJsonArray("batteries")) {
            JsonObject capacity = element.getAsJsonObject();
            boolean picked = capacity.get("featureId").getAsString().equals(pick.get(CAPACITY));
            out.add(powerOption(capacity, picked));
            if (picked) {
                for (JsonElement way : capacity.getAsJsonArray("batteries")) {
                    out.add(powerOption(way.getAsJsonObject(),
                            way.getAsJsonObject().get("featureId").getAsString().equals(pick.get(BATTERY_WAY))));
                }
            }
        }
        return out;
    }

    private static JsonObject powerOption(JsonObject part, boolean picked) {
        JsonObject option = new JsonObject();
        option.add("id", part.get("featureId"));
        option.add("type", part.get("featureKey"));
        option.add("name", part.get("title"));
        option.add("price", part.get("price"));
        option.addProperty("flag", picked ? 1 : 0);
        option.addProperty("select", picked);
        return option;
    }

    /**
     * The picks by option type, each with its option's name, price and picture (and a key's
     * delivery time); an alert when a picked key is not delivered with the car.
     */
    private static JsonObject configureMap(JsonObject car, Map<String, String> pick) {
        JsonObject map = new JsonObject();
        String alert = null;
        for (Map.Entry<String, String> entry : pick.entrySet()) {
            JsonObject option = find(car.getAsJsonArray("options"), "id", entry.getValue());
            if (option == null || !option.get("type").getAsString().equals(entry.getKey())) {
                continue;
            }
            JsonObject bean = new JsonObject();
            for (String field : new String[]{"id", "type", "name", "price", "url"}) {
                bean.add(field, option.get(field));
            }
            JsonObject key = find(car.getAsJsonArray("keys"), "id", entry.getValue());
            if (key != null && key.has("avaiableTime")) {
                bean.add("avaiableTime", key.get("avaiableTime"));
                alert = key.get("name").getAsString() + " " + key.get("avaiableTime").getAsString();
            }
            map.add(entry.getKey(), bean);
        }
        JsonObject out = new JsonObject();
        out.add("configureMap", map);
        if (alert != null) {
            out.addProperty("alertTips", alert);
        }
        return out;
    }

    private static JsonObject batteries(JsonObject car, Map<String, String> pick) {
        JsonArray data = new JsonArray();
        for (JsonElement element : car.getAsJsonArray("batteries")) {
            JsonObject capacity = element.getAsJsonObject().deepCopy();
            boolean picked = capacity.get("featureId").getAsString().equals(pick.get(CAPACITY));
            capacity.addProperty("isDefault", picked ? 1 : 0);
            if (!capacity.has("available")) {
                capacity.addProperty("available", true);
            }
            for (JsonElement way : capacity.getAsJsonArray("batteries")) {
                way.getAsJsonObject().addProperty("isDefault",
                        picked && way.getAsJsonObject().get("featureId").getAsString().equals(pick.get(BATTERY_WAY)));
            }
            data.add(capacity);
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }

    private static JsonObject find(JsonArray list, String keyField, String key) {
        for (JsonElement element : list) {
            if (element.getAsJsonObject().get(keyField).getAsString().equals(key)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The capacity's purchase way with this mapping code, or with this id. */
    private static JsonObject batteryWay(JsonObject capacity, String id, String mappingCode) {
        for (JsonElement element : capacity.getAsJsonArray("batteries")) {
            JsonObject way = element.getAsJsonObject();
            if (mappingCode != null ? way.get("mappingCode").getAsString().equals(mappingCode)
                    : way.get("featureId").getAsString().equals(id)) {
                return way;
            }
        }
        return null;
    }

    /**
     * Applies the picks of one request, all or none: a version, a capacity (an available one; its
     * purchase way stays if the new capacity has it, else the first), a purchase way (by id, else by
     * the power code), an option of a type (an empty id takes an optional extra off).
     * Answers which parts of the configuration changed.
     */
    /** Saved configurations by their key: the car type, its picks when saved and the battery's purchase way. */
    private final Map<String, JsonObject> saved = new LinkedHashMap<>();
    private int orders;

    /**
     * Keeps the car type's current picks under the given key (or a new one) with a new order
     * number, an unpaid car order of their price.
     */
    private MockResponse save(JsonObject body) {
        JsonObject car = cars.get(body.has("car_type") ? body.get("car_type").getAsString() : "");
        if (car == null) {
            return BackendServer.reply("car_type_not_found", "没有这个车型", null);
        }
        String code = car.get("code").getAsString();
        JsonObject conf = new JsonObject();
        conf.addProperty("car_type", code);
        JsonObject pickCopy = new JsonObject();
        picks.get(code).forEach(pickCopy::addProperty);
        conf.add("picks", pickCopy);
        conf.add("power_code", body.get("power_code"));
        String key = body.has("unique_key") ? body.get("unique_key").getAsString() : "CONF" + (saved.size() + 1);
        saved.put(key, conf);
        JsonObject result = new JsonObject();
        String orderNo = "BR" + (1001 + orders++);
        // The order is the car at its saved picks' price, unpaid: the order and pay services know it.
        BigDecimal amount = new BigDecimal(price(car, picks.get(code)).get("totalPrice").getAsString());
        carOrders.addCarOrder(orderNo, car.get("name").getAsString() + " 购车订单", amount);
        payments.addOrder(orderNo, amount);
        result.addProperty("orderNo", orderNo);
        result.addProperty("uniqueKey", key);
        result.addProperty("key", key);
        return BackendServer.reply("success", null, result);
    }

    private MockResponse select(JsonObject body) {
        JsonObject car = cars.get(body.has("car_type") ? body.get("car_type").getAsString() : "");
        if (car == null) {
            return BackendServer.reply("car_type_not_found", "没有这个车型", null);
        }
        Map<String, String> pick = new LinkedHashMap<>(picks.get(car.get("code").getAsString()));
        JsonObject changed = new JsonObject();
        JsonObject selections = body.has("selections") && body.get("selections").isJsonObject()
                ? body.getAsJsonObject("selections") : new JsonObject();
        for (Map.Entry<String, JsonElement> entry : selections.entrySet()) {
            String type = entry.getKey();
            String id = entry.getValue().isJsonNull() ? "" : entry.getValue().getAsString();
            if (type.equals(VERSION)) {
                if (find(car.getAsJsonArray("versions"), "code", id) == null) {
                    return BackendServer.reply("not_found", "没有这个版本", null);
                }
                pick.put(VERSION, id);
                changed.addProperty("configureMap", true);
            } else if (type.equals(CAPACITY)) {
                JsonObject capacity = find(car.getAsJsonArray("batteries"), "featureId", id);
                if (capacity == null) {
                    return BackendServer.reply("not_found", "没有这种电池", null);
                }
                if (capacity.has("available") && !capacity.get("available").getAsBoolean()) {
                    return BackendServer.reply("unavailable", capacity.get("tips").getAsString(), null);
                }
                pick.put(CAPACITY, id);
                if (batteryWay(capacity, pick.get(BATTERY_WAY), null) == null) {
                    JsonArray ways = capacity.getAsJsonArray("batteries");
                    pick.put(BATTERY_WAY, ways.size() > 0 ? ways.get(0).getAsJsonObject().get("featureId").getAsString() : "");
                }
                changed.addProperty("battery", true);
                changed.addProperty("powerCapacity", true);
            } else if (type.equals(BATTERY_WAY)) {
                JsonObject way = batteryWay(find(car.getAsJsonArray("batteries"), "featureId", pick.get(CAPACITY)), id, null);
                if (way == null) {
                    return BackendServer.reply("not_found", "这种电池没有这个购买方式", null);
                }
                pick.put(BATTERY_WAY, id);
                changed.addProperty("battery", true);
            } else {
                boolean optional = car.getAsJsonArray("optional_types").contains(new com.google.gson.JsonPrimitive(type));
                if (id.isEmpty() && optional) {
                    pick.remove(type);
                } else {
                    JsonObject option = find(car.getAsJsonArray("options"), "id", id);
                    if (option == null || !option.get("type").getAsString().equals(type)) {
                        return BackendServer.reply("not_found", "没有这个配置", null);
                    }
                    pick.put(type, id);
                }
                changed.addProperty(flagOf(type), true);
                if (type.equals("COLOR")) {
                    changed.addProperty("carImage", true);
                    changed.addProperty("dImage", true);
                } else if (type.equals("WHEEL")) {
                    changed.addProperty("wheelImage", true);
                } else if (type.equals("INTERIOR")) {
                    changed.addProperty("interiorImage", true);
                }
            }
        }
        if (!selections.has(BATTERY_WAY) && body.has("power_code") && !body.get("power_code").isJsonNull()) {
            JsonObject way = batteryWay(find(car.getAsJsonArray("batteries"), "featureId", pick.get(CAPACITY)),
                    null, body.get("power_code").getAsString());
            if (way != null && !way.get("featureId").getAsString().equals(pick.get(BATTERY_WAY))) {
                pick.put(BATTERY_WAY, way.get("featureId").getAsString());
                changed.addProperty("battery", true);
            }
        }
        picks.put(car.get("code").getAsString(), pick);
        changed.addProperty("server", true);
        return BackendServer.reply("success", null, changed);
    }

    private static String flagOf(String type) {
        switch (type) {
            case "COLOR":
                return "color";
            case "WHEEL":
                return "wheel";
            case "INTERIOR":
                return "interior";
            case "KEY":
                return "keys";
            default:
                return "option";
        }
    }

    /** The price of the current picks: the version, the battery and its purchase way, the options. */
    private static JsonObject price(JsonObject car, Map<String, String> pick) {
        JsonArray items = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        JsonObject version = find(car.getAsJsonArray("versions"), "code", pick.get(VERSION));
        JsonObject capacity = find(car.getAsJsonArray("batteries"), "featureId", pick.get(CAPACITY));
        JsonObject way = capacity == null ? null : batteryWay(capacity, pick.get(BATTERY_WAY), null);
        for (JsonObject part : new JsonObject[]{version, capacity, way}) {
            if (part != null) {
                total = total.add(addItem(items, part.has("name") ? part.get("name") : part.get("title"), part.get("price")));
            }
        }
        for (Map.Entry<String, String> entry : pick.entrySet()) {
            JsonObject option = find(car.getAsJsonArray("options"), "id", entry.getValue());
            if (option != null && option.get("type").getAsString().equals(entry.getKey())) {
                total = total.add(addItem(items, option.get("name"), option.get("price")));
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("carType", car.get("code").getAsString());
        out.addProperty("versionName", version == null ? "" : version.get("name").getAsString());
        out.addProperty("totalPrice", total.toPlainString());
        out.add("items", items);
        return out;
    }

    private static BigDecimal addItem(JsonArray items, JsonElement name, JsonElement price) {
        JsonObject item = new JsonObject();
        item.add("name", name);
        item.add("price", price);
        items.add(item);
        return new BigDecimal(price.getAsString());
    }
}
