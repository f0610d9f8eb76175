/*
 * A row for the cancel reason. bind fills the reason and detail texts from the bound
 * OKCancelReasonBean, hides the detail, and subscribes to row taps so each tap flips the detail's
 * visibility. createHolder makes a fresh instance, with the same context and view type, for each
 * row the list creates.
 */
package cn.com.evsano.okpower.ui.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;

import cn.com.evsano.common.base.adapter.BaseRecyclerViewHolder;
import cn.com.evsano.okpower.R;
import cn.com.evsano.okpower.data.model.OKCancelReasonBean;
import cn.com.evsano.poi.ui.ViewModeWrapper;
import io.reactivex.disposables.Disposable;

/**
 * Why the order was cancelled; a tap shows or hides the explanation.
 */
public class CancelReasonHolder extends BaseRecyclerViewHolder<ViewModeWrapper<OKCancelReasonBean>> {

    private TextView reasonView;
    private TextView detailView;
    /**
     * The current tap subscription, replaced on each bind.
     */
    private Disposable clicks;

    public CancelReasonHolder(Context context, int viewType) {
        super(context, viewType);
    }

    @Override
    public BaseRecyclerViewHolder createHolder() {
        return new CancelReasonHolder(context, viewType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.okpower_item_cancel_reason;
    }

    @Override
    public void initViews() {
        reasonView = itemView.findViewById(R.id.tv_cancel_reason);
        detailView = itemView.findViewById(R.id.tv_cancel_detail);
    }

    @Override
    public void bind(int position, ViewModeWrapper<OKCancelReasonBean> data, int viewType, ViewGroup parent) {
        OKCancelReasonBean reason = data.getValue();
        reasonView.setText(reason.getReason());
        detailView.setText(reason.getDetail());
        // Every bind starts collapsed, so a recycled row never shows a detail that was opened for
        // an earlier binding.
        detailView.setVisibility(View.GONE);
        // The old subscription is disposed before a new one is made. Otherwise a rebound row would
        // hold two subscriptions, and one tap would toggle the detail twice, leaving it unchanged.
        if (clicks != null) {
            clicks.dispose();
        }
        clicks = RxView.clicks(itemView).subscribe(new CancelReasonHolder$$Lambda$2(this, reason));
    }

    final void onReasonClick(OKCancelReasonBean reason, Object click) {
        // The reason argument is not used; only the detail's visibility flips.
        detailView.setVisibility(detailView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
