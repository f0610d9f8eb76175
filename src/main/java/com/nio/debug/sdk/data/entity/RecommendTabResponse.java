/*
 * Answer to getRecommendTabs: the FAQ tabs as RecommendTabBean items, each with its tagId and
 * title.
 */
package com.nio.debug.sdk.data.entity;

import com.nio.debug.sdk.data.bean.RecommendTabBean;

import java.util.List;

public class RecommendTabResponse {
    private List<RecommendTabBean> list;

    public List<RecommendTabBean> getList() {
        return list;
    }

    public void setList(List<RecommendTabBean> list) {
        this.list = list;
    }
}
