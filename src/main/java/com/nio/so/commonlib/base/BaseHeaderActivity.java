/*
 * Finds the shared header views as soon as the layout is set and titles the header from
 * getTitleText. BaseActivity.onCreate sets the layout before initViews, so subclasses can use the
 * header fields there.
 */
package com.nio.so.commonlib.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nio.so.commonlib.R;

/**
 * A BaseActivity whose layout includes so_layout_header: back button, title and header bar.
 */
public abstract class BaseHeaderActivity extends BaseActivity {

    protected View headerLayout;
    protected ImageView backButton;
    protected TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initHeaderView();
    }

    protected void initHeaderView() {
        headerLayout = findViewById(R.id.rl_so_header);
        backButton = findViewById(R.id.iv_header_back);
        titleView = findViewById(R.id.tv_header_title);
        // The layout must contain the header; otherwise the views are null and setting the title
        // throws.
        titleView.setText(getTitleText());
    }

    /**
     * This is final, so subclasses override bindListeners instead; one that skips the super call
     * loses the back button.
     */
    @Override
    protected final void addListeners() {
        bindListeners();
    }

    protected void bindListeners() {
        backButton.setOnClickListener(v -> finish());
    }

    public void showLoading() {
        showLoadingDialog();
    }

    public void hideLoading() {
        dismissLoadingDialog();
    }
}
