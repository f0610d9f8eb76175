// Part of the back-end stand-in (see BackendServer): the integrated car pages' web pages.
// The gift letter page is posted the letter's form (user, car, gift, receiver, whether the gift was
// received) and writes the letter from it: the gift with its receiver once received, else a call
// to choose the address; the page hands its share data to the app's JSInterface.
// The create-order service (app/api/vom/v1/integrated/) from backend/integrated-order.json: the ways
// to order a configuration as the page was opened (a trade-in car's ways need the car), the first
// one picked, priced for display; a way's subsidies and agreement; the picked way (and whether its
// agreement was accepted) kept while the server runs. A paid wire-transfer order's account is the
// one of the company its number's prefix names.
package cn.com.evsano.server;

import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

class IntegratedHandler implements BackendServer.Handler {

    private static final String ORDER = "/app/api/vom/v1/integrated/";
    private final java.util.Map<String, com.google.gson.JsonObject> types = new java.util.LinkedHashMap<>();
    final java.util.Map<String, Boolean> picked = new java.util.LinkedHashMap<>();

    private final com.google.gson.JsonArray accounts;

    IntegratedHandler() throws java.io.IOException {
        com.google.gson.JsonObject data = com.google.gson.JsonParser.parseString(BackendServer.readResource("integrated-order.json")).getAsJsonObject();
        accounts = data.getAsJsonArray("remittance_accounts");
        for (com.google.gson.JsonElement type : data.getAsJsonArray("order_types")) {
            types.put(type.getAsJsonObject().get("id").getAsString(), type.getAsJsonObject());
        }
    }

    private MockResponse order(RecordedRequest request, String name) {
        okhttp3.HttpUrl url = request.getRequestUrl();
        if (name.equals("order_types")) {
            String status = String.valueOf(url.queryParameter("status"));
            if (status.equals("LOVECAR") && url.queryParameter("love_car_id") == null) {
                return BackendServer.reply("love_car_required", "请先选择您的爱车", null);
            }
            com.google.gson.JsonArray out = new com.google.gson.JsonArray();
            for (com.google.gson.JsonObject type : types.values()) {
                if (type.getAsJsonArray("statuses").contains(new com.google.gson.JsonPrimitive(status))) {
                    com.google.gson.JsonObject way = type.deepCopy();
                    way.remove("statuses");
                    way.remove("subsidy");
                    way.remove("protocol");
                    way.addProperty("displayPrice", String.format(java.util.Locale.US, "¥%,d", type.get("price").getAsLong()));
                    way.addProperty("isDefault", out.size() == 0);
                    out.add(way);
                }
            }
            return BackendServer.reply("success", null, out);
        }
        if (name.equals("remittance_account")) {
            String orderNo = String.valueOf(url.queryParameter("order_no"));
            for (com.google.gson.JsonElement account : accounts) {
                if (orderNo.startsWith(account.getAsJsonObject().get("orderPrefix").getAsString())) {
                    return BackendServer.reply("success", null, account);
                }
            }
            return BackendServer.reply("not_found", "没有这个订单的汇款账户", null);
        }
        com.google.gson.JsonObject type;
        if (name.equals("order_type") && "POST".equals(request.getMethod())) {
            com.google.gson.JsonObject body = com.google.gson.JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
            type = body.has("type_id") ? types.get(body.get("type_id").getAsString()) : null;
            if (type == null) {
                return BackendServer.reply("not_found", "没有这种下单方式", null);
            }
            picked.clear();
            picked.put(type.get("id").getAsString(), body.has("agreed") && body.get("agreed").getAsBoolean());
            return BackendServer.reply("success", null, new com.google.gson.JsonPrimitive(true));
        }
        type = types.get(String.valueOf(url.queryParameter("type_id")));
        if (type == null) {
            return BackendServer.reply("not_found", "没有这种下单方式", null);
        }
        if (name.equals("subsidy")) {
            com.google.gson.JsonObject subsidy = new com.google.gson.JsonObject();
            subsidy.add("tips", type.get("subsidy"));
            return BackendServer.reply("success", null, subsidy);
        }
        return name.equals("protocol") ? BackendServer.reply("success", null, type.get("protocol")) : null;
    }

    @Override
    public MockResponse handle(RecordedRequest request) {
        if (request.getRequestUrl().encodedPath().startsWith(ORDER)) {
            return order(request, request.getRequestUrl().encodedPath().substring(ORDER.length()));
        }
        if (!"/h5/vom/gift-letter".equals(request.getRequestUrl().encodedPath()) || !"POST".equals(request.getMethod())) {
            return null;
        }
        Map<String, String> form = BackendServer.form(request);
        if (!form.containsKey("carType") || !form.containsKey("isReceived")) {
            return new MockResponse().setResponseCode(400);
        }
        boolean received = "true".equals(form.get("isReceived"));
        StringBuilder html = new StringBuilder("<html><body>");
        html.append("<h1>").append(text(form, "userName")).append("，您好</h1>");
        html.append("<p>感谢您订购 ").append(text(form, "carType")).append("，为您准备了礼品：")
                .append(text(form, "productName")).append("</p>");
        if (!text(form, "img").isEmpty()) {
            html.append("<img src=\"").append(text(form, "img")).append("\"/>");
        }
        if (received) {
            html.append("<p id=\"receiver\">").append(text(form, "receiver")).append(' ')
                    .append(text(form, "mobile")).append(' ').append(text(form, "address")).append("</p>");
        } else if (!text(form, "address").isEmpty()) {
            html.append("<p id=\"receiver\">寄往：").append(text(form, "receiver")).append(' ')
                    .append(text(form, "address")).append("</p><button onclick=\"JSInterface.toIndex()\">确认领取</button>");
        } else {
            html.append("<p id=\"receiver\">请选择收货地址</p>");
        }
        html.append("<script>JSInterface.info(JSON.stringify({title:'").append(js(text(form, "productName")))
                .append("',desc:'").append(js(text(form, "carType"))).append("',url:location.href,thumb:'")
                .append(js(text(form, "img"))).append("'}));");
        if ("true".equals(form.get("scrollToBottom"))) {
            html.append("window.scrollTo(0,document.body.scrollHeight);");
        }
        html.append("</script></body></html>");
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(html.toString());
    }

    private static String text(Map<String, String> form, String name) {
        String value = form.get(name);
        return value == null ? "" : value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String js(String value) {
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }
}
