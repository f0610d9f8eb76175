/*
 * Lets a presenter get the Context of the screen it drives.
 */
package cn.com.evsano.account.multiaddress.ui;

import android.content.Context;

public interface BaseView {
    Context getContext();
}
