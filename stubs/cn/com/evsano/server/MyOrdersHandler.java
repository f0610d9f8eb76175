/*
 * Part of the back-end stand-in (see BackendServer): the my-orders endpoints, served from
 * backend/myorders.json. Lists are newest first and paged by offset and limit; an order
 * waiting for payment whose expireTime has passed is answered as closed.
 */
package cn.com.evsano.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

class MyOrdersHandler implements BackendServer.Handler {

    static final String WAITING_PAYMENT = "待支付";
    static final String CLOSED = "已关闭";

    private final JsonObject data;

    MyOrdersHandler() throws java.io.IOException {
        data = JsonParser.parseString(BackendServer.readResource("myorders.json")).getAsJsonObject();
    }

    @Override
    public synchronized MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        if (url == null || !url.encodedPath().startsWith("/myorders/v1/")) {
            return null;
        }
        switch (url.encodedPath()) {
            case "/myorders/v1/orders":
                return page(data.getAsJsonArray("serviceOrders"), url, null);
            case "/myorders/v1/goods/orders":
                return page(data.getAsJsonArray("goodsOrders"), url, url.queryParameter("filterIds"));
            case "/myorders/v1/buycar/orders":
                return page(data.getAsJsonArray("buyCarOrders"), url, null);
            case "/myorders/v1/tabs": {
                JsonArray list = new JsonArray();
                list.add(data.get("tabs"));
                return success(list, 1);
            }
            case "/myorders/v1/order":
                return order(url.queryParameter("orderType"), url.queryParameter("orderNo"));
            default:
                return json(fail("unknown path"));
        }
    }

    private MockResponse page(JsonArray orders, HttpUrl url, String filterIds) {
        int offset;
        int limit;
        try {
            offset = Integer.parseInt(url.queryParameter("offset"));
            limit = Integer.parseInt(url.queryParameter("limit"));
        } catch (NumberFormatException e) {
            return json(fail("offset and limit must be numbers"));
        }
        if (offset < 0 || limit <= 0) {
            return json(fail("offset must be 0 or more and limit more than 0"));
        }
        Set<Integer> statusIds = new HashSet<>();
        if (filterIds != null) {
            for (String id : filterIds.split(",")) {
                if (!id.trim().isEmpty()) {
                    statusIds.add(Integer.parseInt(id.trim()));
                }
            }
        }
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement element : orders) {
            JsonObject order = current(element.getAsJsonObject());
            if (statusIds.isEmpty() || (order.has("statusId") && statusIds.contains(order.get("statusId").getAsInt()))) {
                matching.add(order);
            }
        }
        matching.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        JsonArray pageList = new JsonArray();
        for (int i = offset; i < Math.min(matching.size(), offset + limit); i++) {
            pageList.add(matching.get(i));
        }
        return success(pageList, matching.size());
    }

    private MockResponse order(String orderType, String orderNo) {
        for (String kind : new String[]{"serviceOrders", "goodsOrders", "buyCarOrders"}) {
            for (JsonElement element : data.getAsJsonArray(kind)) {
                JsonObject order = element.getAsJsonObject();
                if (order.get("orderNo").getAsString().equals(orderNo)
                        && (orderType == null || orderType.isEmpty() || orderType.equals(order.get("orderType").getAsString()))) {
                    JsonArray list = new JsonArray();
                    list.add(current(order));
                    return success(list, 1);
                }
            }
        }
        return json(fail("no order " + orderNo));
    }

    /**
     * A copy of the order as it stands now.
     */
    private static JsonObject current(JsonObject order) {
        JsonObject copy = order.deepCopy();
        if (WAITING_PAYMENT.equals(stringOf(copy, "orderStatusName")) && copy.has("expireTime")
                && copy.get("expireTime").getAsLong() < System.currentTimeMillis()) {
            copy.addProperty("orderStatusName", CLOSED);
        }
        return copy;
    }

    private static String stringOf(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsString() : null;
    }

    private static MockResponse success(JsonArray list, int total) {
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", total);
        JsonObject body = new JsonObject();
        body.addProperty("resultCode", "success");
        body.add("data", page);
        return json(body.toString());
    }

    private static String fail(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("resultCode", "fail");
        body.addProperty("message", message);
        return body.toString();
    }

    private static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body);
    }
}
