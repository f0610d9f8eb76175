/*
 * Lists each entrusted power rule of the bean passed in as a plain text row, and puts an add
 * button in the navigation bar that opens the add screen. This screen is started for a result.
 * When the add screen reports RESULT_SAVED, it hands that same code back to its own caller and
 * closes, so the caller learns that a rule was saved.
 */
package cn.com.evsano.okpower.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.evsano.common.base.activity.NavigationBarActivity;
import cn.com.evsano.okpower.R;
import cn.com.evsano.okpower.data.model.EntrustBean;
import cn.com.evsano.okpower.ui.OkPowerAddEntrustActivity;

/**
 * The vehicle's entrusted power rules; the bar's button adds one, and a rule added is passed back.
 */
public class OkPowerEntrustListActivity extends NavigationBarActivity {

    /**
     * The context must be an Activity, since it is cast to one to start this screen for a result.
     * The bean must not be null, as onViewCreated reads its rules directly.
     */
    public static void start(Context context, String vehicleId, EntrustBean bean, int requestCode) {
        Intent intent = new Intent(context, OkPowerEntrustListActivity.class).putExtra("vehicle_id", vehicleId)
                .putExtra("entrust", bean);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onViewCreated(ViewGroup contentView) {
        super.onViewCreated(contentView);
        setNavigationTitle(getString(R.string.text_set_rule));
        EntrustBean bean = (EntrustBean) getIntent().getSerializableExtra("entrust");
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        // One row per rule, in the bean's order; with no rules the list stays empty and only the
        // add button is left.
        for (EntrustBean.Rule rule : bean.getRules()) {
            TextView row = new TextView(this);
            row.setText(getString(R.string.ok_power_entrust_rule, rule.getSocBelow(), rule.getTime()));
            list.addView(row);
        }
        contentView.addView(list);
        navigationBarView.setOptText(R.string.ok_power_entrust_add);
        navigationBarView.setOptTextVisibility(true);
        // The new rule's index is the current rule count, so with two rules it is 2, one after the
        // last; request code 1 is passed along.
        navigationBarView.setOptTextListener(v -> OkPowerAddEntrustActivity.start(this,
                getIntent().getStringExtra("vehicle_id"), bean, bean.getRules().size(), true, 1));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any child screen returning RESULT_SAVED closes this
        // list.
        if (resultCode == OkPowerAddEntrustActivity.RESULT_SAVED) {
            setResult(resultCode);
            finish();
        }
    }
}
