/*
 * A header page with one text field and a send button; before closing, it only checks that the
 * text is not blank.
 */
package com.nio.so.carwash.feedback;

import android.os.Bundle;
import android.widget.EditText;

import com.nio.so.carwash.R;
import com.nio.so.commonlib.base.BaseHeaderActivity;
import com.nio.so.commonlib.utils.ToastUtils;

/** Feedback on a store ("shopId", "feedbackType"); sending closes the page with result 8197. */
public class CarWashFeedBackActivity extends BaseHeaderActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.carwash_act_feedback;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.carwash_feedback_title);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        findViewById(R.id.tv_feedback_send).setOnClickListener(v -> {
            String text = ((EditText) findViewById(R.id.et_feedback)).getText().toString().trim();
            // Whitespace-only input counts as empty because of the trim, and the page then stays
            // open with a toast.
            if (text.isEmpty()) {
                ToastUtils.show(getString(R.string.carwash_feedback_empty));
                return;
            }
            // No data intent is attached, so a caller that started this page for a result sees
            // only the code.
            setResult(8197);
            finish();
        });
    }
}
