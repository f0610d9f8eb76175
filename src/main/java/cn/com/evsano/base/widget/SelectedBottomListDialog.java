/*
 * A DialogFragment that builds an AlertDialog list from its items each time the dialog is created,
 * and moves the dialog's window to the bottom of the screen. The nested builder fills the fields
 * of one instance before that instance is shown. Taps go to the item listener with the tapped text
 * and its index.
 */
package cn.com.evsano.base.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of choices shown from the bottom; tapping one reports its text and index and closes.
 */
public class SelectedBottomListDialog extends DialogFragment {

    /**
     * index is the position in the list given to setItems.
     */
    public interface OnItemClickListener {
        void onItemClick(String text, int index);
    }

    /** A click on an item, or the dialog cancelled, with the dialog itself. */
    public interface OnClickListener {
        void onItemClick(SelectedBottomListDialog dialog, int position);

        void onCancel(SelectedBottomListDialog dialog);
    }

    /**
     * Starts empty, so a dialog built without setItems shows an empty list.
     */
    private List<String> items = new ArrayList<>();
    private OnItemClickListener listener;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The adapter and the click handler use the same list, so which maps straight to an entry
        // of items.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, items);
        Dialog dialog = new AlertDialog.Builder(requireContext())
                .setAdapter(adapter, (d, which) -> {
                    if (listener != null) {
                        // AlertDialog dismisses itself after an adapter item is clicked.
                        listener.onItemClick(items.get(which), which);
                    }
                }).create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(android.view.Gravity.BOTTOM);
        }
        return dialog;
    }

    /**
     * Each builder wraps exactly one dialog instance, and build returns that same instance every
     * time it is called.
     */
    public static class SelectedBottomListDialogBuilder {
        private final SelectedBottomListDialog dialog = new SelectedBottomListDialog();

        public static SelectedBottomListDialogBuilder builder() {
            return new SelectedBottomListDialogBuilder();
        }

        public SelectedBottomListDialogBuilder setItems(List<String> items) {
            // Copies the list, so later changes by the caller do not reach the dialog; a null list
            // throws NullPointerException.
            dialog.items = new ArrayList<>(items);
            return this;
        }

        public SelectedBottomListDialogBuilder setOnItemClickListener(OnItemClickListener listener) {
            dialog.listener = listener;
            return this;
        }

        public SelectedBottomListDialog build() {
            return dialog;
        }
    }
}
