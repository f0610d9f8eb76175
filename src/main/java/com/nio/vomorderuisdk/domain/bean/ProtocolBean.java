/*
 * Read-only pair of an agreement's display name and the address of the page that shows it.
 */
package com.nio.vomorderuisdk.domain.bean;

/**
 * An agreement the user accepts: its name and the page that shows it.
 */
public class ProtocolBean {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
