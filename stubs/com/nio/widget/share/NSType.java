// Stand-in for the company widget library's share panel (com.nio.widget.share), which is not
// served: what an option of the panel does, share to a platform or run an app event.
package com.nio.widget.share;

public enum NSType {
    SHARE, EVENT
}
