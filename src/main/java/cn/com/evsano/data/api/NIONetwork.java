package cn.com.evsano.data.api;

import cn.com.evsano.base.config.ServerConfig;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the app's back end, on the base URL the server settings give
 * at the time of the call.
 */
public class NIONetwork {

    private static final NIONetwork INSTANCE = new NIONetwork();

    private final OkHttpClient client = new OkHttpClient();

    public static NIONetwork getInstance() {
        return INSTANCE;
    }

    /** A service of the API gateway. */
    public <T> T createApiService(Class<T> service) {
        return retrofit().create(service);
    }

    /** A service of the app server. */
    public <T> T createService(Class<T> service) {
        return retrofit().create(service);
    }

    private Retrofit retrofit() {
        return new Retrofit.Builder()
                .baseUrl(ServerConfig.getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
