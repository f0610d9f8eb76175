/*
 * Reads the user id from AccountManager on every call. When it is empty, the request goes on
 * unchanged; otherwise the account_id query parameter is set on its URL.
 */
package cn.com.evsano.data.api;

import android.text.TextUtils;

import cn.com.evsano.account.AccountManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Adds the signed-in account ("account_id") to each call. */
public class AccountRequestInterceptor implements Interceptor {

    public static AccountRequestInterceptor create(NIOClientParamConfig config) {
        return new AccountRequestInterceptor();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String accountId = AccountManager.getInstance().getUserId();
        if (TextUtils.isEmpty(accountId)) {
            return chain.proceed(chain.request());
        }
        // setQueryParameter replaces any account_id already in the URL rather than adding a second
        // one.
        return chain.proceed(chain.request().newBuilder()
                .url(chain.request().url().newBuilder().setQueryParameter("account_id", accountId).build()).build());
    }
}
