/*
 * The order's service group row. bind stores the order, shows the group name, and sets the join
 * button from isGroupJoined. The click listener, set once in initViews, calls joinGroup with the
 * currently bound order's id on every tap. A successful result switches the button to the disabled
 * "joined" state.
 */
package cn.com.evsano.okpower.ui.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.evsano.base.Rx2Helper;
import cn.com.evsano.common.base.adapter.BaseRecyclerViewHolder;
import cn.com.evsano.common.base.utils.ToastUtil;
import cn.com.evsano.data.api.NIONetwork;
import cn.com.evsano.okpower.R;
import cn.com.evsano.okpower.data.api.OkPowerOrderApi;
import cn.com.evsano.okpower.data.model.OkCurrentOrder;
import cn.com.evsano.poi.ui.ViewModeWrapper;

/**
 * The order's exclusive service group: its name, and joining it (a failure is shown).
 */
public class ExclusiveGroupInfoHolder extends BaseRecyclerViewHolder<ViewModeWrapper<OkCurrentOrder>> {

    private TextView nameView;
    private TextView joinView;
    private OkCurrentOrder order;

    public ExclusiveGroupInfoHolder(Context context, int viewType) {
        super(context, viewType);
    }

    @Override
    public BaseRecyclerViewHolder createHolder() {
        return new ExclusiveGroupInfoHolder(context, viewType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.okpower_item_group_info;
    }

    @Override
    public void initViews() {
        nameView = itemView.findViewById(R.id.tv_group_name);
        joinView = itemView.findViewById(R.id.tv_group_join);
        // The order is read when the click happens, so the request uses the order from the latest
        // bind. A new api service is created on each tap.
        joinView.setOnClickListener(v -> NIONetwork.getInstance().createService(OkPowerOrderApi.class)
                .joinGroup(order.getOrderId())
                .compose(Rx2Helper.applySchedulers())
                .compose(Rx2Helper.applyResultCheck())
                .subscribe(o -> showJoined(true), new ExclusiveGroupInfoHolder$$Lambda$1(this)));
    }

    @Override
    public void bind(int position, ViewModeWrapper<OkCurrentOrder> data, int viewType, ViewGroup parent) {
        order = data.getValue();
        nameView.setText(order.getGroupName());
        showJoined(order.isGroupJoined());
    }

    /**
     * A joined group disables the button, so the same row cannot send a second join request.
     */
    private void showJoined(boolean joined) {
        joinView.setText(joined ? R.string.okpower_group_joined : R.string.okpower_group_join);
        joinView.setEnabled(!joined);
    }

    /**
     * Shows the failure's message as a toast.
     */
    final void onError(Throwable e) {
        ToastUtil.show(context, e.getMessage());
    }
}
