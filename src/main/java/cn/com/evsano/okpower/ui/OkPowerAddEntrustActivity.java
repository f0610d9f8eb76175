/*
 * Built in code with two text fields and a save button. Saving sends the vehicle id, the charge
 * level and the time, as typed, to updateEntrust with no check here, so the service judges the
 * values. Success answers RESULT_SAVED and closes; failure shows the service's message (or the
 * error's own) and keeps the entries.
 */
package cn.com.evsano.okpower.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

import cn.com.evsano.common.base.activity.NavigationBarActivity;
import cn.com.evsano.common.base.utils.ToastUtil;
import cn.com.evsano.okpower.R;
import cn.com.evsano.okpower.presenter.OkPowerRepo;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Adds an entrusted power rule: power the car when its charge is below a level, at a time of day.
 * Saving answers RESULT_SAVED so the caller reloads the rules.
 */
public class OkPowerAddEntrustActivity extends NavigationBarActivity {
    public static final int RESULT_SAVED = 163;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * From an Activity it starts for a result. From any other context it needs
     * FLAG_ACTIVITY_NEW_TASK, and RESULT_SAVED then reaches no caller.
     */
    public static void start(Context context, String vehicleId, Object bean, int index, boolean add, int requestCode) {
        Intent intent = new Intent(context, OkPowerAddEntrustActivity.class).putExtra("vehicle_id", vehicleId);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    protected void onViewCreated(ViewGroup contentView) {
        super.onViewCreated(contentView);
        setNavigationTitle(getString(R.string.ok_power_entrust_add));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText soc = new EditText(this);
        soc.setId(R.id.et_soc_below);
        soc.setHint(R.string.ok_power_entrust_soc_hint);
        EditText time = new EditText(this);
        time.setId(R.id.et_entrust_time);
        time.setHint(R.string.ok_power_entrust_time_hint);
        Button save = new Button(this);
        save.setId(R.id.btn_save);
        save.setText(R.string.ok_power_remark_sure);
        save.setOnClickListener(v -> {
            Map<String, String> fields = new HashMap<>();
            fields.put("vehicle_id", getIntent().getStringExtra("vehicle_id"));
            // Both values are sent as raw text, so an empty field goes as an empty string.
            fields.put("soc_below", soc.getText().toString());
            fields.put("time", time.getText().toString());
            disposables.add(OkPowerRepo.INSTANCE.updateEntrust(fields).subscribe(saved -> {
                setResult(RESULT_SAVED);
                finish();
            }, e -> ToastUtil.show(this, e instanceof cn.com.evsano.data.api.exceptions.ServiceException
                    ? ((cn.com.evsano.data.api.exceptions.ServiceException) e).getErrorMsg() : e.getMessage())));
        });
        root.addView(soc);
        root.addView(time);
        root.addView(save);
        contentView.addView(root);
    }

    @Override
    protected void onDestroy() {
        // clear() cancels a pending save, so its result is never set on a destroyed screen.
        disposables.clear();
        super.onDestroy();
    }
}
