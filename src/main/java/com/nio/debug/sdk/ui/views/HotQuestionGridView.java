/*
 * Rebuilds a three-column grid of centred text tabs from a list of tab beans. Each tap reports its
 * bean and position to whichever listener is set at tap time.
 */
package com.nio.debug.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.nio.debug.sdk.R;
import com.nio.debug.sdk.data.bean.RecommendTabBean;
import com.nio.widget.util.DeviceUtil;

import java.util.List;

/**
 * The recommended FAQ tabs as a grid of three columns; a tap gives the listener the tab and its
 * index.
 */
public class HotQuestionGridView extends GridLayout {
    private static final int COLUMNS = 3;
    private OnTabClickListener listener;

    public interface OnTabClickListener {
        void onTabClick(RecommendTabBean tagBean, int index);
    }

    public HotQuestionGridView(Context context) {
        this(context, null);
    }

    public HotQuestionGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(COLUMNS);
    }

    public void setListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the tabs; null leaves the grid empty.
     */
    public void setList(List<RecommendTabBean> list) {
        // The old tabs go first, so each call replaces the grid rather than appending to it.
        removeAllViews();
        if (list == null) {
            return;
        }
        int padding = DeviceUtil.dp2px(10);
        for (int i = 0; i < list.size(); i++) {
            final RecommendTabBean bean = list.get(i);
            // Bean and index are copied into finals so each tab's lambda keeps its own values.
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(bean.getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            tab.setTextColor(ContextCompat.getColor(getContext(), R.color.BK2));
            // The listener is read when the tab is tapped, not when it is built, so setting it
            // after setList still works.
            tab.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onTabClick(bean, index);
                }
            });
            // Row is i / 3 and column i % 3, so the fifth tab (i = 4) lands in row 1, column 1;
            // the column weight of 1 together with width 0 splits each row evenly across the
            // columns.
            LayoutParams params = new LayoutParams(spec(i / COLUMNS), spec(i % COLUMNS, 1f));
            params.width = 0;
            addView(tab, params);
        }
    }
}
