/*
 * A read-only title and url pair with getters only and no setters.
 */
package com.nio.vomuicore.domain.bean;

/** The order agreement: its title and the address of its text. */
public class ProtocolBean1 {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
