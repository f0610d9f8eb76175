/*
 * Read-only holder of one header item and its optional icon; nothing here sets the fields, so any
 * of them, icon included, may be null. The nested Icon is static and Serializable, so an item and
 * its icon serialize together without any outer reference.
 */
package com.nio.fd.comweb.navigationbar.bean;

import java.io.Serializable;

/**
 * One item of the page's header: text, colour (hex without "#"), icon and the page handler that a
 * tap calls.
 */
public class NavigationItemBean implements Serializable {
    private String text;
    private String color;
    private String callback;
    private Icon icon;

    public String getText() {
        return text;
    }

    public String getColor() {
        return color;
    }

    public String getCallback() {
        return callback;
    }

    public Icon getIcon() {
        return icon;
    }

    /** An item's icon: its URL and its side of the text ("left" or "right"). */
    public static class Icon implements Serializable {
        private String url;
        private String position;

        public String getUrl() {
            return url;
        }

        public String getPosition() {
            return position;
        }
    }
}
