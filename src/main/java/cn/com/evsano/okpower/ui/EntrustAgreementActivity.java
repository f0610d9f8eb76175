/*
 * Built in code rather than from a layout, with a text showing the agreement link and an agree
 * button. A tap sends the vehicle id and the bean's protocol version to updateEntrust. Only on
 * success is that version stored in preferences and RESULT_SET_RULES returned; a failure shows a
 * toast and leaves the screen open.
 */
package cn.com.evsano.okpower.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import cn.com.evsano.common.base.activity.NavigationBarActivity;
import cn.com.evsano.common.base.utils.ToastUtil;
import cn.com.evsano.okpower.R;
import cn.com.evsano.okpower.data.model.EntrustBean;
import cn.com.evsano.okpower.presenter.OkPowerRepo;
import cn.com.evsano.okpower.utils.PrefsUtils;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The entrusted power agreement: its link, and agreeing to it, which signs this version with the
 * service, remembers the version, and answers RESULT_SET_RULES so that the rules are set next.
 */
public class EntrustAgreementActivity extends NavigationBarActivity {
    public static final int RESULT_SET_RULES = 56;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The context must be an Activity, because it is cast to one to start for a result. The bean
     * travels as a Serializable extra.
     */
    public static void startForResult(Context context, String vehicleId, String protocolUrl, EntrustBean bean, int requestCode) {
        Intent intent = new Intent(context, EntrustAgreementActivity.class).putExtra("vehicle_id", vehicleId)
                .putExtra("protocol_url", protocolUrl).putExtra("entrust", bean);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onViewCreated(ViewGroup contentView) {
        super.onViewCreated(contentView);
        setNavigationTitle(getString(R.string.ok_power_entrust_agreement));
        // Read once here and used later by the button, so the extra must be present.
        EntrustBean bean = (EntrustBean) getIntent().getSerializableExtra("entrust");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView link = new TextView(this);
        link.setText(getIntent().getStringExtra("protocol_url"));
        root.addView(link);
        Button agree = new Button(this);
        agree.setId(R.id.btn_agree);
        agree.setText(R.string.ok_power_agree);
        agree.setOnClickListener(v -> {
            Map<String, String> fields = new HashMap<>();
            fields.put("vehicle_id", getIntent().getStringExtra("vehicle_id"));
            fields.put("protocol_version", bean.getProtocolVersion());
            disposables.add(OkPowerRepo.INSTANCE.updateEntrust(fields).subscribe(signed -> {
                // Stored only after the service accepts the signing, so a failed request never
                // marks the version as agreed.
                PrefsUtils.putString(this, "entrust_rule_protocol_version", bean.getProtocolVersion());
                setResult(RESULT_SET_RULES);
                finish();
            }, e -> ToastUtil.show(this, e.getMessage())));
        });
        root.addView(agree);
        contentView.addView(root);
    }

    @Override
    protected void onDestroy() {
        // clear() drops a pending reply so that it never touches a finished screen.
        disposables.clear();
        super.onDestroy();
    }
}
