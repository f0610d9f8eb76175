/*
 * Retrofit service; the friend list arrives inside a BaseModel, which the caller unwraps.
 */
package cn.com.evsano.im.api;

import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.user.app.common.bean.FriendBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.List;

/** The user's friends, as the chat module lists them. */
public interface FriendApi {

    @GET("api/1/im/friends")
    Observable<BaseModel<List<FriendBean>>> friends(@Query("account_id") String accountId);
}
