/*
 * Read-only holder: nothing here sets title or content, so they stay null unless filled from
 * outside.
 */
package com.nio.so.maintenance.data;

/** The car's collection (pick-up) agreement text. */
public class CollectionInfo {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
