/*
 * Builds a rename dialog in code and shows it through the nested Builder. The Builder writes the
 * title, hint, starting name and listener straight into one dialog's fields, and build shows that
 * dialog. onCreateView reads those fields only when the view is created, laying them out as a
 * padded vertical column. The confirm button passes the whole dialog to the listener, which reads
 * the typed name through getInputText.
 */
package cn.com.evsano.user.app.group.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * The rename dialog of a group: a title, the name to edit (with a hint) and a confirm button,
 * which hands the dialog to its listener; the listener checks the name and dismisses it.
 */
public class UpdateGroupNameDialog extends DialogFragment {

    /**
     * Receives the dialog rather than the text, so the listener can both read getInputText and
     * close the dialog itself; the button never closes it.
     */
    public interface OnConfirmListener {
        void onConfirm(UpdateGroupNameDialog dialog);
    }

    private String title;
    private String hint;
    private String groupName;
    private OnConfirmListener listener;
    private EditText input;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Turns 16 dp into pixels for the padding: on a screen density of 2.0 this gives 32 px on
        // every side.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        input = new EditText(getContext());
        input.setHint(hint);
        // The current name starts in the field, so confirming without typing hands back the
        // unchanged name.
        input.setText(groupName);
        Button confirm = new Button(getContext());
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> listener.onConfirm(this));
        root.addView(titleView);
        root.addView(input);
        root.addView(confirm);
        return root;
    }

    /**
     * Answers an empty string before the view exists, while input is still null, so callers never
     * get null; after that it returns the live text of the field.
     */
    public String getInputText() {
        return input == null ? "" : input.getText().toString();
    }

    public static class Builder {
        private final FragmentManager fragmentManager;
        /**
         * There is one dialog instance per builder, created up front, and every setter writes into
         * its private fields, which the nested class can reach.
         */
        private final UpdateGroupNameDialog dialog = new UpdateGroupNameDialog();

        public Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setTitle(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setHint(String hint) {
            dialog.hint = hint;
            return this;
        }

        public Builder setGroupName(String groupName) {
            dialog.groupName = groupName;
            return this;
        }

        public Builder setOnConfirmListener(OnConfirmListener listener) {
            dialog.listener = listener;
            return this;
        }

        /** Shows the dialog and answers it. */
        public UpdateGroupNameDialog build() {
            // Shown under the tag update_group_name; the dialog returned here is the same instance
            // the listener receives on confirm.
            dialog.show(fragmentManager, "update_group_name");
            return dialog;
        }
    }
}
