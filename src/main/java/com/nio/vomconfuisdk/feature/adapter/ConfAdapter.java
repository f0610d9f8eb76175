/*
 * Shows OptionBean images as a row of items in which the item at selectedPosition is highlighted.
 * On bind, that item's image scales from 1.0 to 1.3 and its select view from 0.5 to 1.0 in one 300
 * ms overshoot animation, while any other image left scaled shrinks back to 1.0. Item clicks are
 * dropped while the static animating flag, writable through access$2600, is true, or when they hit
 * the already selected position. Side margins are derived from screen width and density once, in
 * the constructor.
 */
package com.nio.vomconfuisdk.feature.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nio.vomconfsdk.model.OptionBean;
import com.nio.vomconfuisdk.nio.R;
import com.nio.vomconfuisdk.utils.ConfUtil;
import com.nio.vomuicore.utils.DeviceUtil;

import java.util.List;

public class ConfAdapter extends SingleBAdapter<ConfAdapter$ViewHolder> {
    // true while a scale animation runs; item clicks are ignored meanwhile
    private static volatile boolean animating = false;
    Context context;
    private List<OptionBean> optionList;
    private int edgeMargin = 0;
    private int itemMargin = -15;
    private int screenWidth;

    /**
     * Synchronized on the adapter so the checks and the dispatch happen together. The listener is
     * assumed non-null because bind only installs row click listeners when onItemClickListener is
     * set.
     */
    private void handleItemClick(View imageView, int position) {
        synchronized (this) {
            if (this.selectedPosition != position && !animating) {
                this.onItemClickListener.onItemClick(this, imageView, position);
            }
        }
    }

    /**
     * In the only caller, source is the select view, which grows in from half size, and target is
     * the image, which is enlarged.
     */
    private void playSelectAnimation(View source, View target) {
        ObjectAnimator sourceScaleX = ObjectAnimator.ofFloat(source, "scaleX", new float[]{0.5f, 1.0f});
        ObjectAnimator sourceScaleY = ObjectAnimator.ofFloat(source, "scaleY", new float[]{0.5f, 1.0f});
        ObjectAnimator targetScaleX = ObjectAnimator.ofFloat(target, "scaleX", new float[]{1.0f, 1.3f});
        ObjectAnimator targetScaleY = ObjectAnimator.ofFloat(target, "scaleY", new float[]{1.0f, 1.3f});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(new Animator[]{targetScaleX, targetScaleY, sourceScaleX, sourceScaleY});
        animatorSet.setInterpolator(new OvershootInterpolator());
        animatorSet.setDuration(300);
        animatorSet.addListener(new ConfAdapter$1(this));
        animatorSet.start();
    }

    private void restoreScale(View view) {
        // Views already at scale 1.0 are skipped, so rows that were never enlarged do not animate;
        // the animation always starts from the selected scale of 1.3.
        if (view.getScaleX() != 1.0f) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", new float[]{1.3f, 1.0f});
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", new float[]{1.3f, 1.0f});
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(new Animator[]{scaleX, scaleY});
            animatorSet.setInterpolator(new OvershootInterpolator());
            animatorSet.addListener(new ConfAdapter$2(this));
            animatorSet.setDuration(300);
            animatorSet.start();
        }
    }

    /**
     * Static setter for the shared flag that returns the value it set.
     */
    static boolean access$2600(boolean value) {
        animating = value;
        return value;
    }

    public ConfAdapter(Context context, List<OptionBean> optionBeanList) {
        this.context = context;
        this.optionList = optionBeanList;
        this.edgeMargin = DeviceUtil.dp2px(23.0f);
        this.screenWidth = DeviceUtil.getScreenWidth();
        // Margin in dp, from density and from how far the screen width is from 1080 px. For
        // example, at density 3 on a 1080 px screen: 71 * 0 / 6 - 15 / 3 + 0 / 36 = -5 dp, which
        // is -15 px, so neighbouring items overlap.
        this.itemMargin = DeviceUtil.dp2px(71.0f * (3.0f - DeviceUtil.getDensity()) / 6.0f - 15.0f / DeviceUtil.getDensity() + (this.screenWidth - 1080) / 36.0f);
    }

    final void onItemViewClick(int position, View view) {
        handleItemClick(view, position);
    }

    @Override
    public ConfAdapter$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ConfAdapter$ViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ob, parent, false));
    }

    @Override
    public void onBindViewHolder(ConfAdapter$ViewHolder holder, int position) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemLayout.getLayoutParams();
        // A single item gets no margins. The first and last items add edgeMargin on their outer
        // side only, and middle items get itemMargin on both sides.
        if (position == 0 && position == getItemCount() - 1) {
            params.setMargins(0, 0, 0, 0);
        } else if (position == 0) {
            params.setMargins(this.edgeMargin + this.itemMargin, 0, this.itemMargin, 0);
        } else if (position == getItemCount() - 1) {
            params.setMargins(this.itemMargin, 0, this.edgeMargin + this.itemMargin, 0);
        } else {
            params.setMargins(this.itemMargin, 0, this.itemMargin, 0);
        }
        holder.itemLayout.setLayoutParams(params);
        Glide.with(this.context).load(ConfUtil.getImageUrl(this.optionList.get(position).getUrl())).into(holder.imageView);
        // Cleared first so a reused holder never keeps the selected look of an earlier position.
        holder.selectView.setSelected(false);
        if (this.selectedPosition == position) {
            holder.selectView.setSelected(true);
            playSelectAnimation(holder.selectView, holder.imageView);
        } else {
            restoreScale(holder.imageView);
        }
        if (this.onItemClickListener != null) {
            holder.itemView.setOnClickListener(new ConfAdapter$$Lambda$0(this, position));
        }
    }

    @Override
    public int getItemCount() {
        return this.optionList.size();
    }
}
