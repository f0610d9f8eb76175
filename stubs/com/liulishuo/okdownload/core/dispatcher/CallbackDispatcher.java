// Stand-in for the OkDownload library (not served): hands a task's callbacks to its listener.
package com.liulishuo.okdownload.core.dispatcher;

public class CallbackDispatcher {
    private static final CallbackDispatcher INSTANCE = new CallbackDispatcher();
    private final CallbackDispatcher$DefaultTransmitListener transmit = new CallbackDispatcher$DefaultTransmitListener();

    public static CallbackDispatcher getInstance() {
        return INSTANCE;
    }

    public CallbackDispatcher$DefaultTransmitListener dispatch() {
        return transmit;
    }
}
