/*
 * Text screen for a group's introduction. start passes the current text under "group_introduce",
 * and onCreate puts it in the edit box. Save returns the trimmed text under the same key. Backing
 * out finishes without setResult, so the caller gets a canceled result and no text.
 */
package cn.com.evsano.user.app.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import cn.com.evsano.common.base.activity.TransBaseActivity;
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView;
import cn.com.evsano.im.R;

/** Edits a group's introduction; save answers it ("group_introduce") with result code 100011. */
public class GroupIntroduceActivity extends TransBaseActivity {

    /**
     * The caller's onActivityResult must look for result code 100011, not RESULT_OK, to read the
     * saved text.
     */
    public static void start(Activity activity, String introduce, int requestCode) {
        activity.startActivityForResult(new Intent(activity, GroupIntroduceActivity.class).putExtra("group_introduce", introduce), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_text_edit);
        CommonNavigationBarView navigationBar = findViewById(R.id.navigation_bar);
        navigationBar.setTitle(R.string.chat_group_introduce_title);
        navigationBar.setBackListener(v -> finish());
        EditText text = findViewById(R.id.et_group_text);
        text.setText(getIntent().getStringExtra("group_introduce"));
        findViewById(R.id.btn_group_text_save).setOnClickListener(v -> {
            // Trimming drops leading and trailing spaces, so an entry of only spaces answers an
            // empty string.
            setResult(100011, new Intent().putExtra("group_introduce", text.getText().toString().trim()));
            finish();
        });
    }
}
