// Part of the back-end stand-in (see BackendServer): the order service's endpoints of the order
// UI (area G11), served from backend/g11-order.json. The delivery centres are filtered by city;
// an order's refund is looked up by order number, and its payee account is checked and stored
// while the server runs (a refund whose payment failed is paid again to the new account); an
// order's owner is kept and replaced by a checked one (name, ID number or credit code, and a
// delivery centre that exists in the delivery city).
package cn.com.evsano.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

class G11Handler implements BackendServer.Handler {
    private static final String BASE = "/app/api/vom/v1/order/";

    private final JsonArray deliveryCenters;
    private final JsonArray refunds;
    private final JsonArray owners;

    G11Handler() throws java.io.IOException {
        JsonObject data = JsonParser.parseString(BackendServer.readResource("g11-order.json")).getAsJsonObject();
        deliveryCenters = data.getAsJsonArray("delivery_centers");
        refunds = data.getAsJsonArray("refunds");
        owners = data.getAsJsonArray("owners");
    }

    @Override
    public synchronized MockResponse handle(RecordedRequest request) throws Exception {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        if (!path.startsWith(BASE)) {
            return null;
        }
        String name = path.substring(BASE.length());
        if (name.equals("delivery_centers") && "GET".equals(request.getMethod())) {
            return deliveryCenters(url.queryParameter("city_id"));
        }
        if (name.equals("refund_detail") && "GET".equals(request.getMethod())) {
            JsonObject refund = refund(url.queryParameter("order_no"));
            return refund == null ? BackendServer.reply("refund_not_found", "没有这笔退款", null)
                    : BackendServer.reply("success", null, refund.deepCopy());
        }
        if (name.equals("owner_info") && "GET".equals(request.getMethod())) {
            int index = owner(url.queryParameter("order_no"));
            return index < 0 ? BackendServer.reply("order_not_found", "没有这个订单", null)
                    : BackendServer.reply("success", null, owners.get(index).deepCopy());
        }
        if (name.equals("owner_info") && "POST".equals(request.getMethod())) {
            return saveOwner(JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject());
        }
        if (name.equals("refund_payee") && "POST".equals(request.getMethod())) {
            return refundPayee(JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject());
        }
        return null;
    }

    private int owner(String orderNo) {
        for (int i = 0; i < owners.size(); i++) {
            if (owners.get(i).getAsJsonObject().get("order_no").getAsString().equals(orderNo)) {
                return i;
            }
        }
        return -1;
    }

    private static JsonObject object(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || !value.isJsonObject() ? new JsonObject() : value.getAsJsonObject();
    }

    private MockResponse saveOwner(JsonObject body) {
        int index = owner(text(body, "order_no"));
        if (index < 0) {
            return BackendServer.reply("order_not_found", "没有这个订单", null);
        }
        boolean person = body.has("registration_type") && body.get("registration_type").getAsInt() == 1;
        if (person) {
            JsonObject registration = object(body, "registration_person");
            if (text(registration, "name").isEmpty()) {
                return BackendServer.reply("invalid_name", "请填写车主姓名", null);
            }
            String card = text(registration, "identity_card");
            boolean mainland = "身份证".equals(text(registration, "identity_card_type_name"));
            if (mainland ? !card.matches("\\d{17}[\\dX]") : card.isEmpty()) {
                return BackendServer.reply("invalid_identity", "证件号码格式不正确", null);
            }
        } else {
            JsonObject registration = object(body, "registration_company");
            if (text(registration, "company_name").isEmpty()) {
                return BackendServer.reply("invalid_company", "请填写企业名称", null);
            }
            if (!text(registration, "social_credit_id").matches("[0-9A-Z]{18}")) {
                return BackendServer.reply("invalid_credit_id", "统一社会信用代码应为18位", null);
            }
        }
        JsonObject deliver = object(body, person ? "person_deliver_info" : "company_deliver_info");
        boolean found = false;
        for (JsonElement element : deliveryCenters) {
            JsonObject center = element.getAsJsonObject();
            if (text(center, "id").equals(text(deliver, "deliver_center_id"))) {
                found = text(center, "city_id").equals(text(deliver, "city_id")) && !"N".equals(text(center, "state"));
            }
        }
        if (!found) {
            return BackendServer.reply("invalid_delivery_center", "请选择交付城市内可用的交付中心", null);
        }
        owners.set(index, body.deepCopy());
        return BackendServer.reply("success", null, body);
    }

    private JsonObject refund(String orderNo) {
        for (JsonElement element : refunds) {
            if (element.getAsJsonObject().get("order_no").getAsString().equals(orderNo)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    private MockResponse refundPayee(JsonObject body) {
        JsonObject refund = refund(text(body, "order_no"));
        if (refund == null) {
            return BackendServer.reply("refund_not_found", "没有这笔退款", null);
        }
        String name = text(body, "payer_name");
        String account = text(body, "payer_account");
        String bank = text(body, "bank_name");
        if (name.isEmpty() || bank.isEmpty()) {
            return BackendServer.reply("invalid_param", "请填写收款人和开户银行", null);
        }
        if (!account.matches("\\d{8,30}")) {
            return BackendServer.reply("invalid_account", "收款账号应为8到30位数字", null);
        }
        refund.addProperty("payer_name", name);
        refund.addProperty("payer_account", account);
        refund.addProperty("bank_name", bank);
        refund.addProperty("account_type", "2".equals(text(body, "account_type")) ? "2" : "1");
        if ("FAILED".equals(text(refund, "refund_status"))) {
            refund.addProperty("refund_status", "INPROGRESS");
        }
        return BackendServer.reply("success", null, refund.deepCopy());
    }

    private MockResponse deliveryCenters(String cityId) {
        if (cityId == null || cityId.isEmpty()) {
            return BackendServer.reply("invalid_param", "缺少城市", null);
        }
        JsonArray centers = new JsonArray();
        for (JsonElement element : deliveryCenters) {
            if (cityId.equals(element.getAsJsonObject().get("city_id").getAsString())) {
                centers.add(element.deepCopy());
            }
        }
        return BackendServer.reply("success", null, centers);
    }
}
