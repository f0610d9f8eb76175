/*
 * handleClick finishes only this activity and leaves SignDataManager and the flow's other pages as
 * they are.
 */
package com.nio.sign2.feature.confirm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.nio.sign2.R;

/**
 * The end of the signature flow: the plan is in; "done" closes the page.
 */
public class SignatureFinishActivity extends AppCompatActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, SignatureFinishActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signature_finish_activity);
        findViewById(R.id.signature_finish_btn).setOnClickListener(new SignatureFinishActivity$$Lambda$0(this));
    }

    final void handleClick(View view) {
        finish();
    }
}
