// Part of the back-end stand-in (see BackendServer): the order service's endpoints of the order
// screens, served from backend/car-order.json. An order's refund banks are the banks
// that take refunds; an order is cancelled for one of the cancel reasons unless it is cancelled
// already, and stays cancelled while the server runs. An intention order's amount left to pay is
// its fee less what was paid; its notice is the one of its type; it is confirmed once, from
// unconfirmed, and its owner is written to it (a name and an 11-digit mobile number). An order's
// sales promotions are those for its car model that have not ended. The delivery cities are the
// cities of the open delivery centres (backend/order-delivery.json); an intention order is placed for a
// name, an 11-digit mobile number and a delivery centre of the city, and waits for its confirm; a
// used car is shown with its service packages and sold once, for a deposit order; an inviter is
// bound to an account once, and must be an owner. A car order's detail is served by order, its
// contracts are listed, and a contract's file is made from its text. A charger-move order is served
// by number, its invoice's file (made from its lines) named where it has one. An order's detail page
// is served with the money left to pay (fee less paid) and the advisors of its delivery centre; a
// loan's info text is served by its key (product and finance status).
package cn.com.evsano.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

class CarOrderHandler implements BackendServer.Handler {
    private static final String BASE = "/app/api/vom/v1/order/";

    private final JsonArray banks;
    private final JsonArray cancelReasons;
    private final JsonArray orders;
    private final JsonObject notices;
    private final JsonArray salesPromotions;
    private final JsonArray usedCars;
    private final JsonArray servicePacks;
    private final JsonArray owners;
    private final JsonArray deliveryCenters;
    private final java.util.Map<String, JsonObject> inviters = new java.util.HashMap<>();
    private int orderCount;
    private final JsonArray carDetails;
    private final JsonArray contracts;
    private final JsonArray peMoves;
    private final JsonArray orderDetails;
    private final JsonArray fellows;
    private final JsonObject financeTexts;

    CarOrderHandler() throws java.io.IOException {
        JsonObject data = JsonParser.parseString(BackendServer.readResource("car-order.json")).getAsJsonObject();
        banks = data.getAsJsonArray("banks");
        cancelReasons = data.getAsJsonArray("cancel_reasons");
        orders = data.getAsJsonArray("orders");
        notices = data.getAsJsonObject("notices");
        salesPromotions = data.getAsJsonArray("sales_promotions");
        usedCars = data.getAsJsonArray("used_cars");
        carDetails = data.getAsJsonArray("car_details");
        contracts = data.getAsJsonArray("contracts");
        peMoves = data.getAsJsonArray("pe_moves");
        orderDetails = data.getAsJsonArray("order_details");
        fellows = data.getAsJsonArray("fellows");
        financeTexts = data.getAsJsonObject("finance_texts");
        servicePacks = data.getAsJsonArray("service_packs");
        owners = data.getAsJsonArray("owners");
        deliveryCenters = JsonParser.parseString(BackendServer.readResource("order-delivery.json")).getAsJsonObject().getAsJsonArray("delivery_centers");
    }

    /** A new car order (a saved configuration's), nothing paid yet: its detail is served by number. */
    synchronized void addCarOrder(String orderNo, String title, java.math.BigDecimal amount) {
        JsonObject base = new JsonObject();
        base.addProperty("orderNo", orderNo);
        base.addProperty("title", title);
        base.addProperty("orderStatus", "unpaid");
        base.addProperty("payAmount", amount);
        base.addProperty("totalAmount", amount);
        JsonObject detail = new JsonObject();
        detail.addProperty("order_no", orderNo);
        detail.add("baseInfo", base);
        carDetails.add(detail);
    }

