/*
 * An eagerly created singleton holding one ConfUiProvider. Every caller of getInstance shares the
 * same provider and therefore the same stored listener.
 */
package com.nio.vomconfuisdk;

/** The configurator SDK's entry: its UI provider. */
public class VomConfUISdk {
    private static final VomConfUISdk INSTANCE = new VomConfUISdk();
    private final ConfUiProvider confUiProvider = new ConfUiProvider();

    public static VomConfUISdk getInstance() {
        return INSTANCE;
    }

    public ConfUiProvider getConfUiProvider() {
        return confUiProvider;
    }
}
