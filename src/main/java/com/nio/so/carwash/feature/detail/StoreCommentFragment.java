/*
 * Renders one comment as a single TextView built in code. setRecommendComment must be called
 * before the view is created, otherwise the view stays empty.
 */
package com.nio.so.carwash.feature.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nio.so.carwash.data.StoreEvaluateList;

/** The recommended comment above the tabs; the user's own one can be deleted. */
public class StoreCommentFragment extends Fragment {
    private StoreEvaluateList.Comment comment;

    public static StoreCommentFragment newInstance() {
        return new StoreCommentFragment();
    }

    public void setRecommendComment(StoreEvaluateList.Comment comment) {
        this.comment = comment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        // Padding values are in pixels, not dp.
        view.setPadding(0, 12, 0, 12);
        if (comment != null) {
            // The own-comment hint is appended only when isMine is true, which matches the
            // long-press handler below.
            view.setText("“" + comment.getContent() + "” —— " + comment.getUserName() + (comment.isMine() ? "  （长按删除）" : ""));
            if (comment.isMine()) {
                // The cast needs a StoreDetailActivity host and throws ClassCastException
                // otherwise; returning true consumes the long press.
                view.setOnLongClickListener(v -> {
                    ((StoreDetailActivity) requireActivity()).deleteComment(comment.getCommentId(), 0);
                    return true;
                });
            }
        }
        return view;
    }
}
