/*
 * Retrofit interface: each method is one call whose path is relative to the base URL of the
 * NNetwork client that creates it, and every reply is wrapped in BaseModel.
 */
package cn.com.evsano.redpacket.app.common.http;

import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.redpacket.app.common.bean.RedPacketStatusBean;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import com.google.gson.JsonArray;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The red packet service of the app's back end. */
public interface RedPacketApi {

    @GET("api/1/redpacket/permission")
    Observable<BaseModel<JsonObject>> permission(@Query("account_id") String accountId);

    /**
     * {id} is filled from redPacketId, e.g. status("42", "u1") requests
     * api/1/redpacket/42/status?account_id=u1.
     */
    @GET("api/1/redpacket/{id}/status")
    Observable<BaseModel<RedPacketStatusBean>> status(@Path("id") String redPacketId, @Query("account_id") String accountId);

    @POST("api/1/redpacket/{id}/open")
    Observable<BaseModel<JsonObject>> open(@Path("id") String redPacketId, @Query("account_id") String accountId);

    /**
     * Needs only the packet id, no account id.
     */
    @GET("api/1/redpacket/{id}/rank")
    Observable<BaseModel<JsonArray>> rank(@Path("id") String redPacketId);

    /**
     * Sends both the device id and the account id; SecurityManager reads the risky flag from the
     * reply.
     */
    @GET("api/1/redpacket/security/risk")
    Observable<BaseModel<JsonObject>> risk(@Query("device_id") String deviceId, @Query("account_id") String accountId);
}
