/*
 * Carries the body of a note creation request; Gson writes each field under its serialized name,
 * such as poi_id for the place.
 */
package com.nio.community.common.model;

import com.google.gson.annotations.SerializedName;
import com.nio.datamodel.channel.PostNote;

/** The body of a note's creation: the note, its place and the author. */
public class NoteCreateBean {
    @SerializedName("poi_id")
    public String mPoiId;
    @SerializedName("note")
    public PostNote mNote;
    @SerializedName("user_id")
    public long mUerId;
}
