// Part of the back-end stand-in (see BackendServer): the coupon service (the vouchers),
// served from backend/voucher.json. The user's coupons and electronic tickets (category
// "courtesy_code") are paged by offset and limit, "available" giving the usable ones not handed
// over and "all" every one; a coupon open to transfer is handed over once; a code is exchanged once
// for a new coupon of its template.
package cn.com.evsano.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static cn.com.evsano.server.BackendServer.reply;

class VoucherHandler implements BackendServer.Handler {
    private static final String BASE = "/app/api/coupon/v2/";

    private final JsonArray coupons;
    private final JsonObject codes;
    private int issued;

    VoucherHandler() throws java.io.IOException {
        JsonObject data = JsonParser.parseString(BackendServer.readResource("voucher.json")).getAsJsonObject();
        coupons = data.getAsJsonArray("coupons");
        codes = data.getAsJsonObject("codes");
    }

    @Override
    public synchronized MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        if (path.equals(BASE + "coupon/list")) {
            return page(url, false, "coupons");
        }
        if (path.equals(BASE + "tickets")) {
            return page(url, true, "tickets");
        }
        if (path.equals(BASE + "coupon/transfer") && "POST".equals(request.getMethod())) {
            return transfer(BackendServer.form(request).get("encrypt_coupon_issue_id"));
        }
        if (path.equals(BASE + "coupon/exchange") && "POST".equals(request.getMethod())) {
            return exchange(BackendServer.form(request).get("coupon_code"));
        }
        return null;
    }

    private MockResponse page(HttpUrl url, boolean tickets, String name) {
        boolean availableOnly = "available".equals(url.queryParameter("status"));
        int offset = Integer.parseInt(url.queryParameter("offset"));
        int limit = Integer.parseInt(url.queryParameter("limit"));
        JsonArray matching = new JsonArray();
        for (JsonElement element : coupons) {
            JsonObject coupon = element.getAsJsonObject();
            if (tickets == "courtesy_code".equals(coupon.get("category").getAsString())
                    && (!availableOnly || (coupon.get("is_valid").getAsBoolean() && !transferred(coupon)))) {
                matching.add(coupon);
            }
        }
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(matching.size(), offset + limit); i++) {
            page.add(matching.get(i));
        }
        JsonObject data = new JsonObject();
        data.add(name, page);
        data.addProperty("has_more", offset + limit < matching.size());
        return reply("success", null, data);
    }

    private static boolean transferred(JsonObject coupon) {
        return "transferred".equals(coupon.get("transfer_status").getAsString());
    }

    private MockResponse transfer(String id) {
        for (JsonElement element : coupons) {
            JsonObject coupon = element.getAsJsonObject();
            if (coupon.get("id").getAsString().equals(id) && coupon.get("is_valid").getAsBoolean()
                    && coupon.get("open_transfer").getAsBoolean() && !transferred(coupon)) {
                coupon.addProperty("transfer_status", "transferred");
                JsonObject bean = new JsonObject();
                bean.addProperty("id", "transfer-" + id);
                bean.addProperty("from_user_id", coupon.get("owner_id").getAsString());
                bean.addProperty("from_user_recipient", coupon.get("owner_name").getAsString());
                bean.addProperty("amount", coupon.get("amount").getAsString());
                bean.addProperty("message_id", "voucher-message-" + id);
                return reply("success", null, bean);
            }
        }
        return reply("coupon_not_found", "券不可转赠", null);
    }

    private MockResponse exchange(String code) {
        JsonElement template = code == null ? null : codes.remove(code.trim().toUpperCase());
        if (template == null) {
            return reply("coupon_code_invalid", "券码无效或已领取", null);
        }
        JsonObject coupon = template.getAsJsonObject().deepCopy();
        coupon.addProperty("id", "received-" + (++issued));
        coupon.addProperty("encrypt_coupon_issue_id", "received-" + issued);
        coupons.add(coupon);
        return reply("success", null, null);
    }
}
