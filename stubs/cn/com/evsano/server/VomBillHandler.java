// Part of the back-end stand-in (see BackendServer): the bill service's endpoints,
// served from backend/vom.json. Wire-transfer bank info is looked up by order (and bill); a
// payment's payer account is checked and stored while the server runs. A bill's detail is its
// record with the payer details of its wire-transfer payment as they stand (payment_no); a car's
// auto-withhold is looked up by VIN (the first one without) and opened for a car paid by wire
// transfer (tt_open_auto), after which it reads as enabled. A car's repayment plan (repay_plan)
// names, for an old bill repaid off the app, the picture of how.
package cn.com.evsano.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static cn.com.evsano.server.BackendServer.reply;

class VomBillHandler implements BackendServer.Handler {
    private static final String BASE = "/app/api/vom/v1/bill/";
    private static final int PAGE_SIZE = 4;
    /** The picture of how an old bill is repaid off the app (a plain placeholder). */
    private static final byte[] OLD_BILL_IMAGE = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP40KAAAAP0AZHT1O9kAAAAAElFTkSuQmCC");

    private final JsonArray wireTransfer;
    private final JsonArray payments;
    private final JsonArray bills;
    private final JsonArray repayPlans;
    private final JsonArray aggregates;
    private int orderCount;
    private final JsonArray equities;
    private final JsonArray chargePiles;
    private final java.util.Set<String> claimedPiles = new java.util.HashSet<>();
    private final boolean autoDeductionOpen;
    private final JsonArray billDetails;
    private final JsonArray withholds;

    VomBillHandler() throws java.io.IOException {
        JsonObject data = JsonParser.parseString(BackendServer.readResource("vom.json")).getAsJsonObject();
        wireTransfer = data.getAsJsonArray("wire_transfer");
        payments = data.getAsJsonArray("payments");
        bills = data.getAsJsonArray("bills");
        repayPlans = data.getAsJsonArray("repay_plans");
        aggregates = data.getAsJsonArray("aggregates");
        equities = data.getAsJsonArray("equities");
        chargePiles = data.getAsJsonArray("charge_piles");
        autoDeductionOpen = data.get("auto_deduction_open").getAsBoolean();
        billDetails = data.getAsJsonArray("bill_details");
        withholds = data.getAsJsonArray("withholds");
    }

    @Override
    public synchronized MockResponse handle(RecordedRequest request) throws Exception {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        if (path.equals("/app/api/vom/v1/bills") && "POST".equals(request.getMethod())) {
            return bills(JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject());
        }
        if (path.startsWith("/app/api/vom/v1/equity/")) {
            return equity(path.substring("/app/api/vom/v1/equity/".length()), request.getMethod(), url);
        }
        if (!path.startsWith(BASE)) {
            return null;
        }
        String name = path.substring(BASE.length());
        if (name.equals("wire_transfer_info") && "GET".equals(request.getMethod())) {
            return wireTransferInfo(url.queryParameter("order_no"), url.queryParameter("bill_no"));
        }
        if (name.equals("aggregate_period") && "GET".equals(request.getMethod())) {
            return aggregatePeriod(url.queryParameter("bill_id"));
        }
        if (name.equals("advanced_repay/tip") && "GET".equals(request.getMethod())) {
            JsonObject plan = plan(url.queryParameter("vin"));
            if (plan == null) {
                return reply("car_not_found", "没有这辆车的还款计划", null);
            }
            JsonObject tip = new JsonObject();
            tip.addProperty("title", "提前还款");
            tip.addProperty("content", "每期" + plan.get("period_amount").getAsString() + "元，剩余" + plan.get("surplus_period").getAsInt() + "期");
            return reply("success", null, tip);
        }
        if (name.startsWith("repay_plan") && "GET".equals(request.getMethod())) {
            JsonObject plan = plan(url.queryParameter("vin"));
            if (name.equals("repay_plan/old_bill_image")) {
                return plan != null && plan.has("old_bill")
                        ? new MockResponse().setHeader("Content-Type", "image/png").setBody(new okio.Buffer().write(OLD_BILL_IMAGE))
                        : new MockResponse().setResponseCode(404);
            }
            return plan == null ? reply("car_not_found", "没有这辆车的还款计划", null) : reply("success", null, repayPlan(plan, url));
        }
        if (name.equals("advanced_repay/order") && "POST".equals(request.getMethod())) {
            return advancedRepayOrder(JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject());
        }
        if (name.equals("detail") && "GET".equals(request.getMethod())) {
            return billDetail(url.queryParameter("bill_code"));
        }
        if (name.equals("withhold") && "GET".equals(request.getMethod())) {
            String vin = url.queryParameter("vin");
            for (JsonElement e : withholds) {
                if (vin == null || vin.isEmpty() || vin.equals(e.getAsJsonObject().get("vin").getAsString())) {
                    return reply("success", null, e);
                }
            }
            return reply("withhold_not_found", "该车辆没有代扣协议", null);
        }
        if (name.equals("tt_open_auto")) {
            String vin = "POST".equals(request.getMethod())
                    ? string(JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject(), "vin")
                    : url.queryParameter("vin");
            for (JsonElement e : withholds) {
                JsonObject withhold = e.getAsJsonObject();
                if (withhold.get("vin").getAsString().equals(vin)) {
                    if ("POST".equals(request.getMethod())) {
                        withhold.addProperty("status", "ENABLED");
                    }
                    JsonObject page = new JsonObject();
                    page.addProperty("vin", vin);
                    page.addProperty("title", "开通自动代扣");
                    page.addProperty("desc", "开通后，每期账单到期时从下列银行卡自动扣款，无需再电汇转账");
                    page.addProperty("bankName", string(withhold, "bankName"));
                    page.addProperty("bankCard", string(withhold, "bankCard"));
                    page.addProperty("opened", "ENABLED".equals(string(withhold, "status")));
                    return reply("success", null, page);
                }
            }
            return reply("withhold_not_found", "该车辆没有代扣协议", null);
        }
        if (name.equals("payer_account") && "POST".equals(request.getMethod())) {
            return payerAccount(JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject());
        }
        return null;
    }

