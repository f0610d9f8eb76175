/*
 * Each call builds a DebugApi from ServerConfig's base URL and the one shared OkHttpClient, turns
 * any JSON string into a request body, and schedules the work on the IO pool with results
 * delivered on the main thread. Retrofit Observables are cold, so nothing is sent until something
 * subscribes, and cancelling needs the Disposable that subscribe returns. The two inline-scheduled
 * methods behave exactly like those using onIo.
 */
package com.nio.debug.sdk.http.dao;

import com.nio.core.http.RetrofitHelper;
import com.nio.core.http.entry.BaseEntry;
import com.nio.debug.sdk.data.bean.FaqBean;
import com.nio.debug.sdk.data.bean.ListCountBean;
import com.nio.debug.sdk.data.bean.StageOneCommentBean;
import com.nio.debug.sdk.data.entity.CommentListResponse;
import com.nio.debug.sdk.data.entity.FaqDetailResponse;
import com.nio.debug.sdk.data.entity.FeedbackDetailResponse;
import com.nio.debug.sdk.data.entity.FaqPageResponse;
import com.nio.debug.sdk.data.entity.FeedbackGetListResponse;
import com.nio.debug.sdk.data.entity.NoContentResponse;
import com.nio.debug.sdk.data.entity.RecommendTabResponse;
import com.nio.debug.sdk.data.entity.TopicListResponse;
import com.nio.debug.sdk.http.DebugApi;

import cn.com.evsano.base.config.ServerConfig;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

/**
 * The feedback server is the app's back end; each call runs on an IO thread and answers on the
 * main thread.
 */
public class DataRepositoryImpl implements DataRepository {
    /**
     * Static, so every instance and every call reuses one client with its connection and thread
     * pools.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * A fresh DebugApi is built for every request, so each one reads the current
     * ServerConfig.getBaseUrl(). A change of base URL therefore takes effect on the next call.
     */
    private DebugApi api() {
        return new RetrofitHelper(ServerConfig.getBaseUrl(), CLIENT).create(DebugApi.class);
    }

    @Override
    public Observable<BaseEntry<FeedbackGetListResponse>> getFeedbackList(String status, int page, int pageSize) {
        // Same scheduling as onIo, written inline.
        return api().getFeedbackList(status, page, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntry<NoContentResponse>> submitFeedback(String json) {
        return onIo(api().submitFeedback(body(json)));
    }

    @Override
    public Observable<BaseEntry<FeedbackDetailResponse>> getFeedbackDetail(int msgId) {
        return onIo(api().getFeedbackDetail(msgId));
    }

    @Override
    public Observable<BaseEntry<CommentListResponse>> getComments(int msgId) {
        return onIo(api().getComments(msgId));
    }

    @Override
    public Observable<BaseEntry<StageOneCommentBean>> postComment(String json) {
        return onIo(api().postComment(body(json)));
    }

    @Override
    public Observable<BaseEntry<NoContentResponse>> deleteComment(String json) {
        return onIo(api().deleteComment(body(json)));
    }

    @Override
    public Observable<BaseEntry<ListCountBean>> getListCount() {
        return api().getListCount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseEntry<RecommendTabResponse>> getRecommendTabs() {
        return onIo(api().getRecommendTabs());
    }

    @Override
    public Observable<BaseEntry<FaqPageResponse>> getFaqPage(String json) {
        return onIo(api().getFaqPage(body(json)));
    }

    @Override
    public Observable<BaseEntry<List<FaqBean>>> getHotFaqs(String json) {
        return onIo(api().getHotFaqs(body(json)));
    }

    @Override
    public Observable<BaseEntry<FaqDetailResponse>> getFaqDetail(String json) {
        return onIo(api().getFaqDetail(body(json)));
    }

    @Override
    public Observable<BaseEntry<TopicListResponse>> getTopicFeed(String json) {
        return onIo(api().getTopicFeed(body(json)));
    }

    private static RequestBody body(String json) {
        // The media type marks the body as UTF-8 JSON. The string is sent as given and is not
        // checked here.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    /**
     * subscribeOn moves the network call onto the IO pool. observeOn then delivers onNext and
     * onError on the main thread, so subscribers can touch views directly.
     */
    private static <T> Observable<T> onIo(Observable<T> call) {
        return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
