/*
 * Implements OrderRepository on top of OrderApi. Each method first builds its request: query
 * arguments pass straight through, while writes either convert a request model into a JsonObject
 * with the shared Gson or assemble one key by key. The call then goes through one of two paths.
 * unwrap handles replies with typed data, and unwrapAny handles replies declared as JsonElement,
 * whose data may be absent. Both paths subscribe on the io scheduler. downloadContractFile uses
 * neither path and instead copies the streamed body into a temporary PDF file.
 */
package com.nio.vomorderuisdk.data.repository;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.nio.core.http.exception.BaseException;
import com.nio.vomordersdk.model.CancelReasonInfo;
import com.nio.vomordersdk.model.ConfigurationRequestInfo;
import com.nio.vomordersdk.model.DeliveryCityInfo;
import com.nio.vomordersdk.model.InviterPerson;
import com.nio.vomordersdk.model.LatLngParseResult;
import com.nio.vomordersdk.model.MyCarInfo;
import com.nio.vomordersdk.model.OrderConfigurationInfo;
import com.nio.vomordersdk.model.OrderContractInfo;
import com.nio.vomordersdk.model.OrderDetailsInfo;
import com.nio.vomordersdk.model.OrderRefundApplyRequestInfo;
import com.nio.vomordersdk.model.OrderRequestInfo;
import com.nio.vomordersdk.model.PEOrderRequestInfo;
import com.nio.vomordersdk.model.ParkingLotType;
import com.nio.vomordersdk.model.PreOrderContractRequestInfo;
import com.nio.vomordersdk.model.ProvinceInfo;
import com.nio.vomordersdk.model.RefundApplyResult;
import com.nio.vomordersdk.model.RefundBankListInfo;
import com.nio.vomordersdk.model.RefundReason;
import com.nio.vomordersdk.model.ServicePackOrderCancelReason;
import com.nio.vomorderuisdk.data.api.OrderApi;
import com.nio.vomorderuisdk.domain.repository.OrderRepository;

import java.io.File;
import java.util.List;

