// Stand-in for the company UI kit's loading dialog: a plain dialog with a spinning progress bar.
package com.nio.fd.uikit.dilaog.loaddialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
    }
}
