/*
 * Declares two Retrofit calls, each returning an RxJava Observable of a BaseModel; every query
 * parameter comes from the caller's map.
 */
package cn.com.evsano.user.app.group.net;

import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.user.app.group.modle.IMGroupInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/** The chat-group service of the app's back end. */
public interface BaseGroupService {

    @GET("api/1/im/group/info")
    Observable<BaseModel<IMGroupInfo>> getGroupInfo(@QueryMap Map<String, String> params);

    /**
     * The payload is Void, so only the BaseModel wrapper carries the outcome. The parameters go in
     * the query string even though this is a POST.
     */
    @POST("api/1/im/group/join_from_qrcode")
    Observable<BaseModel<Void>> joinGoupFromQrCode(@QueryMap Map<String, String> params);
}
