/*
 * One process-wide instance is reached through getDefault. register and unregister are
 * synchronized, while send copies the list under the lock and delivers outside it. A consumer can
 * therefore register or unregister during a send without changing that send. Receivers hold their
 * owner strongly, so an owner stays reachable until it unregisters.
 */
package com.nio.vomuicore.messenger;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * In-process message bus: receivers register a consumer under a token and a message class; a
 * message sent under that token reaches every receiver whose class accepts it, in the order they
 * registered.
 */
public class Messenger {
    private static final Messenger DEFAULT = new Messenger();

    private final List<Receiver<?>> receivers = new ArrayList<>();

    public static Messenger getDefault() {
        return DEFAULT;
    }

    public synchronized <T> void register(Object owner, String token, Class<T> type, Consumer<T> consumer) {
        receivers.add(new Receiver<>(owner, token, type, consumer));
    }

    /** Removes every receiver the owner registered; a null owner removes nothing. */
    public synchronized void unregister(Object owner) {
        // Walks backwards so that removing an item does not shift the ones still to be visited.
        for (int i = receivers.size() - 1; i >= 0; i--) {
            // Owners are matched by identity (==), not equals.
            if (owner != null && receivers.get(i).owner == owner) {
                receivers.remove(i);
            }
        }
    }

    public void send(Object message, String token) {
        List<Receiver<?>> targets;
        synchronized (this) {
            targets = new ArrayList<>(receivers);
        }
        for (Receiver<?> receiver : targets) {
            // Calls equals on the registered token, so a send with a null token reaches no
            // receiver.
            if (receiver.token.equals(token)) {
                receiver.deliver(message);
            }
        }
    }

    private static final class Receiver<T> {
        final Object owner;
        final String token;
        final Class<T> type;
        final Consumer<T> consumer;

        Receiver(Object owner, String token, Class<T> type, Consumer<T> consumer) {
            this.owner = owner;
            this.token = token;
            this.type = type;
            this.consumer = consumer;
        }

        void deliver(Object message) {
            // A null message passes this check and reaches the consumer as null. A message of
            // another class is skipped without notice, for example a String sent to a
            // PriceDetailMessageBean receiver.
            if (message != null && !type.isInstance(message)) {
                return;
            }
            try {
                consumer.accept(type.cast(message));
            } catch (Exception e) {
                // Consumer.accept declares Exception, so failures are rethrown unchecked; this
                // ends the send, and later receivers get nothing.
                throw new RuntimeException(e);
            }
        }
    }
}
