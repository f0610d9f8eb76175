/*
 * A note request built through the base type's empty constructor, so every base field is null and
 * callers use the note, place and extra held here.
 */
package com.nio.community.common.flux.data;

import com.nio.datamodel.channel.PostNote;

import java.util.List;

/**
 * A note to publish: the note, its place and the extra the server is told; while it is published,
 * the local paths of its images in upload order.
 */
public class CommunityNoteCreateRequestData extends CommunityCreateRequestData {
    private final PostNote note;
    private final String poiId;
    private final String extra;

    public List<String> imageUrls;

    public CommunityNoteCreateRequestData(PostNote note, String poiId, String extra) {
        this.note = note;
        this.poiId = poiId;
        this.extra = extra;
    }

    public PostNote getNote() {
        return note;
    }

    /**
     * This field hides the base poiId and the getter overrides the base one, so code holding the
     * base type still gets the note's place.
     */
    public String getPoiId() {
        return poiId;
    }

    public String getExtra() {
        return extra;
    }
}
