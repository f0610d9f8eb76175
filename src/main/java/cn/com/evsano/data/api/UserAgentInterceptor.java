/*
 * Builds one User-Agent text when the interceptor is made and sets it on every request.
 */
package cn.com.evsano.data.api;

import android.os.Build;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Names the app, its version and the Android release in the User-Agent of each call. */
public class UserAgentInterceptor implements Interceptor {
    private final String userAgent;

    private UserAgentInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    public static UserAgentInterceptor create(NIOClientParamConfig config) {
        // The version stays empty if the package lookup fails, giving for example "Evsano/
        // (Android 13)".
        String version = "";
        try {
            version = config.getContext().getPackageManager().getPackageInfo(config.getContext().getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With version 5.2.0 on Android 13 this is "Evsano/5.2.0 (Android 13)"; the text stays
        // fixed for the life of the interceptor.
        return new UserAgentInterceptor("Evsano/" + version + " (Android " + Build.VERSION.RELEASE + ")");
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header replaces any User-Agent the request already carries.
        return chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build());
    }
}
