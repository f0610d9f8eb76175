/*
 * Pairs an action type name with any data, both fixed at construction. Stores and listeners read
 * them through the getters, and IStoreChange passes the data on only when it is a
 * FluxData.OnNotifyData.
 */
package cn.com.evsano.base.flux.actions;

/**
 * A flux action: a type name and its data, sent through the Dispatcher to the stores.
 */
public class Action {
    private final String type;
    private final Object data;

    public Action(String type, Object data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
