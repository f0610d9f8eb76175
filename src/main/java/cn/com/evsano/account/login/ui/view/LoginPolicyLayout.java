/*
 * Builds a row of a check box and a text line in code and keeps the text's tap target in step with
 * its words: the app's own policy by default, or a carrier's agreement once setProtocol names one.
 * Callers read isAgreed before going on, or listen to the box through setOnCheckedChangeListener.
 */
package cn.com.evsano.account.login.ui.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.evsano.account.R;
import cn.com.evsano.account.login.ui.activity.NioPrivacyPolicyActivity;

/**
 * The agreement line under a login: a box to agree to the privacy policy and user agreement, and
 * the carrier's agreement when one-tap login offers one.
 */
public class LoginPolicyLayout extends LinearLayout {

    private final CheckBox checkBox;
    private final TextView protocolText;

    public LoginPolicyLayout(Context context) {
        this(context, null);
    }

    public LoginPolicyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        checkBox = new CheckBox(context);
        // With an id, the view hierarchy can save and restore the box's checked state.
        checkBox.setId(R.id.login_policy_check);
        protocolText = new TextView(context);
        protocolText.setTextColor(0xFF555555);
        addView(checkBox);
        addView(protocolText);
        // Starts on the app's text, so the line is never blank before setProtocol.
        showDefaultProtocol();
    }

    public boolean isAgreed() {
        return checkBox.isChecked();
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        checkBox.setOnCheckedChangeListener(listener);
    }

    /**
     * Names the carrier's agreement beside the app's; a tap opens its page.
     */
    public void setProtocol(String name, String url) {
        // A null or empty name falls back to the default text and link, which also clears a
        // carrier shown earlier.
        if (TextUtils.isEmpty(name)) {
            showDefaultProtocol();
            return;
        }
        protocolText.setText(getContext().getString(R.string.account_policy_with_protocol, name));
        // Without a url the old listener is removed, so the words show but a tap does nothing;
        // with one, the url opens in whatever app handles ACTION_VIEW.
        protocolText.setOnClickListener(TextUtils.isEmpty(url) ? null
                : v -> getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
    }

    /**
     * The app's own policy and agreement; a tap opens them.
     */
    public void showDefaultProtocol() {
        protocolText.setText(R.string.account_policy_default);
        protocolText.setOnClickListener(v -> NioPrivacyPolicyActivity.start(getContext()));
    }
}
