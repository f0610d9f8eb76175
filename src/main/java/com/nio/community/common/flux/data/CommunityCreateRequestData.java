/*
 * Carries one post from the editor to the publishing units. The two public constructors set the
 * shared fields, the video one chaining to the picture one with no images and then adding cover
 * and path; resource, video size, community and the sharing flag are set afterwards by setters.
 * The protected constructor leaves every field empty for subclasses that supply values through
 * overriding getters.
 */
package com.nio.community.common.flux.data;

import android.util.Size;

import com.nio.datamodel.channel.Annotatios;

import java.util.List;

/**
 * A post the editor asks the store to publish: its text with the users and topics it names, its
 * local pictures or its video with the cover, the place, where else it is shared ("bit_auto"),
 * and what it is written on (a resource, a community).
 */
public class CommunityCreateRequestData {
    private List<String> images;
    private String cover;
    private List<Annotatios> annotations;
    private String content;
    private String poiId;
    private String poiName;
    private String videoPath;
    /**
     * A string, which the picture unit sends to the server as it is.
     */
    private String share;
    private String resourceId;
    private String resourceType;
    private Size videoSize;
    private String communityId;
    private boolean shareToCommunity;

    /**
     * All fields stay null and shareToCommunity false; subclasses override the getters they need.
     */
    protected CommunityCreateRequestData() {
    }

    /** A video post. */
    public CommunityCreateRequestData(String cover, List<Annotatios> annotations, String content, String poiId,
                                      String poiName, String videoPath, String share) {
        // Chaining with null images means getImages returns null for a video post.
        this(null, annotations, content, poiId, poiName, share);
        this.cover = cover;
        this.videoPath = videoPath;
    }

    /** A post of words and pictures. */
    public CommunityCreateRequestData(List<String> images, List<Annotatios> annotations, String content, String poiId,
                                      String poiName, String share) {
        this.images = images;
        this.annotations = annotations;
        this.content = content;
        this.poiId = poiId;
        this.poiName = poiName;
        this.share = share;
    }

    /**
     * Both values are set together; the picture unit sends them as resource_id and resource_type.
     */
    public void setResource(String resourceId, String resourceType) {
        this.resourceId = resourceId;
        this.resourceType = resourceType;
    }

    public void setVideoSize(Size videoSize) {
        this.videoSize = videoSize;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    /**
     * False until set; the picture unit sends it as share_to_community.
     */
    public void setShareToCommunity(boolean shareToCommunity) {
        this.shareToCommunity = shareToCommunity;
    }

    public List<String> getImages() {
        return images;
    }

    public String getCover() {
        return cover;
    }

    public List<Annotatios> getAnnotations() {
        return annotations;
    }

    public String getContent() {
        return content;
    }

    public String getPoiId() {
        return poiId;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getShare() {
        return share;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getResourceType() {
        return resourceType;
    }

    public Size getVideoSize() {
        return videoSize;
    }

    public String getCommunityId() {
        return communityId;
    }

    public boolean isShareToCommunity() {
        return shareToCommunity;
    }
}
