/*
 * Gson-mapped note. The title is itself a NoteSection, and the singular JSON key section holds the
 * ordered list of parts.
 */
package com.nio.datamodel.channel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A note (long post): its title, cover picture and parts. */
public class PostNote {
    @SerializedName("title")
    public NoteSection title;
    @SerializedName("cover")
    public DetailBean.ImagesBean cover;
    @SerializedName("section")
    public List<NoteSection> section;
}
