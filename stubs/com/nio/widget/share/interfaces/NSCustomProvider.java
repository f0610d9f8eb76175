// Stand-in for the company widget library's share panel (com.nio.widget.share), which is not
// served: gives the data a platform option of the panel shares, by the option's alias.
package com.nio.widget.share.interfaces;

public interface NSCustomProvider {
    Object provide(String alias, Object shareData);
}
