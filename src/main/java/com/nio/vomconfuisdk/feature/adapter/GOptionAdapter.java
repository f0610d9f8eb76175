/*
 * Lists the extras with name and price, drawing ticked rows with the blue selected background. A
 * tap goes to onTick. A ticked extra is reported as cleared. An unticked one is reported as
 * picked, unless another ticked extra shares its type; then a confirm dialog opens first, and
 * GOptionAdapter$2 holds the tapped option for the confirm. The adapter never changes isSelect
 * itself: the select listener gets the index, and the caller must update the beans and rebind.
 */
package com.nio.vomconfuisdk.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomconfsdk.model.OptionBean;
import com.nio.vomconfuisdk.nio.R;
import com.nio.vomuicore.utils.DoubleUtil;
import com.nio.vomuicore.view.dialog.base.BaseDialogFragment2;

import java.util.List;

/**
 * The extras a car can have added, each ticked or not. Ticking one while another of its type is
 * ticked asks first (the other is replaced); clearing one takes it off. The pick is told to the
 * select listener.
 */
public class GOptionAdapter extends BAdapter<GOptionAdapter.ViewHolder> {
    private final Context context;
    private final List<OptionBean> options;
    private final FragmentManager fragmentManager;

    public GOptionAdapter(Context context, List<OptionBean> options, FragmentManager fragmentManager) {
        this.context = context;
        this.options = options;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Static entry for reporting a pick from outside the instance. It skips the type check that
     * onTick makes.
     */
    static void selectOption(GOptionAdapter adapter, OptionBean option) {
        adapter.notifySelect(option, true);
    }

    private void notifySelect(OptionBean option, boolean select) {
        if (onItemSelectListener != null) {
            // The view is always null here. The index comes from indexOf, so it is -1 for an
            // option not in the list, and the first equal entry's index if an option appears
            // twice.
            onItemSelectListener.onItemSelect(this, null, options.indexOf(option), select);
        }
    }

    private void onTick(OptionBean option) {
        // Clearing needs no dialog, since only ticking can clash with another extra of the same
        // type.
        if (option.isSelect()) {
            notifySelect(option, false);
            return;
        }
        for (OptionBean other : options) {
            // The identity check skips the tapped option itself. A ticked extra with a null type
            // would throw on equals. Example: A and B share type T and A is ticked; tapping B
            // finds A, opens the dialog naming B then A, and reports nothing yet.
            if (other != option && other.isSelect() && other.getType().equals(option.getType())) {
                BaseDialogFragment2.newInstance(
                        context.getString(R.string.app_conf_change_option_content, option.getName(), other.getName()),
                        context.getString(R.string.pickerview_cancel), context.getString(R.string.pickerview_submit),
                        null, new GOptionAdapter$2(this, option))
                        .show(fragmentManager, "change_option");
                // Returns after the first clash, so only one dialog opens even if several ticked
                // extras share the type.
                return;
            }
        }
        // No ticked extra of the same type exists, so the pick is reported at once.
        notifySelect(option, true);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_battery_new, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OptionBean option = options.get(position);
        holder.titleView.setText(option.getName());
        // A fixed ¥ sign followed by the price as DoubleUtil formats it.
        holder.subTitleView.setText("¥" + DoubleUtil.format(option.getPrice()));
        holder.itemView.setSelected(option.isSelect());
        holder.itemView.setBackgroundResource(option.isSelect() ? R.drawable.shape_choose_car_selected_blue
                : R.drawable.shape_choose_car_select);
        // The bean is captured at bind time, so the tap acts on the option that was bound rather
        // than on the row's current position.
        holder.itemView.setOnClickListener(v -> onTick(option));
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    /** An extra's name and price. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView;
        final TextView subTitleView;

        ViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_title);
            subTitleView = view.findViewById(R.id.tv_sub_title);
        }
    }
}
