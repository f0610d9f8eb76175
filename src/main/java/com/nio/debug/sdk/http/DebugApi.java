package com.nio.debug.sdk.http;

import com.nio.core.http.entry.BaseEntry;
import com.nio.debug.sdk.data.bean.ListCountBean;
import com.nio.debug.sdk.data.entity.FeedbackGetListResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DebugApi {
    @GET("debug/feedback/v1/list")
    Observable<BaseEntry<FeedbackGetListResponse>> getFeedbackList(@Query("status") String status, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("debug/feedback/v1/count")
    Observable<BaseEntry<ListCountBean>> getListCount();
}
