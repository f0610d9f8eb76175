/*
 * Both classes implement Serializable, so a share description can be serialized together with its
 * nested WeChatInfo. wechat_app_info stays null when it is never set.
 */
package com.nio.datamodel.share;

import java.io.Serializable;

/** What a page shares: title, description, link and picture, and its WeChat mini-program, if any. */
public class ShareInfoBean implements Serializable {
    public String title;
    public String description;
    public String url;
    public String image;
    public WeChatInfo wechat_app_info;

    /** The WeChat mini-program page the share opens. */
    public static class WeChatInfo implements Serializable {
        public String user_name;
        public String wechat_env;
        public String path;
        public String description;
    }
}
