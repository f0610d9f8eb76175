/*
 * Keeps one Retrofit client keyed by the base URL it was built with. It also supplies the
 * threading every request uses: subscribe on the IO pool, observe on the main thread, then apply
 * any lifecycle binding.
 */
package com.nio.so.commonlib.base.http;

import com.nio.so.commonlib.SoKit;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the service-order APIs against SoKit's base URL, and runs calls off the main thread with
 * results on it.
 */
public final class SoRetrofit {
    private static Retrofit retrofit;
    private static String builtFor;

    private SoRetrofit() {
    }

    public static synchronized <T> T create(Class<T> api) {
        String baseUrl = SoKit.getInstance().getBaseUrl();
        // The client is rebuilt whenever SoKit's URL differs from the last one used, and services
        // created earlier keep the old client. Retrofit requires the URL to end with "/", and a
        // null URL fails at equals.
        if (retrofit == null || !baseUrl.equals(builtFor)) {
            retrofit = new Retrofit.Builder().baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            builtFor = baseUrl;
        }
        return retrofit.create(api);
    }

    public static <T> ObservableTransformer<T, T> io() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Runs the call off the main thread, then through the lifecycle binding when one is given. */
    public static <T> Observable<T> schedule(Observable<T> call, ObservableTransformer<T, T> lifecycle) {
        Observable<T> scheduled = call.compose(SoRetrofit.<T>io());
        // The binding is applied after scheduling, so its disposal acts on the main-thread stream.
        return lifecycle == null ? scheduled : scheduled.compose(lifecycle);
    }
}
