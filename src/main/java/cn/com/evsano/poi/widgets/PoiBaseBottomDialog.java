/*
 * Base for bottom dialogs. onCreateView inflates getLayoutId and passes the root to initViews
 * before returning it, so subclasses find their views there. onStart then pins the window to the
 * bottom at full width and content height.
 */
package cn.com.evsano.poi.widgets;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog that rises from the bottom of the screen, full width, showing the subclass's layout.
 */
public abstract class PoiBaseBottomDialog extends DialogFragment {

    protected abstract int getLayoutId();

    protected abstract void initViews(View rootView);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        initViews(root);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // There is no dialog when the fragment is shown embedded, and then the window step is
        // skipped.
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
