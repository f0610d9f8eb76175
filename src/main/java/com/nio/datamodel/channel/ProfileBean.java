/*
 * Publisher record with public snake_case fields, also read through three getters. Medal holds a
 * badge picture URL with its nio_authorized flag, and ImUser holds im_id.
 */
package com.nio.datamodel.channel;

/**
 * A post's publisher.
 */
public class ProfileBean {
    public int account_id;
    public String name;
    public String head_image;
    public String identity;
    public int relation;
    public boolean in_block_list;
    public Medal medal;
    public ImUser im_user;

    public String getIdentity() {
        return identity;
    }

    public boolean isInBlockList() {
        return in_block_list;
    }

    public static class Medal {
        public String img_url;
        public boolean nio_authorized;

        public boolean isNioAuthorized() {
            return nio_authorized;
        }
    }

    public static class ImUser {
        public String im_id;
    }
}
