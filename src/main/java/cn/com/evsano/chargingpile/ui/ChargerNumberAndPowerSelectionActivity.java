/*
 * Lets the user review and edit the number and power of quick and slow chargers, then returns the
 * four values to the caller. start() packs the current values and two editable flags into the
 * launch Intent, and onCreate() shows them. Tapping a section's setting icon opens a picker dialog
 * whose selection updates that section's fields and labels. Confirm puts the four current values
 * into the result Intent with RESULT_OK and finishes. The launch Intent and the result use the
 * same extra keys.
 */
package cn.com.evsano.chargingpile.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.com.evsano.common.base.activity.TransBaseActivity;
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView;
import cn.com.evsano.map.R;

public class ChargerNumberAndPowerSelectionActivity extends TransBaseActivity {

    private TextView quickNumberView;

    private TextView quickPowerView;

    private TextView slowNumberView;

    private TextView slowPowerView;

    /**
     * Boxed so that an unset value can travel through the Intent as null and come back to the
     * caller as null.
     */
    private Integer quickNumber;

    private Integer quickPower;

    private Integer slowNumber;

    private Integer slowPower;

    /**
     * When false, that section's setting icon is hidden and gets no click handler, so its values
     * can't be changed on this screen.
     */
    private boolean quickAble;

    private boolean slowAble;

    private void initViews(){
        CommonNavigationBarView toolbar = findViewById(R.id.navigation_bar);
        toolbar.setOptTextVisibility(true);
        toolbar.setOptText("确认");
        toolbar.setTitle("数量与功率");
        toolbar.setBackListener(v -> onBackClick(v));

        toolbar.setOptTextListener(v -> onConfirmClick(v));

        // initData() writes into these views, so they must be looked up before it runs.
        quickNumberView = findViewById(R.id.tv_quick_charger_number_value);
        quickPowerView = findViewById(R.id.tv_quick_charger_power_value);
        slowNumberView = findViewById(R.id.tv_slow_charger_number_value);
        slowPowerView = findViewById(R.id.tv_slow_charger_power_value);
    }

    private void initData() {
        // start() passes Integer objects, which resolve to the Serializable putExtra overload, so
        // they are read back as Serializable. A missing or null extra gives null, and the label
        // then keeps its layout text.
        quickNumber = (Integer) getIntent().getSerializableExtra("quick_charger_number");
        quickPower = (Integer) getIntent().getSerializableExtra("quick_charger_power");
        // A missing flag defaults to true, so a section is editable unless the caller says
        // otherwise.
        quickAble = getIntent().getBooleanExtra("quick_charger_able",true);
        slowNumber = (Integer) getIntent().getSerializableExtra("slow_charger_number");
        slowPower = (Integer) getIntent().getSerializableExtra("slow_charger_power");
        slowAble = getIntent().getBooleanExtra("slow_charger_able",true);
        if (quickNumber != null) {
            quickNumberView.setText(String.valueOf(quickNumber));
        }
        if (quickPower != null) {
            quickPowerView.setText(String.valueOf(quickPower));
        }
        if (slowNumber != null) {
            slowNumberView.setText(String.valueOf(slowNumber));
        }
        if (slowPower != null){
            slowPowerView.setText(String.valueOf(slowPower));
        }
        findViewById(R.id.iv_quick_charger_setting).setVisibility(quickAble ? View.VISIBLE : View.GONE);
        if(quickAble) {
            findViewById(R.id.iv_quick_charger_setting).setOnClickListener(this::onQuickClick);
        }
        findViewById(R.id.iv_slow_charger_setting).setVisibility(slowAble ? View.VISIBLE : View.GONE);
        if(slowAble) {
            findViewById(R.id.iv_slow_charger_setting).setOnClickListener(this::onSlowClick);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charging_pile_charger_number_and_power_selection);
        initViews();
        initData();
    }

    void onQuickClick(View view){
        // The dialog opens with the current quick values, so reopening it shows the last pick
        // rather than the launch values.
        ChargerNumberAndPowerSelectionView dialog = ChargerNumberAndPowerSelectionView.newInstance(quickNumber, quickPower,quickAble);
        dialog.setListener(new ChargerNumberAndPowerSelectionView.Listener() {
            @Override
            public void onSelected(Integer number, Integer power) {
                // The fields take the picked values as given, including null. The labels are
                // rewritten only for non-null values.
                quickNumber = number;
                quickPower = power;
                if (quickNumber != null){
                    quickNumberView.setText(String.valueOf(number));
                }
                if (quickPower != null){
                    quickPowerView.setText(String.valueOf(power));
                }
            }
        });
        dialog.show(getSupportFragmentManager(),"charger_amount_and_power_picker");
    }

    void onSlowClick(View view){
        ChargerNumberAndPowerSelectionView dialog = ChargerNumberAndPowerSelectionView.newInstance(slowNumber, slowPower,slowAble);
        dialog.setListener(new ChargerNumberAndPowerSelectionView.Listener() {
            @Override
            public void onSelected(Integer number, Integer power) {
                slowNumber = number;
                slowPower = power;
                if (slowNumber != null){
                    slowNumberView.setText(String.valueOf(number));
                }
                if (slowPower != null){
                    slowPowerView.setText(String.valueOf(power));
                }
            }
        });
        dialog.show(getSupportFragmentManager(),"charger_amount_and_power_picker");
    }

    void onBackClick(View view){
        // Goes through onBackPressed so the bar's back arrow acts like the system back key; no
        // result is set here.
        onBackPressed();
    }

    void onConfirmClick(View view){
        Intent data = new Intent();
        // Only the four values are returned. The editable flags are not sent back, so the caller
        // keeps its own.
        data.putExtra("quick_charger_number",quickNumber);
        data.putExtra("quick_charger_power",quickPower);
        data.putExtra("slow_charger_number",slowNumber);
        data.putExtra("slow_charger_power",slowPower);
        setResult(Activity.RESULT_OK,data);
        finish();
    }

    /**
     * Launches this screen for a result under requestCode. The caller reads the picked values from
     * the result Intent using the same extra keys.
     */
    public static void start(Activity activity,int requestCode,Integer quickNumber, Integer quickPower,boolean quickAble, Integer slowNumber, Integer slowPower,boolean slowAble){
        Intent intent = new Intent(activity,ChargerNumberAndPowerSelectionActivity.class);
        intent.putExtra("quick_charger_number",quickNumber);
        intent.putExtra("quick_charger_power",quickPower);
        intent.putExtra("quick_charger_able",quickAble);
        intent.putExtra("slow_charger_number",slowNumber);
        intent.putExtra("slow_charger_power",slowPower);
        intent.putExtra("slow_charger_able",slowAble);
        activity.startActivityForResult(intent,requestCode);
    }
}
