/*
 * Read-only upload form: the tip text and an ordered list of photo slots. A slot's list position
 * is the index the upload screen passes when it uploads a photo for that slot.
 */
package com.nio.vomorderuisdk.domain.bean.certificate;

import java.util.List;

/**
 * The photos an owner uploads for the certificates: one slot a photo, with its title and, once
 * uploaded, its address; and the tip shown under them.
 */
public class CerUploadInfoBean {
    private String tip;
    private List<Slot> slots;

    public String getTip() {
        return tip;
    }

    public List<Slot> getSlots() {
        return slots;
    }

    /** One photo to upload. */
    public static class Slot {
        private String title;
        /**
         * Null until a photo is uploaded; the upload screen then shows a pick prompt in place of a
         * picture.
         */
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
