/*
 * Collects the app's charging, power-swap, route, comment, coupon and payment network calls as
 * static methods. Each obtains a service interface from the shared network singleton and returns
 * that service's RxJava Observable for the caller to subscribe to. Most methods pass the typed
 * response through unchanged. Some first build a request map, a JSON body or multipart parts.
 * Several receive a string payload and route it through mapToModel, where decryptModel
 * AES-decrypts it and parses the JSON into the target model class. The only state the class holds
 * is a key read once in its static initializer.
 */
package cn.com.evsano.chargingpile.data.api;

import android.text.TextUtils;
import android.util.Log;

import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.chargingmap.checkversion.VersionDescModel;
import cn.com.evsano.chargingmap.data.ChargeExpectedData;
import cn.com.evsano.chargingmap.data.MapresourceFilterViewData;
import cn.com.evsano.chargingmap.data.PrepaymentResultData;
import cn.com.evsano.chargingmap.data.RouteCollectionResultData;
import cn.com.evsano.chargingmap.service.model.PowerCharger;
import cn.com.evsano.chargingmap.service.model.VehicleBatteryDataModel;
import cn.com.evsano.chargingmap.service.repository.api.ChargingPileApi;
import cn.com.evsano.chargingpile.data.api.feedback.ChargingPileFeedbackApi;
import cn.com.evsano.chargingpile.data.model.ApplyDialog;
import cn.com.evsano.chargingpile.data.model.Autopay;
import cn.com.evsano.chargingpile.data.model.ChargerCommentList;
import cn.com.evsano.chargingpile.data.model.ChargerStationContributorList;
import cn.com.evsano.chargingpile.data.model.ChargerStationDetailWithComment;
import cn.com.evsano.chargingpile.data.model.ChargerStationFeedbackList;
import cn.com.evsano.chargingpile.data.model.ChargingCommand;
import cn.com.evsano.chargingpile.data.model.ChargingInfo;
import cn.com.evsano.chargingpile.data.model.ChargingOrder;
import cn.com.evsano.chargingpile.data.model.ChargingOrderPay;
import cn.com.evsano.chargingpile.data.model.ChargingOrders;
import cn.com.evsano.chargingpile.data.model.ChargingPileActivityModel;
import cn.com.evsano.chargingpile.data.model.ChargingPileInfo;
import cn.com.evsano.chargingpile.data.model.ChargingUploadImgResponseData;
import cn.com.evsano.chargingpile.data.model.CollectedRoutePlanData;
import cn.com.evsano.chargingpile.data.model.CollectedRoutePlanRequestData;
import cn.com.evsano.chargingpile.data.model.CouponPrice;
import cn.com.evsano.chargingpile.data.model.LandingPageShareInfo;
import cn.com.evsano.chargingpile.data.model.MapSwitch;
import cn.com.evsano.chargingpile.data.model.Operator;
import cn.com.evsano.chargingpile.data.model.PowerCollectionDataModel;
import cn.com.evsano.chargingpile.data.model.PowerSwapApplyResponseData;
import cn.com.evsano.chargingpile.data.model.PowerSwapInfo;
import cn.com.evsano.chargingpile.data.model.PowerSwapOrderDetail;
import cn.com.evsano.chargingpile.data.model.PowerSwapOrders;
import cn.com.evsano.chargingpile.data.model.PowerSwapScanData;
import cn.com.evsano.chargingpile.data.model.PowerSwapShareInfo;
import cn.com.evsano.chargingpile.data.model.RouteBook;
import cn.com.evsano.chargingpile.data.model.RoutePlanningData;
import cn.com.evsano.chargingpile.data.model.SgcUserToken;
import cn.com.evsano.chargingpile.data.model.UncompleteOrderModel;
import cn.com.evsano.chargingpile.data.model.VirtualChargerStationRequest;
import cn.com.evsano.chargingpile.data.model.feedback.FeedbackTemplate;
import cn.com.evsano.chargingpile.flux.data.FeedbackRequestData;
import cn.com.evsano.chargingpile.flux.data.FeedbackResponseData;
import cn.com.evsano.chargingpile.utils.DectyptUtils;
import cn.com.evsano.chargingpile.utils.VehicleControlUtils;
import cn.com.evsano.data.api.NIONetwork;

