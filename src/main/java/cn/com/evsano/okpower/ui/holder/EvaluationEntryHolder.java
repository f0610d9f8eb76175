/*
 * The rating row of a finished order. bind stores the order and shows either the "rate" prompt or
 * the rated text with the given evaluation. The tap subscription is made once in initViews and
 * reads the order field at tap time, so it follows the latest bind. Only a tap on an unrated order
 * is pushed onto the subject shared with the screen, whose subscriber opens the rating dialog.
 */
package cn.com.evsano.okpower.ui.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;

import cn.com.evsano.common.base.adapter.BaseRecyclerViewHolder;
import cn.com.evsano.okpower.R;
import cn.com.evsano.okpower.data.model.OkCurrentOrder;
import cn.com.evsano.poi.ui.ViewModeWrapper;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

/**
 * The rating entry of a finished order: the rating once given, else a "rate" link whose taps go to
 * the stream the screen listens to.
 */
public class EvaluationEntryHolder extends BaseRecyclerViewHolder<ViewModeWrapper<OkCurrentOrder>> {

    /**
     * Shared with the screen; createHolder passes it to every copy, so taps from all rows reach
     * one subscriber.
     */
    private final PublishSubject<OkCurrentOrder> entrySubject;
    private OkCurrentOrder order;
    private TextView entryView;
    private Disposable clicks;

    public EvaluationEntryHolder(Context context, int viewType, PublishSubject<OkCurrentOrder> entrySubject) {
        super(context, viewType);
        this.entrySubject = entrySubject;
    }

    @Override
    public BaseRecyclerViewHolder createHolder() {
        return new EvaluationEntryHolder(context, viewType, entrySubject);
    }

    @Override
    public int getLayoutId() {
        return R.layout.okpower_item_evaluation_entry;
    }

    @Override
    public void initViews() {
        entryView = itemView.findViewById(R.id.tv_evaluation_entry);
        // Subscribed once per view rather than per bind; the map passes the entry view along with
        // each tap.
        clicks = RxView.clicks(entryView).map(o -> entryView).subscribe(new EvaluationEntryHolder$$Lambda$0(this));
    }

    @Override
    public void bind(int position, ViewModeWrapper<OkCurrentOrder> data, int viewType, ViewGroup parent) {
        order = data.getValue();
        entryView.setText(order.getEvaluation() == null ? context.getString(R.string.okpower_rate_service)
                : context.getString(R.string.okpower_rated, order.getEvaluation()));
    }

    final void onEntryClick(TextView entry) {
        // Once an evaluation exists, taps emit nothing, so this row never opens the rating dialog
        // a second time.
        if (order.getEvaluation() == null) {
            entrySubject.onNext(order);
        }
    }
}
