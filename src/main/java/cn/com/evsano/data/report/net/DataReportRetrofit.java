/*
 * Posts a counter report through the shared NIONetwork and unwraps the reply. The path is
 * relative, so it resolves under the current base URL, which NIONetwork ends with a slash.
 * handleResult removes the BaseModel wrapper, leaving the CounterReportResult. The call runs on
 * the io scheduler, and callers must observe on another thread if they need one.
 */
package cn.com.evsano.data.report.net;

import cn.com.evsano.base.Rx2Helper;
import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.data.api.NIONetwork;
import cn.com.evsano.data.report.bean.CounterReportRequest;
import cn.com.evsano.data.report.bean.CounterReportResult;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The data report service: counters of what users do with a resource. */
public class DataReportRetrofit {

    interface DataReportApi {
        @POST("app/api/data/v1/counter")
        Observable<BaseModel<CounterReportResult>> reportCounter(@Body CounterReportRequest request);
    }

    public static Observable<CounterReportResult> reportCounter(CounterReportRequest request) {
        // create builds a new service on each call, so each report uses the server setting current
        // at that time.
        return NIONetwork.getInstance().create(DataReportApi.class).reportCounter(request)
                .compose(Rx2Helper.<CounterReportResult>handleResult())
                .subscribeOn(Schedulers.io());
    }
}
