// Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge): the answer of a handler to the page.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
