/*
 * Makes Retrofit service objects over one shared OkHttpClient. Each create call builds a new
 * Retrofit on baseUrl(), which is the instance's fixed host or else ServerConfig's value read at
 * that moment, so a later change of the setting reaches new services. createIfAbsent instead
 * reuses one object per type and base URL. The shared instance follows the settings; the two-way
 * instance stays null until TwoWayNioNetwork sets it.
 */
package cn.com.evsano.data.api;

import cn.com.evsano.base.config.ServerConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the app's back end, on the base URL the server settings give
 * at the time of the call. The two-way instance is the TSP client made by TwoWayNioNetwork, on
 * its own host.
 */
public class NIONetwork {

    /**
     * Has no fixed host, so its base URL always comes from ServerConfig.
     */
    private static final NIONetwork INSTANCE = new NIONetwork(null);

    /**
     * It is volatile so that a value set on the thread running TwoWayNioNetwork's Completable is
     * seen on other threads; it is null until then, which hasTwoWayInstance tests.
     */
    private static volatile NIONetwork twoWayInstance;

    /**
     * The vehicle service's own host (its summon commands name it in full) is the server the
     * settings give too.
     */
    private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
        okhttp3.Request request = chain.request();
        // Requests to any other host go through unchanged.
        if (!request.url().host().endsWith(".vehicle-service.example")) {
            return chain.proceed(request);
        }
        okhttp3.HttpUrl base = okhttp3.HttpUrl.get(baseUrl());
        return chain.proceed(request.newBuilder()
                .url(request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build()).build());
    }).build();

    /** The fixed host of this client, or null to follow the server settings. */
    private final String host;

    private final Map<String, Object> services = new ConcurrentHashMap<>();

    NIONetwork(String host) {
        this.host = host;
    }

    public static NIONetwork getInstance() {
        return INSTANCE;
    }

    public static NIONetwork getTwoWayInstance() {
        return twoWayInstance;
    }

    public static boolean hasTwoWayInstance() {
        return twoWayInstance != null;
    }

    static void setTwoWayInstance(NIONetwork network) {
        twoWayInstance = network;
    }

    /** A service of the API gateway. */
    public <T> T createApiService(Class<T> service) {
        return retrofit().create(service);
    }

    /** A service of the app server. */
    public <T> T createService(Class<T> service) {
        return retrofit().create(service);
    }

    public <T> T create(Class<T> service) {
        return retrofit().create(service);
    }

    /** One service object a type and base URL, made on first use. */
    @SuppressWarnings("unchecked")
    public <T> T createIfAbsent(Class<T> service) {
        return (T) services.computeIfAbsent(service.getName() + "@" + baseUrl(), key -> retrofit().create(service));
    }

    private String baseUrl() {
        String url = host != null ? host : ServerConfig.getBaseUrl();
        return url.endsWith("/") ? url : url + "/";
    }

    private Retrofit retrofit() {
        // A new Retrofit is built on every call. The converter and call adapter let service
        // methods take and return Gson-mapped objects and RxJava 2 types.
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
