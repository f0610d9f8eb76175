/*
 * Retrofit declarations for the owner identity check and the PIN change. The paths have no leading
 * slash, so they resolve against the client's base URL. Calls run in this order: identity, then
 * the optional SMS code, then verifyIdentity for a ticket, then modifyPin with that ticket.
 */
package cn.com.evsano.pinguarder.security.network;

import java.util.Map;

import cn.com.evsano.base.model.BaseModel;
import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The vehicle PIN service: the owner's identity check (SMS code or ID document) and the PIN change
 * it allows.
 */
public interface PinApi {

    /** The owner's phone number, to which the code goes. */
    @GET("pin/v1/identity")
    Observable<BaseModel<Map<String, String>>> getIdentity();

    /**
     * Sends the code to the number getIdentity returns. The request has no body fields.
     */
    @POST("pin/v1/sms_code")
    Observable<BaseModel<Object>> sendSmsCode();

    /** Either {code} or {id_type, id_number}; the data holds the ticket that allows the change. */
    @FormUrlEncoded
    @POST("pin/v1/verify_identity")
    Observable<BaseModel<Map<String, String>>> verifyIdentity(@FieldMap Map<String, String> proof);

    /**
     * Both values go as form fields, and the ticket is the one verifyIdentity returned.
     */
    @FormUrlEncoded
    @POST("pin/v1/modify")
    Observable<BaseModel<Object>> modifyPin(@Field("ticket") String ticket, @Field("pin") String pin);
}
