/*
 * Observes the dcd bind request on behalf of TTAuthActivity. An emitted value shows a success
 * toast, notifies the optional TTLoginHelper callback and reports "success". Service and other
 * failures show an error toast and report "error". Each outcome ends with
 * TTAuthActivity.finishWithResult. The subscription is registered with the activity's disposable
 * holder when one exists.
 */
package cn.com.evsano.account.login.action.dcd;

import cn.com.evsano.account.R;
import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.common.base.utils.ResUtil;
import cn.com.evsano.common.base.utils.ToastUtil;
import cn.com.evsano.data.api.rx2.ExceptionObserver;

import io.reactivex.disposables.Disposable;

class TTAuthObserver extends ExceptionObserver<String> {
    final TTAuthActivity activity;

    TTAuthObserver(TTAuthActivity tTAuthActivity) {
        this.activity = tTAuthActivity;
    }

    /**
     * The emitted string is not read. The callback is notified before the result is reported, and
     * it is skipped when none is registered.
     */
    public void onBindSuccess(String str) {
        ToastUtil.show(this.activity, ResUtil.getString(this.activity, R.string.account_dcd_bind_success));
        TTLoginHelper.Callback callback = TTLoginHelper.getInstance().getCallback();
        if (callback != null) {
            callback.onSuccess();
        }
        TTAuthActivity.finishWithResult(this.activity, "success");
    }

    @Override
    public void onNext(String str) {
        onBindSuccess(str);
    }

    @Override
    public void onOtherError(Throwable th) {
        ToastUtil.show(this.activity, ResUtil.getString(this.activity, R.string.account_dcd_bind_error));
        TTAuthActivity.finishWithResult(this.activity, "error");
    }

    @Override
    public void onServiceError(int code, String resultCode, String message, BaseModel<?> baseModel) {
        // Uses the server's message when present, otherwise the generic bind-error text.
        if (message == null) {
            message = ResUtil.getString(this.activity, R.string.account_dcd_bind_error);
        }
        ToastUtil.show(this.activity, message);
        TTAuthActivity.finishWithResult(this.activity, "error");
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // With no holder, the disposable is not tracked anywhere.
        if (TTAuthActivity.getDisposableHolder(this.activity) != null) {
            TTAuthActivity.getDisposableHolder(this.activity).addDisposable(disposable);
        }
    }
}
