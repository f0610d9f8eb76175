package com.nio.sign2.feature.preview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.nio.sign2.R;
import com.nio.sign2.domain.bean.SignaturePlanConfirmBean;
import com.nio.sign2.feature.preview.fragment.SignaturePreviewPictureFragment;
import com.nio.sign2.feature.preview.fragment.SignaturePreviewWordFragment;

/**
 * The preview of one plan card ("data"): a plan with pictures opens the picture pager
 * (SignaturePreviewPictureFragment), a maker's-text plan its text lines
 * (SignaturePreviewWordFragment).
 */
public class MySignaturePreviewActivity extends AppCompatActivity {

    public static void start(Context context, SignaturePlanConfirmBean bean) {
        // The bean travels as a parcelable under "data", the key both preview fragments read.
        context.startActivity(new Intent(context, MySignaturePreviewActivity.class).putExtra("data", bean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signature_preview_activity);
        // On recreation the fragment manager restores the fragment, so it is added only on a fresh
        // start.
        if (savedInstanceState != null) {
            return;
        }
        SignaturePlanConfirmBean bean = getIntent().getParcelableExtra("data");
        // The whole extras bundle is passed on, so the fragment finds the bean under the same
        // "data" key.
        Bundle bundle = getIntent().getExtras();
        // Pictures win only when the preview URL list has entries; a missing bean, a null list or
        // an empty list falls back to the text page.
        boolean pictures = bean != null && bean.getPreviewUrlList() != null && !bean.getPreviewUrlList().isEmpty();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, pictures ? SignaturePreviewPictureFragment.newInstance(bundle)
                        : SignaturePreviewWordFragment.newInstance(bundle))
                .commit();
    }
}
