/*
 * Shows an order's station name and status text, plus a notice bar that stays hidden until the
 * view has been laid out. setChargingOrder fills in the texts and hides the bar. When the order
 * carries a notice, it registers a ChargingOverViewNoticeLayoutListener on the view tree and gives
 * it this view, the order and the text. ChargingOverViewNoticeRunnable, given that listener,
 * removes it and calls showNotice.
 */
package cn.com.evsano.chargingpile.ui.charging;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import cn.com.evsano.chargingpile.data.model.ChargingOrder;
import cn.com.evsano.map.R;
import cn.com.evsano.map.databinding.ChargingPileOverViewBinding;

/**
 * The top of the session screen: the order's station and state, and a notice bar above them that
 * shows the order's notice once the view has been laid out.
 */
public class ChargingOverView extends FrameLayout {
    ChargingPileOverViewBinding binding;

    public ChargingOverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = new ChargingPileOverViewBinding(LayoutInflater.from(context).inflate(R.layout.charging_pile_over_view, this, true));
    }

    public void setChargingOrder(ChargingOrder order) {
        binding.stationName.setText(order.getStationName());
        binding.orderState.setText(order.getStatusDesc());
        // The bar is hidden first, so an order without a notice never keeps the bar from the
        // previous order. Each call that has a notice registers one more listener.
        binding.topNoticeActionBar.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(order.getNotice())) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ChargingOverViewNoticeLayoutListener(this, order, order.getNotice()));
        }
    }

    /**
     * Package-private so that ChargingOverViewNoticeRunnable, in this package, can reveal the bar.
     */
    void showNotice(String noticeText) {
        binding.topNoticeActionBar.setText(noticeText);
        binding.topNoticeActionBar.setVisibility(View.VISIBLE);
    }
}
