// Stand-in for the company widget library's share panel (com.nio.widget.share), which is not
// served: one option of the panel, its title, icon, alias and type.
package com.nio.widget.share;

public class NSOption {
    private final String title;
    private final int icon;
    private final String alias;
    private final NSType type;

    public NSOption(String title, int icon, String alias, NSType type) {
        this.title = title;
        this.icon = icon;
        this.alias = alias;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public String getAlias() {
        return alias;
    }

    public NSType getType() {
        return type;
    }
}
