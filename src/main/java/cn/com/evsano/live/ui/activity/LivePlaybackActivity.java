/*
 * Plays back a past live event. It fetches the event's details by the "live_watch_id" extra, sets
 * the title, and plays the stream's pull URL in PlaybackVideoView. The view's listener only writes
 * the buffering percent and the playing notice into the state text; pause, progress, resume and
 * stop change nothing. onDestroy releases both the request and the player.
 */
package cn.com.evsano.live.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import cn.com.evsano.base.Rx2Helper;
import cn.com.evsano.live.R;
import cn.com.evsano.live.api.LiveApi;
import cn.com.evsano.live.ui.views.PlaybackVideoView;
import cn.com.evsano.live.ui.views.PlaybackVideoView$OnEventListener;

import io.reactivex.disposables.Disposable;
import retrofit.nio.NNetwork;

/** The recording of a past live event (extras "live_watch_id", "live_watch_share"), with its buffering shown. */
public class LivePlaybackActivity extends Activity {
    private Disposable request;
    private PlaybackVideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_playback_activity);
        videoView = findViewById(R.id.live_playback_video);
        TextView state = findViewById(R.id.live_playback_state);
        videoView.setOnEventListener(new PlaybackVideoView$OnEventListener() {
            @Override
            public void onBufferingUpdate(int percent) {
                // The percent fills the live_buffering string's format argument, e.g. 40 is passed
                // as 40.
                state.setText(getString(R.string.live_buffering, percent));
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onProgress(int position) {
            }

            @Override
            public void onResume() {
            }

            @Override
            public void onStart() {
                state.setText(R.string.live_playing);
            }

            @Override
            public void onStop() {
            }
        });
        request = NNetwork.getDefault().create(LiveApi.class).detail(getIntent().getStringExtra("live_watch_id"))
                .compose(Rx2Helper.applySchedulers())
                .compose(Rx2Helper.handleResult())
                .subscribe(detail -> {
                    setTitle(detail.title);
                    // A detail without live_stream passes null to play instead of stopping here.
                    videoView.play(detail.live_stream == null ? null : detail.live_stream.pull_url);
                }, error -> state.setText(R.string.live_load_failed));
    }

    @Override
    protected void onDestroy() {
        // request is assigned in onCreate, which has no early return, so it is set here.
        request.dispose();
        videoView.release();
        super.onDestroy();
    }
}
