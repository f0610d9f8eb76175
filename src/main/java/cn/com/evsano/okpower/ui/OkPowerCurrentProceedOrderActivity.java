/*
 * Reuses the service detail screen and adds only an entry point that also passes the vehicle id.
 * The order number goes under the parent's EXTRA_ORDER_ID key.
 */
package cn.com.evsano.okpower.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The vehicle's one-key power order under way: its progress, as the order progress screen shows it.
 */
public class OkPowerCurrentProceedOrderActivity extends OkPowerServiceDetailActivity {

    public static void startForResult(Context context, String vehicleId, String orderNo, int requestCode) {
        Intent intent = new Intent(context, OkPowerCurrentProceedOrderActivity.class)
                .putExtra(EXTRA_ORDER_ID, orderNo).putExtra("vehicle_id", vehicleId);
        // A result comes back only when this is started from an Activity; any other context needs
        // a new task.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
