// Part of the back-end stand-in (see BackendServer), reached through OwnerServicesHandler: the my-car tab
// (api/1/mycar/...), from backend/mycar.json, in the BaseResponse envelope:
// - the account's orders and saved configurations as title cards: the car type's name and
//   pictures, the state's words, a shipped car's arrival day and a car at its delivery centre's
//   pickup day, centre and tips, all worked out from now;
// - the page of a car type (the general one for none or an unknown type) with the advisors of
//   the given order;
// - a saved configuration of the account deleted.
package cn.com.evsano.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

class MyCarHandler {

    private final JsonObject data;

    MyCarHandler() throws java.io.IOException {
        data = JsonParser.parseString(BackendServer.readResource("mycar.json")).getAsJsonObject();
    }

    synchronized MockResponse handle(String path, RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        switch (path) {
            case "/api/1/mycar/orders": {
                JsonArray cards = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("orders")) {
                    JsonObject order = e.getAsJsonObject();
                    if (order.get("account").getAsString().equals(url.queryParameter("account"))) {
                        cards.add(card(order));
                    }
                }
                return OwnerServicesHandler.reply("0000", null, cards);
            }
            case "/api/1/mycar/page": {
                String carType = url.queryParameter("car_type");
                JsonObject page = null;
                for (JsonElement e : data.getAsJsonArray("pages")) {
                    String type = e.getAsJsonObject().get("car_type").getAsString();
                    if (type.equals(carType) || (page == null && type.isEmpty())) {
                        page = e.getAsJsonObject();
                    }
                }
                JsonObject reply = page.deepCopy();
                reply.addProperty("carType", reply.remove("car_type").getAsString());
                JsonElement fellows = data.getAsJsonObject("fellows").get(String.valueOf(url.queryParameter("order_no")));
                reply.add("fellows", fellows == null ? new JsonArray() : fellows);
                return OwnerServicesHandler.reply("0000", null, reply);
            }
            case "/api/1/mycar/conf/delete": {
                Map<String, String> form = BackendServer.form(request);
                for (Iterator<JsonElement> it = data.getAsJsonArray("orders").iterator(); it.hasNext(); ) {
                    JsonObject order = it.next().getAsJsonObject();
                    if (order.get("account").getAsString().equals(form.get("account"))
                            && order.get("order_no").getAsString().equals(form.get("order_no"))
                            && order.get("status").getAsString().equals("SAVED")) {
                        it.remove();
                        return OwnerServicesHandler.reply("0000", null, null);
                    }
                }
                return OwnerServicesHandler.reply("4004", "No such configuration", null);
            }
            default:
                return null;
        }
    }

    private JsonObject card(JsonObject order) {
        String orderNo = order.get("order_no").getAsString();
        String status = order.get("status").getAsString();
        JsonObject type = data.getAsJsonObject("car_types").getAsJsonObject(order.get("car_type").getAsString());
        JsonObject card = new JsonObject();
        card.addProperty("orderNo", orderNo);
        card.addProperty("carType", order.get("car_type").getAsString());
        card.addProperty("title", type.get("name").getAsString());
        card.addProperty("image", type.get("image").getAsString());
        card.addProperty("bgImage", type.get("bg_image").getAsString());
        card.addProperty("confText", order.get("conf").getAsString());
        JsonObject action = new JsonObject();
        LocalDate today = LocalDate.now();
        switch (status) {
            case "SAVED":
                card.addProperty("status", "心愿单");
                action.addProperty("title", "立即下订");
                action.addProperty("link", "nio://conf.vom/conf?car_type=" + order.get("car_type").getAsString());
                break;
            case "SHIPPING":
                card.addProperty("status", "运输中");
                card.addProperty("sendCarTips", "预计" + today.plusDays(order.get("arrive_in_days").getAsLong()) + "到达交付中心");
                break;
            case "WAIT_PICKUP": {
                card.addProperty("status", "待提车");
                long days = order.get("pickup_in_days").getAsLong();
                JsonObject centre = data.getAsJsonObject("centres").getAsJsonObject(order.get("dc").getAsString());
                JsonObject pickup = new JsonObject();
                pickup.addProperty("tips", days > 0 ? "爱车已到达交付中心，请在" + days + "天内提车" : "爱车已到达交付中心，请尽快提车");
                pickup.addProperty("deliverTime", today.plusDays(days).toString());
                pickup.addProperty("dcName", centre.get("name").getAsString());
                pickup.addProperty("dcAddress", centre.get("address").getAsString());
                card.add("pickupInfo", pickup);
                break;
            }
            default:
                card.addProperty("status", "交付准备中");
                break;
        }
        if (!action.has("link")) {
            action.addProperty("title", "查看订单");
            action.addProperty("link", "nio://order.vom/detail?orderNo=" + orderNo);
        }
        card.add("action", action);
        return card;
    }
}