import com.example.cryptolibrary.AESUtilsII;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Query;

public final class PEApi {
    /**
     * Set once during class initialization and never reassigned afterwards.
     */
    private static String decryptKey;

    static {
        // Runs once when the class is first loaded, before any static method can execute.
        new DectyptUtils();
        decryptKey = DectyptUtils.getDecryptKey();
    }

    /**
     * Prevents instantiation, including through reflection, so the class is used only through its
     * static methods.
     */
    private PEApi() {
        throw new AssertionError("No INSTANCE.");
    }

    // Decrypts the string payload and rebuilds the model around the parsed object.
    static final BaseModel decryptModel(Class clazz, BaseModel baseModel) throws Exception {
        BaseModel baseModel2;
        Gson gson = new Gson();
        String decodeStr = "";
        // Guarantees the String cast on the next line sees a non-null value; this writes into the
        // caller's model.
        if (baseModel.data == null) {
            baseModel.data = decodeStr;
        }
        decodeStr = AESUtilsII.decrypt((String) baseModel.data);
        if (!TextUtils.isEmpty(decodeStr)) {
            // Only the length is logged, so the decrypted content itself never reaches the log.
            Log.e("decrypted:", "length " + decodeStr.length());
        }
        // For example, a decrypted "{}" is parsed into an empty instance of clazz, while "", null
        // or "null" falls through to the failure branch.
        if (!(decodeStr == null || decodeStr.isEmpty() || decodeStr.equals("null"))) {
            Object obj = gson.fromJson(decodeStr, clazz);
            baseModel2 = new BaseModel();
            baseModel2.data = obj;
            baseModel2.server_time = baseModel.server_time;
            if (baseModel.result_code != null) {
                baseModel2.result_code = baseModel.result_code;
            }
            if (baseModel.message != null) {
                baseModel2.message = baseModel.message;
            }
            if (baseModel.display_msg != null) {
                baseModel2.display_msg = baseModel.display_msg;
            }
            if (baseModel.trace_id != null) {
                baseModel2.trace_id = baseModel.trace_id;
            }
            if (baseModel.request_id != null) {
                baseModel2.request_id = baseModel.request_id;
            }
        } else {
            baseModel2 = new BaseModel();
            baseModel2.result_code = "fail";
            // The server's own message takes priority; the fixed fallback text is used only when
            // there is nothing to show.
            if (baseModel.message == null || baseModel.message.isEmpty()) {
                baseModel2.message = "\u6570\u636e\u89e3\u6790\u5931\u8d25";
            } else {
                baseModel2.message = baseModel.message;
            }
        }
        return baseModel2;
    }

