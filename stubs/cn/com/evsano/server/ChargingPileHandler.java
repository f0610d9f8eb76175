// Part of the back-end stand-in (see BackendServer): the charging area's endpoints, served from
// backend/chargingpile.json. Station comments are listed (AES-encrypted, as the real service sends
// them), liked, unliked and deleted; the store keeps the changes while the server runs. The user's
// charging orders are paged, newest first.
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

    ChargingPileHandler() throws java.io.IOException {
        JsonObject data = JsonParser.parseString(BackendServer.readResource("chargingpile.json")).getAsJsonObject();
        comments = data.getAsJsonArray("comments");
        orders = data.getAsJsonArray("orders");
    }

    @Override
    public synchronized MockResponse handle(RecordedRequest request) throws Exception {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        if (path.equals(ORDERS) && "GET".equals(request.getMethod())) {
            return pageOrders(url);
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
}
