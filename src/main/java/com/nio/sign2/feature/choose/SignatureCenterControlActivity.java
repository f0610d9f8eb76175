package com.nio.sign2.feature.choose;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.nio.infrastructure.utils.AppManager;
import com.nio.sign2.R;

/**
 * The trim-panel step of the signature flow; "next" goes on to the B-pillar. Its style pages are
 * not in this build (README). Kept in AppManager so the confirm page can close it.
 */
public class SignatureCenterControlActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signature_step_activity);
        AppManager.getInstance().addActivity(this);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.signature_center_control_title);
        findViewById(R.id.btn_next).setOnClickListener(v -> SignatureBPillarActivity.start(this));
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
