/*
 * A row for one timeline step. bind hands the step to the OkPowerStepLayout that must be the root
 * of the item layout. createHolder makes fresh rows with the same context and view type.
 */
package cn.com.evsano.okpower.ui.holder;

import android.content.Context;
import android.view.ViewGroup;

import cn.com.evsano.common.base.adapter.BaseRecyclerViewHolder;
import cn.com.evsano.okpower.R;
import cn.com.evsano.okpower.data.model.OkCurrentOrder;
import cn.com.evsano.okpower.ui.view.OkPowerStepLayout;
import cn.com.evsano.poi.ui.ViewModeWrapper;

/**
 * A step of the order's timeline.
 */
public class StepHolder extends BaseRecyclerViewHolder<ViewModeWrapper<OkCurrentOrder.Step>> {

    public StepHolder(Context context, int viewType) {
        super(context, viewType);
    }

    @Override
    public BaseRecyclerViewHolder createHolder() {
        return new StepHolder(context, viewType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.okpower_item_step;
    }

    /**
     * There is nothing to look up, because the item view itself is the step layout.
     */
    @Override
    public void initViews() {
    }

    @Override
    public void bind(int position, ViewModeWrapper<OkCurrentOrder.Step> data, int viewType, ViewGroup parent) {
        ((OkPowerStepLayout) itemView).setStep(data.getValue());
    }
}
