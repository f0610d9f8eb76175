/*
 * Plain public fields for the back end's detail object. The nested objects, such as live_stream
 * and native_style, may be absent, and the readers check them for null before use.
 */
package cn.com.evsano.live.model;

/** A live event's details: its text, its stream's chat room, its look and its cover picture. */
public class LiveDetailModel {
    public String id;
    public String title;
    public String state;
    public String content;
    public String cover_head_image;
    public LiveStream live_stream;
    public NativeStyle native_style;

    public static class LiveStream {
        public String pull_url;
        public Netease netease;
    }

    public static class Netease {
        public String chatroom_id;
    }

    public static class NativeStyle {
        public ShareButton share_button;
    }

    public static class ShareButton {
        public boolean is_show;
    }
}