    /**
     * A page of bills, newest first: those billed before currentTime (all when it is empty). The
     * answer's currentTime is the last bill's, the cursor of the next page. The auto-deduction tip
     * is asked for while auto-deduction is not open.
     */
    private MockResponse bills(JsonObject params) {
        String cursor = string(params, "currentTime");
        java.util.List<JsonObject> sorted = new java.util.ArrayList<>();
        for (JsonElement e : bills) {
            sorted.add(e.getAsJsonObject());
        }
        sorted.sort((a, b) -> b.get("time").getAsString().compareTo(a.get("time").getAsString()));
        JsonArray page = new JsonArray();
        for (JsonObject bill : sorted) {
            if ((cursor == null || cursor.isEmpty() || bill.get("time").getAsString().compareTo(cursor) < 0) && page.size() < PAGE_SIZE) {
                page.add(bill);
            }
        }
        JsonObject result = new JsonObject();
        result.add("bills", page);
        result.addProperty("currentTime", page.size() == 0 ? cursor : page.get(page.size() - 1).getAsJsonObject().get("time").getAsString());
        result.addProperty("pageToken", "");
        result.addProperty("showAutoDeductionTip", !autoDeductionOpen);
        return reply("success", null, result);
    }

    /** The order's info; with a bill number, that bill's (a bill may name its own account). */
    private MockResponse wireTransferInfo(String orderNo, String billNo) {
        JsonObject found = null;
        for (JsonElement e : wireTransfer) {
            JsonObject entry = e.getAsJsonObject();
            if (!entry.get("order_no").getAsString().equals(orderNo)) {
                continue;
            }
            String entryBill = entry.has("bill_no") ? entry.get("bill_no").getAsString() : null;
            if (billNo != null && billNo.equals(entryBill)) {
                found = entry;
                break;
            }
            if (found == null && entryBill == null) {
                found = entry;
            }
        }
        if (found == null) {
            return reply("order_not_found", "no wire transfer info for order " + orderNo, null);
        }
        return reply("success", null, found.getAsJsonObject("info"));
    }

    /** The bill's periods, in order; the status of each comes from whether its month's bill is paid. */
    private MockResponse aggregatePeriod(String billId) {
        for (JsonElement e : aggregates) {
            JsonObject aggregate = e.getAsJsonObject();
            if (!aggregate.get("bill_id").getAsString().equals(billId)) {
                continue;
            }
            JsonArray periods = new JsonArray();
            int n = 0;
            for (JsonElement code : aggregate.getAsJsonArray("bill_codes")) {
                JsonObject bill = null;
                for (JsonElement b : bills) {
                    if (b.getAsJsonObject().get("billCode").getAsString().equals(code.getAsString())) {
                        bill = b.getAsJsonObject();
                    }
                }
                if (bill == null) {
                    continue;
                }
                JsonObject period = new JsonObject();
                period.addProperty("period", String.valueOf(++n));
                period.addProperty("periodMonth", bill.get("billDate").getAsString());
                period.addProperty("paymentStatus", bill.get("billPayStatus").getAsString());
                periods.add(period);
            }
            JsonObject result = new JsonObject();
            result.addProperty("billId", billId);
            result.add("periods", periods);
            return reply("success", null, result);
        }
        return reply("bill_not_found", "没有这张账单", null);
    }

