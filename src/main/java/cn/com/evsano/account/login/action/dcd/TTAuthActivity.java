/*
 * Reads the code from the opening link; with none it shows an error and closes at once with
 * "error", otherwise it starts the binding request and leaves the answer to TTAuthObserver.
 * finishWithResult and getDisposableHolder are static package-level access points to an instance,
 * and onDestroy disposes every subscription added to the holder.
 */
package cn.com.evsano.account.login.action.dcd;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import cn.com.evsano.account.R;
import cn.com.evsano.account.login.common.net.LoginHttpCore;
import cn.com.evsano.common.base.activity.CommonBaseActivity;
import cn.com.evsano.common.base.utils.ToastUtil;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Where the car community app hands back its authorization (a link with "code"): the code binds
 * that app's account to this one, and the screen closes with the outcome ("success" or "error").
 */
public class TTAuthActivity extends CommonBaseActivity {

    /** Keeps the screen's subscriptions, disposed with it. */
    public static class DisposableHolder {
        private final CompositeDisposable disposables = new CompositeDisposable();

        public void addDisposable(Disposable disposable) {
            disposables.add(disposable);
        }
    }

    private final DisposableHolder holder = new DisposableHolder();

    static DisposableHolder getDisposableHolder(TTAuthActivity activity) {
        return activity.holder;
    }

    static void finishWithResult(TTAuthActivity activity, String result) {
        // Only the exact string "success" gives RESULT_OK; "error" or anything else gives
        // RESULT_CANCELED, and the string itself is returned in "result".
        activity.setResult("success".equals(result) ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
                new Intent().putExtra("result", result));
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = getIntent().getData();
        // A link without data or without a code both end in the error path below.
        String code = data == null ? null : data.getQueryParameter("code");
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show(this, R.string.account_dcd_bind_error);
            finishWithResult(this, "error");
            return;
        }
        LoginHttpCore.bindThirdAccount("dcd", code).subscribe(new TTAuthObserver(this));
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy, so no subscription outlives the screen.
        holder.disposables.dispose();
        super.onDestroy();
    }
}
