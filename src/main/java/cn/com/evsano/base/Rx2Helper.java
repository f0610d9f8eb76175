/*
 * Builds the RxJava pieces that requests share. applySchedulers moves the work to the io pool and
 * delivery to the main thread. handleResult unwraps a BaseModel reply to its data,
 * applyResultCheck only checks the reply, and nonNullData filters out null values.
 */
package cn.com.evsano.base;

import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.data.api.exceptions.ServiceException;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers the app's calls share: work on the io threads with results on the main thread, and
 * a reply that did not succeed turned into a ServiceException.
 */
public class Rx2Helper {

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        // subscribeOn picks where the upstream runs; observeOn picks where the later operators and
        // the observer receive items.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** The reply's data, or a ServiceException when the reply did not succeed. */
    public static <T> ObservableTransformer<BaseModel<T>, T> handleResult() {
        return upstream -> upstream.map(reply -> {
            if (!reply.isSuccess()) {
                // Throwing inside map ends the stream with this error, so the observer's error
                // path receives the whole reply.
                throw new ServiceException(200, reply);
            }
            // RxJava 2 map may not emit null, so a successful reply with null data ends the stream
            // with an error.
            return reply.data;
        });
    }

    public static <T> ObservableTransformer<T, T> applyResultCheck() {
        return upstream -> upstream.map(reply -> {
            // Values that are not a BaseModel pass through unchanged.
            if (reply instanceof BaseModel && !((BaseModel<?>) reply).isSuccess()) {
                throw new ServiceException(200, (BaseModel<?>) reply);
            }
            return reply;
        });
    }

    /** Lets through only replies' data that is there. */
    public static <T> Predicate<T> nonNullData() {
        return data -> data != null;
    }
}
