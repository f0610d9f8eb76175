// Part of the back-end stand-in (see BackendServer): the pay service's endpoints (`pay/v2/...`),
// served from backend/payment.json. Pay orders with their methods and unpaid amount,
// pay credentials (checked against the order) and transactions, withholding agreements, and each
// pay scene's auto-pay switch and channel order, kept while the server runs. A car order's pay
// order is also found by the car order's number (outOrderNo). No pay channel is
// here, so a transaction stays "PAYING" and an order stays unpaid; an agreement asked for waits
// ("SIGNING") on the channel's confirmation, which never comes.
package cn.com.evsano.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

class PaymentHandler implements BackendServer.Handler {
    private static final String BASE = "/pay/v2/";

    private final JsonArray orders;
    private final JsonArray signs;
    private final JsonArray scenes;
    private final Map<String, JsonObject> transactions = new HashMap<>();

    PaymentHandler() throws java.io.IOException {
        JsonObject data = JsonParser.parseString(BackendServer.readResource("payment.json")).getAsJsonObject();
        orders = data.getAsJsonArray("orders");
        signs = data.getAsJsonArray("signs");
        scenes = data.getAsJsonArray("scenes");
    }

    /** The pay order of a new car order (its number as outOrderNo): the whole amount unpaid. */
    synchronized void addOrder(String outOrderNo, BigDecimal amount) {
        JsonObject order = new JsonObject();
        order.addProperty("merchantNo", "M1001");
        order.addProperty("payOrderNo", "PO" + outOrderNo);
        order.addProperty("outOrderNo", outOrderNo);
        order.addProperty("currency", "CNY");
        order.addProperty("cashAmount", amount.setScale(2).toPlainString());
        order.addProperty("paidCash", "0.00");
        order.addProperty("isMorePayment", "N");
        order.addProperty("limitInputAmount", 50000);
        order.add("payModes", JsonParser.parseString("[\"wechat_app\", \"alipay_app\"]"));
        order.add("otherPayModes", new JsonArray());
        orders.add(order);
    }

