/*
 * Read-only review state and notes for an order's owner certificates. Each note carries its text
 * plus links whose text marks a phrase inside that text.
 */
package com.nio.vomorderuisdk.domain.bean.certificate;

import java.util.List;

/**
 * An order's owner certificates: where their review stands, and the notes to read, each with
 * phrases that link to a page.
 */
public class CertificateBean {
    private String status;
    private List<Note> notes;

    public String getStatus() {
        return status;
    }

    public List<Note> getNotes() {
        return notes;
    }

    /** One note: its text and its linked phrases. */
    public static class Note {
        private String content;
        /**
         * List order matters: the certificate screen passes the link texts in this order and maps
         * a tapped phrase back to its link by index.
         */
        private List<Link> links;

        public String getContent() {
            return content;
        }

        public List<Link> getLinks() {
            return links;
        }
    }

    /** A phrase of a note and the page it opens. */
    public static class Link {
        private String text;
        private String url;

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }
    }
}
