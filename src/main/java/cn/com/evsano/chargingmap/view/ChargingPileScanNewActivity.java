/*
 * Builds its form in code: a text field and a confirm button. The button's click sends the trimmed
 * code to the back end on the schedulers Rx2Helper applies and hands the answer to onScanned,
 * which subclasses override to react differently. Each request's subscription joins one
 * CompositeDisposable that is cleared on destroy, so a late answer no longer reaches a finished
 * screen. A network error only shows a toast.
 */
package cn.com.evsano.chargingmap.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import cn.com.evsano.base.Rx2Helper;
import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.chargingmap.view.scancharging.ChargingPilePayActivity;
import cn.com.evsano.chargingpile.data.api.PEApi;
import cn.com.evsano.chargingpile.data.model.ChargingPileInfo;
import cn.com.evsano.common.base.dialog.CommonAlertDialog;
import cn.com.evsano.common.base.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Scan-to-charge, by link nio://chargingmap/scan: a pile's code (no camera here: it is typed) is
 * resolved by the back end to its connector. An app older than the station asks is told so and
 * leaves; an out-of-order connector is told in a dialog; else the prepay page opens with it.
 */
public class ChargingPileScanNewActivity extends AppCompatActivity {
    EditText codeView;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        codeView = new EditText(this);
        codeView.setHint("输入充电桩编码");
        Button scan = new Button(this);
        scan.setText("确定");
        // Every tap starts a new request and pending ones are not blocked, so several quick taps
        // can each reach onScanned.
        scan.setOnClickListener(v -> disposables.add(PEApi.scanChargingPile(codeView.getText().toString().trim(), null, null)
                .compose(Rx2Helper.applySchedulers())
                .subscribe(this::onScanned, e -> ToastUtil.show(this, "网络异常，请稍后重试"))));
        root.addView(codeView);
        root.addView(scan);
        setContentView(root);
    }

    void onScanned(BaseModel<ChargingPileInfo> model) {
        ChargingPileInfo info = model.getData();
        // The version check comes first, so a low-version answer is handled even when isSuccess is
        // false. The dialog cannot be cancelled, which leaves its button as the only way out.
        if ("app_version_low".equals(model.getResultCode())) {
            new AlertDialog.Builder(this).setMessage(model.getMessage()).setCancelable(false)
                    .setPositiveButton("知道了", new ShowVersionDialogClickListener(this)).show();
        } else if (!model.isSuccess() || info == null) {
            ToastUtil.show(this, model.getMessage());
        } else if ("OFFLINE".equals(info.status)) {
            new CommonAlertDialog.Builder(this).setMessage(info.name + "暂停服务，请换一个充电桩")
                    .setSingleButtonListener(OutOfOrderLimitClickListener.INSTANCE).create().show();
        } else {
            startActivity(new Intent(this, ChargingPilePayActivity.class).putExtra("key_connector_id", info.connector_id));
        }
    }

    @Override
    protected void onDestroy() {
        // clear disposes every pending request but, unlike dispose, leaves the container usable.
        disposables.clear();
        super.onDestroy();
    }
}
