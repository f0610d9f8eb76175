/*
 * Asks the provider for a token on every call, so a changed token applies to the next request.
 * With no provider or an empty token, the request goes on unchanged.
 */
package cn.com.evsano.data.api;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Signs each call in with the account's token ("Authorization: Bearer ..."), when there is one. */
public class AuthorizationInterceptor implements Interceptor {

    /** Where the current token comes from. */
    public interface TokenProvider {
        String getToken();
    }

    private TokenProvider tokenProvider;

    public void setTokenProvider(TokenProvider tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String token = tokenProvider == null ? null : tokenProvider.getToken();
        if (TextUtils.isEmpty(token)) {
            return chain.proceed(chain.request());
        }
        // header replaces any Authorization header the request already had.
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + token).build());
    }
}
