/*
 * Holds one tag; isChecked is transient, so Gson neither reads nor writes it.
 */
package com.nio.community.common.model;

/** A word a rating may be given with; checked when the user picks it. */
public class TagBean {
    public String tag_id;
    public String name;
    public transient boolean isChecked;
}
