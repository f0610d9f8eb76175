/*
 * Publishes a NIONetwork fixed to the given host as NIONetwork's two-way instance when the
 * returned Completable is subscribed.
 */
package cn.com.evsano.data.api;

import android.content.Context;

import io.reactivex.Completable;

/**
 * Makes the TSP client and keeps it as NIONetwork's two-way instance. The device certificate of
 * two-way TLS comes from the PIN service, which is not part of this build; the client here is a
 * plain one on the TSP host.
 */
public class TwoWayNioNetwork {

    public static Completable createClient(Context context, DefaultNIOClientParamConfig config, String host) {
        // fromAction defers the work: nothing is set until subscription, and each subscription
        // replaces the instance again.
        return Completable.fromAction(() -> {
            if (host == null) {
                // A null host fails the Completable, naming the server type, and leaves any
                // earlier instance in place.
                throw new IllegalStateException("No TSP host for server type " + config.serverType);
            }
            NIONetwork.setTwoWayInstance(new NIONetwork(host));
        });
    }
}
