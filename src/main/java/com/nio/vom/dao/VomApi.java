/*
 * Retrofit turns each method into an HTTP request on a path relative to the base URL of the client
 * NIONetwork creates. Every answer is wrapped in a BaseModel that the repositories unwrap. GET
 * endpoints take their inputs as query parameters, while most POST endpoints take a JsonObject
 * body built by the caller.
 */
package com.nio.vom.dao;

import com.google.gson.JsonObject;
import com.nio.vom.domian.bean.BatteryRentBillingBean;
import com.nio.vom.domian.bean.FirstChargePileConfirmBean;
import com.nio.vom.domian.bean.RepayManagerBean;
import com.nio.vom.domian.bean.RepayManagerOrderBean;
import com.nio.vom.domian.bean.ServiceEquityBean;
import com.nio.vom.domian.bean.TTOpenAutoBean;
import com.nio.vom.domian.bean.WireTransferInfoBean;
import com.nio.vom.domian.bean.WithHoldBean;
import com.nio.vom.feature.bill.battery.period.BillPeriod;
import com.nio.vom.feature.bill.list.BillsModel;

import cn.com.evsano.base.model.BaseModel;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The bill service endpoints the vom screens call.
 */
public interface VomApi {
    @GET("app/api/vom/v1/bill/wire_transfer_info")
    Observable<BaseModel<WireTransferInfoBean>> getWireTransferInfo(@Query("order_no") String orderNo, @Query("bill_no") String billNo);

    @GET("app/api/vom/v1/bill/aggregate_period")
    Observable<BaseModel<BillPeriod>> getBillPeriod(@Query("bill_id") String billId);

    /**
     * The JsonObject is sent as the body unchanged; which fields it holds is up to the caller.
     */
    @POST("app/api/vom/v1/bills")
    Observable<BaseModel<BillsModel>> queryBills(@Body JsonObject params);

    @POST("app/api/vom/v1/bill/advanced_repay/order")
    Observable<BaseModel<RepayManagerOrderBean>> createAdvancedRepayOrder(@Body JsonObject body);

    @GET("app/api/vom/v1/bill/repay_plan")
    Observable<BaseModel<RepayManagerBean>> getRepayPlan(@Query("vin") String vin);

    @GET("app/api/vom/v1/bill/advanced_repay/tip")
    Observable<BaseModel<RepayManagerOrderBean.Tip>> getAdvancedRepayTip(@Query("vin") String vin);

    @GET("app/api/vom/v1/bill/detail")
    Observable<BaseModel<BatteryRentBillingBean>> getBillDetail(@Query("bill_code") String billCode);

    @GET("app/api/vom/v1/bill/withhold")
    Observable<BaseModel<WithHoldBean>> getWithhold(@Query("vin") String vin);

    /**
     * GET takes the vin as a query parameter, while the POST below, on the same path, takes it in
     * a JSON body. Both answer with a TTOpenAutoBean.
     */
    @GET("app/api/vom/v1/bill/tt_open_auto")
    Observable<BaseModel<TTOpenAutoBean>> getTTOpenAuto(@Query("vin") String vin);

    @POST("app/api/vom/v1/bill/tt_open_auto")
    Observable<BaseModel<TTOpenAutoBean>> openTTAuto(@Body JsonObject body);

    @POST("app/api/vom/v1/bill/payer_account")
    Observable<BaseModel<JsonObject>> submitAccountChange(@Body JsonObject body);

    @GET("app/api/vom/v1/equity/service")
    Observable<BaseModel<ServiceEquityBean>> getServiceEquity(@Query("vehicle_id") String vehicleId);

    @GET("app/api/vom/v1/equity/charge_pile")
    Observable<BaseModel<FirstChargePileConfirmBean>> getChargePileConfirm(@Query("vin") String vin);

    /**
     * A POST with no body: the vin travels as a query parameter.
     */
    @POST("app/api/vom/v1/equity/charge_pile/confirm")
    Observable<BaseModel<FirstChargePileConfirmBean.AlertBean>> confirmChargePile(@Query("vin") String vin);
}
