/*
 * Holds the context and server type that interceptors read through NIOClientParamConfig; create is
 * the only way to make one.
 */
package cn.com.evsano.data.api;

import android.content.Context;

/**
 * The parameters a client of the app's back end is made with: the application context and the
 * server environment type.
 */
public class DefaultNIOClientParamConfig implements NIOClientParamConfig {

    public final Context context;
    public final int serverType;

    /**
     * The constructor is private, so the stored context is always the one create passes in.
     */
    private DefaultNIOClientParamConfig(Context context, int serverType) {
        this.context = context;
        this.serverType = serverType;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public int getServerType() {
        return serverType;
    }

    public static DefaultNIOClientParamConfig create(Context context, int serverType) {
        // Storing the application context means a config kept by interceptors never keeps an
        // Activity passed in here alive.
        return new DefaultNIOClientParamConfig(context.getApplicationContext(), serverType);
    }
}
