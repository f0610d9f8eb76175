/*
 * Answer to getFeedbackList: one requested page of FeedbackRecord items in list, plus the total as
 * the server reports it.
 */
package com.nio.debug.sdk.data.entity;

import java.util.List;

public class FeedbackGetListResponse {
    private List<FeedbackRecord> list;
    private int total;

    public List<FeedbackRecord> getList() {
        return list;
    }

    public void setList(List<FeedbackRecord> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
