/*
 * onNoDoubleClick is final and only forwards, so subclasses implement onSingleClick and cannot
 * bypass it.
 */
package cn.com.evsano.account.base.views;

import android.view.View;

/**
 * The account screens' name for the app's NoDoubleClickListener: a tap passed on is a single
 * click.
 */
public abstract class NoDoubleClickListener extends cn.com.evsano.base.views.NoDoubleClickListener {

    @Override
    public final void onNoDoubleClick(View v) {
        onSingleClick(v);
    }

    public abstract void onSingleClick(View view);
}
