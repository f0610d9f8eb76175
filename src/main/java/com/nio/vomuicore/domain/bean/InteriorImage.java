/*
 * Read-only pair of one panorama image and a list of detail images; the list is returned as held,
 * not copied.
 */
package com.nio.vomuicore.domain.bean;

import java.util.List;

/** The pictures of a car's interior for one pick: the panorama and the detail shots. */
public class InteriorImage {
    private String panorama;
    private List<String> details;

    public String getPanorama() {
        return panorama;
    }

    public List<String> getDetails() {
        return details;
    }
}
