/*
 * Shows a route plan's summary header above a list of its stops, with a button to collect the
 * route. setRoutePlan clears the list, then either reports a failed fill or binds the first plan's
 * header. It adds each suggested point to the adapter and reports the plan as filled. The owner
 * sets the fill, item click and collect listeners and updates the collect button through
 * setRouteCollected.
 */
package cn.com.evsano.chargingpile.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.chargingpile.data.model.RoutePlanningData;
import cn.com.evsano.map.R;

import io.reactivex.Observable;

/**
 * The card of a route plan: its summary header and its stops, start to destination. A reply with
 * no plan (or a plan without points) is reported as a failed fill.
 */
public class RoutePlanningCardView extends LinearLayout {

    public interface OnCardFillListener {
        void onCardFillFailed();

        void onCardFilled(RoutePlanningData.RoutePlan routePlan);
    }

    private final SinglePlanCardHeaderItemView headerView;
    private final TextView collectView;
    private final RoutePlanningCardAdapter adapter = new RoutePlanningCardAdapter();
    private OnCardFillListener onCardFillListener;

    public RoutePlanningCardView(Context context) {
        this(context, null);
    }

    public RoutePlanningCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The header is added first, so the inflated layout that follows, with its collect button
        // and list, sits below it.
        headerView = SinglePlanCardHeaderItemView.inflate2(context);
        addView(headerView);
        // Attaching to this view puts the layout's content into this vertical layout after the
        // header, and the lookups below find it.
        LayoutInflater.from(context).inflate(R.layout.route_planning_card_view, this, true);
        collectView = findViewById(R.id.route_card_collect);
        RecyclerView list = findViewById(R.id.route_card_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
    }

    public void setOnCardFillListener(OnCardFillListener onCardFillListener) {
        this.onCardFillListener = onCardFillListener;
    }

    public void setCardItemClickListener(RoutePlanningCardHolder.RoutePlanningCardItemClickListener listener) {
        adapter.setClickListener(listener);
    }

    public void setOnCollectClickListener(OnClickListener listener) {
        collectView.setOnClickListener(listener);
    }

    public RoutePlanningCardAdapter getAdapter() {
        return adapter;
    }

    /** Shows the first plan of the reply. */
    public void setRoutePlan(RoutePlanningData data) {
        // Cleared first, so a failed reply leaves the stop list empty.
        adapter.clear();
        // A null reply, no plans, or a first plan with null or no points all count as a failed
        // fill; later plans are never looked at.
        if (data == null || data.plans == null || data.plans.isEmpty() || data.plans.get(0).getSuggestPoints() == null
                || data.plans.get(0).getSuggestPoints().isEmpty()) {
            if (onCardFillListener != null) {
                onCardFillListener.onCardFillFailed();
            }
            return;
        }
        RoutePlanningData.RoutePlan plan = data.plans.get(0);
        headerView.bindPlan(plan);
        // Observable.fromIterable emits on the calling thread, so every point is added before
        // onCardFilled below is called.
        Observable.fromIterable(plan.getSuggestPoints()).subscribe(new RoutePlanningCardView$$Lambda$0(this, plan));
        if (onCardFillListener != null) {
            onCardFillListener.onCardFilled(plan);
        }
    }

    void handleResource(RoutePlanningData.RoutePlan plan, RoutePlanningData.Resource resource) {
        // Appends the stop in order; plan is not used here.
        adapter.add(resource);
    }

    public void setRouteCollected(boolean collected) {
        // The selected state and the label change together, so the button always shows whether the
        // route is collected.
        collectView.setSelected(collected);
        collectView.setText(collected ? "已收藏" : "收藏路线");
    }
}
