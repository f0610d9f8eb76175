/*
 * initView binds the back button and the four section views; initData then reads the order number,
 * shows loading and requests the order detail. On a successful reply, DetailStateFactor turns the
 * data into an IDetailState. The state is stored for getState and drawn by showState: the title
 * and price go into text views, and each section view receives the whole state. An unsuccessful
 * reply shows the server's message as a toast, and a network error shows a generic error toast.
 * When the factory gives no state, an unsupported-page message is shown instead.
 */
package com.nio.vomorderuisdk.feature.order.details;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.nio.vomorderuisdk.data.api.IntentOrderApi;
import com.nio.vomorderuisdk.feature.order.details.model.PriceModel;
import com.nio.vomorderuisdk.feature.order.details.state.DetailStateFactor;
import com.nio.vomorderuisdk.feature.order.details.state.IDetailState;
import com.nio.vomorderuisdk.feature.order.details.view.DeliveryNoteView;
import com.nio.vomorderuisdk.feature.order.details.view.LoansDetailView;
import com.nio.vomorderuisdk.feature.order.details.view.OrderCarView;
import com.nio.vomorderuisdk.feature.order.details.view.OrderInfoView;
import com.nio.vomuicore.base.BActivityMvp;
import com.nio.vomuicore.utils.AppToast;
import com.niohouse.orderuisdk.R;

import cn.com.evsano.base.utils.IntentUtils;

/**
 * An order's detail page (extra or link query "orderNo"; nio://order.vom/detail, and the pay-failed
 * page's nio://order.pe.vom/details): the order is loaded, the state of its status chosen, and
 * each section (title, price, car, order info, loan, delivery note) drawn from that state.
 */
public class OrderDetailActivity extends BActivityMvp {
    private String orderNo;
    private IDetailState state;
    private OrderCarView orderCarView;
    private OrderInfoView orderInfoView;
    private LoansDetailView loansDetailView;
    private DeliveryNoteView deliveryNoteView;

    public static void launch(Context context, String orderNo) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderNo", orderNo);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.otd_order_act_order_detail;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        orderCarView = findViewById(R.id.order_car_view);
        orderInfoView = findViewById(R.id.order_info_view);
        loansDetailView = findViewById(R.id.loans_detail_view);
        deliveryNoteView = findViewById(R.id.delivery_note_view);
    }

    @Override
    public void initData() {
        orderNo = IntentUtils.getStringParam(getIntent(), "orderNo");
        showLoading();
        addDisposable(IntentOrderApi.onMain(IntentOrderApi.get().getOrderDetail(orderNo)).subscribe(entry -> {
            hideLoading();
            // After a failed reply, state stays null and the sections are never drawn.
            if (!entry.isSuccess()) {
                AppToast.show(entry.getMessage());
                return;
            }
            state = DetailStateFactor.create(this, orderNo, entry.getData());
            // A null state leaves nothing to draw, so a page message replaces the sections and
            // getState keeps returning null.
            if (state == null) {
                showPageMessage(null, getString(R.string.otd_order_detail_unsupported));
                return;
            }
            showState(state);
        }, error -> {
            hideLoading();
            AppToast.show(R.string.vom_core_net_error);
        }));
    }

    /**
     * Null until a reply succeeds and the factory gives a state.
     */
    public IDetailState getState() {
        return state;
    }

    /**
     * Uses the section view fields that initView sets, so it must run after initView; the state's
     * title and price models must not be null.
     */
    private void showState(IDetailState state) {
        ((TextView) findViewById(R.id.tv_title)).setText(state.getTitleModel().getTitle());
        PriceModel price = state.getPriceModel();
        ((TextView) findViewById(R.id.tv_price_title)).setText(price.getTitle());
        ((TextView) findViewById(R.id.tv_price)).setText(price.getPrice());
        // Each section view gets the whole state rather than a single model, and reads what it
        // needs from it.
        orderCarView.updateData(state);
        orderInfoView.updateData(state);
        loansDetailView.updateData(state);
        deliveryNoteView.updateData(state);
    }
}
