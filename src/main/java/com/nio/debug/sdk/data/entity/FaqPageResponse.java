/*
 * Answer to getFaqPage. page holds PageBean's string paging fields, and list holds the FaqBean
 * items of that page.
 */
package com.nio.debug.sdk.data.entity;

import com.nio.debug.sdk.data.bean.FaqBean;
import com.nio.debug.sdk.data.bean.PageBean;

import java.util.List;

/**
 * One page of a tag's FAQs (questions only; an answer is fetched on its own) with its paging.
 */
public class FaqPageResponse {
    private PageBean page;
    private List<FaqBean> list;

    public PageBean getPage() {
        return page;
    }

    public List<FaqBean> getList() {
        return list;
    }
}
