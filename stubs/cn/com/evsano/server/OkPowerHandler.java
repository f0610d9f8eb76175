// Part of the back-end stand-in (see BackendServer): the one-key power order service (G07), served
// from backend/okpower.json: an order's progress (steps, staff, photo feedback) by its id, the
// rating of a finished order (once), and joining the order's service group.
package cn.com.evsano.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static cn.com.evsano.server.BackendServer.reply;

public class OkPowerHandler implements BackendServer.Handler {

    private final Map<String, JsonObject> orders = new HashMap<>();

    OkPowerHandler() throws java.io.IOException {
        JsonObject data = JsonParser.parseString(BackendServer.readResource("okpower.json")).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("orders")) {
            orders.put(e.getAsJsonObject().get("order_id").getAsString(), e.getAsJsonObject());
        }
    }

    @Override
    public synchronized MockResponse handle(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        if (!path.startsWith("/okpower/v1/order")) {
            return null;
        }
        String id = request.getRequestUrl().queryParameter("order_id");
        String score = null;
        if ("POST".equals(request.getMethod())) {
            okhttp3.HttpUrl form = okhttp3.HttpUrl.get("http://form/?" + request.getBody().clone().readUtf8());
            id = form.queryParameter("order_id");
            score = form.queryParameter("score");
        }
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
