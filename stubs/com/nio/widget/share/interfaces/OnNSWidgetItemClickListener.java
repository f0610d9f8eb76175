// Stand-in for the company widget library's share panel (com.nio.widget.share), which is not
// served: an option of the panel was tapped; true means the listener handled it and the panel
// stays, false lets the panel close.
package com.nio.widget.share.interfaces;

public interface OnNSWidgetItemClickListener {
    boolean onPlatItemClick(String alias);
}
