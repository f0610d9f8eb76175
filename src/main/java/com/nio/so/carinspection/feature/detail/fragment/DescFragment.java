/*
 * Shows an order's status description with a three-line cut that a "more" tap lifts. onCreateView
 * hands the text to SpannableTextView together with a callback object and a threshold of three
 * lines. expand later removes that callback, lifts the line limit and sets the full text again.
 * The order is held in a plain field set by newInstance, and getDescText falls back to an empty
 * string when the order or its OrderInfo is missing.
 */
package com.nio.so.carinspection.feature.detail.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nio.so.carinspection.R;
import com.nio.so.carinspection.data.OrderDetailInfo;
import com.nio.so.carinspection.view.SpannableTextView;
import com.nio.so.commonlib.utils.StringUtils;

/**
 * The status description shown instead of the map for finished orders: the text is cut to three
 * lines with a "more" link that shows it whole.
 */
public class DescFragment extends Fragment {
    private static final int TRUNCATE_LINES = 3;
    private OrderDetailInfo orderDetailInfo;

    public static DescFragment newInstance(OrderDetailInfo orderDetailInfo) {
        DescFragment fragment = new DescFragment();
        fragment.orderDetailInfo = orderDetailInfo;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.inspect_frg_desc, container, false);
        SpannableTextView textView = root.findViewById(R.id.spannableTv);
        // Allows one line beyond the three-line threshold that is passed to the callback below.
        textView.setMaxLines(TRUNCATE_LINES + 1);
        textView.setText(getDescText());
        textView.setTextViewShowCallback(new DescFragmentTextShowCallback(this), TRUNCATE_LINES);
        TextView more = root.findViewById(R.id.tvMore);
        more.setOnClickListener(v -> expand());
        return root;
    }

    public int getTruncateLength() {
        return TRUNCATE_LINES;
    }

    public CharSequence getDescText() {
        if (orderDetailInfo == null || orderDetailInfo.getOrderInfo() == null) {
            return "";
        }
        return StringUtils.nullToEmpty(orderDetailInfo.getOrderInfo().getOrderStatusDesc());
    }

    /** Lets the text view take up to maxLines lines, so a cut text shows in full. */
    public void collapse(int maxLines) {
        // getView() is null before onCreateView returns and after the view is destroyed; in that
        // case the call does nothing.
        View root = getView();
        if (root != null) {
            ((SpannableTextView) root.findViewById(R.id.spannableTv)).setMaxLines(maxLines);
        }
    }

    /** Shows the whole description and hides "more". */
    public void expand() {
        View root = getView();
        if (root == null) {
            return;
        }
        SpannableTextView textView = root.findViewById(R.id.spannableTv);
        // The callback is cleared before the line limit and text change, because those changes
        // trigger a new layout, and a callback still set then would report a cut again.
        textView.setTextViewShowCallback(null, Integer.MAX_VALUE);
        textView.setMaxLines(Integer.MAX_VALUE);
        textView.setText(getDescText());
        root.findViewById(R.id.tvMore).setVisibility(View.GONE);
    }
}
