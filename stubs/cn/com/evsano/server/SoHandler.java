// Stand-in for the service-order back end (car inspection, car wash, maintenance): answers the
// form posts of com.nio.so.* from backend/so.json, keeping changes (cancels, deletes, confirms)
// in memory until the server is started again.
package cn.com.evsano.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class SoHandler implements BackendServer.Handler {
    private final JsonObject data;

    public SoHandler() throws java.io.IOException {
        data = JsonParser.parseString(BackendServer.readResource("so.json")).getAsJsonObject();
    }

    @Override
    public MockResponse handle(RecordedRequest request) throws Exception {
        String path = request.getRequestUrl().encodedPath();
        if (!path.startsWith("/carinspection/") && !path.startsWith("/carwash/") && !path.startsWith("/servicedetail/")
                && !path.startsWith("/order/") && !path.startsWith("/repairorder/") && !path.startsWith("/car/") && !path.startsWith("/report/")) {
            return null;
        }
        if (path.startsWith("/servicedetail/bill/") && path.endsWith(".pdf")) {
            return bill(path.substring("/servicedetail/bill/".length(), path.length() - ".pdf".length()));
        }
        Map<String, String> form = form(request.getBody().clone().readUtf8());
        switch (path) {
            case "/carinspection/checkresult":
                return checkResult(form);
            case "/carinspection/orderdetail":
                return inspectionOrder(form);
            case "/carinspection/ordercancel":
                return cancelInspection(form);
            case "/servicedetail/getservicedetail":
                return serviceDetail(form);
            case "/order/bookingdefaultinfo":
                return booking(form);
            case "/order/modifybookinginfo":
                return modifyBooking(form);
            case "/servicedetail/saveservicecontacts":
                return saveContact(form);
            case "/servicedetail/getschedules":
                return schedules(form);
            case "/servicedetail/GetAllServiceEvaluate":
                return ok(data.get("evaluationTemplate"));
            case "/servicedetail/confirmrepairitems":
                return confirmRepair(request.getBody().clone().readUtf8());
            case "/servicedetail/requestpay":
                return requestPay(request.getBody().clone().readUtf8());
            case "/carwash/evaluatelist":
                return evaluateList(form);
            case "/carwash/couponlist":
                return ok(data.get("carwashCoupons"));
            case "/carwash/ticket":
                return ticket(form);
            case "/carwash/deletecomment":
                return deleteComment(form);
            case "/report/init":
                return reportInit(form);
            case "/report/submit":
                return submitReport(form);
            case "/report/orderdetail":
                return reportDetail(form);
            default:
                return null;
        }
    }

    // ---- car inspection ----

    private MockResponse checkResult(Map<String, String> form) {
        JsonObject results = data.getAsJsonObject("checkResults");
        String vehicleId = form.getOrDefault("vehicleId", "");
        JsonElement result = results.has(vehicleId) ? results.get(vehicleId) : results.get("default");
        return ok(result);
    }

    private JsonObject findInspection(String orderNo) {
        for (JsonElement e : data.getAsJsonArray("inspectionOrders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.getAsJsonObject("orderInfo").get("orderNo").getAsString().equals(orderNo)) {
                return order;
            }
        }
        return null;
    }

    private MockResponse inspectionOrder(Map<String, String> form) {
        JsonObject order = findInspection(form.getOrDefault("orderNo", ""));
        if (order == null) {
            return fail(404, "订单不存在");
        }
        JsonObject detail = order.deepCopy();
        detail.addProperty("serviceTel", data.get("serviceTel").getAsString());
        JsonArray rows = new JsonArray();
        rows.add(row("订单编号", order.getAsJsonObject("orderInfo").get("orderNo").getAsString()));
        for (Map.Entry<String, JsonElement> e : order.getAsJsonObject("rows").entrySet()) {
            rows.add(row(e.getKey(), e.getValue().getAsString()));
        }
        detail.remove("rows");
        detail.remove("paid");
        detail.add("orderMap", rows);
        return ok(detail);
    }

    /** Open orders (any status but 40, 50, 60, 70, 90) become cancelled (90); a paid one is refunded. */
    private MockResponse cancelInspection(Map<String, String> form) {
        JsonObject order = findInspection(form.getOrDefault("orderNo", ""));
        if (order == null) {
            return fail(404, "订单不存在");
        }
        JsonObject info = order.getAsJsonObject("orderInfo");
        String status = info.get("orderStatus").getAsString();
        if ("40".equals(status) || "50".equals(status) || "60".equals(status) || "70".equals(status) || "90".equals(status)) {
            return fail(409, "当前订单状态不可取消");
        }
        boolean paid = order.has("paid") && order.get("paid").getAsBoolean();
        info.addProperty("orderStatus", "90");
        info.addProperty("orderStatusText", "已取消");
        info.addProperty("orderStatusDesc", paid ? "订单已取消，已支付的费用将在3个工作日内原路退回。" : "订单已取消。");
        JsonObject result = new JsonObject();
        result.addProperty("code", paid ? "20" : "10");
        result.addProperty("cancelTips", paid ? "取消成功，费用将原路退回" : "取消成功");
        return ok(result);
    }

    // ---- car wash ----

    /** A store's evaluations: filter 1 keeps those with pictures; the total counts all of them. */
    private MockResponse evaluateList(Map<String, String> form) {
        JsonObject store = data.getAsJsonObject("carwashStores").getAsJsonObject(form.getOrDefault("shopId", ""));
        if (store == null) {
            return fail(404, "门店不存在");
        }
        JsonArray all = store.getAsJsonArray("comments");
        JsonArray list = new JsonArray();
        for (JsonElement e : all) {
            if (!"1".equals(form.get("filterType")) || e.getAsJsonObject().get("withPicture").getAsBoolean()) {
                list.add(e);
            }
        }
        JsonObject result = new JsonObject();
        JsonObject shopInfo = new JsonObject();
        shopInfo.addProperty("star", store.get("star").getAsString());
        result.add("shopInfo", shopInfo);
        result.addProperty("appraiseCount", String.valueOf(all.size()));
        JsonArray recommend = new JsonArray();
        if (all.size() > 0) {
            recommend.add(all.get(0));
        }
        result.add("recommendComments", recommend);
        result.add("shopAppraiseList", list);
        return ok(result);
    }

    /** A ticket for the store, refused as risky while the vehicle's account is flagged. */
    private MockResponse ticket(Map<String, String> form) {
        JsonObject result = new JsonObject();
        boolean risky = data.getAsJsonArray("carwashRiskVehicles").contains(new com.google.gson.JsonPrimitive(form.getOrDefault("vehicleId", "")));
        result.addProperty("risk", risky);
        if (risky) {
            result.addProperty("riskText", "您的账户存在异常洗车记录，暂时无法使用洗车服务。");
        } else {
            result.addProperty("ticketNo", "T-" + form.getOrDefault("shopId", "") + "-" + form.getOrDefault("couponId", "package"));
        }
        return ok(result);
    }

    private MockResponse deleteComment(Map<String, String> form) {
        for (Map.Entry<String, JsonElement> store : data.getAsJsonObject("carwashStores").entrySet()) {
            JsonArray comments = store.getValue().getAsJsonObject().getAsJsonArray("comments");
            for (int i = 0; i < comments.size(); i++) {
                if (comments.get(i).getAsJsonObject().get("commentId").getAsString().equals(form.get("commentId"))) {
                    comments.remove(i);
                    return ok(new com.google.gson.JsonPrimitive("deleted"));
                }
            }
        }
        return fail(404, "评价不存在");
    }

    // ---- maintenance ----

    private JsonObject findService(String soOrderNo) {
        for (JsonElement e : data.getAsJsonArray("serviceOrders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.getAsJsonObject("orderInfo").get("soOrderNo").getAsString().equals(soOrderNo)) {
                return order;
            }
        }
        return null;
    }

    private MockResponse serviceDetail(Map<String, String> form) {
        JsonObject order = findService(form.getOrDefault("soOrderNo", ""));
        if (order == null) {
            return fail(404, "订单不存在");
        }
        JsonObject detail = order.deepCopy();
        detail.remove("steps");
        return ok(detail);
    }

    /** The order's repair bill, a one-page PDF: its number, each item with its amount, discount and total. */
    private MockResponse bill(String soOrderNo) {
        JsonObject order = findService(soOrderNo);
        if (order == null || !order.has("orderRepairInfo")) {
            return new MockResponse().setResponseCode(404);
        }
        JsonObject repair = order.getAsJsonObject("orderRepairInfo");
        java.util.List<String> lines = new java.util.ArrayList<>();
        lines.add("维修账单 " + soOrderNo);
        for (JsonElement e : repair.getAsJsonArray("orderRepairItems")) {
            lines.add(e.getAsJsonObject().get("name").getAsString() + "  ¥" + e.getAsJsonObject().get("amount").getAsString());
        }
        lines.add("优惠  ¥" + repair.get("orderDiscount").getAsString());
        lines.add("实付  ¥" + repair.get("orderRealAmount").getAsString());
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 20 TL 50 800 Td");
        for (String line : lines) {
            text.append(" <");
            for (char c : line.toCharArray()) {
                text.append(String.format("%04X", (int) c));
            }
            text.append("> Tj T*");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [<< /Type /Font"
                        + " /Subtype /CIDFontType0 /BaseFont /STSong-Light /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> >>] >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return new MockResponse().setHeader("Content-Type", "application/pdf").setBody(pdf.toString());
    }

    private MockResponse schedules(Map<String, String> form) {
        JsonObject order = findService(form.getOrDefault("soOrderNo", ""));
        if (order == null) {
            return fail(404, "订单不存在");
        }
        JsonObject result = new JsonObject();
        result.add("steps", order.get("steps"));
        return ok(result);
    }

    private MockResponse booking(Map<String, String> form) {
        JsonObject order = findService(form.getOrDefault("soOrderNo", ""));
        if (order == null) {
            return fail(404, "订单不存在");
        }
        JsonObject booking = order.getAsJsonObject("booking").deepCopy();
        booking.addProperty("soOrderNo", form.get("soOrderNo"));
        return ok(booking);
    }

    /** Moves the booking to another garage type; a finished order can no longer be changed. */
    private MockResponse modifyBooking(Map<String, String> form) {
        JsonObject order = findService(form.getOrDefault("soOrderNo", ""));
        if (order == null) {
            return fail(404, "订单不存在");
        }
        if (order.get("finished").getAsBoolean()) {
            return fail(409, "订单已完成，无法修改预约");
        }
        JsonObject booking = order.getAsJsonObject("booking");
        booking.addProperty("garageName", form.getOrDefault("garageType", ""));
        return ok(new com.google.gson.JsonPrimitive(booking.get("bookingTime").getAsString() + "  " + booking.get("garageName").getAsString()));
    }

    /** Saves the contact; the phone must be 11 digits. */
    private MockResponse saveContact(Map<String, String> form) {
        JsonObject order = findService(form.getOrDefault("soOrderNo", ""));
        if (order == null) {
            return fail(404, "订单不存在");
        }
        String phone = form.getOrDefault("contactPhone", "");
        if (!phone.matches("\\d{11}")) {
            return fail(400, "请输入正确的手机号");
        }
        order.getAsJsonObject("booking").addProperty("contactName", form.getOrDefault("contactName", ""));
        order.getAsJsonObject("booking").addProperty("contactPhone", phone);
        return ok(new com.google.gson.JsonPrimitive("saved"));
    }

    /** Confirms the items of an open order: its step "确认维修项目" is done and the status moves on. */
    private MockResponse confirmRepair(String body) {
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        JsonObject order = findService(request.has("soOrderNo") ? request.get("soOrderNo").getAsString() : "");
        if (order == null) {
            return fail(404, "订单不存在");
        }
        if (order.get("finished").getAsBoolean()) {
            return fail(409, "订单已完成");
        }
        order.addProperty("confirmed", true);
        order.getAsJsonObject("orderInfo").addProperty("statusText", "维修中（已确认维修项目）");
        for (JsonElement step : order.getAsJsonArray("steps")) {
            if ("确认维修项目".equals(step.getAsJsonObject().get("name").getAsString())) {
                step.getAsJsonObject().addProperty("done", true);
            }
        }
        return ok(new com.google.gson.JsonPrimitive("confirmed"));
    }

    /** Opens a payment for a confirmed order that has something to pay; answers its payment number. */
    private MockResponse requestPay(String body) {
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        JsonObject order = findService(request.has("soOrderNo") ? request.get("soOrderNo").getAsString() : "");
        if (order == null) {
            return fail(404, "订单不存在");
        }
        if (!order.get("paymentEnabled").getAsBoolean()) {
            return fail(409, "该订单不支持线上支付");
        }
        if (!"8".equals(order.get("serviceType").getAsString()) && !(order.has("confirmed") && order.get("confirmed").getAsBoolean())) {
            return fail(409, "请先确认维修项目");
        }
        return ok(new com.google.gson.JsonPrimitive("PAY-" + request.get("soOrderNo").getAsString()));
    }

    // ---- accident reports ----

    /** A package user gets the form, contact group and vehicles; a user without a package the visitor tips. */
    private MockResponse reportInit(Map<String, String> form) {
        JsonObject users = data.getAsJsonObject("reportUsers");
        String vehicleId = form.getOrDefault("vehicleId", "");
        JsonObject init = new JsonObject();
        if (users.has(vehicleId)) {
            init.add("packageUser", users.get(vehicleId));
        } else {
            init.add("visitors", data.get("reportVisitors"));
        }
        return ok(init);
    }

    /** Files a report: every accident field of the form must be answered with one of its options. */
    private MockResponse submitReport(Map<String, String> form) {
        JsonObject user = data.getAsJsonObject("reportUsers").getAsJsonObject(form.getOrDefault("vehicleId", ""));
        if (user == null || !user.get("serviceCity").getAsBoolean()) {
            return fail(403, "该车辆暂不支持上门报案");
        }
        JsonArray rows = new JsonArray();
        for (JsonElement e : user.getAsJsonArray("accidentInfo")) {
            JsonObject field = e.getAsJsonObject();
            String answer = form.get(field.get("key").getAsString());
            String label = null;
            for (JsonElement o : field.getAsJsonArray("options")) {
                if (o.getAsJsonObject().get("key").getAsString().equals(answer)) {
                    label = o.getAsJsonObject().get("name").getAsString();
                }
            }
            if (label == null) {
                return fail(400, "请填写" + field.get("name").getAsString());
            }
            rows.add(row(field.get("name").getAsString(), label));
        }
        JsonArray reports = data.has("reports") ? data.getAsJsonArray("reports") : new JsonArray();
        data.add("reports", reports);
        String orderId = "AR" + (20261214001L + reports.size());
        JsonObject report = new JsonObject();
        report.addProperty("orderId", orderId);
        report.addProperty("statusText", "已报案，待服务管家联系");
        rows.add(row("车架号", form.getOrDefault("vin", "")));
        report.add("rows", rows);
        reports.add(report);
        return ok(new com.google.gson.JsonPrimitive(orderId));
    }

    private MockResponse reportDetail(Map<String, String> form) {
        if (data.has("reports")) {
            for (JsonElement e : data.getAsJsonArray("reports")) {
                if (e.getAsJsonObject().get("orderId").getAsString().equals(form.get("orderId"))) {
                    return ok(e);
                }
            }
        }
        return fail(404, "报案单不存在");
    }

    // ---- helpers ----

    private static JsonObject row(String key, String value) {
        JsonObject row = new JsonObject();
        row.addProperty("key", key);
        row.addProperty("value", value);
        return row;
    }

    static Map<String, String> form(String body) throws Exception {
        Map<String, String> form = new HashMap<>();
        if (body == null || body.isEmpty() || body.startsWith("{")) {
            return form;
        }
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            form.put(key, value);
        }
        return form;
    }

    static MockResponse ok(JsonElement payload) {
        JsonObject body = new JsonObject();
        body.addProperty("code", 0);
        body.addProperty("message", "success");
        body.add("data", payload);
        return json(body);
    }

    static MockResponse fail(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", message);
        return json(body);
    }

    private static MockResponse json(JsonObject body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(new String(body.toString().getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
    }
}
