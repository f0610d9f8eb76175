/*
 * Loads the bill list page by page into a RecyclerViewController, which is given this presenter as
 * its IRecyclerListener for refresh, next page and adapter creation. It also fades the screen
 * title in as the list scrolls. Attaching a view builds the controller. Each request sends the
 * currentTime from the previous response, and a full refresh clears it. A failure steps pageIndex
 * back by one, and a first-page failure replaces the list with an error view. Item actions either
 * open the withholding screen or dismiss the auto-deduction tip.
 */
package com.nio.vom.feature.bill.list;

import com.nio.vom.domian.bean.BillItemBean;
import com.nio.vom.feature.bill.billdetail.BillDetailActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nio.core.http.consumer.ErrorConsumer;
import com.nio.core.http.exception.BaseException;
import com.nio.infrastructure.BaseMvpPresenter;
import com.nio.infrastructure.IBaseMvpView;
import com.nio.vom.R;
import com.nio.vom.dao.v2.DataRepositoryImp;
import com.nio.vom.utils.CollectionUtils;
import com.nio.vomcore.VomCore;
import com.nio.vomcore.log.Logger;
import com.nio.vomuicore.utils.SharedPreferenceUtils;
import com.nio.vomuicore.view.recyclerview.RecyclerViewController;
import com.nio.vomuicore.view.recyclerview.adapter.AbsRecyclerViewAdapter;
import com.nio.vomuicore.view.recyclerview.interfaces.IRecyclerListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BillsPresenter extends BaseMvpPresenter<IVBills> implements IPBills, IRecyclerListener {
    private RecyclerViewController<BillsModel> listController;
    /**
     * The page the controller asked for; it drops to -1 after a failed first page, and loadBills
     * lifts it back to 0.
     */
    private int pageIndex = 0;
    private boolean clearOnRefresh = true;
    /**
     * Sent as the currentTime parameter of each request; it is empty on a first load or after a
     * full refresh.
     */
    private String currentTime = "";
    private boolean isFirstPage = true;
    private String pageToken = "";
    private int scrollOffset = 0;
    /**
     * Scroll distance in pixels, read from a dimension resource, over which the title goes from
     * transparent to opaque.
     */
    private float transparentScrollDistance;

    public void attachView(IVBills view) {
        super.onAttach(view);
        initRecyclerView();
        // super.onAttach must run first, because initRecyclerView and this line both reach the
        // view through getMMvpView.
        this.transparentScrollDistance = ((IVBills) getMMvpView()).getContext().getResources().getDimension(R.dimen.car_bill_scroll_transparent);
    }

    private void initRecyclerView() {
        if (((IVBills) getMMvpView()).getContext() != null) {
            this.listController = new RecyclerViewController<>(((IVBills) getMMvpView()).getContext(), ((IVBills) getMMvpView()).getRecyclerList(), this);
            this.listController.init();
        }
    }

    /**
     * Compares the strings lexicographically with null treated as empty, so null versus null gives
     * true and null versus any non-empty string gives false.
     */
    public static boolean isDateNotBefore(String date, String needComparedDate) {
        String dateOrEmpty = date == null ? "" : date;
        String comparedOrEmpty = needComparedDate == null ? "" : needComparedDate;
        return dateOrEmpty.compareTo(comparedOrEmpty) >= 0;
    }

    @Override
    public void loadFirstPage() {
        showLoading();
        loadBills();
    }

    final void scrollToTop(Long it) throws Exception {
        // Scrolls up 400 pixels and resets the stored offset to 0, which makes updateHeaderAlpha
        // set the title fully transparent.
        this.listController.getRecyclerView().smoothScrollBy(0, -400);
        this.scrollOffset = 0;
        updateHeaderAlpha();
    }

    public void updateHeaderAlpha() {
        // With a distance of 200, an offset of 50 gives (200-50)/200 = 0.75, so alpha is 0.25; an
        // offset of 0 gives 0 and 200 gives 1. Beyond the distance the title stays opaque.
        if (((float) this.scrollOffset) <= this.transparentScrollDistance) {
            float alpha = Math.abs(1.0f - Math.max((this.transparentScrollDistance - ((float) this.scrollOffset)) / this.transparentScrollDistance, 0.0f));
            ((IVBills) getMMvpView()).setTitleAlpha(alpha);
            return;
        }
        ((IVBills) getMMvpView()).setTitleAlpha(1.0f);
    }

    public void loadBills() {
        // After a failed request, showError leaves pageIndex one below the page that was tried;
        // only the -1 left by a failed first page is corrected here, back to 0.
        if (this.pageIndex < 0) {
            this.pageIndex++;
        }
        JsonObject params = new JsonObject();
        params.addProperty("currentTime", this.currentTime);
        requestBills(params);
    }

    @Override
    public void doItemAction(Bundle params) {
        if (this.listController != null && this.listController.getAdapter() != null) {
            // A bundle with the AutoDeduction key opens the withholding deep link when something
            // resolves it; any other action dismisses the tip row.
            if (params.containsKey("AutoDeduction")) {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setComponent(null);
                intent.setSelector(null);
                intent.setData(Uri.parse("nio://bill.vom/withholding"));
                if (intent.resolveActivity((((IVBills) getMMvpView()).getContext()).getPackageManager()) != null) {
                    ((IVBills) getMMvpView()).getContext().startActivity(intent);
                    return;
                } else {
                    Logger.d("BillsActivity", "No Intent available to handle url >>>nio://bill.vom/withholding<<<");
                    return;
                }
            } else if (getMMvpView() != null) {
                // The dismissal is stored per user account, then the row at the bundle's position
                // is removed from the adapter.
                SharedPreferenceUtils.putBoolean(((IVBills) getMMvpView()).getContext(), String.format("isHideAutoDeductionTips_%s", new Object[]{VomCore.getInstance().getUserAccount()}), true);
                this.listController.getAdapter().removeItem(params.getInt("position"));
                // Waits 300 ms, the remove duration the activity gives its animator, then scrolls
                // to the top on the main thread.
                Observable.timer(300, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
                    public final void accept(Object obj) throws Exception {
                        BillsPresenter.this.scrollToTop((Long) obj);
                    }
                });
            }
        }
    }

    @Override
    public void refresh() {
        showLoading();
        this.listController.onRefresh();
    }

    @Override
    public void doListRefresh() {
        // Full reload: the first-page flag goes on, the page goes to 0 and currentTime is emptied,
        // so the request starts over.
        this.isFirstPage = true;
        this.pageIndex = 0;
        this.currentTime = "";
        loadBills();
    }

    @Override
    public void doNextPage(int pageIndex) {
        this.isFirstPage = false;
        this.pageIndex = pageIndex;
        loadBills();
    }

    @Override
    public void doStyle() {
    }

    private void updateList(BillsModel model) {
        if (this.listController != null && model != null) {
            // The no-data label changes only for a first-page result; later empty pages leave it
            // as it is.
            if (CollectionUtils.isEmpty(model.getBills()) && this.isFirstPage) {
                ((IVBills) getMMvpView()).setNoDataVisible(true);
            } else if (!CollectionUtils.isEmpty(model.getBills()) && this.isFirstPage) {
                ((IVBills) getMMvpView()).setNoDataVisible(false);
            }
            if (model.getBills() != null) {
                // A bill row opens the bill's detail.
                for (BillItemBean bill : model.getBills()) {
                    bill.setClick(v -> BillDetailActivity.start(v.getContext(), bill.getBillCode()));
                }
            }
            this.listController.doRefresh(null, model, this.clearOnRefresh);
        }
    }

    @Override
    public AbsRecyclerViewAdapter createAdapter(Bundle bundle, int type, List list, Object data) {
        return new MyBillsAdapter(data);
    }

    private void showError(boolean isNetError, String message) {
        if (getMMvpView() == null) {
            return;
        }
        // If the view is gone, the method returns before this point, so nothing else changes,
        // pageIndex included.
        hideLoading();
        if (this.pageIndex == 0) {
            ((IVBills) getMMvpView()).getRecyclerList().setVisibility(View.GONE);
            if (isNetError) {
                ((IVBills) getMMvpView()).showNetErrorView(R.id.fl_content);
            } else {
                ((IVBills) getMMvpView()).showPageMessage(R.id.fl_content, message);
            }
        }
        RecyclerViewController controller = this.listController;
        // Steps back one page so the controller and the next loadBills retry the page that failed;
        // from page 0 this gives -1.
        this.pageIndex--;
        controller.setPageIndex(this.pageIndex);
        this.listController.refreshComplete();
    }

    public void requestBills(JsonObject jsonObject) {
        addDisposable(DataRepositoryImp.Companion.getInstance().queryBills(jsonObject).subscribe(new Consumer<BillsModel>() {
            @Override
            public void accept(BillsModel result) throws Exception {
                BillsPresenter.this.hideLoading();
                // A null result stores an empty currentTime and a null pageToken, and updateList
                // skips it, but the controller is still told the load completed.
                BillsPresenter.this.currentTime = result != null ? result.getCurrentTime() : "";
                BillsPresenter.this.pageToken = result == null ? null : result.getPageToken();
                BillsPresenter.this.updateList(result);
                BillsPresenter.this.listController.setPageIndex(BillsPresenter.this.pageIndex);
                BillsPresenter.this.listController.refreshComplete();
            }
        }, new ErrorConsumer() {
            @Override
            public void onError(BaseException exception) {
                // An IOException cause counts as a network error and shows the network error view;
                // anything else shows the exception's message.
                BillsPresenter.this.showError(exception != null && exception.getCause() instanceof IOException, exception != null ? exception.getMessage() : "");
            }
        }));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listController.destroy();
    }

    @Override
    public void onAttach(IVBills mvpView) {
        attachView(mvpView);
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Takes the RecyclerView's total vertical scroll offset rather than summing dy.
        this.scrollOffset = recyclerView.computeVerticalScrollOffset();
        updateHeaderAlpha();
    }
}
