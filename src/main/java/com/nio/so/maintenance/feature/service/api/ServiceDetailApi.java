/*
 * Declares the Retrofit endpoints of the service booking detail screen. Each method posts its map
 * as form-encoded fields to a relative path under the client's base URL and returns an RxJava
 * Observable of BaseResponse wrapping the typed payload. Paths fall under the servicedetail,
 * order, repairorder and car prefixes, so a method's name does not always match its path;
 * getProtocolContent, for example, posts to car/getcarinfo. No call shares state with another, and
 * callers build each parameter map before subscribing.
 */
package com.nio.so.maintenance.feature.service.api;

import com.nio.so.commonlib.data.BaseResponse;
import com.nio.so.commonlib.data.EvaluationTemplate;
import com.nio.so.maintenance.data.CollectionInfo;
import com.nio.so.maintenance.data.ModifyInfo;
import com.nio.so.maintenance.data.detail.ConfirmRepairItem;
import com.nio.so.maintenance.data.detail.ExclusiveGroupBean;
import com.nio.so.maintenance.data.detail.ServiceDetail;
import com.nio.so.maintenance.data.detail.SubOrderDetailData;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * @Description: 服务预约详情页api
 */
public interface ServiceDetailApi {

    /**
     * 服务预约详情
     *
     * @param appParams
     * @return
     */
    @FormUrlEncoded
    @POST("servicedetail/getservicedetail")
    Observable<BaseResponse<ServiceDetail>> getServiceDetail(@FieldMap Map<String, Object> appParams);


    /**
     * 提交评价：服务评价
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("servicedetail/submitappraise")
     Observable<BaseResponse<String>> submitAppraise(@FieldMap Map<String, Object> params);


    /**
     * 提交评价：获取服务评价模板内容
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("servicedetail/GetAllServiceEvaluate")
    Observable<BaseResponse<EvaluationTemplate>> getServiceEvaluateTemplate(@FieldMap Map<String,Object> params);
    /**
     * 确认预约
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("order/modifybookinginfo")
    Observable<BaseResponse<String>> confirm(@FieldMap Map<String, Object> params);

    /**
     * Posts the scooter application fields to servicedetail/scooterApply. The reply carries only a
     * string payload, so callers read the outcome from the BaseResponse wrapper rather than from
     * typed data. As with every Retrofit RxJava call here, the request is sent only when the
     * returned Observable is subscribed.
     */
    @FormUrlEncoded
    @POST("servicedetail/scooterApply")
    Observable<BaseResponse<String>> applyScooter(@FieldMap Map<String, Object> params);

    /**
     * 修改预约单
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("order/bookingdefaultinfo")
    Observable<BaseResponse<ModifyInfo>> getModifyInfo(@FieldMap Map<String, Object> params);

    /**
     * 取消预约单
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("repairorder/ordercancel")
    Observable<BaseResponse<String>> cancelOrder(@FieldMap Map<String, Object> params);

    /**
     * Posts form fields to servicedetail/messagetoscr and returns a string payload. Retrofit
     * rejects a null key or value in a FieldMap, so callers must leave absent fields out of the
     * map rather than map them to null.
     */
    @FormUrlEncoded
    @POST("servicedetail/messagetoscr")
    Observable<BaseResponse<String>> messageToScr(@FieldMap Map<String, Object> params);

    /**
     * 获取协议内容
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("car/getcarinfo")
    Observable<BaseResponse<CollectionInfo>> getProtocolContent(@FieldMap Map<String, Object> params);

    /**
     * 更新联系人
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("servicedetail/saveservicecontacts")
    Observable<BaseResponse<String>> updateContact(@FieldMap Map<String, Object> params);

    /**
     * 获取专属中心人信息
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("servicedetail/sendOrderInfo")
    Observable<BaseResponse<ExclusiveGroupBean>> sendOrderInfo(@FieldMap Map<String, Object> params);

    /**
     * 获取子单状态
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("servicedetail/getschedules")
    Observable<BaseResponse<SubOrderDetailData>> getSubOrderStatus(@FieldMap Map<String, Object> params);

    /**
     * 获取待确认项目
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("servicedetail/getrepairprojectconfirm")
    Observable<BaseResponse<ConfirmRepairItem>> confirmRepairItem(@FieldMap Map<String, Object> params);
}
