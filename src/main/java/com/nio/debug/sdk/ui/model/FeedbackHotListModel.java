/*
 * Model behind the hot FAQ list: it builds JSON request bodies, sends them through the data
 * repository and routes the results to the view. Paging state lives here; updatePageInfo
 * overwrites it from a server PageBean, and hasNextPage, isFirstPage and isSinglePage read it. FAQ
 * lists and fetched answers are cached in the shared FaqDataCache under the current tagId, so
 * setTagId must come before hasCache, getCachedFaqs or any load meant for that tag. Every load
 * shares one error consumer and is bound to the caller's lifecycle transformer.
 */
package com.nio.debug.sdk.ui.model;

import com.google.gson.JsonObject;
import com.nio.core.CoreSdk;
import com.nio.core.http.consumer.ErrorConsumer;
import com.nio.core.http.entry.BaseEntry;
import com.nio.debug.sdk.R;
import com.nio.debug.sdk.data.bean.FaqBean;
import com.nio.debug.sdk.data.bean.PageBean;
import com.nio.debug.sdk.data.entity.FaqDetailResponse;
import com.nio.debug.sdk.http.DebugSdkObserver;
import com.nio.debug.sdk.http.dao.DataRepository;
import com.nio.debug.sdk.http.dao.DataRepositoryImpl;
import com.nio.debug.sdk.ui.contract.CFeedbackHotList;
import com.nio.debug.sdk.utils.CommUtil;
import com.nio.debug.sdk.utils.FaqDataCache;
import com.nio.fd.domain.Env;
import com.nio.fd.domain.EnvManager;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class FeedbackHotListModel implements CFeedbackHotList.IMHotList {
    private DataRepository dataRepository;
    /**
     * One consumer shared by all four loads below, so every request error goes through the same
     * handling.
     */
    private ErrorConsumer errorConsumer = new FeedbackHotListModel$1(this);
    private FaqDataCache faqDataCache;
    /**
     * Page size sent with each page request; updatePageInfo replaces it with the server's value.
     */
    private int pageCount = 10;
    /**
     * A page number that starts at 1; buildPageParams raises a value below 1 by one step before
     * sending.
     */
    private int pageIndex = 1;
    /**
     * The tag filter sent with page requests, and also the key for every FaqDataCache lookup in
     * this class.
     */
    private int tagId = 0;
    protected String topicName;
    private int total = 0;
    /**
     * Starts at 1, so isSinglePage is true and hasNextPage is false until server page info says
     * otherwise.
     */
    private int totalPage = 1;
    private CFeedbackHotList.IPHotList view;

    public FeedbackHotListModel(CFeedbackHotList.IPHotList view2) {
        this.view = view2;
        this.dataRepository = new DataRepositoryImpl();
        this.faqDataCache = FaqDataCache.getInstance();
    }

    @Override // com.nio.debug.sdk.ui.contract.CFeedbackHotList.IMHotList
    public String getTopicName() {
        return this.topicName;
    }

    @Override // com.nio.debug.sdk.ui.contract.CFeedbackHotList.IMHotList
    public Disposable loadNextPage(LifecycleTransformer lifecycle) {
        // The body is built from the paging fields at call time, so call nextPage or setPageIndex
        // first to choose the page.
        return this.dataRepository.getFaqPage(CommUtil.getGson().toJson(buildPageParams())).compose(lifecycle).doOnTerminate(new FeedbackHotListModel$$Lambda$0(this)).subscribe(new FeedbackHotListModel$3(this), this.errorConsumer);
    }

    @Override // com.nio.debug.sdk.ui.contract.CFeedbackHotList.IMHotList
    public Disposable loadTopicFeed(LifecycleTransformer lifecycle) {
        // Topic feed requests ignore paging and tag; they send the environment's topic id, mode
        // "new" and a count of 5.
        return this.dataRepository.getTopicFeed(CommUtil.getGson().toJson(buildTopicParams())).compose(lifecycle).doOnTerminate(new FeedbackHotListModel$$Lambda$2(this)).subscribe(new FeedbackHotListModel$7(this), this.errorConsumer);
    }

    @Override // com.nio.debug.sdk.ui.contract.CFeedbackHotList.IMHotList
    public void setPageIndex(int pageIndex2) {
        this.pageIndex = pageIndex2;
    }

    @Override // com.nio.debug.sdk.ui.contract.CFeedbackHotList.IMHotList
    public void setTagId(int tagId2) {
        this.tagId = tagId2;
    }

    @Override // com.nio.debug.sdk.ui.contract.CFeedbackHotList.IMHotList
    public void setTopicName(String topicName2) {
        this.topicName = topicName2;
    }

    private void updatePageInfo(PageBean pageBean) {
        // A null PageBean leaves all four paging fields unchanged.
        if (pageBean != null) {
            this.pageIndex = CommUtil.toInt(pageBean.getPageIndex());
            this.pageCount = CommUtil.toInt(pageBean.getPageCount());
            this.total = CommUtil.toInt(pageBean.getTotal());
            this.totalPage = CommUtil.toInt(pageBean.getTotalPage());
        }
    }

    // Accessors used by the response callbacks in this package.
    static void applyPageInfo(FeedbackHotListModel model, PageBean bean) {
        model.updatePageInfo(bean);
    }

    static int previousPageIndexOf(FeedbackHotListModel model) {
        return model.getPreviousPageIndex();
    }

    static String emptyHintOf(FeedbackHotListModel model) {
        return model.getEmptyHint();
    }

    static CFeedbackHotList.IPHotList viewOf(FeedbackHotListModel model) {
        return model.view;
    }

    static void cacheFaqs(FeedbackHotListModel model, List<FaqBean> faqs) {
        // Keyed by the current tagId, the same key that hasCache and getCachedFaqs read.
        model.faqDataCache.putFaqList(Integer.valueOf(model.tagId), faqs);
    }

    /**
     * Moves on to the page after the current one; loadNextPage then asks for it.
     */
    public void nextPage() {
        this.pageIndex++;
    }

    private int getPreviousPageIndex() {
        // Two less than the current index; for example, pageIndex 3 gives 1.
        return this.pageIndex - 2;
    }

    private JsonObject buildTopicParams() {
        JsonObject params = new JsonObject();
        // The default id is used for every environment other than UAT and STG.
        String topicId = "13369";
        if (EnvManager.getEnv() == Env.UAT) {
            topicId = "178185";
        } else if (EnvManager.getEnv() == Env.STG) {
            topicId = "10074";
        }
        params.addProperty("topic_id", topicId);
        params.addProperty("mode", "new");
        params.addProperty("count", (Number) 5);
        return params;
    }

    private JsonObject buildPageParams() {
        // Moves up only one step: 0 becomes 1, but -1 becomes 0 and is sent as is.
        if (this.pageIndex < 1) {
            this.pageIndex++;
        }
        JsonObject params = new JsonObject();
        params.addProperty("pageIndex", Integer.valueOf(this.pageIndex));
        params.addProperty("pageCount", Integer.valueOf(this.pageCount));
        params.addProperty("tagId", Integer.valueOf(this.tagId));
        return params;
    }

    private JsonObject buildEmptyParams() {
        return new JsonObject();
    }

    private String getEmptyHint() {
        return CoreSdk.getInstance().getContext().getResources().getString(R.string.debug_empty_refresh_no_data);
    }

    private JsonObject toFaqJson(int faqId) {
        JsonObject detailObj = new JsonObject();
        detailObj.addProperty("faqId", Integer.valueOf(faqId));
        return detailObj;
    }

    /**
     * Like onHotListTerminated and onDetailTerminated, this only hides the view's loading
     * indicator.
     */
    final void onPageLoadTerminated() throws Exception {
        this.view.hideLoading();
    }

    @Override // com.nio.debug.sdk.ui.contract.CFeedbackHotList.IMHotList
    public Disposable loadHotFaqs(LifecycleTransformer lifecycle) {
        // Unlike the other loads, no terminate action is attached here, and the request body is an
        // empty JSON object.
        return this.dataRepository.getHotFaqs(CommUtil.getGson().toJson(buildEmptyParams())).compose(lifecycle).subscribe(new FeedbackHotListModel$2(this), this.errorConsumer);
    }

    final void onHotListTerminated() throws Exception {
        this.view.hideLoading();
    }

    @Override // com.nio.debug.sdk.ui.contract.CFeedbackHotList.IMHotList
    public Disposable loadFaqDetail(final int faqId, final int currentIndex, LifecycleTransformer lifecycle) {
        // Only faqId is sent; currentIndex is handed back to showFaqDetail along with the
        // response.
        return this.dataRepository.getFaqDetail(CommUtil.getGson().toJson(toFaqJson(faqId))).compose(lifecycle).doOnTerminate(new FeedbackHotListModel$$Lambda$1(this)).subscribe(new DebugSdkObserver<FaqDetailResponse>() {
            @Override
            protected void onSuss(FaqDetailResponse response) {
                // tagId is read when the response arrives, so the answer is stored under whichever
                // tag is current at that moment.
                FeedbackHotListModel.this.faqDataCache.updateAnswer(Integer.valueOf(FeedbackHotListModel.this.tagId), Integer.valueOf(faqId), response.getAnswer());
                FeedbackHotListModel.this.view.showFaqDetail(response, currentIndex);
            }

            // Failures with an error payload are ignored here; thrown errors go to the shared
            // error consumer.
            @Override
            protected void onFailure(BaseEntry<FaqDetailResponse> errorData) {
            }
        }, this.errorConsumer);
    }

    final void onDetailTerminated() throws Exception {
        this.view.hideLoading();
    }

    @Override // com.nio.debug.sdk.ui.contract.CFeedbackHotList.IMHotList
    public boolean hasNextPage() {
        // Example: pageIndex 2 with totalPage 3 gives true; at page 3 it gives false.
        if (this.pageIndex < this.totalPage) {
            return true;
        }
        return false;
    }

    @Override // com.nio.debug.sdk.ui.contract.CFeedbackHotList.IMHotList
    public boolean isFirstPage() {
        if (this.pageIndex == 1) {
            return true;
        }
        return false;
    }

    @Override // com.nio.debug.sdk.ui.contract.CFeedbackHotList.IMHotList
    public boolean isSinglePage() {
        if (this.totalPage <= 1) {
            return true;
        }
        return false;
    }

    @Override // com.nio.debug.sdk.ui.contract.CFeedbackHotList.IMHotList
    public boolean hasCache() {
        return this.faqDataCache.hasFaqList(Integer.valueOf(this.tagId));
    }

    @Override // com.nio.debug.sdk.ui.contract.CFeedbackHotList.IMHotList
    public List<FaqBean> getCachedFaqs() {
        return this.faqDataCache.getFaqList(Integer.valueOf(this.tagId));
    }
}
