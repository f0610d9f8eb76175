// Stand-in for the NetEase IM SDK's message builder (not served): image and video attachments of
// local files, their sizes and the video's thumbnail made with the SDK's media helper (the
// project's MediaUtils).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.media.MediaUtils;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class MessageBuilder {
    public static ImageAttachment createImageAttachment(File file) throws JSONException {
        int[] size = MediaUtils.getImageSize(file);
        return new ImageAttachment(new JSONObject().put("path", file.getAbsolutePath())
                .put("w", size[0]).put("h", size[1]).put("size", file.length()).toString());
    }

    public static VideoAttachment createVideoAttachment(File file, String thumbnailPath) throws JSONException {
        MediaUtils.saveVideoThumbnail(file.getAbsolutePath(), thumbnailPath);
        return new VideoAttachment(new JSONObject().put("path", file.getAbsolutePath())
                .put("thumbPath", thumbnailPath).put("size", file.length()).toString());
    }
}
