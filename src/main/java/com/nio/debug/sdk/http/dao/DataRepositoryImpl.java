package com.nio.debug.sdk.http.dao;

import com.nio.core.http.RetrofitHelper;
import com.nio.core.http.entry.BaseEntry;
import com.nio.debug.sdk.data.bean.ListCountBean;
import com.nio.debug.sdk.data.entity.FeedbackGetListResponse;
import com.nio.debug.sdk.http.DebugApi;

import cn.com.evsano.base.config.ServerConfig;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;

/**
 * The feedback server is the app's back end; each call runs on an IO thread and answers on the
 * main thread.
 */
public class DataRepositoryImpl implements DataRepository {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private DebugApi api() {
        return new RetrofitHelper(ServerConfig.getBaseUrl(), CLIENT).create(DebugApi.class);
    }

    @Override
    public Observable<BaseEntry<FeedbackGetListResponse>> getFeedbackList(String status, int page, int pageSize) {
        return api().getFeedbackList(status, page, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntry<ListCountBean>> getListCount() {
        return api().getListCount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
