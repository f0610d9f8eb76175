/*
 * Rotates a list of discount tips in one text view. initData copies the tips and shows the first,
 * and the shared nextTip runnable is posted every TIP_TIME milliseconds to advance index. The
 * click lambda joins all the tips into a note dialog. The runnable is removed on every reload and
 * on detach, so a reload starts the rotation afresh.
 */
package com.nio.vomorderuisdk.feature.cartab.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nio.vomorderuisdk.feature.dialog.NoteDialog;
import com.nio.vomuicore.domain.bean.SubsidyBean;
import com.nio.vomuicore.view.picker.view.DialogBuilder;
import com.niohouse.orderuisdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The car's discounts, one tip at a time, the next every few seconds while there are more than
 * one; a tap lists them all in a note, which its cancel closes. No tips hide it.
 */
public class DiscountTipsView extends LinearLayout {
    /**
     * Milliseconds between tips, used for the first switch and for every later one.
     */
    static final long TIP_TIME = 3000;

    private final TextView tvTip;
    private final List<String> tips = new ArrayList<>();
    private final DiscountTipsRunnable nextTip = new DiscountTipsRunnable(this);
    private int index;

    public DiscountTipsView(Context context) {
        this(context, null);
    }

    public DiscountTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_discount_tips, this);
        tvTip = findViewById(R.id.tv_discount_tip);
    }

    public void initData(SubsidyBean subsidyBean) {
        // Removing the pending switch first keeps an old rotation from advancing the new tips.
        removeCallbacks(nextTip);
        tips.clear();
        if (subsidyBean != null && subsidyBean.getTips() != null) {
            tips.addAll(subsidyBean.getTips());
        }
        index = 0;
        if (tips.isEmpty()) {
            setVisibility(GONE);
            // The listener is cleared as well, so a hidden, empty view opens no note.
            setOnClickListener(null);
            return;
        }
        setVisibility(VISIBLE);
        tvTip.setText(tips.get(0));
        setOnClickListener(new DiscountTipsView$$Lambda$0(this));
        if (tips.size() > 1) {
            postDelayed(nextTip, TIP_TIME);
        }
    }

    private void showNextTip() {
        if (tips.size() < 2) {
            return;
        }
        // Wraps around: with three tips, index goes 0, 1, 2 and then back to 0.
        index = (index + 1) % tips.size();
        tvTip.setText(tips.get(index));
        // Each switch posts the next one, so the rotation keeps going until the runnable is
        // removed.
        postDelayed(nextTip, TIP_TIME);
    }

    static void _access$000(DiscountTipsView view) {
        view.showNextTip();
    }

    final void _lambda$initData$0$DiscountTipsView(View view) {
        // Tips are joined one per line, so tips A and B become "A", a newline, then "B".
        StringBuilder all = new StringBuilder();
        for (String tip : tips) {
            if (all.length() > 0) {
                all.append('\n');
            }
            all.append(tip);
        }
        NoteDialog note = new NoteDialog(DialogBuilder.newDialog(getContext()).setGravity(Gravity.CENTER), getContext().getString(R.string.app_car_tab_discount_title),
                all, getContext().getString(R.string.app_order_detail_call_cancel));
        // The cancel button only dismisses the note.
        note.setNegativeListener(v -> note.dismiss()).show();
    }

    public CharSequence getTip() {
        return tvTip.getText();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(nextTip);
    }
}
