/*
 * Shows colour swatches with their names and marks the row at selectedPosition as selected. enter
 * raises the animating flag and passes ColorAnimator a ColorAdapter$1 built around the caller's
 * listener. setAnimating is the static setter for that flag from outside the instance. A row tap
 * is dropped while animating is true or when the row is already picked; otherwise the click
 * listener gets the row's current position. The adapter never moves selectedPosition itself, so
 * the caller must set it and rebind to move the mark.
 */
package com.nio.vomconfuisdk.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomconfsdk.model.OptionBean;
import com.nio.vomconfuisdk.feature.conf.ColorAnimator;
import com.nio.vomconfuisdk.feature.conf.ColorAnimator$OnEnterAnimationListener;
import com.nio.vomconfuisdk.nio.R;
import com.nio.vomconfuisdk.utils.ConfUtil;
import com.nio.vomuicore.utils.GlideUtil;

import java.util.List;

/**
 * The colours of a car type as swatches, the picked one marked. Taps wait while the swatches come
 * in; a tap on another colour is told to the click listener.
 */
public class ColorAdapter extends SingleBAdapter<ColorAdapter.ViewHolder> {
    private final Context context;
    private final List<OptionBean> colors;
    /**
     * Per instance, unlike ConfDlgAdapter's static flag. It is set true only by enter and changed
     * otherwise only through setAnimating.
     */
    private boolean animating;

    public ColorAdapter(Context context, List<OptionBean> colors) {
        this.context = context;
        this.colors = colors;
    }

    static void setAnimating(ColorAdapter adapter, boolean animating) {
        adapter.animating = animating;
    }

    /** Brings the swatches in; the listener (may be null) is told once they are all in. */
    public void enter(RecyclerView list, ColorAnimator$OnEnterAnimationListener listener) {
        // Set before the animation starts, so no tap gets through while the first swatch moves in.
        animating = true;
        ColorAnimator.enter(list, new ColorAdapter$1(this, listener));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ob, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OptionBean color = colors.get(position);
        holder.nameView.setText(color.getName());
        holder.itemView.setSelected(position == selectedPosition);
        GlideUtil.loadImage(context, holder.imageView, R.mipmap.icon_default_normal, ConfUtil.getImageUrl(color.getUrl()));
        holder.itemView.setOnClickListener(v -> {
            // Read at tap time instead of using the bound position, since rows may have shifted
            // without a rebind.
            int at = holder.getAdapterPosition();
            // Example: with selectedPosition 2, a tap on row 2 is ignored. A tap on row 4 calls
            // onItemClick(this, v, 4) only when animating is false and a listener is set, and the
            // mark stays on row 2.
            if (!animating && at != selectedPosition && onItemClickListener != null) {
                onItemClickListener.onItemClick(this, v, at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    /** A swatch and its name. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;
        final TextView nameView;

        ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_img);
            nameView = view.findViewById(R.id.tv_name);
        }
    }
}
