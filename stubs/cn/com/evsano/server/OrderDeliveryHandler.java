// Part of the back-end stand-in (see BackendServer): the order service's endpoints of the order
// UI, served from backend/order-delivery.json. The delivery centres are filtered by city;
// an order's refund is looked up by order number, and its payee account is checked and stored
// while the server runs (a refund whose payment failed is paid again to the new account); an
// order's owner is kept and replaced by a checked one (name, ID number or credit code, and a
// delivery centre that exists in the delivery city); a car's inspection photos are listed by order
// and VIN, and served from backend/inspection/; the owner's certificate photos are uploaded (a PNG or
// JPEG of at most 5 MB), kept and served while the server runs, and the review state follows them;
// home charger orders are listed newest first and placed (a served city, an address, a contact with
// an 11-digit mobile number, the agreements accepted).
package cn.com.evsano.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

class OrderDeliveryHandler implements BackendServer.Handler {
    private static final String BASE = "/app/api/vom/v1/order/";

    private final JsonArray deliveryCenters;
    private final JsonArray refunds;
    private final JsonArray owners;
    private final JsonArray inspections;
    private final JsonArray certificates;
    private final JsonArray peCities;
    private final JsonArray peProtocols;
    private final JsonArray peOrders;
    private final java.util.Map<String, byte[]> certificatePhotos = new java.util.HashMap<>();
    private final CarTabHandler carTab = new CarTabHandler();

    OrderDeliveryHandler() throws java.io.IOException {
        JsonObject data = JsonParser.parseString(BackendServer.readResource("order-delivery.json")).getAsJsonObject();
        deliveryCenters = data.getAsJsonArray("delivery_centers");
        refunds = data.getAsJsonArray("refunds");
        owners = data.getAsJsonArray("owners");
        inspections = data.getAsJsonArray("inspections");
        certificates = data.getAsJsonArray("certificates");
        peCities = data.getAsJsonArray("pe_cities");
        peProtocols = data.getAsJsonArray("pe_protocols");
        peOrders = data.getAsJsonArray("pe_orders");
    }

