/*
 * Turns RxJava's onError into the four-argument onError that subclasses implement, and leaves
 * onNext to them. onSubscribe and onComplete do nothing, so no Disposable is kept.
 */
package cn.com.evsano.data.api.rx2;

import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.data.api.exceptions.ServiceException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An observer of a call's unwrapped data: a refused reply or a failure comes to
 * onError(code, resultCode, message, model) with the message to show (never null; the code is -1
 * when no reply came).
 */
public abstract class ConsumerObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ServiceException) {
            ServiceException se = (ServiceException) e;
            BaseModel<?> model = se.getModel();
            // A missing model or result code becomes empty text.
            String resultCode = model == null || model.result_code == null ? "" : model.result_code;
            // The message is display_msg if set, else message, else empty text; with no model it
            // is empty.
            String message = model == null ? "" : model.display_msg != null ? model.display_msg : model.message == null ? "" : model.message;
            onError(se.getCode(), resultCode, message, model);
        } else {
            // Other failures get code -1, an empty result code and no model. A throwable with no
            // message gives its toString, e.g. java.io.IOException.
            onError(-1, "", e.getMessage() == null ? e.toString() : e.getMessage(), null);
        }
    }

    protected abstract void onError(int code, String resultCode, String message, BaseModel<?> model);
}
