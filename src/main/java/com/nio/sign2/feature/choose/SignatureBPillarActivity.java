package com.nio.sign2.feature.choose;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.nio.infrastructure.utils.AppManager;
import com.nio.sign2.R;
import com.nio.sign2.feature.confirm.SignatureConfirmActivity;

/**
 * The B-pillar step of the signature flow; "next" opens the plan's confirm page. Its style pages
 * (SignatureBPillarFragment) are not in this build (README). Kept in AppManager so the confirm page
 * can close it.
 */
public class SignatureBPillarActivity extends AppCompatActivity {
    private int currentIndex;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SignatureBPillarActivity.class));
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signature_step_activity);
        AppManager.getInstance().addActivity(this);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.signature_b_pillar_title);
        findViewById(R.id.btn_next).setOnClickListener(v -> startActivity(new Intent(this, SignatureConfirmActivity.class)));
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
