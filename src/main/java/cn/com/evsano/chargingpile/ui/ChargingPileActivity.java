/*
 * Loads one ChargingOrder by the order_id query parameter of the intent's data. It spreads the
 * order over the overview, pile info, progress, parking fee, state and tips views. orderId is
 * fixed at creation, while order holds the last loaded reply that the start button needs. Every
 * request goes into one CompositeDisposable, which is disposed in onDestroy.
 */
package cn.com.evsano.chargingpile.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import cn.com.evsano.base.Rx2Helper;
import cn.com.evsano.chargingmap.view.scancharging.ChargingPilePayActivity;
import cn.com.evsano.chargingpile.data.api.ChargingActionRequest;
import cn.com.evsano.chargingpile.data.api.PEApi;
import cn.com.evsano.chargingpile.data.model.ChargingOrder;
import cn.com.evsano.chargingpile.data.model.ChargingTipsItemModel;
import cn.com.evsano.chargingpile.statistics.OrderPageRestartTheChargingClickTrackAction;
import cn.com.evsano.chargingpile.ui.charging.ChargingOverView;
import cn.com.evsano.chargingpile.ui.charging.ChargingParkingFeeView;
import cn.com.evsano.chargingpile.ui.charging.ChargingPileInfoView;
import cn.com.evsano.chargingpile.ui.charging.ChargingProgressView;
import cn.com.evsano.chargingpile.ui.charging.ChargingStateView;
import cn.com.evsano.common.base.activity.CommonBaseActivity;
import cn.com.evsano.common.base.utils.ToastUtil;
import cn.com.evsano.map.R;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The charging session of one order, by link nio://chargingpile/charging?order_id=ID (or
 * start(context, orderId)): the station and its notice, the pile with the start button (a prepaid
 * charge opens the prepayment first), the progress with its explanation, the parking fee, the
 * state with the station's red packet and the feedback link, and the tips. Refresh reloads the
 * order; coming back from the prepayment or the feedback form does too.
 */
public class ChargingPileActivity extends CommonBaseActivity {
    /**
     * Request code for the prepayment screen. onActivityResult reloads for it, and for the state
     * view's feedback request, whatever the result code.
     */
    public static final int REQUEST_PREPAY = 302;

    private final CompositeDisposable disposables = new CompositeDisposable();

    private String orderId;

    /**
     * Null until the first load succeeds, and the start button is ignored while it is null.
     */
    private ChargingOrder order;

    private ChargingOverView overView;

    private ChargingPileInfoView infoView;

    private ChargingProgressView progressView;

    private ChargingParkingFeeView parkingFeeView;

    private ChargingStateView stateView;

    private LinearLayout tipsLayout;

    public static void start(Context context, String orderId) {
        // Uri.encode escapes the id, so an & or = in it cannot split the query. onCreate reads it
        // back decoded through getQueryParameter.
        context.startActivity(new Intent(context, ChargingPileActivity.class)
                .setData(Uri.parse("nio://chargingpile/charging?order_id=" + Uri.encode(orderId))));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.charging_pile_activity);
        overView = findViewById(R.id.charging_over_view);
        infoView = findViewById(R.id.charging_pile_info_view);
        progressView = findViewById(R.id.charging_progress_view);
        parkingFeeView = findViewById(R.id.charging_parking_fee_view);
        stateView = findViewById(R.id.charging_state_view);
        tipsLayout = findViewById(R.id.charging_tips_layout);
        // The same listener object is set on the back, refresh and start buttons, and onViewClick
        // tells them apart by view id.
        View.OnClickListener click = new ChargingPileActivity$$Lambda$1(this);
        findViewById(R.id.iv_charging_back).setOnClickListener(click);
        findViewById(R.id.tv_charging_refresh).setOnClickListener(click);
        findViewById(R.id.tv_start_charging).setOnClickListener(click);
        infoView.observe(this);
        // Without a data URI or an order_id the screen closes before any request is sent.
        orderId = getIntent().getData() == null ? null : getIntent().getData().getQueryParameter("order_id");
        if (orderId == null) {
            finish();
            return;
        }
        loadOrder();
    }

    void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_charging_back) {
            finish();
        } else if (id == R.id.tv_charging_refresh) {
            loadOrder();
        } else if (id == R.id.tv_start_charging && order != null) {
            startCharging();
        }
    }

    private void loadOrder() {
        // A failure shows its message as a toast. String.valueOf turns a null message into the
        // text "null".
        disposables.add(PEApi.fetchChargingOrder(orderId)
                .compose(Rx2Helper.handleResult())
                .compose(Rx2Helper.applySchedulers())
                .subscribe(this::showOrder, e -> ToastUtil.show(this, String.valueOf(e.getMessage()))));
    }

    private void showOrder(ChargingOrder order) {
        this.order = order;
        overView.setChargingOrder(order);
        infoView.setChargingOrder(order);
        progressView.setChargingOrder(order);
        // Only the exact status "ready" hides the progress block. Any other status, null included,
        // shows it.
        progressView.setVisibility("ready".equals(order.getStatus()) ? View.GONE : View.VISIBLE);
        parkingFeeView.setChargingOrder(order);
        stateView.setChargingOrder(order);
        // Old tips are removed first so that a reload does not stack them.
        tipsLayout.removeAllViews();
        if (order.getTips() != null) {
            for (ChargingTipsItemModel tip : order.getTips()) {
                tipsLayout.addView(new ChargingPileTipsItemView(this, tip));
            }
        }
        // Activities are fetched only when the order has a station id. Failures are ignored, so
        // the state view keeps whatever it showed.
        if (order.getStationId() != null) {
            disposables.add(PEApi.checkChargingPileActivities2(order.getStationId())
                    .compose(Rx2Helper.handleResult())
                    .compose(Rx2Helper.applySchedulers())
                    .subscribe(stateView::setActivities, e -> { }));
        }
    }

    private void startCharging() {
        // Tracked before the branch, so a prepaid start is recorded even though charging is not
        // started here. Null ids are recorded as empty strings.
        new OrderPageRestartTheChargingClickTrackAction(Objects.toString(order.getStationId(), ""),
                Objects.toString(order.getConnectorId(), ""), orderId, this, this).track();
        // Boolean.TRUE.equals makes a null needPrepay count as no prepayment.
        if (Boolean.TRUE.equals(order.getNeedPrepay())) {
            startActivityForResult(new Intent(this, ChargingPilePayActivity.class)
                    .putExtra("key_connector_id", order.getConnectorId()), REQUEST_PREPAY);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        // Success reloads the order instead of reading the reply, so the screen shows the order as
        // the server now reports it.
        disposables.add(PEApi.executeCharging(new ChargingActionRequest("start", params))
                .compose(Rx2Helper.handleResult())
                .compose(Rx2Helper.applySchedulers())
                .subscribe(info -> loadOrder(), e -> ToastUtil.show(this, String.valueOf(e.getMessage()))));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both returns reload whatever the result code, so a cancelled prepayment also refreshes
        // the order.
        if (requestCode == REQUEST_PREPAY || requestCode == ChargingStateView.REQUEST_FEEDBACK) {
            loadOrder();
        }
    }

    @Override
    protected void onDestroy() {
        // dispose rather than clear, because the activity is going away and the container must
        // accept no further requests.
        disposables.dispose();
        super.onDestroy();
    }
}
