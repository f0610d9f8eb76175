/*
 * Reads a text by key from the common service as a process-wide singleton. getText builds the
 * Retrofit service through NIONetwork on each call, then unwraps the BaseEntry. It runs the
 * request on the IO scheduler and delivers on the main thread.
 */
package com.nio.vomuicore.data.repository.v2;

import com.nio.core.http.entry.BaseEntry;
import com.nio.core.http.exception.BaseException;
import com.nio.vomuicore.domain.repository.v2.CommonRepository;

import cn.com.evsano.data.api.NIONetwork;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The CommonRepository over the common service; answers come on the main thread, a failed result
 * as a BaseException.
 */
public class CommonRepositoryImp implements CommonRepository {
    private static final CommonRepositoryImp INSTANCE = new CommonRepositoryImp();

    interface CommonApi {
        @GET("app/api/vom/v1/common/text")
        Observable<BaseEntry<String>> getText(@Query("key") String key);
    }

    public static CommonRepositoryImp getInstance() {
        return INSTANCE;
    }

    @Override
    public Observable<String> getText(String key) {
        // The service is created on every call rather than cached here.
        return NIONetwork.getInstance().createService(CommonApi.class).getText(key).map(entry -> {
            // A failed result or a null data field both become a BaseException carrying the
            // entry's result code and message, which reaches the subscriber's error callback.
            if (!entry.isSuccess() || entry.getData() == null) {
                throw new BaseException(entry.getResultCode(), entry.getMessage());
            }
            return entry.getData();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
