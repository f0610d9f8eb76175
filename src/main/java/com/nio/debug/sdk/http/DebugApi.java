/*
 * Retrofit interface for the feedback server's endpoints. Each method returns an RxJava Observable
 * of a BaseEntry wrapping the typed data. Paths are relative to the base URL the Retrofit instance
 * is built with. GET calls send their parameters as query strings, while POST calls take a
 * ready-made JSON RequestBody, which DataRepositoryImpl builds from a string.
 */
package com.nio.debug.sdk.http;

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

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DebugApi {
    @GET("debug/feedback/v1/list")
    Observable<BaseEntry<FeedbackGetListResponse>> getFeedbackList(@Query("status") String status, @Query("page") int page, @Query("pageSize") int pageSize);

    @POST("debug/feedback/v1/submit")
    Observable<BaseEntry<NoContentResponse>> submitFeedback(@Body RequestBody json);

    @GET("debug/feedback/v1/detail")
    Observable<BaseEntry<FeedbackDetailResponse>> getFeedbackDetail(@Query("msgId") int msgId);

    @GET("debug/feedback/v1/comments")
    Observable<BaseEntry<CommentListResponse>> getComments(@Query("msgId") int msgId);

    @POST("debug/feedback/v1/comment")
    Observable<BaseEntry<StageOneCommentBean>> postComment(@Body RequestBody json);

    @POST("debug/feedback/v1/comment/delete")
    Observable<BaseEntry<NoContentResponse>> deleteComment(@Body RequestBody json);

    @GET("debug/feedback/v1/count")
    Observable<BaseEntry<ListCountBean>> getListCount();

    @GET("debug/faq/v1/tabs")
    Observable<BaseEntry<RecommendTabResponse>> getRecommendTabs();

    @POST("debug/faq/v1/page")
    Observable<BaseEntry<FaqPageResponse>> getFaqPage(@Body RequestBody json);

    @POST("debug/faq/v1/hot")
    Observable<BaseEntry<List<FaqBean>>> getHotFaqs(@Body RequestBody json);

    @POST("debug/faq/v1/detail")
    Observable<BaseEntry<FaqDetailResponse>> getFaqDetail(@Body RequestBody json);

    @POST("debug/topic/v1/feed")
    Observable<BaseEntry<TopicListResponse>> getTopicFeed(@Body RequestBody json);
}
