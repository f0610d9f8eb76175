// Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge, not served): a native handler a
// page calls by name with a JSON string.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