    @Override
    public synchronized MockResponse handle(RecordedRequest request) throws Exception {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        if (!path.startsWith(BASE)) {
            return null;
        }
        String name = path.substring(BASE.length());
        MockResponse carTabAnswer = carTab.handle(request);
        if (carTabAnswer != null) {
            return carTabAnswer;
        }
        if (name.equals("delivery_centers") && "GET".equals(request.getMethod())) {
            return deliveryCenters(url.queryParameter("city_id"));
        }
        if (name.equals("refund_detail") && "GET".equals(request.getMethod())) {
            JsonObject refund = refund(url.queryParameter("order_no"));
            return refund == null ? BackendServer.reply("refund_not_found", "没有这笔退款", null)
                    : BackendServer.reply("success", null, refund.deepCopy());
        }
        if (name.equals("inspection_images") && "GET".equals(request.getMethod())) {
            return inspectionImages(url, url.queryParameter("order_no"), url.queryParameter("vin"));
        }
        if (name.startsWith("inspection/") && "GET".equals(request.getMethod())) {
            String[] parts = name.split("/");
            for (JsonElement element : inspections) {
                JsonObject inspection = element.getAsJsonObject();
                if (parts.length == 3 && text(inspection, "vin").equals(parts[1])
                        && inspection.getAsJsonArray("pics").contains(new com.google.gson.JsonPrimitive(parts[2].replace(".png", "")))) {
                    try (java.io.InputStream in = OrderDeliveryHandler.class.getResourceAsStream("/backend/inspection/" + parts[2])) {
                        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new okio.Buffer().readFrom(in));
                    }
                }
            }
            return new MockResponse().setResponseCode(404);
        }
        if (name.equals("pe_cities") && "GET".equals(request.getMethod())) {
            return BackendServer.reply("success", null, peCities.deepCopy());
        }
        if (name.equals("pe_protocols") && "GET".equals(request.getMethod())) {
            return BackendServer.reply("success", null, peProtocols.deepCopy());
        }
        if (name.equals("pe_orders") && "GET".equals(request.getMethod())) {
            JsonArray newestFirst = new JsonArray();
            for (int i = peOrders.size() - 1; i >= 0; i--) {
                newestFirst.add(peOrders.get(i).deepCopy());
            }
            return BackendServer.reply("success", null, newestFirst);
        }
        if (name.equals("create_pe_order") && "POST".equals(request.getMethod())) {
            return createPeOrder(JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject());
        }
        if (name.startsWith("certificate")) {
            return certificate(url, name, request);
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

    private MockResponse inspectionImages(HttpUrl url, String orderNo, String vin) {
        for (JsonElement element : inspections) {
            JsonObject inspection = element.getAsJsonObject();
            if (text(inspection, "order_no").equals(orderNo) && text(inspection, "vin").equals(vin)) {
                JsonObject answer = inspection.deepCopy();
                JsonArray pics = new JsonArray();
                for (JsonElement pic : inspection.getAsJsonArray("pics")) {
                    JsonObject item = new JsonObject();
                    item.addProperty("url", url.resolve(BASE + "inspection/" + vin + "/" + pic.getAsString() + ".png").toString());
                    pics.add(item);
                }
                answer.add("pics", pics);
                return BackendServer.reply("success", null, answer);
            }
        }
        return BackendServer.reply("inspection_not_found", "没有这辆车的检测照片", null);
    }

    private MockResponse createPeOrder(JsonObject body) {
        String cityName = null;
        for (JsonElement element : peCities) {
            if (text(element.getAsJsonObject(), "city_code").equals(text(body, "city_code"))) {
                cityName = text(element.getAsJsonObject(), "name");
            }
        }
        if (cityName == null) {
            return BackendServer.reply("city_not_served", "该城市暂不支持安装", null);
        }
        if (text(body, "address").isEmpty() || text(body, "contact_name").isEmpty()) {
            return BackendServer.reply("invalid_param", "请填写安装地址和联系人", null);
        }
        if (!text(body, "contact_phone").matches("1\\d{10}")) {
            return BackendServer.reply("invalid_phone", "请填写11位手机号码", null);
        }
        if (!body.has("agreements_accepted") || !body.get("agreements_accepted").getAsBoolean()) {
            return BackendServer.reply("agreements_required", "请先同意协议", null);
        }
        JsonObject order = new JsonObject();
        order.addProperty("order_no", String.format("PE%04d", peOrders.size() + 1));
        order.addProperty("city_name", cityName);
        order.addProperty("address", text(body, "address"));
        order.addProperty("status", "待勘测");
        peOrders.add(order);
        return BackendServer.reply("success", null, order.get("order_no"));
    }

    private JsonObject certificateOf(String orderNo) {
        for (JsonElement element : certificates) {
            if (text(element.getAsJsonObject(), "order_no").equals(orderNo)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private MockResponse certificate(HttpUrl url, String name, RecordedRequest request) {
        if (name.startsWith("certificate/image/") && "GET".equals(request.getMethod())) {
            byte[] photo = certificatePhotos.get(name.substring("certificate/image/".length()));
            return photo == null ? new MockResponse().setResponseCode(404)
                    : new MockResponse().setHeader("Content-Type", "image/*").setBody(new okio.Buffer().write(photo));
        }
        JsonObject body = "POST".equals(request.getMethod()) ? JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject() : new JsonObject();
        String orderNo = "POST".equals(request.getMethod()) ? text(body, "order_no") : url.queryParameter("order_no");
        JsonObject certificate = certificateOf(orderNo);
        if (certificate == null) {
            return BackendServer.reply("order_not_found", "没有这个订单", null);
        }
        JsonArray slots = certificate.getAsJsonArray("slots");
        if (name.equals("certificate/upload") && "POST".equals(request.getMethod())) {
            int index = body.has("index") ? body.get("index").getAsInt() : -1;
            if (index < 0 || index >= slots.size()) {
                return BackendServer.reply("invalid_param", "没有这张照片的位置", null);
            }
            byte[] photo;
            try {
                photo = java.util.Base64.getDecoder().decode(text(body, "image"));
            } catch (IllegalArgumentException e) {
                photo = new byte[0];
            }
            boolean png = photo.length > 8 && (photo[0] & 0xff) == 0x89 && photo[1] == 'P' && photo[2] == 'N' && photo[3] == 'G';
            boolean jpeg = photo.length > 3 && (photo[0] & 0xff) == 0xff && (photo[1] & 0xff) == 0xd8;
            if (!png && !jpeg) {
                return BackendServer.reply("invalid_image", "请上传PNG或JPEG格式的照片", null);
            }
            if (photo.length > 5 * 1024 * 1024) {
                return BackendServer.reply("image_too_large", "照片不能超过5MB", null);
            }
            certificatePhotos.put(orderNo + "/" + index, photo);
            JsonObject result = new JsonObject();
            result.addProperty("url", url.resolve(BASE + "certificate/image/" + orderNo + "/" + index).toString());
            return BackendServer.reply("success", null, result);
        }
        if (!"GET".equals(request.getMethod())) {
            return null;
        }
        int uploaded = 0;
        JsonArray slotAnswers = new JsonArray();
        for (int i = 0; i < slots.size(); i++) {
            JsonObject slot = new JsonObject();
            slot.addProperty("title", slots.get(i).getAsString());
            if (certificatePhotos.containsKey(orderNo + "/" + i)) {
                slot.addProperty("url", url.resolve(BASE + "certificate/image/" + orderNo + "/" + i).toString());
                uploaded++;
            }
            slotAnswers.add(slot);
        }
        JsonObject answer = new JsonObject();
        if (name.equals("certificate/upload_info")) {
            answer.addProperty("tip", text(certificate, "tip"));
            answer.add("slots", slotAnswers);
            return BackendServer.reply("success", null, answer);
        }
        if (name.equals("certificate")) {
            answer.addProperty("status", uploaded == slots.size() ? "证件已上传，审核中"
                    : "请上传证件照片（已上传" + uploaded + "/" + slots.size() + "）");
            answer.add("notes", certificate.getAsJsonArray("notes").deepCopy());
            return BackendServer.reply("success", null, answer);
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
