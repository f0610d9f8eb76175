/*
 * Shows the trim-panel step with only a next button. On next it builds the panel's default style,
 * stores it in SignDataManager under the step's title and starts the B-pillar step. Tapping next
 * again replaces the earlier pick, because chooseStyle keeps one style per tab.
 */
package com.nio.sign2.feature.choose;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.nio.infrastructure.utils.AppManager;
import com.nio.sign2.R;
import com.nio.sign2.domain.bean.CenterStackStyleConfig;
import com.nio.sign2.domain.bean.SignatureStyleCode;
import com.nio.sign2.utils.SignDataManager;

/**
 * The trim-panel step of the signature flow; "next" picks the panel's default look and goes on to
 * the B-pillar. Its other style pages are not in this build (README). Kept in AppManager so the
 * confirm page can close it.
 */
public class SignatureCenterControlActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signature_step_activity);
        AppManager.getInstance().addActivity(this);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.signature_center_control_title);
        findViewById(R.id.btn_next).setOnClickListener(v -> {
            // The step's pick, the panel's default look, goes on the trim-panel tab of the plan.
            CenterStackStyleConfig config = new CenterStackStyleConfig();
            // The id joins "cc-" with the code value, so it is the same every time the default is
            // picked.
            config.setId("cc-" + SignatureStyleCode.CENTER_CONTROL_DEFAULT.getValue());
            config.setStyleCodeValue(SignatureStyleCode.CENTER_CONTROL_DEFAULT.getValue());
            config.setTabTitle(getString(R.string.signature_center_control_title));
            config.setSelected(true);
            // The tab key is the localized title, the same text set on the config; chooseStyle
            // first drops the tab's previous style, then stores this one under its code.
            SignDataManager.getInstance().chooseStyle(config.getTabTitle(), config);
            // This page stays open under the B-pillar step.
            SignatureBPillarActivity.start(this);
        });
    }

    @Override
    protected void onDestroy() {
        // Removing itself means AppManager no longer holds this destroyed activity.
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
