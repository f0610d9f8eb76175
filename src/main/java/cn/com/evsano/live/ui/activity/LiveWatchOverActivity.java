/*
 * Shows a fixed notice layout. Its back button closes the screen with RESULT_CANCELED, the same
 * result the caller sees when the system back button closes it.
 */
package cn.com.evsano.live.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import cn.com.evsano.live.R;

/** A live event that is being set up: it tells so; back returns to the list that opened it. */
public class LiveWatchOverActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_watch_over_activity);
        findViewById(R.id.live_over_back).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
    }
}