    private JsonObject plan(String vin) {
        for (JsonElement e : repayPlans) {
            if (e.getAsJsonObject().get("vin").getAsString().equals(vin)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * A car's plan as the app reads it: the first unpaid period's month is counted from the first
     * period's; an old bill names the picture of how to repay it off the app.
     */
    private JsonObject repayPlan(JsonObject plan, HttpUrl url) {
        int start = plan.get("start_period").getAsInt();
        java.time.format.DateTimeFormatter month = java.time.format.DateTimeFormatter.ofPattern("yyyyMM");
        JsonObject bill = new JsonObject();
        bill.addProperty("surplusPeriod", plan.get("surplus_period").getAsString());
        bill.addProperty("periodAmount", plan.get("period_amount").getAsString());
        bill.addProperty("startPeriod", String.valueOf(start));
        bill.addProperty("startMonth", java.time.YearMonth.parse(plan.get("first_month").getAsString(), month).plusMonths(start - 1).format(month));
        JsonObject car = new JsonObject();
        car.add("vin", plan.get("vin"));
        JsonObject result = new JsonObject();
        result.add("bill", bill);
        result.add("car", car);
        result.add("remittance", plan.get("remittance"));
        if (plan.has("old_bill")) {
            result.addProperty("oldBillImage", url.resolve(BASE + "repay_plan/old_bill_image?vin=" + plan.get("vin").getAsString()).toString());
        }
        return result;
    }

    /**
     * Orders early repayment: the start must be the plan's first unpaid period, the count between
     * 1 and the periods left, and the amount the count times the period amount. The plan then
     * starts after the ordered periods.
     */
    private MockResponse advancedRepayOrder(JsonObject body) {
        JsonObject plan = plan(string(body, "vin"));
        if (plan == null) {
            return reply("car_not_found", "没有这辆车的还款计划", null);
        }
        int start = Integer.parseInt(string(body, "start_period"));
        int periods = Integer.parseInt(string(body, "periods"));
        int left = plan.get("surplus_period").getAsInt();
        if (start != plan.get("start_period").getAsInt() || periods < 1 || periods > left) {
            return reply("invalid_periods", "还款期数不正确", null);
        }
        java.math.BigDecimal due = plan.get("period_amount").getAsBigDecimal().multiply(java.math.BigDecimal.valueOf(periods));
        if (due.compareTo(new java.math.BigDecimal(string(body, "amount"))) != 0) {
            return reply("invalid_amount", "还款金额不正确", null);
        }
        plan.addProperty("start_period", start + periods);
        plan.addProperty("surplus_period", left - periods);
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", "AR" + (++orderCount) + "-" + plan.get("vin").getAsString());
        order.addProperty("amount", due.toPlainString());
        return reply("success", null, order);
    }

    /** Changes a payment's bank card and account; the card must be 12 to 19 digits. */
    private MockResponse payerAccount(JsonObject body) {
        String paymentNo = string(body, "payment_no");
        String bankCard = string(body, "bank_card");
        String account = string(body, "account");
        JsonObject payment = null;
        for (JsonElement e : payments) {
            if (e.getAsJsonObject().get("payment_no").getAsString().equals(paymentNo)) {
                payment = e.getAsJsonObject();
            }
        }
        if (payment == null) {
            return reply("payment_not_found", "没有这笔付款", null);
        }
        if (bankCard == null || !bankCard.matches("\\d{12,19}")) {
            return reply("invalid_bank_card", "银行卡号应为12到19位数字", null);
        }
        if (account == null || account.isEmpty()) {
            return reply("invalid_account", "付款账号不能为空", null);
        }
        payment.addProperty("bank_card", bankCard);
        payment.addProperty("account", account);
        return reply("success", null, payment);
    }

    /** The bill's record; a wire-transfer payment's payer details come from the payment now. */
    private MockResponse billDetail(String billCode) {
        for (JsonElement e : billDetails) {
            JsonObject bill = e.getAsJsonObject();
            if (!bill.get("billCode").getAsString().equals(billCode)) {
                continue;
            }
            JsonObject detail = bill.deepCopy();
            String paymentNo = string(bill, "paymentNo");
            for (JsonElement p : payments) {
                JsonObject payment = p.getAsJsonObject();
                if (payment.get("payment_no").getAsString().equals(paymentNo)) {
                    JsonObject cash = new JsonObject();
                    cash.addProperty("paymentNo", paymentNo);
                    cash.addProperty("payerName", string(payment, "payer_name"));
                    cash.addProperty("bankCard", string(payment, "bank_card"));
                    cash.addProperty("account", string(payment, "account"));
                    cash.addProperty("companyName", string(payment, "company_name"));
                    cash.addProperty("bankName", string(payment, "bank_name"));
                    cash.addProperty("createTime", string(bill, "paymentCreateTime"));
                    detail.add("cashDetail", cash);
                }
            }
            return reply("success", null, detail);
        }
        return reply("bill_not_found", "没有这张账单", null);
    }

    private static String string(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : null;
    }

    /**
     * service: the equities of a vehicle's owner, each benefit with the vehicle's use (useDetails)
     * and the owner's use over all vehicles (totalUseDetails), what is left computed from the total.
     * charge_pile: what claiming the vehicle's charging-pile equity gives; charge_pile/confirm
     * claims it, once.
     */
    private MockResponse equity(String name, String method, HttpUrl url) {
        if (name.equals("service") && "GET".equals(method)) {
            String vehicleId = url.queryParameter("vehicle_id");
            JsonArray infos = new JsonArray();
            for (JsonElement e : equities) {
                JsonObject equity = e.getAsJsonObject();
                if (!equity.getAsJsonArray("vehicle_ids").contains(new com.google.gson.JsonPrimitive(String.valueOf(vehicleId)))) {
                    continue;
                }
                JsonObject info = new JsonObject();
                info.add("goodsName", equity.get("goodsName"));
                info.add("descriptionLink", equity.get("descriptionLink"));
                JsonArray use = new JsonArray();
                JsonArray totalUse = new JsonArray();
                for (JsonElement b : equity.getAsJsonArray("benefits")) {
                    JsonObject benefit = b.getAsJsonObject();
                    JsonObject byVehicle = benefit.getAsJsonObject("used");
                    double vehicleUsed = byVehicle.has(vehicleId) ? byVehicle.get(vehicleId).getAsDouble() : 0;
                    double allUsed = 0;
                    for (java.util.Map.Entry<String, JsonElement> u : byVehicle.entrySet()) {
                        allUsed += u.getValue().getAsDouble();
                    }
                    use.add(usage(benefit, vehicleUsed));
                    JsonObject total = usage(benefit, allUsed);
                    total.addProperty("displayUse", allUsed > 0);
                    totalUse.add(total);
                }
                info.add("useDetails", use);
                info.add("totalUseDetails", totalUse);
                infos.add(info);
            }
            if (infos.size() == 0) {
                return reply("vehicle_not_found", "这辆车没有服务权益", null);
            }
            JsonObject result = new JsonObject();
            result.add("getConsumerInfos", infos);
            result.addProperty("hasToast", false);
            return reply("success", null, result);
        }
        String vin = url.queryParameter("vin");
        JsonObject pile = null;
        for (JsonElement e : chargePiles) {
            if (e.getAsJsonObject().get("vin").getAsString().equals(vin)) {
                pile = e.getAsJsonObject();
            }
        }
        if (pile == null && name.startsWith("charge_pile")) {
            return reply("car_not_found", "这辆车没有充电桩权益", null);
        }
        if (name.equals("charge_pile") && "GET".equals(method)) {
            JsonObject vehicle = new JsonObject();
            vehicle.addProperty("vin", vin);
            vehicle.add("modelName", pile.get("modelName"));
            vehicle.add("plateNumber", pile.get("plateNumber"));
            JsonObject items = new JsonObject();
            items.addProperty("title", "权益内容");
            items.add("items", pile.get("items"));
            JsonObject result = new JsonObject();
            result.add("vehicleInfo", vehicle);
            result.add("confirmItems", items);
            result.addProperty("desc", claimedPiles.contains(vin) ? "权益已领取" : "每辆车可领取一次");
            result.addProperty("bottomBtnTxt", "确认领取");
            return reply("success", null, result);
        }
        if (name.equals("charge_pile/confirm") && "POST".equals(method)) {
            JsonObject alert = new JsonObject();
            alert.addProperty("message", claimedPiles.add(vin) ? "领取成功，将为您安排充电桩安装" : "该车已领取过充电桩权益");
            alert.addProperty("buttonTxt", "知道了");
            return reply("success", null, alert);
        }
        return null;
    }

    private static JsonObject usage(JsonObject benefit, double used) {
        JsonObject u = new JsonObject();
        boolean unlimited = benefit.get("isUnlimited").getAsBoolean();
        double total = benefit.get("total").getAsDouble();
        u.add("subGoodsName", benefit.get("subGoodsName"));
        u.add("useDetailDescription", benefit.get("useDetailDescription"));
        u.add("descriptionLink", benefit.get("descriptionLink"));
        u.addProperty("isUnlimited", unlimited);
        u.addProperty("total", total);
        u.addProperty("usedTotal", used);
        u.addProperty("prefix", "");
        u.addProperty("suffix", unlimited ? "" : benefit.get("unit").getAsString());
        u.addProperty("unUseDetailDescription", unlimited ? "不限次数" : total - used < 0 ? "已超出" : "剩余");
        u.addProperty("unUseDetailContent", unlimited ? "无限" : new java.math.BigDecimal(Math.abs(total - used)).stripTrailingZeros().toPlainString());
        return u;
    }
}
