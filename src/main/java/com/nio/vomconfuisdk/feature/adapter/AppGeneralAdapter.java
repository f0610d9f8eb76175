/*
 * Lists the options that come with the car as read-only rows: each row shows the option's name and
 * a fixed included sub title, and has no click handling. Every bound row goes, with its position,
 * to the one enterAnimator shared by all rows. A caller's finish listener reaches that animator
 * wrapped in AppGeneralAdapter$$Lambda$0.
 */
package com.nio.vomconfuisdk.feature.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomconfsdk.model.OptionBean;
import com.nio.vomconfuisdk.feature.conf.OnAnimationListener;
import com.nio.vomconfuisdk.nio.R;
import com.nio.vomuicore.view.RecyclerViewEnterAnimator;

import java.util.List;

/** What comes with the car (options that cannot be taken off), each row coming in as it is bound. */
public class AppGeneralAdapter extends RecyclerView.Adapter<AppGeneralAdapter.ViewHolder> {
    /**
     * Held as given, not copied. getItemCount and onBindViewHolder read it directly, so a change
     * to it shows only once the adapter is notified.
     */
    private final List<OptionBean> included;
    private final RecyclerViewEnterAnimator enterAnimator = new RecyclerViewEnterAnimator();

    public AppGeneralAdapter(List<OptionBean> included) {
        this.included = included;
    }

    /** Told (when not null) once the rows have come in. */
    public void setOnAnimationListener(OnAnimationListener listener) {
        // A null listener still gets a wrapper. notifyAnimationFinished does nothing for null.
        enterAnimator.setOnEnterAnimationListener(new AppGeneralAdapter$$Lambda$0(listener));
    }

    static void notifyAnimationFinished(OnAnimationListener listener) {
        if (listener != null) {
            listener.onAnimation();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. GOptionAdapter uses
        // the same layout and fills the same two text ids.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_battery_new, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.titleView.setText(included.get(position).getName());
        // The sub title is the same text on every row. No price is shown for these options.
        holder.subTitleView.setText(R.string.app_conf_list_included);
        // Runs on every bind, rebinds on scroll included, after both texts are set.
        enterAnimator.onBindViewHolder(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return included.size();
    }

    /** An included option's name. */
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
