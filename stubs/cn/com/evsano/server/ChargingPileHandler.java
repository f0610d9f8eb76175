// Part of the back-end stand-in (see BackendServer): the charging area's endpoints, served from
// backend/chargingpile.json. Station comments are listed (AES-encrypted, as the real service sends
// them), liked, unliked and deleted; the store keeps the changes while the server runs. The user's
// charging orders are paged, newest first. Power-swap orders are looked up (detail and pay
// status), priced with a coupon (the coupon comes off the service fee first, then the electricity,
// never below zero), settled with a coupon that covers the whole price (the order becomes paid) and
// opened for cash payment; no pay channel is here, so a cash payment leaves the order unpaid. A
// queueing swap may be cancelled. The feedback form's photos are taken (each part's file name kept
// under an address of this server) and its feedback is filed (text needed, photos only those
// uploaded here) under a new id. A share template's content is given for a landing page, its
// address made from the template's page and the banner's id. A charging session's order is looked up
// and started (a prepaid one only once prepaid; then it is charging), and a station's activities
// are listed. The user's saved routes are paged, newest first, removed by id, and a planned route is saved. A connector's parking lock is lowered for a user within 200 m of it (once). The grid operator's sign-in (status INIT) gives a new token and its V2G page. A finished swap's share poster is made from its order (station, car, day).
package cn.com.evsano.server;

import com.example.cryptolibrary.AESUtilsII;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

class ChargingPileHandler implements BackendServer.Handler {
    private static final String COMMENTS = "/pe/app/comment/v1/comments";

    private static final String ORDERS = "/pe/app/charging/v1/orders";

    private final JsonArray comments;

    private final JsonArray orders;

    private final JsonArray swapOrders;

    private final JsonArray shareTemplates;

    private final JsonArray sessions;

    private final JsonArray stationActivities;

    private final JsonArray parkLocks;

    private final JsonArray routeCollections;

    private static final String ROUTE_COLLECTIONS = "/pe/app/route/v1/collections";

    private static final String SWAP_ORDERS = "/pe/app/swap/v1/orders/";

    private static final String COUPON_PRICE = "/pe/app/coupon/v1/";

    private static final String SWAP_SETTLEMENT = "/pe/app/swap/v1/coupon/settlement";

    private static final String PAY = "/pe/app/charging/v1/orders/";

    private static final String FEEDBACK_IMAGES = "/pe/app/feedback/v1/images";

    private static final String FEEDBACK_COMMIT = "/pe/app/feedback/v1/commit";

    private final List<String> uploadedImages = new ArrayList<>();

    private final JsonArray feedbacks = new JsonArray();

    ChargingPileHandler() throws java.io.IOException {
        JsonObject data = JsonParser.parseString(BackendServer.readResource("chargingpile.json")).getAsJsonObject();
        comments = data.getAsJsonArray("comments");
        orders = data.getAsJsonArray("orders");
        swapOrders = data.getAsJsonArray("swap_orders");
        shareTemplates = data.getAsJsonArray("share_templates");
        sessions = data.getAsJsonArray("sessions");
        stationActivities = data.getAsJsonArray("station_activities");
        parkLocks = data.getAsJsonArray("park_locks");
        routeCollections = data.getAsJsonArray("route_collections");
    }

