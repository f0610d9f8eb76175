/*
 * Plain data for one event. Two instances are equal when id and title match; address, image and
 * link are ignored.
 */
package com.nio.datamodel.channel;

import java.util.Objects;

/**
 * An event (location of interest) in a city.
 */
public class LoiBean {
    public String id;
    public String title;
    public String address;
    public String image;
    public LinkValue link;

    @Override
    public boolean equals(Object o) {
        // equals and hashCode use the same two fields, so they stay consistent. A null in both
        // objects counts as a match.
        return o instanceof LoiBean && Objects.equals(id, ((LoiBean) o).id) && Objects.equals(title, ((LoiBean) o).title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title);
    }
}
