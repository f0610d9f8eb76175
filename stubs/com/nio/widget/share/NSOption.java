// Stand-in for the company widget library's share panel (com.nio.widget.share), which is not
// served: one option of the panel, its title, icon, alias and type; a share option may carry the
// action that shares (its alias is then its title).
package com.nio.widget.share;

public class NSOption {
    private final String title;
    private final int icon;
    private final String alias;
    private final NSType type;
    private com.nio.lib.share.core.BaseItemAction action;

    public NSOption(String title, int icon, String alias, NSType type) {
        this.title = title;
        this.icon = icon;
        this.alias = alias;
        this.type = type;
    }

    public NSOption(String title, int icon, com.nio.lib.share.core.BaseItemAction action, NSType type) {
        this(title, icon, title, type);
        this.action = action;
    }

    public com.nio.lib.share.core.BaseItemAction getAction() {
        return action;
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
