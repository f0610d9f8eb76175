/*
 * Fills three key-value rows with the order's battery level, charged energy and fee, and adds a
 * link whose listener, ChargingProgressView$1, is given this view. The order is kept in a field so
 * it can be read later through the static getChargingOrder. showDescriptionDialog shows a
 * one-button alert with the title and message it is given.
 */
package cn.com.evsano.chargingpile.ui.charging;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.evsano.chargingpile.data.model.ChargingOrder;
import cn.com.evsano.common.base.dialog.CommonAlertDialog;
import cn.com.evsano.map.R;

/**
 * The progress of a running charge: the battery level, the energy so far and the fee so far, and
 * a "说明" link that explains the current charging state (the order's BMS text and its current
 * description) in a dialog.
 */
public class ChargingProgressView extends LinearLayout {
    private ChargingOrder chargingOrder;

    private final KeyValueViewWithSelection socView;

    private final KeyValueViewWithSelection energyView;

    private final KeyValueViewWithSelection feeView;

    public ChargingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        socView = new KeyValueViewWithSelection(context);
        socView.setId(R.id.charging_progress_soc);
        energyView = new KeyValueViewWithSelection(context);
        feeView = new KeyValueViewWithSelection(context);
        TextView desc = new TextView(context);
        desc.setId(R.id.charging_progress_desc);
        desc.setText("说明");
        desc.setOnClickListener(new ChargingProgressView$1(this));
        addView(socView);
        addView(energyView);
        addView(feeView);
        addView(desc);
    }

    /**
     * Returns the order from the last setChargingOrder call, or null before the first one.
     */
    static ChargingOrder getChargingOrder(ChargingProgressView view) {
        return view.chargingOrder;
    }

    public void setChargingOrder(ChargingOrder order) {
        chargingOrder = order;
        // A missing value is passed as null, which the row shows as "--". A soc of 80 shows as
        // "80%" and a fee of 12.5 as "¥12.5".
        socView.setKeyValue("当前电量", order.getSoc() == null ? null : order.getSoc() + "%");
        energyView.setKeyValue("已充电量", order.getChargedEnergy() == null ? null : order.getChargedEnergy() + "kWh");
        feeView.setKeyValue("当前费用", order.getTotalFee() == null ? null : "¥" + order.getTotalFee());
    }

    /** Drops the blank space around the text. */
    String formatDescription(String desc) {
        // desc must not be null, because trim on null throws a NullPointerException.
        return desc.trim();
    }

    /**
     * The message comes before the title in the arguments.
     */
    void showDescriptionDialog(CharSequence message, String title) {
        new CommonAlertDialog.Builder(getContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("我知道了", (dialog, which) -> dialog.dismiss())
                .create().show();
    }
}
