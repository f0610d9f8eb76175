/*
 * Holds the evaluation form that Gson reads from the skeleton reply. Fields without an annotation
 * are matched by their own names, and the others by their snake_case keys.
 */
package com.nio.community.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The evaluation form of a test-drive order: its heading, picture, stars and the topic it posts in. */
public class SkeletonBean {
    private String title;
    @SerializedName("cover_head_image")
    private String coverHeadImage;
    @SerializedName("topic_name")
    private String topicName;
    @SerializedName("topic_id")
    private long topicId;
    private List<StarsBean> stars;

    public String getTitle() {
        return title;
    }

    public String getCoverHeadImage() {
        return coverHeadImage;
    }

    public String getTopicName() {
        return topicName;
    }

    public long getTopicId() {
        return topicId;
    }

    /**
     * Returns the star list field itself, which is null when the reply carried no stars.
     */
    public List<StarsBean> getStarts() {
        return stars;
    }
}
