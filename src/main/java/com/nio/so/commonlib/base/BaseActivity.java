/*
 * Gives each screen a fixed start-up order and an Rx lifecycle source. Every lifecycle callback
 * pushes its ActivityEvent into a subject, and the LifecycleProvider methods turn that subject
 * into transformers that end a stream at a chosen event. It also owns one lazily made blocking
 * progress dialog.
 */
package com.nio.so.commonlib.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;

import com.nio.so.commonlib.utils.DeviceUtils;
import com.nio.so.commonlib.utils.ToastUtils;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of the service-order screens: sets the layout, then runs initViews, initData and
 * addListeners in that order, and ties requests to the activity's lifecycle.
 */
public abstract class BaseActivity extends AppCompatActivity implements LifecycleProvider<ActivityEvent> {

    /**
     * A behavior subject replays the latest event, so a stream bound after onResume still sees
     * that the activity is resumed.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    private ProgressDialog progressDialog;

    protected abstract int getLayoutId();

    protected abstract String getTitleText();

    protected abstract void initViews(Bundle savedInstanceState);

    protected void initData() {
    }

    protected void addListeners() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // CREATE is sent before setContentView so that streams bound during initViews or initData
        // already see the activity as created.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        setContentView(getLayoutId());
        initViews(savedInstanceState);
        initData();
        addListeners();
    }

    /** Pads the view's top by the status bar height, so a header drawn under it stays clear. */
    public void setRootViewPadding(View view) {
        if (view != null) {
            view.setPadding(view.getPaddingLeft(), DeviceUtils.getStatusBarHeight(this), view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    public void showProgress() {
        showLoadingDialog();
    }

    public void hideProgress() {
        dismissLoadingDialog();
    }

    public void showLoadingDialog() {
        // Showing a dialog while the activity finishes would outlive its window, so the call
        // returns early.
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            // The dialog is made once and reused. Back presses cannot cancel it, so only
            // dismissLoadingDialog closes it.
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void dismissLoadingDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public boolean isLoadingShowing() {
        return progressDialog != null && progressDialog.isShowing();
    }

    /** Reports a tracked event with its parameters. */
    public void trackEvent(String event, java.util.Map<String, String> params) {
        com.nio.statistics.NioStats.trackEvent(this, event, params);
    }

    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    public final Observable<ActivityEvent> lifecycle() {
        // hide keeps callers from casting back to the subject and pushing events into it.
        return lifecycleSubject.hide();
    }

    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends the stream at the event opposite the current one: at PAUSE when bound after RESUME,
        // and at DESTROY when bound after CREATE.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @Override
    @CallSuper
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    @CallSuper
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    @CallSuper
    protected void onPause() {
        // PAUSE, STOP and DESTROY are sent before the super call, so bound streams are disposed
        // while the activity is still intact.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        // Dismissing here keeps the dialog from leaking its window after the activity is gone.
        dismissLoadingDialog();
        super.onDestroy();
    }
}
