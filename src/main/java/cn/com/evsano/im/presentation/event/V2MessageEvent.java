/*
 * A single java.util.Observable: chat screens register with addObserver, and onNewMessage tells
 * them about each change.
 */
package cn.com.evsano.im.presentation.event;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.Observable;

/**
 * Tells the chat screens that messages changed: a new one arrived, or (with null) one already
 * shown changed and the list should be drawn again.
 */
public class V2MessageEvent extends Observable {
    private static final V2MessageEvent INSTANCE = new V2MessageEvent();

    public static V2MessageEvent getInstance() {
        return INSTANCE;
    }

    public void onNewMessage(V2TIMMessage message) {
        // Without setChanged, notifyObservers does nothing. Observers are then called in turn on
        // the caller's thread before this method returns.
        setChanged();
        notifyObservers(message);
    }
}
