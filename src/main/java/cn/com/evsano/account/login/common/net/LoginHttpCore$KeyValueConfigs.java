/*
 * Retrofit service declaring a form-encoded POST to the key-value config endpoint, sending the
 * requested keys as one "param" field and emitting the response wrapped in BaseModel.
 */
package cn.com.evsano.account.login.common.net;

import cn.com.evsano.base.model.BaseModel;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

interface KeyValueConfigs {

    /**
     * The keys travel as a single string field, so any joining of several keys happens in the
     * caller.
     */
    @FormUrlEncoded
    @POST("/api/1/app/key_value_configs")
    Observable<BaseModel<JsonObject>> getKeyValueConfigs(@Field("param") String keys);
}
