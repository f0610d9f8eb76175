/*
 * Builds a TLS SSLContext from the default TrustManagerFactory and sets it, with its X509 trust
 * manager, on the builder. A null KeyStore makes the factory use the system's default CA set. The
 * builder is held weakly, so once it has been collected the call does nothing. Lookup or init
 * failures are thrown to the caller.
 */
package com.nio.core.http;

import java.lang.ref.WeakReference;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * Gives an OkHttp builder the platform's trust store as its X509 trust manager.
 */
public class TrustManager {
    public static void configure(WeakReference<OkHttpClient.Builder> builderRef) throws Exception {
        OkHttpClient.Builder builder = builderRef.get();
        if (builder == null) {
            return;
        }
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        X509TrustManager trustManager = (X509TrustManager) factory.getTrustManagers()[0];
        SSLContext context = SSLContext.getInstance("TLS");
        // Passing the trust manager alongside the socket factory lets OkHttp check certificate
        // chains with that same manager.
        context.init(null, new javax.net.ssl.TrustManager[]{trustManager}, null);
        builder.sslSocketFactory(context.getSocketFactory(), trustManager);
    }
}
