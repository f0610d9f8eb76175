/*
 * RequestParameterInterceptor and UserAgentInterceptor read their values through this interface.
 */
package cn.com.evsano.data.api;

import android.content.Context;

/** What a back-end client's interceptors read: the app's context and the server environment. */
public interface NIOClientParamConfig {
    Context getContext();

    int getServerType();
}