    public static Observable<BaseModel<List<MapSwitch>>> fetchMapSwitch() {
        return ((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).getMapSwitch();
    }

    public static Observable<BaseModel<Map>> fetchAddress(double latitude, double longitude) {
        return ((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).getAddress(latitude, longitude);
    }


    /**
     * Unlike most calls here, this one builds its service with createService rather than
     * createApiService.
     */
    public static Observable<BaseModel<RouteCollectionResultData>> fetchCollectedPaths(int currentPage, int pageSize) {
        return ((ChargingPileApi) NIONetwork.getInstance().createService(ChargingPileApi.class)).getCollectChargingPaths(currentPage, pageSize);
    }

    public static Observable<BaseModel<ChargingInfo>> executeCharging(ChargingActionRequest request) {
        // The request object is split into the action path value and its parameter map for the
        // service call.
        return ((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).execute(request.getAction(), request.getParams());
    }

    public static Observable<BaseModel<CollectedRoutePlanData>> collectRoutePlan2(CollectedRoutePlanRequestData collectedRoutePlanRequestData) {
        return ((ChargingPileApi) NIONetwork.getInstance().createService(ChargingPileApi.class)).collectRoutePlan(collectedRoutePlanRequestData);
    }

    public static Observable<BaseModel<Void>> createVirtualChargerStation2(VirtualChargerStationRequest virtualChargerStationRequest) {
        return ((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).createVirtualChargerStation(virtualChargerStationRequest);
    }

    public static Observable<BaseModel<FeedbackResponseData>> commitFeedback(FeedbackRequestData.RequestData requestData) {
        // The request data is serialized by Gson into a UTF-8 JSON body rather than being passed
        // as an object for the service to convert.
        return ((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).commitFeedBack(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(requestData)));
    }

    private static <T> Observable<BaseModel<T>> mapToModel(Observable<BaseModel<String>> observable, Class<T> cls) {
        // Applies decryptModel to each emission of a string-payload response. Under RxJava's map,
        // an exception thrown there ends the stream with onError instead of emitting a model.
        return observable.map(baseModel -> decryptModel(cls, baseModel));
    }

    public static Observable<BaseModel<ChargingCommand>> checkExecuteResult2(String str) {
        return ((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).checkExecuteResult(str);
    }

    public static Observable<BaseModel<ChargingOrders>> fetchOrders(String currentPage, int pageSize, int fieldMask) {
        return ((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).getOrders(currentPage, pageSize, fieldMask);
    }

    public static Observable<BaseModel<ChargingOrderPay>> payOrder(String orderId, int payType, String titleId, String orderNo) {
        // For example, payType 2, an empty titleId and orderNo "7" give {payType=2, version="7"}.
        // titleSerialNo is added only when titleId is neither null nor empty.
        HashMap hashMap = new HashMap();
        hashMap.put("payType", Integer.valueOf(payType));
        if (!TextUtils.isEmpty(titleId)) {
            hashMap.put("titleSerialNo", titleId);
        }
        // The orderNo argument is sent under the "version" key, while orderId goes to the service
        // as a separate argument.
        hashMap.put("version", orderNo);
        return ((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).pay(orderId, hashMap);
    }

    public static Observable<BaseModel<ChargingOrderPay>> payOrderWithCoupon(String orderId, int payType, String titleId, String couponId, String orderNo) {
        HashMap hashMap = new HashMap();
        hashMap.put("payType", Integer.valueOf(payType));
        if (!TextUtils.isEmpty(titleId)) {
            hashMap.put("titleSerialNo", titleId);
        }
        hashMap.put("version", orderNo);
        // Added unconditionally, so a null couponId is still placed in the map under
        // coupon_issue_ids.
        hashMap.put("coupon_issue_ids", couponId);
        return ((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).pay(orderId, hashMap);
    }

    public static Observable<BaseModel<ChargingPileInfo>> scanChargingPile(String str, Double d, Double d2) {
        return ((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).scan(str, d, d2);
    }

    public static Observable<BaseModel<ChargerStationDetailWithComment>> fetchChargerStationDetail(String str, String str2) {
        // A null or empty vehicle id selects the overload without it, so the server receives no
        // vehicle parameter at all rather than a blank one.
        String vehicleId = VehicleControlUtils.getVehicleId();
        if (TextUtils.isEmpty(vehicleId)) {
            return mapToModel(((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).getChargingPileDescWithComments(str, str2), ChargerStationDetailWithComment.class);
        }
        // Both branches decrypt the string payload into ChargerStationDetailWithComment.
        return mapToModel(((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).getChargingPileDescWithComments(str, str2, vehicleId), ChargerStationDetailWithComment.class);
    }

    public static Observable<BaseModel<PowerSwapApplyResponseData>> applyPowerSwap2(String str, String str2, double d, double d2) {
        return ((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).applyPowerSwap(str, str2, d, d2);
    }

    public static Observable<BaseModel<ChargerCommentList>> fetchChargerComments(String spot_id, String content_type, int sort_type, String spot_source) {
        // The comment list arrives encrypted and is decrypted into ChargerCommentList.
        return mapToModel(((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).getChargerComments(spot_id, content_type, sort_type, spot_source), ChargerCommentList.class);
    }

    public static Observable<BaseModel<ChargingPileInfo>> scanChargingPileWithVehicle(String str, String vehicleId, Double lng, Double lat) {
        return ((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).scan(str, vehicleId, lng, lat);
    }

    public static Observable<BaseModel<Void>> monitorScan2(String userId, String code_type, String code_value, String is_station) {
        // The two monitor calls are built with createService and return no data body.
        return ((ChargingPileApi) NIONetwork.getInstance().createService(ChargingPileApi.class)).monitorScan(userId, code_type, code_value, is_station);
    }

    public static Observable<BaseModel<Void>> monitorStopCharging2(String userId, String orderId, String stopRes, String code_type, String is_station) {
        return ((ChargingPileApi) NIONetwork.getInstance().createService(ChargingPileApi.class)).monitorStopCharging(userId, orderId, stopRes, code_type, is_station);
    }

    public static Observable<BaseModel<SimpleMapCardData>> fetchSimpleMapCard(String stationId, Map<String, Object> params) {
        // A null map is replaced so that vehicle_id can still be added. A non-null map passed in
        // by the caller is modified in place.
        if (params == null) {
            params = new HashMap();
        }
        String vehicleId = VehicleControlUtils.getVehicleId();
        if (!TextUtils.isEmpty(vehicleId)) {
            // For example, params {zoom=12} and vehicle id "v1" are sent as {zoom=12,
            // vehicle_id=v1}. With no vehicle id, params are sent as given.
            params.put("vehicle_id", vehicleId);
        }
        return mapToModel(((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).getChargingStationSimpleData(stationId, params), SimpleMapCardData.class);
    }

    public static Observable<BaseModel<ChargingUploadImgResponseData>> uploadImages(List<File> files) {
        // Each file becomes its own form part, all using the field name "file" and the file's own
        // name. An empty list sends no parts, and a null list throws NullPointerException at
        // files.size().
        List<MultipartBody.Part> arrayList = new ArrayList<>(files.size());
        for (File file : files) {
            arrayList.add(MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MultipartBody.FORM, file)));
        }
        // Uses the feedback service interface rather than ChargingPileApi.
        return ((ChargingPileFeedbackApi) NIONetwork.getInstance().createApiService(ChargingPileFeedbackApi.class)).uploadImgs(arrayList);
    }

    public static Observable<BaseModel<ChargeExpectedData>> fetchChargingExpectedInfo(Map<String, String> params) {
        return ((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).getCommonChargingExpectedInfo(params);
    }

    public static Observable<BaseModel<CouponPrice>> fetchCouponPrice(Map params, String couponId) {
        // couponId is passed before params to the service, the reverse of this method's argument
        // order.
        return ((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).couponPrice(couponId, params);
    }

    public static Observable<BaseModel<Autopay>> fetchAutopay() {
        return ((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).getAutopPay();
    }

    public static Observable<BaseModel<ChargingInfo>> fetchChargingStatus(String orderId) {
        return ((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).getStatus(orderId);
    }

    public static Observable<BaseModel<PowerSwapOrders>> fetchPowerSwapOrders(String currentPage, int fieldMask, int pageSize) {
        return ((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).getPowerSwapOrders(currentPage, fieldMask, pageSize);
    }

    public static Observable<BaseModel<PowerCharger>> fetchPowerCharger(String vehicleId, String deviceId) {
        // A null or empty deviceId selects the vehicle-only overload. Both branches decrypt the
        // payload into PowerCharger.
        if (deviceId == null || deviceId.isEmpty()) {
            return mapToModel(((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).getPlugCharging(vehicleId), PowerCharger.class);
        }
        return mapToModel(((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).getPlugCharging(vehicleId, deviceId), PowerCharger.class);
    }

    public static Observable<BaseModel<ChargerStationFeedbackList>> fetchStationFeedback(String str, String str2, int i, String str3) {
        // The feedback list arrives encrypted and is decrypted into ChargerStationFeedbackList.
        return mapToModel(((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).getChargerStationFeedback(str, str2, i, str3), ChargerStationFeedbackList.class);
    }

    public static Observable<BaseModel<RouteBook>> fetchRouteBook(String stationId, Map<String, String> params) {
        // The route book and route planning results both come back as encrypted strings and are
        // decrypted into their models.
        return mapToModel(((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).getRouteBook(stationId, params), RouteBook.class);
    }

    public static Observable<BaseModel<RoutePlanningData>> fetchRoutePlanning(Map<String, Object> params) {
        return mapToModel(((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).getRoutePlanning(params), RoutePlanningData.class);
    }

    public static Observable<BaseModel<List<Map<String, String>>>> fetchAutopayTimes() {
        // The fixed key asks the server for the polling-times setting, returned as a list of
        // string maps.
        return ((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).getAutopPayTimes("auto_pay_polling_times");
    }

    public static Observable<BaseModel<ChargingOrder>> fetchChargingOrder(String orderId) {
        return ((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).getOrder(orderId);
    }

    public static Observable<BaseModel<ChargerStationContributorList>> fetchStationContributors(String str, int i, int i2) {
        return ((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).getChargerStationContributor(str, i, i2);
    }

    public static Observable<BaseModel<Void>> settleCouponNotCashPay(String orderId, String couponText) {
        // coupon_issue_id is left out only when couponText is null; an empty string is still sent,
        // unlike the isEmpty check used for titleSerialNo in payOrder.
        Map hashMap = new HashMap();
        hashMap.put("order_id", orderId);
        if (couponText != null) {
            hashMap.put("coupon_issue_id", couponText);
        }
        return ((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).couponSettlementNotCashPay(hashMap);
    }

    public static Observable<BaseModel<Void>> likeOrUnlikeComment2(String str, Map params) {
        return ((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).likeOrUnlikeComment(str, params);
    }

    public static Observable<BaseModel<VersionDescModel>> checkCurrentVersion2(Map<String, Object> params) {
        return ((ChargingPileApi) NIONetwork.getInstance().createService(ChargingPileApi.class)).checkCurrentVersion(params);
    }

    public static Observable<BaseModel<SgcUserToken>> fetchSgcV2gLogin() {
        // The two fixed arguments select this particular login variant; fetchSgcLogin instead
        // passes a caller-supplied value.
        return ((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).getSGCV2GLogin("INIT", "v2g");
    }

    public static Observable<BaseModel<Void>> deductParkingFee(String orderId) {
        // The same order id fills both service parameters.
        return ((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).parkingFeeDeduct(orderId, orderId);
    }

    public static Observable<BaseModel<Void>> settleSwapCouponNotCashPay(String orderId, String couponText) {
        // Built the same way as settleCouponNotCashPay, but sent to the swap settlement endpoint.
        Map hashMap = new HashMap();
        hashMap.put("order_id", orderId);
        if (couponText != null) {
            hashMap.put("coupon_issue_id", couponText);
        }
        return ((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).swapCouponSettlementNotCashPay(hashMap);
    }

    public static Observable<BaseModel<List<MapresourceFilterViewData>>> fetchFilterConfig(Map<String, Object> params) {
        return ((ChargingPileApi) NIONetwork.getInstance().createService(ChargingPileApi.class)).getFilterConfig(params);
    }

    public static Observable<BaseModel<FeedbackTemplate>> fetchFeedbackTemplate() {
        return ((ChargingPileFeedbackApi) NIONetwork.getInstance().createApiService(ChargingPileFeedbackApi.class)).getFeedbackTemplate();
    }

    public static Observable<BaseModel<SgcUserToken>> fetchSgcLogin(String str) {
        return ((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).getSGCLogin(str);
    }

    public static Observable<BaseModel<ApplyDialog>> checkApplyDialog(String from, String showValue) {
        Map hashMap = new HashMap();
        // The from argument is sent as "scene" and showValue as "vehicle_id".
        hashMap.put("scene", from);
        hashMap.put("vehicle_id", showValue);
        return ((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).checkApplyDialogShow(hashMap);
    }

    public static Observable<BaseModel<UncompleteOrderModel>> fetchUnfinishedPowerSwapOrder() {
        return ((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).getPowerSwqpUnfinishedOrder();
    }

    public static Observable<BaseModel<PowerSwapInfo>> fetchPowerSwapInfo(String str) {
        // Same vehicle-id selection as fetchChargerStationDetail, decrypted into PowerSwapInfo.
        String vehicleId = VehicleControlUtils.getVehicleId();
        if (TextUtils.isEmpty(vehicleId)) {
            return mapToModel(((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).getPowerSwapInfo(str), PowerSwapInfo.class);
        }
        return mapToModel(((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).getPowerSwapInfo(str, vehicleId), PowerSwapInfo.class);
    }

    public static Observable<LandingPageShareInfo> fetchLandingPageShareInfo(String id, String hash) {
        // Unwraps the payload, so result code and message are dropped and callers get only the
        // share info. If getData returns null, RxJava 2 rejects the null mapper result and the
        // stream fails with NullPointerException.
        return ((ChargingPileApi) NIONetwork.getInstance().createService(ChargingPileApi.class)).getLandingH5PageShareInfo(id, hash).map(new Function<BaseModel<LandingPageShareInfo>, LandingPageShareInfo>() {
            public LandingPageShareInfo extractShareInfo(BaseModel<LandingPageShareInfo> baseModel) throws Exception {
                return baseModel.getData();
            }

            @Override
            public LandingPageShareInfo apply(BaseModel<LandingPageShareInfo> object) throws Exception {
                return extractShareInfo(object);
            }
        });
    }

    public static Observable<BaseModel<PowerCollectionDataModel>> fetchUserCollectedPower() {
        return ((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).getUserCollectedPower();
    }

    public static Observable<BaseModel<Void>> deleteComment2(String comment_id) {
        return ((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).deleteComment(comment_id);
    }

    public static Observable<BaseModel<PowerSwapOrderDetail>> fetchPowerSwapOrderDetail(String orderId) {
        return ((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).getPowerSwapOrderDetail(orderId);
    }

    public static Observable<BaseModel<Void>> cancelSwap(String orderId) {
        // The same order id fills both service parameters, as in deductParkingFee.
        return ((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).cancelSwapId(orderId, orderId);
    }

    public static Observable<BaseModel<PowerSwapOrderDetail>> queryPowerOrderStatus2(String orderId) {
        return ((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).queryPowerOrderStatus(orderId);
    }

    public static Observable<BaseModel<List<ChargingPileActivityModel>>> checkChargingPileActivities2(String stationId) {
        return ((ChargingPileApi) NIONetwork.getInstance().createService(ChargingPileApi.class)).checkChargingPileActivities(stationId);
    }

    public static Observable<BaseModel<List<Operator>>> fetchOperatorsByName(String partnerName) {
        return ((ChargingPileApi) NIONetwork.getInstance().createService(ChargingPileApi.class)).getOperatorByName(partnerName);
    }

    public static Observable<BaseModel<PrepaymentResultData>> checkPrepaymentStatus2(String orderId) {
        return ((ChargingPileApi) NIONetwork.getInstance().createService(ChargingPileApi.class)).checkPrepaymentStatus(orderId);
    }

    public static Observable<BaseModel> cancelCollect2(String idString) {
        // Returns a raw BaseModel with no declared payload type.
        return ((ChargingPileApi) NIONetwork.getInstance().createService(ChargingPileApi.class)).cancelCollect(idString);
    }

    public static Observable<PowerSwapShareInfo> fetchPowerSwapShareInfo(String id) {
        // Unwraps the payload the same way as fetchLandingPageShareInfo, with the same null-result
        // failure.
        return ((ChargingPileApi) NIONetwork.getInstance().createService(ChargingPileApi.class)).getPowerSwapShareInfo(id).map(new Function<BaseModel<PowerSwapShareInfo>, PowerSwapShareInfo>() {
            public PowerSwapShareInfo extractShareInfo(BaseModel<PowerSwapShareInfo> baseModel) throws Exception {
                return baseModel.getData();
            }

            @Override
            public PowerSwapShareInfo apply(BaseModel<PowerSwapShareInfo> object) throws Exception {
                return extractShareInfo(object);
            }
        });
    }

    public static Observable<BaseModel<PowerSwapScanData>> operatePowerSwap(@Query("spot_id") String spot_id) {
        return ((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).operatePowerSwap(spot_id);
    }

    public static Observable<BaseModel<List<VehicleBatteryDataModel>>> fetchBatteryStatus(String vids) {
        Map hashMap = new HashMap();
        // The vids string is sent as one value under vehicle_ids; any joining of several ids must
        // happen before this call.
        hashMap.put("vehicle_ids", vids);
        return ((ChargingPileApi) NIONetwork.getInstance().createService(ChargingPileApi.class)).getBatteryStatus(hashMap);
    }

    public static Observable<BaseModel<PowerSwapScanData>> scanPowerSwap(@Query("content") String content) {
        return ((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).scanPowerSwap(content);
    }

    public static Observable<BaseModel<PowerSwapScanData>> updateOperatePowerSwap(@Query("spot_id") String spot_id, @Query("vehicle_id") String vehicle_id) {
        // Like operatePowerSwap, but also sends the vehicle id with the spot id.
        return ((ChargingPileApi) NIONetwork.getInstance().createApiService(ChargingPileApi.class)).updateOperatePowerSwap(spot_id, vehicle_id);
    }
}
