/*
 * Rewrites each request's URL with three query parameters, taken at send time from the config and
 * the clock.
 */
package cn.com.evsano.data.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Adds the client's parameters to each call: the device kind, the environment and the time. */
public class RequestParameterInterceptor implements Interceptor {
    private final NIOClientParamConfig config;

    private RequestParameterInterceptor(NIOClientParamConfig config) {
        this.config = config;
    }

    public static RequestParameterInterceptor create(NIOClientParamConfig config) {
        return new RequestParameterInterceptor(config);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // setQueryParameter replaces any value the request already had for these names.
        // server_type is read from the config on every request, and timestamp is in whole seconds,
        // e.g. 1234567 ms becomes 1234.
        return chain.proceed(chain.request().newBuilder().url(chain.request().url().newBuilder()
                .setQueryParameter("device_type", "android")
                .setQueryParameter("server_type", String.valueOf(config.getServerType()))
                .setQueryParameter("timestamp", String.valueOf(System.currentTimeMillis() / 1000)).build()).build());
    }
}
