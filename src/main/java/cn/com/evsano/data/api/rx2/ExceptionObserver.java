/*
 * Gives subclasses empty defaults for every Observer method, so they override only what they need;
 * an error whose handler is not overridden is dropped.
 */
package cn.com.evsano.data.api.rx2;

import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.data.api.exceptions.ServiceException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An observer that splits errors: a reply the server refused goes to onServiceError with its code
 * and message, any other failure to onOtherError.
 */
public abstract class ExceptionObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ServiceException) {
            ServiceException se = (ServiceException) e;
            BaseModel<?> model = se.getModel();
            // Unlike ConsumerObserver, resultCode and message are null when missing, and the
            // message is the model's message rather than display_msg.
            onServiceError(se.getCode(), model == null ? null : model.result_code, model == null ? null : model.message, model);
        } else {
            onOtherError(e);
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(T t) {
    }

    public void onServiceError(int code, String resultCode, String message, BaseModel<?> model) {
    }

    public void onOtherError(Throwable e) {
    }
}
