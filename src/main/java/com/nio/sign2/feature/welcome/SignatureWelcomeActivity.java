/*
 * Opens a fresh SignDataManager session for the order passed as "orderId" and then waits for next
 * to start the trim-panel step. It joins AppManager on create and leaves it on destroy.
 */
package com.nio.sign2.feature.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.nio.infrastructure.utils.AppManager;
import com.nio.sign2.R;
import com.nio.sign2.feature.choose.SignatureCenterControlActivity;
import com.nio.sign2.utils.SignDataManager;

/**
 * The start of a car order's signature flow: it opens the order's session and goes on to the trim
 * panel. Kept in AppManager so the confirm page can close it when the plan is in.
 */
public class SignatureWelcomeActivity extends AppCompatActivity {

    public static void start(Context context, String orderId) {
        context.startActivity(new Intent(context, SignatureWelcomeActivity.class).putExtra("orderId", orderId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signature_step_activity);
        AppManager.getInstance().addActivity(this);
        // start clears every earlier pick and flag, so coming back here begins an empty plan; no
        // extra values are passed, so extraParam stays empty.
        SignDataManager.getInstance().start(getIntent().getStringExtra("orderId"), null);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.signature_welcome_title);
        // This page stays under the trim-panel step.
        findViewById(R.id.btn_next).setOnClickListener(v -> startActivity(new Intent(this, SignatureCenterControlActivity.class)));
    }

    @Override
    protected void onDestroy() {
        // Removing itself means AppManager no longer holds this destroyed activity.
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