    @Override
    public synchronized MockResponse handle(RecordedRequest request) throws Exception {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        if (path.equals(ORDERS) && "GET".equals(request.getMethod())) {
            return pageOrders(url);
        }
        if (path.equals(ROUTE_COLLECTIONS) && !"POST".equals(request.getMethod())) {
            return "GET".equals(request.getMethod()) ? pageRouteCollections(url) : removeRouteCollections(url);
        }
        if (path.equals(ROUTE_COLLECTIONS)) {
            return saveRouteCollection(JsonParser.parseString(request.getBody().clone().readUtf8()).getAsJsonObject());
        }
        MockResponse session = handleSession(request, path);
        if (session != null) {
            return session;
        }
        if (path.equals("/pe/app/sgc/v1/login") && "GET".equals(request.getMethod())) {
            if (!"INIT".equals(url.queryParameter("status"))) {
                return reply("invalid_param", "unknown sign-in status", null);
            }
            JsonObject token = new JsonObject();
            token.addProperty("token", java.util.UUID.randomUUID().toString());
            token.addProperty("h5_url", url.resolve("/pe/h5/sgc/v2g").newBuilder()
                    .addQueryParameter("token", token.get("token").getAsString()).build().toString());
            return replyData("success", null, token);
        }
        if (path.equals("/pe/app/share/v1/swap") && "GET".equals(request.getMethod())) {
            JsonObject order = findSwapOrder(String.valueOf(url.queryParameter("id")));
            int status = order == null ? 0 : order.get("status").getAsInt();
            if (status == 0 || status == 4) {
                return reply("order_not_found", "no finished swap of this id", null);
            }
            JsonObject info = new JsonObject();
            info.addProperty("title", "我在" + order.get("station_name").getAsString() + "完成换电");
            info.addProperty("desc", order.get("car_model").getAsString() + " 于 "
                    + new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(new java.util.Date(order.get("swap_time").getAsLong())) + " 换电");
            info.addProperty("image_url", url.resolve("/files/share/swap.png").toString());
            info.addProperty("url", url.resolve("/pe/h5/swap_share").newBuilder().addQueryParameter("id", url.queryParameter("id")).build().toString());
            return replyData("success", null, info);
        }
        if (path.equals("/pe/app/share/v1/landing") && "GET".equals(request.getMethod())) {
            for (JsonElement e : shareTemplates) {
                JsonObject template = e.getAsJsonObject();
                if (template.get("id").getAsString().equals(url.queryParameter("id"))) {
                    JsonObject info = new JsonObject();
                    info.add("title", template.get("title"));
                    info.add("desc", template.get("desc"));
                    info.addProperty("image_url", url.resolve("/" + template.get("image_url").getAsString()).toString());
                    info.addProperty("url", url.resolve("/" + template.get("path").getAsString()).newBuilder()
                            .addQueryParameter("rid", url.queryParameter("hash")).build().toString());
                    return replyData("success", null, info);
                }
            }
            return reply("template_not_found", "no such share template", null);
        }
        if (path.equals(FEEDBACK_IMAGES) && "POST".equals(request.getMethod())) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(request.getBody().clone().readUtf8());
            JsonArray urls = new JsonArray();
            while (m.find()) {
                String address = url.resolve("/files/feedback/" + uploadedImages.size() + "-" + m.group(1)).toString();
                uploadedImages.add(address);
                urls.add(address);
            }
            JsonObject data = new JsonObject();
            data.add("urls", urls);
            return replyData("success", null, data);
        }
        if (path.equals(FEEDBACK_COMMIT) && "POST".equals(request.getMethod())) {
            JsonObject body = JsonParser.parseString(request.getBody().clone().readUtf8()).getAsJsonObject();
            if (!body.has("content") || body.get("content").getAsString().trim().isEmpty()) {
                return reply("invalid_param", "content is empty", null);
            }
            for (JsonElement image : body.has("images") ? body.getAsJsonArray("images") : new JsonArray()) {
                if (!uploadedImages.contains(image.getAsString())) {
                    return reply("invalid_param", "image not uploaded: " + image.getAsString(), null);
                }
            }
            body.addProperty("feedback_id", "FB" + (feedbacks.size() + 1));
            feedbacks.add(body);
            JsonObject data = new JsonObject();
            data.addProperty("feedback_id", body.get("feedback_id").getAsString());
            return replyData("success", null, data);
        }
        MockResponse swap = handleSwap(request, path);
        if (swap != null) {
            return swap;
        }
        if (!path.startsWith(COMMENTS)) {
            return null;
        }
        if (path.equals(COMMENTS) && "GET".equals(request.getMethod())) {
            return listComments(url);
        }
        String[] parts = path.substring(COMMENTS.length() + 1).split("/");
        JsonObject comment = find(parts[0]);
        if (comment == null) {
            return reply("comment_not_found", "comment not found", null);
        }
        if (parts.length == 1 && "DELETE".equals(request.getMethod())) {
            if (!comment.get("is_comment_owner").getAsBoolean()) {
                return reply("forbidden", "not your comment", null);
            }
            comments.remove(comment);
            return reply("success", null, null);
        }
        if (parts.length == 2 && parts[1].equals("like") && "POST".equals(request.getMethod())) {
            JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
            String action = body.has("action") ? body.get("action").getAsString() : "";
            boolean liked = comment.get("thumb_up_by_me").getAsBoolean();
            int count = comment.get("thumb_up_num").getAsInt();
            if ("like".equals(action) && !liked) {
                comment.addProperty("thumb_up_by_me", true);
                comment.addProperty("thumb_up_num", count + 1);
            } else if ("unlike".equals(action) && liked) {
                comment.addProperty("thumb_up_by_me", false);
                comment.addProperty("thumb_up_num", count - 1);
            } else {
                return reply("invalid_action", "cannot " + action + " this comment", null);
            }
            return reply("success", null, null);
        }
        return null;
    }

    /** The station's comments; sort_type 1 puts the most liked first, otherwise the newest. */
    private MockResponse listComments(HttpUrl url) throws Exception {
        String spotId = url.queryParameter("spot_id");
        String sortType = url.queryParameter("sort_type");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : comments) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("spot_id").getAsString().equals(spotId)) {
                found.add(c);
            }
        }
        Comparator<JsonObject> order = "1".equals(sortType)
                ? Comparator.comparingInt((JsonObject c) -> c.get("thumb_up_num").getAsInt()).reversed()
                : Comparator.comparingLong((JsonObject c) -> c.get("posted_at").getAsLong()).reversed();
        found.sort(order);
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        JsonObject payload = new JsonObject();
        payload.add("comment_list", list);
        return reply("success", null, AESUtilsII.encrypt(payload.toString()));
    }

    /** Page current_page (from 1) of page_size orders, newest first. */
    private MockResponse pageOrders(HttpUrl url) {
        int page = Integer.parseInt(url.queryParameter("current_page"));
        int size = Integer.parseInt(url.queryParameter("page_size"));
        if (page < 1 || size < 1) {
            return reply("invalid_param", "bad page", null);
        }
        List<JsonObject> all = new ArrayList<>();
        orders.forEach(e -> all.add(e.getAsJsonObject()));
        all.sort(Comparator.comparingLong((JsonObject o) -> o.get("start_time").getAsLong()).reversed());
        JsonArray pageItems = new JsonArray();
        int from = (page - 1) * size;
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            pageItems.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", all.size());
        data.addProperty("has_more", from + size < all.size());
        data.add("orders", pageItems);
        return replyData("success", null, data);
    }

    /** A page of the saved routes, newest first, with the count of all. */
    private MockResponse pageRouteCollections(HttpUrl url) {
        int page = Integer.parseInt(url.queryParameter("current_page"));
        int size = Integer.parseInt(url.queryParameter("page_size"));
        if (page < 1 || size < 1) {
            return reply("invalid_param", "bad page", null);
        }
        List<JsonObject> all = new ArrayList<>();
        routeCollections.forEach(e -> all.add(e.getAsJsonObject()));
        all.sort(Comparator.comparingLong((JsonObject o) -> o.get("collected_at").getAsLong()).reversed());
        JsonArray pageItems = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            pageItems.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total_results", all.size());
        data.add("charging_paths", pageItems);
        return replyData("success", null, data);
    }

    /** Saves a planned route (its id, start and end names and places) as a road book; the answer names it. */
    private MockResponse saveRouteCollection(JsonObject body) {
        if (!body.has("route_id") || body.get("route_id").getAsString().isEmpty()) {
            return reply("invalid_param", "no route to save", null);
        }
        JsonObject route = new JsonObject();
        route.addProperty("road_book_id", "RB-" + body.get("route_id").getAsString());
        route.add("start_name", body.get("start_name"));
        route.add("end_name", body.get("end_name"));
        route.add("start_location", body.get("start_location"));
        route.add("end_location", body.get("end_location"));
        route.addProperty("collected_at", System.currentTimeMillis());
        routeCollections.add(route);
        JsonObject data = new JsonObject();
        data.add("road_book_id", route.get("road_book_id"));
        return replyData("success", null, data);
    }

    /** Removes the saved routes of the comma-separated ids; an id not saved fails the whole call. */
    private MockResponse removeRouteCollections(HttpUrl url) {
        List<JsonElement> found = new ArrayList<>();
        for (String id : String.valueOf(url.queryParameter("ids")).split(",")) {
            JsonElement route = null;
            for (JsonElement e : routeCollections) {
                if (e.getAsJsonObject().get("road_book_id").getAsString().equals(id)) {
                    route = e;
                }
            }
            if (route == null) {
                return reply("route_not_found", "no saved route " + id, null);
            }
            found.add(route);
        }
        found.forEach(routeCollections::remove);
        return reply("success", null, null);
    }

    private MockResponse handleSwap(RecordedRequest request, String path) {
        String method = request.getMethod();
        if (path.startsWith(SWAP_ORDERS) && "GET".equals(method)) {
            String[] parts = path.substring(SWAP_ORDERS.length()).split("/");
            JsonObject order = findSwapOrder(parts[0]);
            if (order == null) {
                return reply("order_not_found", "order not found", null);
            }
            if (parts.length == 1 || (parts.length == 2 && parts[1].equals("status"))) {
                return replyData("success", null, order);
            }
            return null;
        }
        if (path.startsWith(SWAP_ORDERS) && path.endsWith("/cancel") && "POST".equals(method)) {
            JsonObject order = findSwapOrder(path.substring(SWAP_ORDERS.length(), path.length() - "/cancel".length()));
            if (order == null) {
                return reply("order_not_found", "order not found", null);
            }
            if (order.get("status").getAsInt() != 0) {
                return reply("order_not_queueing", "only a queueing order can be cancelled", null);
            }
            order.addProperty("status", 3);
            return reply("success", null, null);
        }
        if (path.startsWith(COUPON_PRICE) && path.endsWith("/price") && "GET".equals(method)) {
            JsonObject order = findSwapOrder(path.substring(COUPON_PRICE.length(), path.length() - "/price".length()));
            if (order == null) {
                return reply("order_not_found", "order not found", null);
            }
            JsonObject coupon = findCoupon(order, request.getRequestUrl().queryParameter("coupon_uuids"));
            if (coupon == null) {
                return reply("coupon_not_found", "coupon not usable for this order", null);
            }
            return replyData("success", null, couponPrice(order, coupon.get("amount").getAsDouble()));
        }
        if (path.equals(SWAP_SETTLEMENT) && "POST".equals(method)) {
            JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
            JsonObject order = findSwapOrder(body.get("order_id").getAsString());
            if (order == null) {
                return reply("order_not_found", "order not found", null);
            }
            if (order.get("is_paid").getAsBoolean()) {
                return reply("order_paid", "order already paid", null);
            }
            JsonObject coupon = body.has("coupon_issue_id") ? findCoupon(order, body.get("coupon_issue_id").getAsString()) : null;
            if (coupon == null) {
                return reply("coupon_not_found", "coupon not usable for this order", null);
            }
            JsonObject price = couponPrice(order, coupon.get("amount").getAsDouble());
            if (price.getAsJsonObject("total_charge").get("actual").getAsDouble() > 0) {
                return reply("cash_needed", "the coupon does not cover the order", null);
            }
            order.addProperty("is_paid", true);
            order.addProperty("status", 2);
            order.addProperty("paid_time", System.currentTimeMillis());
            order.addProperty("coupon_fee", order.get("actual_price").getAsDouble());
            order.add("coupon_info", coupon);
            order.add("coupon_list", new JsonArray());
            return reply("success", null, null);
        }
        if (path.startsWith(PAY) && path.endsWith("/pay") && "POST".equals(method)) {
            String orderId = path.substring(PAY.length(), path.length() - "/pay".length());
            JsonObject order = findSwapOrder(orderId);
            if (order == null) {
                return null;
            }
            if (order.get("is_paid").getAsBoolean()) {
                return reply("order_paid", "order already paid", null);
            }
            JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
            double amount = order.get("actual_price").getAsDouble();
            if (body.has("coupon_issue_ids") && !body.get("coupon_issue_ids").isJsonNull()) {
                JsonObject coupon = findCoupon(order, body.get("coupon_issue_ids").getAsString());
                if (coupon == null) {
                    return reply("coupon_not_found", "coupon not usable for this order", null);
                }
                amount = couponPrice(order, coupon.get("amount").getAsDouble()).getAsJsonObject("total_charge").get("actual").getAsDouble();
            }
            JsonObject pay = new JsonObject();
            pay.addProperty("pay_no", "PAY-" + orderId + "-" + System.nanoTime());
            pay.addProperty("order_id", orderId);
            pay.addProperty("amount", amount);
            return replyData("success", null, pay);
        }
        return null;
    }

    /** A session's order, its start, and a station's activities. */
    private MockResponse handleSession(RecordedRequest request, String path) {
        if (path.startsWith(ORDERS + "/") && path.indexOf('/', ORDERS.length() + 1) < 0 && "GET".equals(request.getMethod())) {
            JsonObject order = findSession(path.substring(ORDERS.length() + 1));
            return order == null ? null : replyData("success", null, order);
        }
        if (path.equals("/pe/app/charging/v1/start") && "POST".equals(request.getMethod())) {
            JsonObject body = JsonParser.parseString(request.getBody().clone().readUtf8()).getAsJsonObject();
            JsonObject order = findSession(body.has("order_id") ? body.get("order_id").getAsString() : "");
            if (order == null) {
                return reply("order_not_found", "no such order", null);
            }
            if (!"ready".equals(order.get("status").getAsString())) {
                return reply("order_state_error", "订单已开始充电", null);
            }
            if (order.get("need_prepay").getAsBoolean() && !order.get("prepaid").getAsBoolean()) {
                return reply("prepay_required", "请先预存费用", null);
            }
            order.addProperty("status", "charging");
            order.addProperty("status_desc", "充电中");
            order.addProperty("start_time", System.currentTimeMillis());
            JsonObject info = new JsonObject();
            info.add("order_id", order.get("order_id"));
            info.add("status", order.get("status"));
            return replyData("success", null, info);
        }
        if (path.equals("/pe/app/charging/v1/park_lock/lower") && "POST".equals(request.getMethod())) {
            return lowerParkLock(JsonParser.parseString(request.getBody().clone().readUtf8()).getAsJsonObject());
        }
        String stations = "/pe/app/station/v1/";
        if (path.startsWith(stations) && path.endsWith("/activities") && "GET".equals(request.getMethod())) {
            String stationId = path.substring(stations.length(), path.length() - "/activities".length());
            JsonArray list = new JsonArray();
            for (JsonElement e : stationActivities) {
                if (e.getAsJsonObject().get("station_id").getAsString().equals(stationId)) {
                    list.add(e);
                }
            }
            return replyData("success", null, list);
        }
        return null;
    }

    private JsonObject findSession(String orderId) {
        for (JsonElement e : sessions) {
            if (e.getAsJsonObject().get("order_id").getAsString().equals(orderId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The order's prices with a coupon of this amount: off the service fee first, then the electricity. */
    private static JsonObject couponPrice(JsonObject order, double couponAmount) {
        double service = order.get("service_price").getAsDouble();
        double electricity = order.get("electricity_price").getAsDouble();
        double offService = Math.min(service, couponAmount);
        double offElectricity = Math.min(electricity, couponAmount - offService);
        JsonObject price = new JsonObject();
        price.add("total_charge", charge(service + electricity, service + electricity - offService - offElectricity));
        price.add("electricity_charge", charge(electricity, electricity - offElectricity));
        price.add("service_charge", charge(service, service - offService));
        return price;
    }

    private static JsonObject charge(double origin, double actual) {
        JsonObject charge = new JsonObject();
        charge.addProperty("origin", Math.round(origin * 100) / 100.0);
        charge.addProperty("actual", Math.round(actual * 100) / 100.0);
        return charge;
    }

    private static JsonObject findCoupon(JsonObject order, String couponId) {
        if (couponId == null || !order.has("coupon_list")) {
            return null;
        }
        for (JsonElement e : order.getAsJsonArray("coupon_list")) {
            if (e.getAsJsonObject().get("coupon_id").getAsString().equals(couponId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject findSwapOrder(String orderId) {
        for (JsonElement e : swapOrders) {
            if (e.getAsJsonObject().get("order_id").getAsString().equals(orderId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject find(String commentId) {
        for (JsonElement e : comments) {
            if (e.getAsJsonObject().get("comment_id").getAsString().equals(commentId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static MockResponse reply(String resultCode, String message, String data) {
        return replyData(resultCode, message, data == null ? null : new com.google.gson.JsonPrimitive(data));
    }

    private static MockResponse replyData(String resultCode, String message, JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("result_code", resultCode);
        body.addProperty("message", message);
        body.add("data", data);
        body.addProperty("server_time", System.currentTimeMillis());
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(new Gson().toJson(body));
    }

    /** Lowers a connector's lock for a user within 200 m of it; a lowered lock is a state conflict. */
    private MockResponse lowerParkLock(JsonObject body) {
        for (JsonElement element : parkLocks) {
            JsonObject lock = element.getAsJsonObject();
            if (!lock.get("connector_id").getAsString().equals(body.get("connector_id").getAsString())
                    || !lock.get("device_id").getAsString().equals(body.get("device_id").getAsString())) {
                continue;
            }
            String[] user = body.has("user_location") ? body.get("user_location").getAsString().split(",") : new String[0];
            String[] spot = lock.get("location").getAsString().split(",");
            if (user.length != 2) {
                return reply("location_required", "无法获取您的位置", null);
            }
            double km = BackendServer.km(Double.parseDouble(user[1]), Double.parseDouble(user[0]), Double.parseDouble(spot[1]), Double.parseDouble(spot[0]));
            if (km * 1000 > 200) {
                return reply("too_far", "请在车位200米内操作降锁", null);
            }
            if ("down".equals(lock.get("state").getAsString())) {
                return reply("command_lock_state_confilct", "地锁已降下", null);
            }
            lock.addProperty("state", "down");
            JsonObject status = new JsonObject();
            status.addProperty("status", "down");
            return replyData("success", null, status);
        }
        return reply("lock_not_found", "该充电桩没有地锁", null);
    }
}
