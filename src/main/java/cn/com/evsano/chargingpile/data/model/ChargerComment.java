/*
 * Gson model of one comment as the back end sends it. Each field is filled from the JSON key in
 * its @SerializedName, and the nested User, content and Reply classes come from nested objects.
 * Being Serializable, a comment can be carried in an Intent or Bundle.
 */
package cn.com.evsano.chargingpile.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One user comment on a charging station: its author, score, text, images, likes and replies.
 */
public class ChargerComment implements Serializable {

    @SerializedName("comment_id")
    public String commentId;

    @SerializedName("user")
    public User user;

    @SerializedName("content")
    public ChargerCommentContent content;

    /**
     * Boxed Float and Long stay null when their key is missing, where primitives would read 0.
     */
    @SerializedName("score")
    public Float score;

    @SerializedName("posted_at")
    public Long postedAt;

    @SerializedName("charging_power")
    public String chargingPower;

    /**
     * These primitive booleans and the int read false and 0 when their key is missing.
     */
    @SerializedName("is_comment_owner")
    public boolean isCommentOwner;

    @SerializedName("thumb_up_by_me")
    public boolean thumbUpByMe;

    @SerializedName("thumb_up_num")
    public int thumbUpNum;

    /**
     * Null, not empty, when the reply has no reply_list.
     */
    @SerializedName("reply_list")
    public List<Reply> replyList;

    public static class User implements Serializable {
        @SerializedName("user_id")
        public String userId;

        @SerializedName("nick_name")
        public String nickName;

        @SerializedName("avatar")
        public String avatar;

        @SerializedName("medal")
        public String medal;

        /**
         * Null when the user object has no status_list.
         */
        @SerializedName("status_list")
        public List<String> statusList;
    }

    public static class ChargerCommentContent implements Serializable {
        @SerializedName("text")
        public String text;

        /**
         * Both lists stay null when their key is missing.
         */
        @SerializedName("image_list")
        public List<String> imageList;

        @SerializedName("tag_list")
        public List<Tag> tagList;

        public static class Tag implements Serializable {
            @SerializedName("name")
            public String name;
        }
    }

    /** A reply under a comment: its text and author, and whether the author owns a car, runs the station or speaks for the company. */
    public static class Reply implements Serializable {
        @SerializedName("content")
        public String content;

        @SerializedName("user")
        public User user;

        /**
         * The three flags are read independently, so a reply can carry any mix of them.
         */
        @SerializedName("is_nio_user")
        public boolean isNioUser;

        @SerializedName("is_charging_operator")
        public boolean isChargingOperator;

        @SerializedName("is_nio_operator")
        public boolean isNioOperator;
    }
}
