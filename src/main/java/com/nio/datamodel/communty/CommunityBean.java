/*
 * Community reference with private snake_case fields exposed through camelCase getters. No setters
 * exist, so values come only from however the object is filled.
 */
package com.nio.datamodel.communty;

import com.nio.datamodel.channel.LinkValue;

/**
 * The community a post belongs to.
 */
public class CommunityBean {
    private String community_id;
    private String name;
    private String image_url;
    private LinkValue link;

    public String getCommunityId() {
        return community_id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return image_url;
    }

    public LinkValue getLink() {
        return link;
    }
}
