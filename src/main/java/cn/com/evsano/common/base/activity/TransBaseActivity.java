package cn.com.evsano.common.base.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

/**
 * A base screen drawn under a transparent status bar.
 */
public class TransBaseActivity extends CommonBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
