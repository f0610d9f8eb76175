package cn.com.evsano.account.login.ui;

import android.content.Context;

/**
 * A login screen a presenter talks to.
 */
public interface BaseView {
    Context getContext();
}
