package com.nio.debug.sdk.http.dao;

import com.nio.core.http.entry.BaseEntry;
import com.nio.debug.sdk.data.bean.ListCountBean;
import com.nio.debug.sdk.data.entity.FeedbackGetListResponse;

import io.reactivex.Observable;

public interface DataRepository {
    Observable<BaseEntry<FeedbackGetListResponse>> getFeedbackList(String status, int page, int pageSize);

    Observable<BaseEntry<ListCountBean>> getListCount();
}
