/*
 * Displays a parking fee line with two tappable notes below it, and shows either note in the app's
 * alert dialog. setChargingOrder hides the whole view when the fee is null or empty and writes the
 * fee text. It wires the two links only once; later calls only swap the order held by the shared
 * ChargingParkingFeeDescListener. showNote is the single dialog builder behind both links.
 */
package cn.com.evsano.chargingpile.ui.charging;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.evsano.chargingpile.data.model.ChargingOrder;
import cn.com.evsano.common.base.dialog.CommonAlertDialog;
import cn.com.evsano.map.R;

/**
 * The order's parking fee, when the station charges one: the fee, its description link and the
 * note on how charging deducts it, each note in a dialog.
 */
public class ChargingParkingFeeView extends LinearLayout {
    private final TextView feeView;

    private final TextView descView;

    private final TextView deductView;

    private ChargingParkingFeeDescListener descListener;

    public ChargingParkingFeeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        feeView = new TextView(context);
        descView = new TextView(context);
        descView.setText("停车费说明");
        deductView = new TextView(context);
        deductView.setId(R.id.tv_parking_fee_deduct);
        deductView.setText("抵扣说明");
        addView(feeView);
        addView(descView);
        addView(deductView);
    }

    public void setChargingOrder(ChargingOrder order) {
        setVisibility(TextUtils.isEmpty(order.getParkingFee()) ? View.GONE : View.VISIBLE);
        feeView.setText("停车费 ¥" + order.getParkingFee());
        // The listeners are built on the first order only. The deduct link's
        // ChargingParkingFeeDeductNoteListener is handed the same descListener, and setOrder keeps
        // that listener pointing at the latest order.
        if (descListener == null) {
            descListener = new ChargingParkingFeeDescListener(this, order);
            descView.setOnClickListener(descListener);
            deductView.setOnClickListener(new ChargingParkingFeeDeductNoteListener(descListener));
        }
        descListener.setOrder(order);
    }

    public static void showDeductNote(View view, String note) {
        showNote(view, "停车费抵扣说明", note);
    }

    /**
     * A null note becomes an empty message instead of being passed on as null. The single button
     * only dismisses the dialog.
     */
    static void showNote(View view, String title, String note) {
        new CommonAlertDialog.Builder(view.getContext())
                .setTitle(title)
                .setMessage(note == null ? "" : note)
                .setPositiveButton("我知道了", (dialog, which) -> dialog.dismiss())
                .create().show();
    }
}
