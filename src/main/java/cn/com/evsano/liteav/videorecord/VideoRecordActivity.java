/*
 * Records a short video into the cache directory and hands it to VideoEditerActivity for cutting.
 * A tap on the record button stops a running recording; otherwise it asks NPermissions for camera
 * and microphone, and the answer goes to VideoRecordActivity$5. startRecording and
 * showPermissionDenied are static so that code outside this class can call them. Stopping keeps
 * the recorder's result, which onBitmapReady later needs for the video path and length, and feeds
 * the cover bitmap through an Observable. A cut that comes back with RESULT_OK becomes this
 * screen's own result.
 */
package cn.com.evsano.liteav.videorecord;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import cn.com.evsano.liteav.videoeditor.R;
import cn.com.evsano.liteav.videoeditor.VideoEditerActivity;
import cn.com.evsano.permission.NPermissions;

import com.tencent.ugc.TXUGCRecord;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Recording a short video: the camera and microphone are asked for first; a finished recording
 * shows its cover and goes on to the cutter, whose cut video is handed back to this screen's caller.
 */
public class VideoRecordActivity extends FragmentActivity {
    /**
     * onActivityResult matches this code to tell the cutter's answer apart from others.
     */
    private static final int REQUEST_CUT = 1;
    private final TXUGCRecord recorder = new TXUGCRecord();
    private Button recordButton;
    /**
     * Set by stopRecording and read by onBitmapReady for the path and length, so it must hold the
     * latest recording between the two.
     */
    private TXUGCRecord.TXRecordResult lastResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_record);
        recordButton = findViewById(R.id.btn_record);
        recordButton.setOnClickListener(v -> {
            if (recorder.isRecording()) {
                stopRecording();
            } else {
                NPermissions.with(this)
                        .permissions(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO))
                        .request(new VideoRecordActivity$5(this));
            }
        });
    }

    static void startRecording(VideoRecordActivity activity) {
        File file = new File(activity.getCacheDir(), "record_" + System.currentTimeMillis() + ".mp4");
        // The button text changes only when startRecord returns 0; any other return leaves the
        // start text.
        if (activity.recorder.startRecord(file.getPath()) == 0) {
            activity.recordButton.setText(R.string.tc_video_record_stop);
        }
    }

    /**
     * The denied list is not shown; the same toast appears whichever permission was refused.
     */
    static void showPermissionDenied(VideoRecordActivity activity, List<String> denied) {
        Toast.makeText(activity, R.string.tc_video_record_denied, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // The result of this stop is not kept, so no cutter opens for a recording cut short by
        // leaving.
        if (recorder.isRecording()) {
            recorder.stopRecord();
        }
        super.onDestroy();
    }

    private void stopRecording() {
        lastResult = recorder.stopRecord();
        recordButton.setText(R.string.tc_video_record_start);
        // Observable.just emits the one cover during subscribe, on this same thread, since no
        // scheduler is given.
        Observable.just(lastResult.cover).subscribe(new VideoRecordActivity$$Lambda$6(this));
    }

    /**
     * Saves the cover as a JPEG at quality 90 in the cache directory. If writing fails, the cutter
     * gets a null cover path, and the cut video's result then carries a null cover too.
     */
    void onBitmapReady(Bitmap cover) {
        ((ImageView) findViewById(R.id.iv_record_cover)).setImageBitmap(cover);
        File coverFile = new File(getCacheDir(), "cover_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(coverFile)) {
            cover.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            coverFile = null;
        }
        // The extras use the keys VideoEditerActivity reads: "video_path", "video_cover" and
        // "video_duration".
        startActivityForResult(new Intent(this, VideoEditerActivity.class)
                .putExtra("video_path", lastResult.videoPath)
                .putExtra("video_cover", coverFile == null ? null : coverFile.getPath())
                .putExtra("video_duration", lastResult.duration), REQUEST_CUT);
    }

    /** The cut video (path, cover, length) is this screen's answer; a cutter left without one stays here. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CUT && resultCode == RESULT_OK) {
            // The cutter's data is passed up unchanged, so this screen's caller reads the same
            // three extras.
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
