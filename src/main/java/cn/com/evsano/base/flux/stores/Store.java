/*
 * Base of the flux stores. Subclasses handle dispatched actions in onAction and report results
 * through onStoreChange, which wraps the type and data in an Action and hands it to every listener
 * in the order they were added.
 */
package cn.com.evsano.base.flux.stores;

import cn.com.evsano.base.flux.actions.Action;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A flux store: takes the actions the Dispatcher sends and tells its observers what changed.
 */
public abstract class Store {

    public interface OnChangeListener {
        void onChange(Action change);
    }

    /**
     * Copy-on-write, so a listener may add or remove listeners while a change is being delivered;
     * such edits take effect from the next change.
     */
    private final List<OnChangeListener> listeners = new CopyOnWriteArrayList<>();

    public abstract void onAction(Action action);

    public void addOnChangeListener(OnChangeListener listener) {
        // A listener added twice still hears each change only once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnChangeListener(OnChangeListener listener) {
        listeners.remove(listener);
    }

    /** Tells the observers that the work of the action of this type changed: its new data. */
    public void onStoreChange(String type, Object data) {
        // Action doubles as the change carrier, so listeners read the change through getType and
        // getData.
        emitChange(new Action(type, data));
    }

    protected void emitChange(Action change) {
        for (OnChangeListener listener : listeners) {
            listener.onChange(change);
        }
    }
}
