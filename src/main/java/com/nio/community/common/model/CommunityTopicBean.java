/*
 * Gson reads the topic's fields under their own snake_case names and the share info under "share";
 * getTopicName returns the name field.
 */
package com.nio.community.common.model;

import com.google.gson.annotations.SerializedName;
import com.nio.datamodel.share.ShareInfoBean;

/** A topic's page: the topic and what sharing it shares. */
public class CommunityTopicBean {
    /**
     * Null when the answer has no topic object.
     */
    private Topic topic;
    @SerializedName("share")
    public ShareInfoBean mShare;

    public Topic getTopic() {
        return topic;
    }

    public static class Topic {
        private String name;
        private String summary;
        private String img_url;
        private String create_user_id;
        /**
         * An int, so a missing count reads as 0.
         */
        private int joined_user_count;

        public String getTopicName() {
            return name;
        }

        public String getSummary() {
            return summary;
        }

        public String getImgUrl() {
            return img_url;
        }

        public String getCreateUserId() {
            return create_user_id;
        }

        public int getJoinedUserCount() {
            return joined_user_count;
        }
    }
}