    @Override
    public synchronized MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        if (!path.startsWith(BASE)) {
            return null;
        }
        String name = path.substring(BASE.length());
        if ("GET".equals(request.getMethod())) {
            String user = url.queryParameter("userAccount");
            switch (name) {
                case "autopay/list": {
                    JsonObject scene = find(scenes, user, "sceneCode", url.queryParameter("sceneCode"));
                    return scene == null ? BackendServer.reply("scene_not_found", "没有这个支付场景", null)
                            : BackendServer.reply("success", null, scene.get("channels"));
                }
                case "sign/mode": {
                    JsonObject list = new JsonObject();
                    list.add("signList", ofUser(signs, user));
                    return BackendServer.reply("success", null, list);
                }
                case "setting/list": {
                    JsonObject list = new JsonObject();
                    list.add("signList", ofUser(signs, user));
                    JsonArray sceneList = new JsonArray();
                    for (JsonElement e : ofUser(scenes, user)) {
                        JsonObject scene = e.getAsJsonObject().deepCopy();
                        scene.remove("channels");
                        sceneList.add(scene);
                    }
                    list.add("sceneList", sceneList);
                    return BackendServer.reply("success", null, list);
                }
                default:
                    return null;
            }
        }
        if (!"POST".equals(request.getMethod())) {
            return null;
        }
        JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        switch (name) {
            case "order/query":
                return orderQuery(body);
            case "credential":
                return credential(body);
            case "result": {
                JsonObject t = transactions.get(str(body, "transactionNo"));
                if (t == null || !t.get("merchantNo").getAsString().equals(str(body, "merchantNo"))) {
                    return BackendServer.reply("transaction_not_found", "没有这笔交易", null);
                }
                JsonObject detail = new JsonObject();
                detail.addProperty("payTransaction", t.get("transactionNo").getAsString());
                detail.addProperty("payStatus", t.get("payStatus").getAsString());
                return BackendServer.reply("success", null, detail);
            }
            case "agreement/query":
            case "agreement/sign":
            case "agreement/unsign":
                return agreement(name.substring("agreement/".length()), body);
            case "autopay/sort":
                return sort(body);
            case "autopay/switch": {
                JsonObject scene = find(scenes, str(body, "userAccount"), "sceneCode", str(body, "sceneCode"));
                if (scene == null) {
                    return BackendServer.reply("scene_not_found", "没有这个支付场景", null);
                }
                scene.addProperty("autoPay", body.get("autoPay").getAsBoolean());
                return BackendServer.reply("success", null, scene);
            }
            default:
                return null;
        }
    }

    private MockResponse orderQuery(JsonObject body) {
        JsonObject order = order(body);
        if (order == null) {
            return BackendServer.reply("order_not_found", "没有这个支付单", null);
        }
        JsonObject bean = new JsonObject();
        for (String key : new String[]{"merchantNo", "payOrderNo", "outOrderNo", "isMorePayment", "currency",
                "cashAmount", "paidCash", "limitInputAmount"}) {
            bean.add(key, order.get(key));
        }
        bean.addProperty("unpaidCash", unpaid(order).toPlainString());
        bean.add("payModeList", modes(order.getAsJsonArray("payModes")));
        bean.add("otherPayModeList", modes(order.getAsJsonArray("otherPayModes")));
        bean.addProperty("nsFlag", "Y".equals(order.get("isMorePayment").getAsString()) ? "2" : "1");
        for (String key : new String[]{"terminalType", "source", "signScene", "signStatus"}) {
            if (body.has(key)) {
                bean.add(key, body.get(key));
            }
        }
        if (body.has("scene")) {
            bean.add("sence", body.get("scene"));
        }
        return BackendServer.reply("success", null, bean);
    }

    /** A pay credential for part or all of the unpaid amount, through one of the order's methods. */
    private MockResponse credential(JsonObject body) {
        JsonObject order = order(body);
        if (order == null) {
            return BackendServer.reply("order_not_found", "没有这个支付单", null);
        }
        String payMode = str(body, "payMode");
        if (!order.getAsJsonArray("payModes").toString().contains("\"" + payMode + "\"")
                && !order.getAsJsonArray("otherPayModes").toString().contains("\"" + payMode + "\"")) {
            return BackendServer.reply("pay_mode_not_allowed", "不支持该支付方式", null);
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(str(body, "amount"));
        } catch (RuntimeException e) {
            return BackendServer.reply("amount_invalid", "金额有误", null);
        }
        BigDecimal unpaid = unpaid(order);
        boolean whole = amount.compareTo(unpaid) == 0;
        if (amount.signum() <= 0 || amount.compareTo(unpaid) > 0
                || (!whole && !"Y".equals(order.get("isMorePayment").getAsString()))
                || (!whole && amount.compareTo(order.get("limitInputAmount").getAsBigDecimal()) > 0)) {
            return BackendServer.reply("amount_invalid", "金额有误", null);
        }
        JsonObject t = new JsonObject();
        t.addProperty("transactionNo", "T" + order.get("payOrderNo").getAsString() + "-" + (transactions.size() + 1));
        t.addProperty("merchantNo", order.get("merchantNo").getAsString());
        t.addProperty("payOrderNo", order.get("payOrderNo").getAsString());
        t.addProperty("payMode", payMode);
        t.addProperty("amount", amount.toPlainString());
        t.addProperty("payStatus", "PAYING");
        transactions.put(t.get("transactionNo").getAsString(), t);
        return BackendServer.reply("success", null, t);
    }

    private MockResponse agreement(String action, JsonObject body) {
        String user = str(body, "userAccount");
        String mode = str(body, "signMode");
        JsonObject sign = find(signs, user, "signMode", mode);
        if (sign == null) {
            sign = new JsonObject();
            sign.addProperty("userAccount", user);
            sign.addProperty("signMode", mode);
            sign.addProperty("signStatus", "UNSIGN");
            signs.add(sign);
        }
        if (action.equals("sign") && !"SIGNED".equals(sign.get("signStatus").getAsString())) {
            sign.addProperty("signStatus", "SIGNING");
        } else if (action.equals("unsign")) {
            sign.addProperty("signStatus", "UNSIGN");
        }
        return BackendServer.reply("success", null, sign);
    }

    /** Puts the scene's channels in the given order; the ids must be exactly its channels. */
    private MockResponse sort(JsonObject body) {
        JsonObject scene = find(scenes, str(body, "userAccount"), "sceneCode", str(body, "sceneCode"));
        if (scene == null) {
            return BackendServer.reply("scene_not_found", "没有这个支付场景", null);
        }
        JsonArray channels = scene.getAsJsonArray("channels");
        JsonArray ids = body.getAsJsonArray("channels");
        JsonArray sorted = new JsonArray();
        for (JsonElement id : ids) {
            for (JsonElement c : channels) {
                if (c.getAsJsonObject().get("id").getAsInt() == id.getAsInt() && !sorted.contains(c)) {
                    sorted.add(c);
                }
            }
        }
        if (sorted.size() != channels.size() || ids.size() != channels.size()) {
            return BackendServer.reply("channels_mismatch", "扣款渠道有误", null);
        }
        scene.add("channels", sorted);
        return BackendServer.reply("success", null, null);
    }

    private JsonObject order(JsonObject body) {
        for (JsonElement e : orders) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("merchantNo").getAsString().equals(str(body, "merchantNo"))
                    && o.get("payOrderNo").getAsString().equals(str(body, "payOrderNo"))) {
                return o;
            }
            if (!body.has("payOrderNo") && o.get("outOrderNo").getAsString().equals(str(body, "outOrderNo"))) {
                return o;
            }
        }
        return null;
    }

    private static BigDecimal unpaid(JsonObject order) {
        return order.get("cashAmount").getAsBigDecimal().subtract(order.get("paidCash").getAsBigDecimal());
    }

    private static JsonArray modes(JsonArray codes) {
        JsonArray list = new JsonArray();
        for (JsonElement code : codes) {
            JsonObject mode = new JsonObject();
            mode.add("payMode", code);
            list.add(mode);
        }
        return list;
    }

    private static JsonArray ofUser(JsonArray items, String user) {
        JsonArray list = new JsonArray();
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("userAccount").getAsString().equals(user)) {
                list.add(e);
            }
        }
        return list;
    }

    private static JsonObject find(JsonArray items, String user, String key, String value) {
        for (JsonElement e : ofUser(items, user)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String str(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
