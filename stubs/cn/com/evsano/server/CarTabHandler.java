// Part of the back-end stand-in (see BackendServer), reached through OrderDeliveryHandler: the order
// service's endpoints of the car tab, served from backend/cartab.json. A user's car
// orders and saved configurations are picked by the account; a saved configuration is deleted
// while the server runs (delete_config); the advisors are looked up by order (the user's own one
// is marked "mine"); the love-car home page lists the first three NIO centres and marks the banner
// of the given car type as the one to start on; the discounts,
// loan plan (down payment and the monthly payment of an annuity at the plan's yearly rate) and
// video are those of the car type.
package cn.com.evsano.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

class CarTabHandler {
    private static final String BASE = "/app/api/vom/v1/order/";

    private final JsonArray orders;
    private final JsonArray configurations;
    private final JsonArray fellows;
    private final JsonArray gifts;
    private final JsonArray subsidies;
    private final JsonArray loans;
    private final JsonArray videos;
    private final JsonObject home;

    CarTabHandler() throws java.io.IOException {
        JsonObject data = JsonParser.parseString(BackendServer.readResource("cartab.json")).getAsJsonObject();
        orders = data.getAsJsonArray("orders");
        configurations = data.getAsJsonArray("configurations");
        fellows = data.getAsJsonArray("fellows");
        gifts = data.getAsJsonArray("gifts");
        subsidies = data.getAsJsonArray("subsidies");
        loans = data.getAsJsonArray("loans");
        videos = data.getAsJsonArray("videos");
        home = data.getAsJsonObject("home");
    }

    /** The answer to a car-tab call, or null for any other call. */
    MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        if (!path.startsWith(BASE)) {
            return null;
        }
        String name = path.substring(BASE.length());
        boolean get = "GET".equals(request.getMethod());
        if (name.equals("delete_config") && "POST".equals(request.getMethod())) {
            JsonObject body = JsonParser.parseString(request.getBody().clone().readUtf8()).getAsJsonObject();
            return deleteConfig(text(body, "order_id"), text(body, "conf_id"));
        }
        if (!get || !name.startsWith("car_tab/")) {
            return null;
        }
        switch (name.substring("car_tab/".length())) {
            case "orders":
                return BackendServer.reply("success", "", byValue(orders, "account", url.queryParameter("account")));
            case "configurations":
                return BackendServer.reply("success", "", byValue(configurations, "account", url.queryParameter("account")));
            case "fellow": {
                for (JsonElement fellow : byValue(fellows, "order_no", url.queryParameter("order_no"))) {
                    if (fellow.getAsJsonObject().has("mine") && fellow.getAsJsonObject().get("mine").getAsBoolean()) {
                        return BackendServer.reply("success", "", fellow);
                    }
                }
                return BackendServer.reply("fellow_not_found", "暂无顾问", null);
            }
            case "fellows": {
                JsonObject all = new JsonObject();
                all.add("fellows", byValue(fellows, "order_no", url.queryParameter("order_no")));
                return BackendServer.reply("success", "", all);
            }
            case "gift": {
                JsonArray found = byValue(gifts, "order_no", url.queryParameter("order_no"));
                return found.size() == 0 ? BackendServer.reply("gift_not_found", "该订单没有礼品", null)
                        : BackendServer.reply("success", "", found.get(0));
            }
            case "subsidy": {
                JsonArray found = byValue(subsidies, "car_type", url.queryParameter("car_type"));
                JsonObject subsidy = new JsonObject();
                subsidy.add("tips", found.size() == 0 ? new JsonArray() : found.get(0).getAsJsonObject().get("tips"));
                return BackendServer.reply("success", "", subsidy);
            }
            case "loan": {
                JsonArray found = byValue(loans, "car_type", url.queryParameter("car_type"));
                return found.size() == 0 ? BackendServer.reply("loan_not_found", "该车型暂无贷款方案", null)
                        : BackendServer.reply("success", "", loan(found.get(0).getAsJsonObject()));
            }
            case "video": {
                JsonArray found = byValue(videos, "car_type", url.queryParameter("car_type"));
                return BackendServer.reply("success", "", found.size() == 0 ? null : found.get(0));
            }
            case "home":
                return BackendServer.reply("success", "", home(url.queryParameter("status")));
            default:
                return null;
        }
    }

    private MockResponse deleteConfig(String orderId, String confId) {
        for (int i = 0; i < configurations.size(); i++) {
            JsonObject conf = configurations.get(i).getAsJsonObject();
            if (text(conf, "order_no").equals(orderId) && text(conf, "conf_id").equals(confId)) {
                configurations.remove(i);
                return BackendServer.reply("success", "", null);
            }
        }
        return BackendServer.reply("conf_not_found", "配置不存在", null);
    }

    /** The plan's down payment and the monthly payment of the rest over its months. */
    private static JsonObject loan(JsonObject plan) {
        double price = plan.get("price").getAsDouble();
        int months = plan.get("months").getAsInt();
        double down = price * plan.get("down_rate").getAsDouble();
        double rate = plan.get("annual_rate").getAsDouble() / 12;
        double principal = price - down;
        double monthly = rate == 0 ? principal / months : principal * rate / (1 - Math.pow(1 + rate, -months));
        JsonObject loan = new JsonObject();
        loan.addProperty("downPayment", round(down));
        loan.addProperty("months", months);
        loan.addProperty("monthlyPayment", round(monthly));
        loan.addProperty("link", text(plan, "link"));
        return loan;
    }

    private static double round(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private JsonObject home(String carType) {
        JsonObject page = new JsonObject();
        JsonArray banners = new JsonArray();
        for (JsonElement element : home.getAsJsonArray("banners")) {
            JsonObject banner = element.getAsJsonObject().deepCopy();
            banner.addProperty("isDefault", carType != null && carType.equals(text(banner, "car_type")));
            banners.add(banner);
        }
        page.add("carIntroductions", banners);
        page.add("articles", home.get("articles"));
        page.add("topLayer", home.get("topLayer"));
        page.add("testDriveTips", home.get("testDriveTips"));
        List<JsonObject> centers = new ArrayList<>();
        for (JsonElement element : home.getAsJsonArray("centers")) {
            centers.add(element.getAsJsonObject());
        }
        JsonArray list = new JsonArray();
        for (JsonObject center : centers.subList(0, Math.min(3, centers.size()))) {
            JsonObject item = new JsonObject();
            item.addProperty("name", text(center, "name"));
            item.addProperty("image", text(center, "image"));
            item.addProperty("detailsLink", text(center, "detailsLink"));
            list.add(item);
        }
        JsonObject nioCenters = new JsonObject();
        nioCenters.add("list", list);
        page.add("nioCenters", nioCenters);
        return page;
    }

    private static JsonArray byValue(JsonArray items, String key, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement item : items) {
            if (value != null && value.equals(text(item.getAsJsonObject(), key))) {
                found.add(item);
            }
        }
        return found;
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : "";
    }
}
