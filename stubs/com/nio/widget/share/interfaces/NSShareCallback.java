// Stand-in for the company widget library's share panel (com.nio.widget.share), which is not
// served: told whether an option's share went out.
package com.nio.widget.share.interfaces;

public interface NSShareCallback {
    void onShareResult(String alias, boolean shared);
}
