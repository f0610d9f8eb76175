// Part of the back-end stand-in (see BackendServer): the car-signature endpoints, from
// backend/sign.json, and the CDN stand-in's file store. Uploaded files are kept in memory and
// served at the URL the upload answers. A plan is submitted once per order still to sign: each
// style must be one of its place's styles, and a handwriting style must come with a picture this
// CDN holds; the order is then signed.
package cn.com.evsano.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

class SignHandler implements BackendServer.Handler {
    private static final String SIGNATURE = "/app/api/vom/v1/signature/";
    private static final String FILES = "/cdn/v1/files/";

    private final JsonObject data;
    private final Map<String, byte[]> files = new HashMap<>();

    SignHandler() throws java.io.IOException {
        data = JsonParser.parseString(BackendServer.readResource("sign.json")).getAsJsonObject();
    }

    @Override
    public synchronized MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        if (path.equals("/cdn/v1/upload") && "POST".equals(request.getMethod())) {
            byte[] bytes = request.getBody().readByteArray();
            if (bytes.length == 0) {
                return new MockResponse().setResponseCode(400);
            }
            String name = (files.size() + 1) + "-" + url.queryParameter("name");
            files.put(name, bytes);
            JsonObject body = new JsonObject();
            body.addProperty("url", url.newBuilder().encodedPath(FILES + name).query(null).build().toString());
            return new MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString());
        }
        if (path.startsWith(FILES) && "GET".equals(request.getMethod())) {
            byte[] bytes = files.get(path.substring(FILES.length()));
            return bytes == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(new Buffer().write(bytes));
        }
        if (path.startsWith(SIGNATURE) && path.endsWith("/submit") && "POST".equals(request.getMethod())) {
            String orderId = path.substring(SIGNATURE.length(), path.length() - "/submit".length());
            return submit(orderId, JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject());
        }
        return null;
    }

    private MockResponse submit(String orderId, JsonObject body) {
        JsonObject order = null;
        for (JsonElement e : data.getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("order_id").getAsString().equals(orderId)) {
                order = e.getAsJsonObject();
            }
        }
        if (order == null) {
            return reply("order_not_found", "没有这个订单", null);
        }
        if (!"to_sign".equals(order.get("status").getAsString())) {
            return reply("already_signed", "该订单已提交签名方案", null);
        }
        String error = check(body, "center_control", "center_control_image", "center_control_styles");
        if (error == null) {
            error = check(body, "b_pillar", "b_pillar_image", "b_pillar_styles");
        }
        if (error != null) {
            return reply("invalid_plan", error, null);
        }
        order.addProperty("status", "signed");
        order.add("plan", body);
        JsonObject result = new JsonObject();
        result.addProperty("orderId", orderId);
        result.addProperty("signatureId", "SG-" + orderId);
        result.addProperty("status", "signed");
        return reply("success", null, result);
    }

    /** Why a place's style cannot be taken, or null when it can (a place left empty is allowed). */
    private String check(JsonObject body, String place, String imageKey, String stylesKey) {
        JsonElement style = body.get(place);
        if (style == null || style.isJsonNull()) {
            return null;
        }
        int code = Integer.parseInt(style.getAsJsonObject().get("styleCode").getAsString());
        if (!contains(data.getAsJsonArray(stylesKey), code)) {
            return "不支持的款式";
        }
        if (contains(data.getAsJsonArray("handwriting_styles"), code)) {
            JsonElement image = body.get(imageKey);
            String imageUrl = image == null || image.isJsonNull() ? "" : image.getAsString();
            HttpUrl imageHttpUrl = HttpUrl.parse(imageUrl);
            if (imageHttpUrl == null || !imageHttpUrl.encodedPath().startsWith(FILES)
                    || !files.containsKey(imageHttpUrl.encodedPath().substring(FILES.length()))) {
                return "缺少手写签名图片";
            }
        }
        return null;
    }

    private static boolean contains(JsonArray codes, int code) {
        for (JsonElement e : codes) {
            if (e.getAsInt() == code) {
                return true;
            }
        }
        return false;
    }

    /** This service's envelope: resultCode, message and data. */
    private static MockResponse reply(String resultCode, String message, JsonObject result) {
        JsonObject body = new JsonObject();
        body.addProperty("resultCode", resultCode);
        body.addProperty("message", message);
        if (result != null) {
            body.add("data", result);
        }
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString());
    }
}
