/*
 * A place is filled either reflectively through the empty constructor or through the
 * three-argument one. After that its fields can only be read, through the getters.
 */
package com.nio.datamodel.channel;

/**
 * A place a post was made at.
 */
public class PoiBean {
    private String id;
    private String name;
    /** Set on a place that is not to be shown (closed or hidden by its owner). */
    @com.google.gson.annotations.SerializedName("not_show")
    private boolean notShow;

    public PoiBean() {
    }

    public PoiBean(String id, String name, boolean notShow) {
        this.id = id;
        this.name = name;
        this.notShow = notShow;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isNotShow() {
        return notShow;
    }
}
