/*
 * Binds each option's name and image and marks the picked row as selected. The picked row's
 * picture is lifted by a tenth of its height over 200 ms. A row that is no longer picked has its
 * offset reset at once. A ConfDlgAdapter$1 is attached to every lift animator. A tap reaches the
 * click listener only for a row other than selectedPosition, and only while the static animating
 * flag is false.
 */
package com.nio.vomconfuisdk.feature.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomconfsdk.model.OptionBean;
import com.nio.vomconfuisdk.nio.R;
import com.nio.vomconfuisdk.utils.ConfUtil;
import com.nio.vomuicore.utils.GlideUtil;

import java.util.List;

/**
 * A change dialog's options in a row: each with its picture and name, the picked one raised. A tap
 * on another option, while no raise runs, is told to the click listener.
 */
public class ConfDlgAdapter extends SingleBAdapter<ConfDlgAdapter.ViewHolder> {
    /**
     * Static, so one flag is shared by every ConfDlgAdapter instance. volatile makes a write
     * through setAnimating visible to any thread that reads it.
     */
    private static volatile boolean animating;
    private final Context context;
    private final List<OptionBean> optionList;

    public ConfDlgAdapter(Context context, List<OptionBean> optionList) {
        this.context = context;
        this.optionList = optionList;
    }

    static void setAnimating(boolean value) {
        animating = value;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ob, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OptionBean option = optionList.get(position);
        holder.nameView.setText(option.getName());
        GlideUtil.loadImage(context, holder.imageView, R.mipmap.icon_default_normal, ConfUtil.getImageUrl(option.getUrl()));
        boolean picked = position == selectedPosition;
        holder.itemView.setSelected(picked);
        // The zero check stops a rebind of an already lifted row from animating again. Example: a
        // 120 px picture moves from 0 to -12, and the next bind sees -12 and leaves it alone.
        if (picked && holder.imageView.getTranslationY() == 0f) {
            // Before layout, getHeight is 0, so the target is 0 as well and nothing visibly moves.
            // The next bind, still seeing offset 0, tries again.
            ObjectAnimator raise = ObjectAnimator.ofFloat(holder.imageView, "translationY", 0f, -holder.imageView.getHeight() / 10f);
            raise.setDuration(200);
            raise.addListener(new ConfDlgAdapter$1(this));
            raise.start();
        } else if (!picked) {
            // A recycled row that was lifted comes back level here. The picked row keeps its
            // current offset.
            holder.imageView.setTranslationY(0f);
        }
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, so a shifted row reports where it is now.
            if (onItemClickListener != null && holder.getAdapterPosition() != selectedPosition && !animating) {
                onItemClickListener.onItemClick(this, v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return optionList.size();
    }

    /** An option's picture and name. */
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
