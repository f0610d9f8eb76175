package cn.com.evsano.common.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A spinner over the screen while work runs.
 */
public class NioProgressDialog extends Dialog {

    public NioProgressDialog(Context context) {
        super(context);
        setCancelable(false);
        setContentView(new ProgressBar(context));
    }
}
