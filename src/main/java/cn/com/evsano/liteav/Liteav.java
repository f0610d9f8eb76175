/*
 * A per-activity builder. with wraps the calling activity, the setters store the listener and
 * request codes, and record and play start the recorder or player for a result. The caller passes
 * each returned Intent to onResult. onResult stores the video's path, cover, length and size for
 * the getters before telling the listener, so they are set by the time onVideoEditFinish runs.
 */
package cn.com.evsano.liteav;

import android.app.Activity;
import android.content.Intent;
import android.util.Size;

import cn.com.evsano.liteav.videoeditor.VideoEditerActivity;
import cn.com.evsano.liteav.videorecord.VideoRecordActivity;

/**
 * A screen's way into the app's video module: record a video (the recorder, under the editor's
 * request code) and play one back (the editor, under the player's), then hand the screen the
 * answer: a video with its cover, length and size, or none.
 */
public class Liteav {

    /** Told when a video came back (its path and cover are then set) or none did. */
    public interface LiteavListener {
        void onVideoEditFinish();

        void onVideoEditCancel();
    }

    private final Activity activity;
    private LiteavListener listener;
    private int editorRequest;
    private int playerRequest;
    private String videoPath;
    private String coverPath;
    private Size videoSize;
    /**
     * Kept across results: a result without a length keeps the previous one.
     */
    private long duration;

    private Liteav(Activity activity) {
        this.activity = activity;
    }

    public static Liteav with(Activity activity) {
        return new Liteav(activity);
    }

    public Liteav setListener(LiteavListener listener) {
        this.listener = listener;
        return this;
    }

    /** The request code (and its caller's tag) under which a recorded video comes back. */
    public Liteav setEditorRequest(int requestCode, String tag) {
        editorRequest = requestCode;
        return this;
    }

    /** The request code (and its caller's tag) under which a played video comes back. */
    public Liteav setPlayerRequest(int requestCode, String tag) {
        playerRequest = requestCode;
        return this;
    }

    /**
     * Without setEditorRequest the request code is 0.
     */
    public void record() {
        activity.startActivityForResult(new Intent(activity, VideoRecordActivity.class), editorRequest);
    }

    public void play(String path) {
        // Sends the stored cover and length with the given path, so after a result the player
        // starts with that video's cover and duration.
        activity.startActivityForResult(new Intent(activity, VideoEditerActivity.class)
                .putExtra("video_path", path).putExtra("video_cover", coverPath)
                .putExtra("video_duration", duration), playerRequest);
    }

    /** Plays the video last handed back. */
    public void playEdited() {
        play(videoPath);
    }

    /** Takes a recorder's or player's answer. */
    public void onResult(Intent data) {
        // The listener must be set before this runs. Null data or no video_path means cancel and
        // leaves the stored video as it was. Otherwise every field is replaced except duration,
        // which falls back to its previous value.
        String path = data == null ? null : data.getStringExtra("video_path");
        if (path == null) {
            listener.onVideoEditCancel();
            return;
        }
        videoPath = path;
        coverPath = data.getStringExtra("video_cover");
        duration = data.getLongExtra("video_duration", duration);
        int width = data.getIntExtra("video_width", 0);
        int height = data.getIntExtra("video_height", 0);
        // A size is kept only when both sides are positive: width 1280 with height 0 gives null.
        videoSize = width > 0 && height > 0 ? new Size(width, height) : null;
        listener.onVideoEditFinish();
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public Size getVideoSize() {
        return videoSize;
    }

    public long getDuration() {
        return duration;
    }
}
