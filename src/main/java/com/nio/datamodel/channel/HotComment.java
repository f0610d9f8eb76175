/*
 * Fields are private with getters only, and nothing here sets them. getHeadImge returns
 * head_image.
 */
package com.nio.datamodel.channel;

/**
 * The comment shown under a post.
 */
public class HotComment {
    private String head_image;
    private String name;
    private String comment;
    private LinkValue link;

    public String getHeadImge() {
        return head_image;
    }

    public String getName() {
        return name;
    }

    public String getComment() {
        return comment;
    }

    public LinkValue getLink() {
        return link;
    }
}
