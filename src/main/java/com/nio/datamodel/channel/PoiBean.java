package com.nio.datamodel.channel;

/**
 * A place a post was made at.
 */
public class PoiBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
