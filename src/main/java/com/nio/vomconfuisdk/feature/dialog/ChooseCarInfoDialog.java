/*
 * Shows a text given at construction in a dialog layout and hands the confirm button to
 * ChooseCarInfoDialogClickListener, which receives the dialog itself. The listener is stored
 * separately and read back through _access$000, so it may be set at any time before the button is
 * tapped.
 */
package com.nio.vomconfuisdk.feature.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.nio.vomconfuisdk.nio.R;

/** The car as configured (its summary) with a button to go on; going on closes it first. */
public class ChooseCarInfoDialog extends Dialog {
    /** Told the user went on. */
    public interface OnContinueListener {
        void onContinueListener();
    }

    private final CharSequence info;
    private OnContinueListener onContinueListener;

    public ChooseCarInfoDialog(Context context, CharSequence info) {
        super(context);
        // Kept until onCreate, because the text view exists only once the layout is inflated
        // there.
        this.info = info;
    }

    static OnContinueListener _access$000(ChooseCarInfoDialog dialog) {
        // Returns null when setOnContinueListener was never called.
        return dialog.onContinueListener;
    }

    public void setOnContinueListener(OnContinueListener listener) {
        this.onContinueListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which search only this layout.
        setContentView(R.layout.dlg_choose_car_info);
        ((TextView) findViewById(R.id.tv_tips)).setText(info);
        findViewById(R.id.btn_sure).setOnClickListener(new ChooseCarInfoDialogClickListener(this));
    }
}
