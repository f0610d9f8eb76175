/*
 * Builds its layout in code when created: a vertical column holding a title, the caller's content
 * view and a close text that dismisses the dialog. The Builder collects the title and content, and
 * show() puts them straight into the new fragment's fields before showing it under TAG. The title
 * and content live only in those fields, not in the fragment's arguments.
 */
package cn.com.evsano.chargingmap.view.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog with a title over a view the caller supplies, closed by its button. Written with what
 * the swap queue page uses: built through newBuilder(fragmentManager).
 */
public class ChargingMapCustomFragmentDialog extends DialogFragment {
    public static final String TAG = "charging_map_custom_dialog";

    private View contentView;
    private String title;

    public static Builder newBuilder(FragmentManager fragmentManager) {
        return new Builder(fragmentManager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 16 dp in pixels, used for the outer padding and the gap above the close text.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(requireContext());
        titleView.setTextSize(17);
        titleView.setText(title);
        root.addView(titleView);
        // With no content, only the title and the close text are shown.
        if (contentView != null) {
            // A view can have only one parent, and addView throws if it is still attached
            // elsewhere, so it is detached first.
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            root.addView(contentView);
        }
        TextView close = new TextView(requireContext());
        close.setId(android.R.id.button1);
        close.setPadding(0, pad, 0, 0);
        close.setText("我知道了");
        close.setOnClickListener(v -> dismiss());
        root.addView(close);
        return root;
    }

    public static class Builder {
        private final FragmentManager fragmentManager;
        private View contentView;
        private String title;

        /**
         * Package-private, so code outside this package starts through newBuilder.
         */
        Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Returns the dialog, so the caller can keep it and dismiss it later.
         */
        public ChargingMapCustomFragmentDialog show() {
            ChargingMapCustomFragmentDialog dialog = new ChargingMapCustomFragmentDialog();
            dialog.contentView = contentView;
            dialog.title = title;
            dialog.show(fragmentManager, TAG);
            return dialog;
        }
    }
}
