/*
 * Keeps one process-wide instance holding two callbacks that the app supplies, an IMClickListener
 * and an APITokenErrorHandler. Order screens read them back through the getters.
 */
package com.nio.vomorderuisdk;

import com.nio.vomcore.api.APITokenErrorHandler;
import com.nio.vomuicore.im.IMClickListener;

/**
 * What the order UI asks of the app: how to open a chat with an advisor and what to do when a
 * call needs a signed-in user. The app sets both at start.
 */
public final class VomOrderUISdk {
    /**
     * Created eagerly when the class loads, so getInstance needs no lock and always returns this
     * same object.
     */
    private static final VomOrderUISdk INSTANCE = new VomOrderUISdk();

    /**
     * Each callback stays null until its setter runs, so a read before then gets null, and a later
     * set replaces the earlier value.
     */
    private IMClickListener imClickListener;
    private APITokenErrorHandler tokenErrorHandler;

    private VomOrderUISdk() {
    }

    public static VomOrderUISdk getInstance() {
        return INSTANCE;
    }

    public IMClickListener getImClickListener() {
        return imClickListener;
    }

    public void setImClickListener(IMClickListener imClickListener) {
        this.imClickListener = imClickListener;
    }

    public APITokenErrorHandler getTokenErrorHandler() {
        return tokenErrorHandler;
    }

    public void setTokenErrorHandler(APITokenErrorHandler tokenErrorHandler) {
        this.tokenErrorHandler = tokenErrorHandler;
    }
}
