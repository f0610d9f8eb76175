/*
 * Dismiss listener for ChooseRegionsPopWindow. It first runs an optional outer listener, then sets
 * the window's background alpha back to 1.0.
 */
package cn.com.evsano.account.multiaddress.ui.views;

import android.widget.PopupWindow;

class DimDismissListener implements PopupWindow.OnDismissListener {
    private PopupWindow.OnDismissListener dismissListener;
    final ChooseRegionsPopWindow popWindow;

    DimDismissListener(ChooseRegionsPopWindow chooseRegionsPopWindow) {
        this.popWindow = chooseRegionsPopWindow;
    }

    public void setDismissListener(PopupWindow.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onDismiss() {
        if (this.dismissListener != null) {
            this.dismissListener.onDismiss();
        }
        // The alpha is reset whether or not an outer listener was set.
        this.popWindow.setBackgroundAlpha(1.0f);
    }
}
