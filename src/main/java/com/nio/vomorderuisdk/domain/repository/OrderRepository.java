/*
 * Contract for the order data source that the order use cases call, for example createPeOrder,
 * deleteConfig and parseLatLng. Each operation returns an RxJava Observable, so callers subscribe
 * and receive either the result or an error instead of blocking. It covers order details and
 * configurations, order status, delivery regions and parking lots, and PE order creation and
 * submission. It also covers cancellation and refunds, certificate image upload, contracts, and
 * share links.
 */
package com.nio.vomorderuisdk.domain.repository;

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

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public interface OrderRepository {

    Observable<List<OrderDetailsInfo>> getOrderDetails(String orderId, String parentAppId, String appId);

    Observable<List<OrderConfigurationInfo>> getOrderConfigurations(String orderId, String action);

    Observable<String> requestConfiguration(ConfigurationRequestInfo request);

    Observable<List<ParkingLotType>> getParkingLotTypes();

    Observable<String> queryOrderStatus(String orderId, String appId);

    /**
     * The coordinates come in as strings, in the order latitude then longitude, the same as
     * parseLatLng.
     */
    Observable<Object> confirmDelivery(String orderId, String latitude, String longitude);

    Observable<List<ProvinceInfo>> getProvinces();

    Observable<List<DeliveryCityInfo>> getDeliveryCities(String provinceId);

    Observable<List<ProvinceInfo>> getDeliveryProvinces();

    /**
     * Besides the request, the caller must supply the account ID; bindInviter takes the account ID
     * in the same way.
     */
    Observable<Object> updateOrder(OrderRequestInfo request, String accountID);

    /**
     * Returns an untyped Object stream, unlike createPeOrder, which emits a String for the same
     * request type.
     */
    Observable<Object> submitPeOrder(PEOrderRequestInfo entity);

    Observable<Object> bindInviter(String accountID, InviterPerson inviterPerson);

    Observable<LatLngParseResult> parseLatLng(String lat, String lng);

    Observable<List<MyCarInfo>> getMyCars();

    Observable<Object> deleteOrder(String orderId);

    Observable<String> createPeOrder(PEOrderRequestInfo request);

    /**
     * Both IDs are needed: the order ID first, then the configuration ID, matching
     * DeleteConfigUseCase.
     */
    Observable<Object> deleteConfig(String orderId, String confId);

    Observable<List<CancelReasonInfo>> getCancelReasons();

    Observable<Object> cancelOrder(String orderId, String reason);

    Observable<RefundBankListInfo> getRefundBankList(String orderId);

    /**
     * Takes the app type and face strings along with an int array of stage values for the order.
     */
    Observable<Object> uploadCertificateImages(String orderId, String APP_TYPE, int[] stage, String face);

    /**
     * The remaining time is emitted as a single Long value.
     */
    Observable<Long> getRemainingTime(String orderId);

    Observable<List<RefundReason>> getRefundReasons();

    Observable<RefundApplyResult> applyRefund(OrderRefundApplyRequestInfo refundApplyRequestInfo);

    Observable<Object> cancelRefund(String orderId);

    Observable<List<ServicePackOrderCancelReason>> getServicePackCancelReasons(String order_id);

    //合同
    Observable<List<OrderContractInfo>> getOrderContracts(String order_id, String app_id);

    Observable<String> createPreOrderContract(PreOrderContractRequestInfo requestInfo);

    /**
     * Emits the downloaded contract as a File, built from the given contract URL.
     */
    Observable<File> downloadContractFile(String contractUrl);

    Observable<Object> modifyOrderInfo(String orderId, String address, String extraInfo);

    /**
     * Takes a partner ID, an order ID and a code, and emits the status as a string.
     */
    Observable<String> checkOrderStatus(String partnerID, String orderID, String code);

    Observable<String> getOrderShareUrl(String order_id, String app_id);

    /**
     * 获取订单下原因
     *
     * @param order_id     订单ID
     * @param reason_scene 原因所属场景
     */
    Observable<List<CancelReasonInfo>> getOrderCancelReasons(String order_id, String reason_scene);
}
