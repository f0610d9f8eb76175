/*
 * A runnable that shows the page alert dialog for PECommonWebView$3.
 */
package cn.com.evsano.pecommon.view;

import android.app.AlertDialog;

/**
 * Shows a page's alert text in a dialog with one OK button.
 */
class PECommonWebView$3$1 implements Runnable {
    /**
     * Kept for its webView, whose context the dialog is built on.
     */
    final PECommonWebView$3 owner;
    final String message;

    PECommonWebView$3$1(PECommonWebView$3 owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        // The dialog cannot be cancelled, so only OK closes it; the button's handler is given this
        // runnable.
        new AlertDialog.Builder(owner.webView.getContext())
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new PECommonWebView$3$1$1(this))
                .show();
    }
}