import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.data.api.NIONetwork;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * OrderRepository over the order service: each answer is unwrapped from its BaseModel (a failed
 * result becomes a BaseException with the server's code and message) and delivered on the main
 * thread; a call whose answer has no data emits JSON null.
 */
public class OrderRepositoryImp implements OrderRepository {
    /**
     * Created eagerly when the class loads; a() hands out this one object.
     */
    private static final OrderRepositoryImp INSTANCE = new OrderRepositoryImp();
    /**
     * Used here only to turn arguments into JSON trees for request bodies.
     */
    private static final Gson GSON = new Gson();

    public static OrderRepositoryImp a() {
        return INSTANCE;
    }

    /**
     * Does a fresh lookup through NIONetwork each time; the repository keeps no reference to the
     * service.
     */
    private OrderApi api() {
        return NIONetwork.getInstance().createService(OrderApi.class);
    }

    /**
     * On success the data becomes the single item. On failure the map throws a BaseException with
     * the server's code and message, which reaches subscribers through onError. The success data
     * must not be null, because RxJava 2 rejects null items.
     */
    private static <T> Observable<T> unwrap(Observable<BaseModel<T>> call) {
        return call.map(model -> {
            if (!model.isSuccess()) {
                throw new BaseException(model.getResultCode(), model.getMessage());
            }
            return model.getData();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * For replies declared as JsonElement, a missing data field is replaced by JsonNull.INSTANCE,
     * so the stream still emits exactly one item; the declared type widens to Object.
     */
    private static Observable<Object> unwrapAny(Observable<BaseModel<JsonElement>> call) {
        return call.map(model -> {
            if (!model.isSuccess()) {
                throw new BaseException(model.getResultCode(), model.getMessage());
            }
            return model.getData() == null ? (Object) JsonNull.INSTANCE : model.getData();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<OrderDetailsInfo>> getOrderDetails(String orderId, String parentAppId, String appId) {
        return unwrap(api().getOrderDetails(orderId, parentAppId, appId));
    }

    @Override
    public Observable<List<OrderConfigurationInfo>> getOrderConfigurations(String orderId, String action) {
        return unwrap(api().getOrderConfigurations(orderId, action));
    }

    @Override
    public Observable<String> requestConfiguration(ConfigurationRequestInfo request) {
        // toJsonTree of a null request gives JsonNull, and getAsJsonObject on it throws
        // IllegalStateException right here, before any Observable exists, rather than through
        // onError. The same holds for every body built from a model alone.
        return unwrap(api().requestConfiguration(GSON.toJsonTree(request).getAsJsonObject()));
    }

    @Override
    public Observable<List<ParkingLotType>> getParkingLotTypes() {
        return unwrap(api().getParkingLotTypes());
    }

    @Override
    public Observable<String> queryOrderStatus(String orderId, String appId) {
        return unwrap(api().queryOrderStatus(orderId, appId));
    }

    @Override
    public Observable<Object> confirmDelivery(String orderId, String latitude, String longitude) {
        JsonObject body = new JsonObject();
        // addProperty with a null string stores JSON null, so a missing argument still appears as
        // a key in the tree.
        body.addProperty("order_id", orderId);
        body.addProperty("latitude", latitude);
        body.addProperty("longitude", longitude);
        return unwrapAny(api().confirmDelivery(body));
    }

    @Override
    public Observable<List<ProvinceInfo>> getProvinces() {
        return unwrap(api().getProvinces());
    }

    @Override
    public Observable<List<DeliveryCityInfo>> getDeliveryCities(String provinceId) {
        return unwrap(api().getDeliveryCities(provinceId));
    }

    @Override
    public Observable<List<ProvinceInfo>> getDeliveryProvinces() {
        return unwrap(api().getDeliveryProvinces());
    }

    @Override
    public Observable<Object> updateOrder(OrderRequestInfo request, String accountID) {
        JsonObject body = new JsonObject();
        // The request is nested, not merged, so the body looks like {"request": {...},
        // "account_id": "..."}.
        body.add("request", GSON.toJsonTree(request));
        body.addProperty("account_id", accountID);
        return unwrapAny(api().updateOrder(body));
    }

    @Override
    public Observable<Object> submitPeOrder(PEOrderRequestInfo entity) {
        return unwrapAny(api().submitPeOrder(GSON.toJsonTree(entity).getAsJsonObject()));
    }

    @Override
    public Observable<Object> bindInviter(String accountID, InviterPerson inviterPerson) {
        JsonObject body = new JsonObject();
        body.addProperty("account_id", accountID);
        // A null inviterPerson becomes JsonNull under inviter_person instead of throwing, unlike
        // the bodies built from a model alone.
        body.add("inviter_person", GSON.toJsonTree(inviterPerson));
        return unwrapAny(api().bindInviter(body));
    }

    @Override
    public Observable<LatLngParseResult> parseLatLng(String lat, String lng) {
        return unwrap(api().parseLatLng(lat, lng));
    }

    @Override
    public Observable<List<MyCarInfo>> getMyCars() {
        return unwrap(api().getMyCars());
    }

    @Override
    public Observable<Object> deleteOrder(String orderId) {
        JsonObject body = new JsonObject();
        body.addProperty("order_id", orderId);
        return unwrapAny(api().deleteOrder(body));
    }

    @Override
    public Observable<String> createPeOrder(PEOrderRequestInfo request) {
        // Uses the same conversion as submitPeOrder, but goes through unwrap because the reply's
        // data is a string, which therefore has to be present.
        return unwrap(api().createPeOrder(GSON.toJsonTree(request).getAsJsonObject()));
    }

    @Override
    public Observable<Object> deleteConfig(String orderId, String confId) {
        JsonObject body = new JsonObject();
        body.addProperty("order_id", orderId);
        body.addProperty("conf_id", confId);
        return unwrapAny(api().deleteConfig(body));
    }

    @Override
    public Observable<List<CancelReasonInfo>> getCancelReasons() {
        return unwrap(api().getCancelReasons());
    }

    @Override
    public Observable<Object> cancelOrder(String orderId, String reason) {
        JsonObject body = new JsonObject();
        body.addProperty("order_id", orderId);
        body.addProperty("reason", reason);
        return unwrapAny(api().cancelOrder(body));
    }

    @Override
    public Observable<RefundBankListInfo> getRefundBankList(String orderId) {
        return unwrap(api().getRefundBankList(orderId));
    }

    @Override
    public Observable<Object> uploadCertificateImages(String orderId, String APP_TYPE, int[] stage, String face) {
        JsonObject body = new JsonObject();
        body.addProperty("order_id", orderId);
        body.addProperty("app_type", APP_TYPE);
        // Gson turns the int array into a JSON array, so stage {1, 3} becomes [1, 3]; a null array
        // becomes JSON null.
        body.add("stage", GSON.toJsonTree(stage));
        body.addProperty("face", face);
        return unwrapAny(api().uploadCertificateImages(body));
    }

    @Override
    public Observable<Long> getRemainingTime(String orderId) {
        return unwrap(api().getRemainingTime(orderId));
    }

    @Override
    public Observable<List<RefundReason>> getRefundReasons() {
        return unwrap(api().getRefundReasons());
    }

    @Override
    public Observable<RefundApplyResult> applyRefund(OrderRefundApplyRequestInfo refundApplyRequestInfo) {
        return unwrap(api().applyRefund(GSON.toJsonTree(refundApplyRequestInfo).getAsJsonObject()));
    }

    @Override
    public Observable<Object> cancelRefund(String orderId) {
        JsonObject body = new JsonObject();
        body.addProperty("order_id", orderId);
        return unwrapAny(api().cancelRefund(body));
    }

    @Override
    public Observable<List<ServicePackOrderCancelReason>> getServicePackCancelReasons(String order_id) {
        return unwrap(api().getServicePackCancelReasons(order_id));
    }

    @Override
    public Observable<List<OrderContractInfo>> getOrderContracts(String order_id, String app_id) {
        return unwrap(api().getOrderContracts(order_id, app_id));
    }

    @Override
    public Observable<String> createPreOrderContract(PreOrderContractRequestInfo requestInfo) {
        return unwrap(api().createPreOrderContract(GSON.toJsonTree(requestInfo).getAsJsonObject()));
    }

    @Override
    public Observable<File> downloadContractFile(String contractUrl) {
        // The body is not a BaseModel, so there is no success check. The bytes are copied inside
        // map, upstream of observeOn, so the file is written off the main thread and only the
        // finished File is delivered on it.
        return api().downloadContractFile(contractUrl).map(body -> {
            // createTempFile makes a new, uniquely named empty file, with prefix contract and
            // suffix .pdf, on every call; the file is handed out and not deleted here.
            File file = File.createTempFile("contract", ".pdf");
            // try-with-resources closes both streams even when a read or write fails; the
            // IOException then ends the Observable with an error.
            try (java.io.InputStream in = body.byteStream(); java.io.OutputStream out = new java.io.FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the body, which ends the loop, and each pass
                // writes only the n bytes read. If every read fills the buffer, a 20000-byte body
                // is written as 8192, 8192 and 3616 bytes.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return file;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Object> modifyOrderInfo(String orderId, String address, String extraInfo) {
        JsonObject body = new JsonObject();
        body.addProperty("order_id", orderId);
        body.addProperty("address", address);
        body.addProperty("extra_info", extraInfo);
        return unwrapAny(api().modifyOrderInfo(body));
    }

    @Override
    public Observable<String> checkOrderStatus(String partnerID, String orderID, String code) {
        return unwrap(api().checkOrderStatus(partnerID, orderID, code));
    }

    @Override
    public Observable<String> getOrderShareUrl(String order_id, String app_id) {
        return unwrap(api().getOrderShareUrl(order_id, app_id));
    }

    @Override
    public Observable<List<CancelReasonInfo>> getOrderCancelReasons(String order_id, String reason_scene) {
        return unwrap(api().getOrderCancelReasons(order_id, reason_scene));
    }
}
