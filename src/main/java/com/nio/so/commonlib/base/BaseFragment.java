/*
 * Splits fragment start-up into hooks. The view is inflated from getLayoutId, then bindViews and
 * initToolbar receive the root, and initData runs only after the host activity has finished
 * onCreate.
 */
package com.nio.so.commonlib.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base of the service-order fragments: inflates getLayoutId, binds the views and the toolbar, and
 * runs initData once the host activity is created.
 */
public abstract class BaseFragment extends Fragment {

    /** The host, set on attach. */
    protected BaseActivity activity;

    protected abstract int getLayoutId();

    protected void bindViews(View rootView) {
    }

    protected void initToolbar(View view) {
    }

    protected void initData() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            // The field stays null when the host is not a BaseActivity, so subclasses must check
            // it before use.
            activity = (BaseActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container supplies only layout parameters; the fragment manager attaches the view
        // itself.
        View root = inflater.inflate(getLayoutId(), container, false);
        bindViews(root);
        initToolbar(root);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }
}
