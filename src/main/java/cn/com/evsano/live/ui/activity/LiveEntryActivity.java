/*
 * Opens a live event from a link. It reads the id query parameter, fetches the event's details,
 * hands the state, cover and share flag to NextEvLiveController.openLiveByState, and closes itself
 * either way. Without an id it closes at once. onDestroy disposes the request, so an answer
 * arriving later is not delivered to a finished screen.
 */
package cn.com.evsano.live.ui.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.evsano.base.Rx2Helper;
import retrofit.nio.NNetwork;
import cn.com.evsano.live.NextEvLiveController;
import cn.com.evsano.live.api.LiveApi;

import io.reactivex.disposables.Disposable;

/**
 * A live event by link (nio://live/event?id=..): its state is asked of the back end and the
 * screen for that state is opened (NextEvLiveController: a recording plays back, one being set up
 * shows so, any other is watched live).
 */
public class LiveEntryActivity extends AppCompatActivity {
    private Disposable loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String id = getIntent().getData() == null ? null : getIntent().getData().getQueryParameter("id");
        if (id == null) {
            finish();
            return;
        }
        loading = NNetwork.getDefault().create(LiveApi.class).detail(id)
                .compose(Rx2Helper.handleResult())
                .compose(Rx2Helper.applySchedulers())
                .subscribe(detail -> {
                    // Share is on only when native_style and share_button are both present and
                    // is_show is true; any missing level means no share button.
                    boolean share = detail.native_style != null && detail.native_style.share_button != null && detail.native_style.share_button.is_show;
                    NextEvLiveController.openLiveByState(this, id, detail.state, 0, detail.cover_head_image, share, false);
                    finish();
                }, error -> {
                    // A failed request shows the error's message and closes without opening any
                    // live screen.
                    Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
                    finish();
                });
    }

    @Override
    protected void onDestroy() {
        if (loading != null) {
            loading.dispose();
        }
        super.onDestroy();
    }
}
