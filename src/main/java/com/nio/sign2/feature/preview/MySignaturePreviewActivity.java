package com.nio.sign2.feature.preview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.nio.sign2.R;
import com.nio.sign2.domain.bean.SignaturePlanConfirmBean;

/**
 * The preview of one plan card ("data"): the maker's-text styles show their text lines; the
 * picture pager (SignaturePreviewPictureFragment) is not in this build (README).
 */
public class MySignaturePreviewActivity extends AppCompatActivity {

    public static void start(Context context, SignaturePlanConfirmBean bean) {
        context.startActivity(new Intent(context, MySignaturePreviewActivity.class).putExtra("data", bean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signature_step_activity);
        SignaturePlanConfirmBean bean = getIntent().getParcelableExtra("data");
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.signature_preview_title);
        if (bean != null && bean.getContentList() != null) {
            ((TextView) findViewById(R.id.tv_tips)).setText(TextUtils.join("\n", bean.getContentList()));
        }
        findViewById(R.id.btn_next).setOnClickListener(v -> finish());
    }
}
