/*
 * Requests the vehicle's orders once, when the view is built, and adds one text row per order in
 * the order the service returns them. A failure shows a toast and leaves the list empty.
 */
package cn.com.evsano.okpower.ui;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.evsano.common.base.activity.NavigationBarActivity;
import cn.com.evsano.common.base.utils.ToastUtil;
import cn.com.evsano.okpower.R;
import cn.com.evsano.okpower.data.model.OkCurrentOrder;
import cn.com.evsano.okpower.presenter.OkPowerRepo;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The vehicle's one-key power orders, newest first; a tap opens an order's progress.
 */
public class OkPowerHistoryActivity extends NavigationBarActivity {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static void start(Context context, String vehicleId) {
        context.startActivity(new Intent(context, OkPowerHistoryActivity.class).putExtra("vehicle_id", vehicleId));
    }

    @Override
    protected void onViewCreated(ViewGroup contentView) {
        super.onViewCreated(contentView);
        setNavigationTitle(getString(R.string.ok_power_history));
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        contentView.addView(list);
        disposables.add(OkPowerRepo.INSTANCE.orders(getIntent().getStringExtra("vehicle_id")).subscribe(orders -> {
            // An empty list leaves only the title on screen.
            for (OkCurrentOrder order : orders) {
                TextView row = new TextView(this);
                row.setText(getString(R.string.ok_power_history_row, order.getOrderId(), order.getStatus()));
                // Each row's listener holds its own order, so a tap opens the detail for that
                // row's id.
                row.setOnClickListener(v -> OkPowerServiceDetailActivity.start(this, order.getOrderId()));
                list.addView(row);
            }
        }, e -> ToastUtil.show(this, e.getMessage())));
    }

    @Override
    protected void onDestroy() {
        // clear() drops a pending reply so that rows are never added to a destroyed screen.
        disposables.clear();
        super.onDestroy();
    }
}
