/*
 * Base activity for the user module: onCreate calls getLayoutId and sets that layout, so
 * subclasses can find their views only after super.onCreate returns.
 */
package cn.com.evsano.user.app.ui.activity;

import android.os.Bundle;

import cn.com.evsano.common.base.activity.TransBaseActivity;

/**
 * The user module's base screen: its view is the layout the subclass names.
 */
public abstract class UserBaseActivity extends TransBaseActivity {

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
    }
}
