/*
 * Repository layer over the feedback server that keeps Retrofit types out of its callers. Callers
 * pass plain values or JSON strings and get back BaseEntry Observables, and each method mirrors
 * one DebugApi endpoint.
 */
package com.nio.debug.sdk.http.dao;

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

/**
 * The feedback server's calls. The FAQ and topic calls take their parameters as a JSON text.
 */
public interface DataRepository {
    /**
     * status selects which records come back, and page and pageSize select the slice.
     */
    Observable<BaseEntry<FeedbackGetListResponse>> getFeedbackList(String status, int page, int pageSize);

    /**
     * json is the request body as text; the implementation sends it as application/json.
     */
    Observable<BaseEntry<NoContentResponse>> submitFeedback(String json);

    Observable<BaseEntry<FeedbackDetailResponse>> getFeedbackDetail(int msgId);

    Observable<BaseEntry<CommentListResponse>> getComments(int msgId);

    /**
     * The result holds the new comment as the server returns it.
     */
    Observable<BaseEntry<StageOneCommentBean>> postComment(String json);

    Observable<BaseEntry<NoContentResponse>> deleteComment(String json);

    Observable<BaseEntry<ListCountBean>> getListCount();

    Observable<BaseEntry<RecommendTabResponse>> getRecommendTabs();

    Observable<BaseEntry<FaqPageResponse>> getFaqPage(String json);

    /**
     * The data is a plain list of FaqBean, not a wrapper object.
     */
    Observable<BaseEntry<List<FaqBean>>> getHotFaqs(String json);

    Observable<BaseEntry<FaqDetailResponse>> getFaqDetail(String json);

    Observable<BaseEntry<TopicListResponse>> getTopicFeed(String json);
}
