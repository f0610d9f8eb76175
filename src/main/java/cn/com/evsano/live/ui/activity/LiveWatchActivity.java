/*
 * Sets up the screen for watching a live event. The layout's views are handed to one
 * LiveWatchController, which loads the event and its lottery by the "live_watch_id" extra. The
 * header shows the cover from the extras and is hidden while the keyboard is open. The gift button
 * opens a LiveGiftDialog and asks the controller to load the lottery into it; the first lottery
 * load, in onCreate, has no dialog. onDestroy removes the keyboard listener and destroys the
 * controller.
 */
package cn.com.evsano.live.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.com.evsano.live.R;
import cn.com.evsano.live.ui.views.LiveDetailView;
import cn.com.evsano.live.ui.views.LiveGiftDialog;
import cn.com.evsano.live.ui.views.LiveHeaderView;
import cn.com.evsano.live.ui.views.LiveStatusView;
import cn.com.evsano.live.utils.LiveKeyBoardUtils;
import cn.com.evsano.live.utils.LiveKeyBoardUtils$OnKeyBoardListener;
import cn.com.evsano.live.watch.LiveWatchControlLayout;
import cn.com.evsano.live.watch.LiveWatchController;

/**
 * Watching a live event (extras "live_watch_id", "live_watch_start_time", "live_watch_cover",
 * "live_watch_share"): the cover and lottery on top, the watch controls, the event's text and chat.
 */
public class LiveWatchActivity extends Activity {
    private LiveWatchController controller;
    private final LiveKeyBoardUtils keyBoardUtils = new LiveKeyBoardUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_watch_activity);
        String liveId = getIntent().getStringExtra("live_watch_id");
        LiveHeaderView header = findViewById(R.id.live_header);
        LiveWatchControlLayout controls = findViewById(R.id.live_control);
        // The controller must exist before the gift click and the load calls below, which all go
        // through it.
        controller = new LiveWatchController(this, (LiveDetailView) findViewById(R.id.live_detail), header,
                (LiveStatusView) findViewById(R.id.live_status), controls, findViewById(R.id.live_share),
                (TextView) findViewById(R.id.live_danmu));
        header.setCoverImage(getIntent().getStringExtra("live_watch_cover"));
        controls.setScreenState(false);
        controls.updateControlVisibility(true);
        findViewById(R.id.live_gift).setOnClickListener(v -> {
            LiveGiftDialog dialog = new LiveGiftDialog(this);
            dialog.show();
            // Each tap fetches the lottery again, for a new dialog.
            controller.loadLottery(liveId, dialog);
        });
        keyBoardUtils.addKeyBoardListener(getWindow().getDecorView(), new LiveKeyBoardUtils$OnKeyBoardListener() {
            @Override
            public void onKeyBoardShow(int height) {
                header.setVisibility(View.GONE);
            }

            @Override
            public void onKeyBoardHide() {
                header.setVisibility(View.VISIBLE);
            }
        });
        controller.load(liveId);
        // This first lottery load has no dialog to pass.
        controller.loadLottery(liveId, null);
    }

    /**
     * Gives other code holding this activity the controller created in onCreate; it is null before
     * onCreate.
     */
    public LiveWatchController getController() {
        return controller;
    }

    @Override
    protected void onDestroy() {
        // The listener is removed from the same decor view it was added to, before the controller
        // is destroyed.
        keyBoardUtils.removeLayoutListener(getWindow().getDecorView());
        controller.destroy();
        super.onDestroy();
    }
}
