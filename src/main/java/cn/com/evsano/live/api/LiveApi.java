/*
 * Retrofit calls for one live event by its id: its details and its lottery, each an Observable of
 * the back end's BaseModel wrapper.
 */
package cn.com.evsano.live.api;

import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.live.model.LiveDetailModel;
import cn.com.evsano.live.model.LiveLottery;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;

/** The live events service of the app's back end. */
public interface LiveApi {

    @GET("api/1/live/{id}")
    Observable<BaseModel<LiveDetailModel>> detail(@Path("id") String id);

    @GET("api/1/live/{id}/lottery")
    Observable<BaseModel<LiveLottery>> lottery(@Path("id") String id);
}