    @Override
    public synchronized MockResponse handle(RecordedRequest request) throws Exception {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        if (path.equals("/app/api/vom/v1/common/text") && "GET".equals(request.getMethod())) {
            String key = url.queryParameter("key");
            if (key == null || !financeTexts.has(key)) {
                return BackendServer.reply("text_not_found", "没有说明", null);
            }
            return BackendServer.reply("success", "", financeTexts.get(key));
        }
        if (!path.startsWith(BASE)) {
            return null;
        }
        String name = path.substring(BASE.length());
        if (name.equals("get_refund_bank_list") && "GET".equals(request.getMethod())) {
            if (order(url.queryParameter("order_id")) == null) {
                return BackendServer.reply("order_not_found", "订单不存在", null);
            }
            JsonArray list = new JsonArray();
            for (JsonElement bank : banks) {
                if (bank.getAsJsonObject().get("refund").getAsBoolean()) {
                    JsonObject item = bank.getAsJsonObject().deepCopy();
                    item.remove("refund");
                    list.add(item);
                }
            }
            JsonObject result = new JsonObject();
            result.add("bank_list", list);
            return BackendServer.reply("success", "", result);
        }
        if (name.equals("get_cancel_reasons") && "GET".equals(request.getMethod())) {
            return BackendServer.reply("success", "", cancelReasons);
        }
        if (name.equals("cancel_order") && "POST".equals(request.getMethod())) {
            JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
            JsonObject order = order(text(body, "order_id"));
            if (order == null) {
                return BackendServer.reply("order_not_found", "订单不存在", null);
            }
            if (!isReason(text(body, "reason"))) {
                return BackendServer.reply("invalid_reason", "请选择取消原因", null);
            }
            if ("cancelled".equals(text(order, "status"))) {
                return BackendServer.reply("order_cancelled", "订单已取消", null);
            }
            order.addProperty("status", "cancelled");
            order.addProperty("cancel_reason", text(body, "reason"));
            return BackendServer.reply("success", "", null);
        }
        if (name.equals("intention/pay_amount") && "GET".equals(request.getMethod())) {
            JsonObject order = order(url.queryParameter("order_no"));
            if (order == null) {
                return BackendServer.reply("order_not_found", "订单不存在", null);
            }
            double fee = order.get("intention_fee").getAsDouble();
            double paid = order.get("paid").getAsDouble();
            JsonObject amount = new JsonObject();
            amount.addProperty("total_amount", fee);
            amount.addProperty("paid_amount", paid);
            amount.addProperty("pay_amount", Math.max(0, fee - paid));
            return BackendServer.reply("success", "", amount);
        }
        if (name.equals("intention/notice") && "GET".equals(request.getMethod())) {
            JsonObject order = order(url.queryParameter("order_no"));
            if (order == null || !notices.has(text(order, "type"))) {
                return BackendServer.reply("notice_not_found", "没有说明", null);
            }
            return BackendServer.reply("success", "", notices.get(text(order, "type")));
        }
        if (name.equals("intention/confirm") && "POST".equals(request.getMethod())) {
            JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
            JsonObject order = order(text(body, "order_no"));
            if (order == null) {
                return BackendServer.reply("order_not_found", "订单不存在", null);
            }
            if (!"intention_unconfirmed".equals(text(order, "status"))) {
                return BackendServer.reply("order_status_error", "订单状态已变化", null);
            }
            order.addProperty("status", "intention_confirmed");
            return BackendServer.reply("success", "", new com.google.gson.JsonPrimitive("intention_confirmed"));
        }
        if (name.equals("sales_promotions") && "GET".equals(request.getMethod())) {
            JsonObject order = order(url.queryParameter("order_no"));
            if (order == null) {
                return BackendServer.reply("order_not_found", "订单不存在", null);
            }
            String model = text(order, "model");
            String today = java.time.LocalDate.now().toString();
            JsonArray list = new JsonArray();
            for (JsonElement item : salesPromotions) {
                JsonObject promotion = item.getAsJsonObject();
                if (promotion.getAsJsonArray("models").contains(new com.google.gson.JsonPrimitive(model))
                        && text(promotion, "end_date").compareTo(today) >= 0) {
                    JsonObject row = new JsonObject();
                    row.addProperty("name", text(promotion, "name"));
                    row.addProperty("desc", text(promotion, "desc"));
                    list.add(row);
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("title", "购车权益");
            result.addProperty("sales_promotion_name", model + " 预订权益");
            result.addProperty("sales_promotion_desc", "共" + list.size() + "项权益");
            result.addProperty("link_title", "查看权益细则");
            result.addProperty("link", "nio://order.vom/equity_rules?orderNo=" + text(order, "order_id"));
            result.add("sales_promotions", list);
            return BackendServer.reply("success", "", result);
        }
        if (name.equals("delivery_cities") && "GET".equals(request.getMethod())) {
            JsonArray cities = new JsonArray();
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (JsonElement item : deliveryCenters) {
                JsonObject center = item.getAsJsonObject();
                if (!"N".equals(text(center, "state")) && seen.add(text(center, "city_id"))) {
                    JsonObject city = new JsonObject();
                    city.addProperty("province_id", text(center, "province_id"));
                    city.addProperty("province_name", text(center, "province"));
                    city.addProperty("city_id", text(center, "city_id"));
                    city.addProperty("city_name", text(center, "city"));
                    cities.add(city);
                }
            }
            return BackendServer.reply("success", "", cities);
        }
        if (name.equals("intention/create") && "POST".equals(request.getMethod())) {
            JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
            JsonObject deliver = body.has("deliver_info") && body.get("deliver_info").isJsonObject() ? body.getAsJsonObject("deliver_info") : null;
            if (text(body, "name").isEmpty() || !text(body, "phone").matches("1\\d{10}")) {
                return BackendServer.reply("person_invalid", "请填写姓名和11位手机号", null);
            }
            if (deliver == null || !isCenterOf(text(deliver, "deliver_center_id"), text(body, "city_id"))) {
                return BackendServer.reply("center_invalid", "请选择所在城市的交付中心", null);
            }
            JsonObject order = new JsonObject();
            order.addProperty("order_id", "I" + (3001 + orderCount++));
            order.addProperty("type", "intention");
            order.addProperty("status", "intention_unconfirmed");
            order.addProperty("model", "ES6");
            order.addProperty("intention_fee", 5000);
            order.addProperty("paid", 0);
            order.addProperty("owner_name", text(body, "name"));
            order.addProperty("owner_phone", text(body, "phone"));
            order.addProperty("deliver_center_id", text(deliver, "deliver_center_id"));
            orders.add(order);
            return BackendServer.reply("success", "", order.get("order_id"));
        }
        if (name.equals("used_car") && "GET".equals(request.getMethod())) {
            JsonObject car = usedCar(url.queryParameter("car_id"));
            if (car == null || car.get("sold").getAsBoolean()) {
                return BackendServer.reply("car_not_on_sale", "该车辆已售出", null);
            }
            JsonObject result = car.deepCopy();
            result.remove("packs");
            result.remove("sold");
            return BackendServer.reply("success", "", result);
        }
        if (name.equals("used_car/service_packs") && "GET".equals(request.getMethod())) {
            JsonObject car = usedCar(url.queryParameter("car_id"));
            JsonArray packs = new JsonArray();
            for (JsonElement pack : servicePacks) {
                if (car != null && car.getAsJsonArray("packs").contains(pack.getAsJsonObject().get("id"))) {
                    packs.add(pack.deepCopy());
                }
            }
            return BackendServer.reply("success", "", packs);
        }
        if (name.equals("used_car/create") && "POST".equals(request.getMethod())) {
            JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
            JsonObject car = usedCar(text(body, "car_id"));
            if (car == null || car.get("sold").getAsBoolean()) {
                return BackendServer.reply("car_not_on_sale", "该车辆已售出", null);
            }
            if (text(body, "name").isEmpty() || !text(body, "phone").matches("1\\d{10}")) {
                return BackendServer.reply("person_invalid", "请填写姓名和11位手机号", null);
            }
            if (!isCenterOf(text(body, "deliver_center_id"), null)) {
                return BackendServer.reply("center_invalid", "请选择交付中心", null);
            }
            car.addProperty("sold", true);
            JsonObject order = new JsonObject();
            order.addProperty("order_id", "U" + (4001 + orderCount++));
            order.addProperty("type", "used_car");
            order.addProperty("status", "deposit_unpaid");
            order.addProperty("car_id", text(car, "car_id"));
            order.addProperty("intention_fee", car.get("deposit").getAsDouble());
            order.addProperty("paid", 0);
            orders.add(order);
            return BackendServer.reply("success", "", order.get("order_id"));
        }
        if (name.equals("bind_inviter") && "POST".equals(request.getMethod())) {
            JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
            JsonObject inviter = body.has("inviter_person") ? body.getAsJsonObject("inviter_person") : new JsonObject();
            String account = text(body, "account_id");
            if (inviters.containsKey(account)) {
                return BackendServer.reply("inviter_bound", "已绑定过邀请人", null);
            }
            for (JsonElement owner : owners) {
                if (text(owner.getAsJsonObject(), "name").equals(text(inviter, "name"))
                        && text(owner.getAsJsonObject(), "phone").equals(text(inviter, "phone"))) {
                    inviters.put(account, inviter);
                    return BackendServer.reply("success", "", null);
                }
            }
            return BackendServer.reply("inviter_not_owner", "邀请人须为车主", null);
        }
        if (name.equals("car_detail") && "GET".equals(request.getMethod())) {
            for (JsonElement item : carDetails) {
                if (text(item.getAsJsonObject(), "order_no").equals(url.queryParameter("order_no"))) {
                    JsonObject detail = item.getAsJsonObject().deepCopy();
                    detail.remove("order_no");
                    return BackendServer.reply("success", "", detail);
                }
            }
            return BackendServer.reply("order_not_found", "订单不存在", null);
        }
        if (name.equals("contracts") && "GET".equals(request.getMethod())) {
            JsonArray list = new JsonArray();
            for (JsonElement item : contracts) {
                if (text(item.getAsJsonObject(), "order_no").equals(url.queryParameter("order_no"))) {
                    JsonObject contract = item.getAsJsonObject().deepCopy();
                    contract.remove("pages");
                    list.add(contract);
                }
            }
            return BackendServer.reply("success", "", list);
        }
        if (name.equals("contract/file") && "GET".equals(request.getMethod())) {
            for (JsonElement item : contracts) {
                JsonObject contract = item.getAsJsonObject();
                if (text(contract, "contract_no").equals(url.queryParameter("contract_no")) && contract.getAsJsonArray("pages").size() > 0) {
                    StringBuilder file = new StringBuilder("%PDF-1.4\n% " + text(contract, "contract_name") + "\n");
                    for (JsonElement line : contract.getAsJsonArray("pages")) {
                        file.append(line.getAsString()).append('\n');
                    }
                    return new MockResponse().setHeader("Content-Type", "application/pdf").setBody(file.append("%%EOF\n").toString());
                }
            }
            return new MockResponse().setResponseCode(404);
        }
        if (name.equals("detail") && "GET".equals(request.getMethod())) {
            return orderDetail(url.queryParameter("order_no"));
        }
        if (name.startsWith("pe_move/") && "GET".equals(request.getMethod())) {
            for (JsonElement item : peMoves) {
                JsonObject move = item.getAsJsonObject();
                if (!text(move, "order_no").equals(url.queryParameter("order_no"))) {
                    continue;
                }
                if (name.equals("pe_move/invoice_file")) {
                    StringBuilder file = new StringBuilder("%PDF-1.4\n");
                    for (JsonElement line : move.getAsJsonArray("invoice_lines")) {
                        file.append(line.getAsString()).append('\n');
                    }
                    return new MockResponse().setHeader("Content-Type", "application/pdf").setBody(file.append("%%EOF\n").toString());
                }
                JsonObject detail = move.deepCopy();
                detail.remove("invoice_lines");
                if (move.getAsJsonArray("invoice_lines").size() > 0) {
                    detail.getAsJsonObject("invoice_info").getAsJsonObject("data").addProperty("file_url",
                            url.newBuilder().encodedPath(BASE + "pe_move/invoice_file").build().toString());
                }
                return BackendServer.reply("success", "", detail);
            }
            return BackendServer.reply("order_not_found", "订单不存在", null);
        }
        if (name.equals("update_order") && "POST".equals(request.getMethod())) {
            JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
            JsonObject change = body.getAsJsonObject("request");
            JsonObject order = change == null ? null : order(text(change, "order_no"));
            if (order == null) {
                return BackendServer.reply("order_not_found", "订单不存在", null);
            }
            if (text(change, "owner_name").isEmpty() || !text(change, "owner_phone").matches("1\\d{10}")) {
                return BackendServer.reply("owner_invalid", "请填写车主姓名和11位手机号", null);
            }
            order.addProperty("owner_name", text(change, "owner_name"));
            order.addProperty("owner_phone", text(change, "owner_phone"));
            return BackendServer.reply("success", "", null);
        }
        return null;
    }

    /** An open delivery centre, in the city when one is named. */
    /**
     * An order's detail page: the order, its loan's payments, the intention money left to pay (fee
     * less paid), its user and the advisors of its delivery centre with the centre's tips.
     */
    private MockResponse orderDetail(String orderNo) {
        for (JsonElement element : orderDetails) {
            JsonObject detail = element.getAsJsonObject();
            if (!text(detail, "order_no").equals(orderNo)) {
                continue;
            }
            JsonObject order = detail.getAsJsonObject("order").deepCopy();
            order.addProperty("order_no", orderNo);
            JsonObject result = new JsonObject();
            result.add("order", order);
            if (detail.has("loan_payment")) {
                result.add("loan_payment", detail.get("loan_payment"));
            }
            double fee = detail.get("intention_fee").getAsDouble();
            double paid = detail.get("paid").getAsDouble();
            JsonObject amount = new JsonObject();
            amount.addProperty("total_amount", fee);
            amount.addProperty("paid_amount", paid);
            amount.addProperty("pay_amount", Math.max(0, fee - paid));
            result.add("pay_amount", amount);
            JsonObject user = new JsonObject();
            user.addProperty("account_id", text(detail, "account_id"));
            result.add("user", user);
            JsonObject params = new JsonObject();
            JsonArray list = new JsonArray();
            String center = text(order, "delivery_center");
            for (JsonElement fellow : fellows) {
                if (!center.isEmpty() && text(fellow.getAsJsonObject(), "delivery_center").equals(center)) {
                    JsonObject item = fellow.getAsJsonObject().deepCopy();
                    item.remove("delivery_center");
                    list.add(item);
                }
            }
            params.add("fellows", list);
            if (list.size() > 0) {
                params.addProperty("fellow_tips", "以上顾问将为您提供交付服务，请认准官方顾问");
                params.addProperty("risk_hint", "请勿向顾问个人账户转账，所有款项请通过官方渠道支付");
            }
            result.add("params", params);
            return BackendServer.reply("success", "", result);
        }
        return BackendServer.reply("order_not_found", "订单不存在", null);
    }

    private boolean isCenterOf(String centerId, String cityId) {
        for (JsonElement item : deliveryCenters) {
            JsonObject center = item.getAsJsonObject();
            if (text(center, "id").equals(centerId) && !"N".equals(text(center, "state"))) {
                return cityId == null || text(center, "city_id").equals(cityId);
            }
        }
        return false;
    }

    private JsonObject usedCar(String carId) {
        for (JsonElement item : usedCars) {
            if (text(item.getAsJsonObject(), "car_id").equals(carId)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private boolean isReason(String reason) {
        for (JsonElement item : cancelReasons) {
            if (item.getAsJsonObject().get("reason").getAsString().equals(reason)) {
                return true;
            }
        }
        return false;
    }

    JsonObject order(String orderId) {
        for (JsonElement item : orders) {
            if (item.getAsJsonObject().get("order_id").getAsString().equals(orderId)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
