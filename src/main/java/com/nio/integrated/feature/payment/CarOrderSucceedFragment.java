/*
 * Shows a paid car order's car name and counts down three seconds, then leaves for the order's
 * detail page. Tapping "view order" leaves at once. The order number and details come in as
 * fragment arguments set by newInstance. The countdown subscription is shared by the tap handler
 * and onDestroyView; both dispose it, so no tick touches the view after it is gone.
 */
package com.nio.integrated.feature.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nio.integrated.R;
import com.nio.vomordersdk.model.OrderDetailsInfo;

import java.util.concurrent.TimeUnit;

import cn.com.evsano.link.DeepLinkManager;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * A car order was paid: the order's car, and a count down of three seconds after which
 * (CarOrderSucceedFragment$$Lambda$4) the order's page opens in place of the pay screen; "view
 * order" opens it at once.
 */
public class CarOrderSucceedFragment extends Fragment {
    static final String ORDER_LINK = "nio://order.vom/detail?orderNo=";
    private Disposable countDown;
    private String orderId;

    public static CarOrderSucceedFragment newInstance(String orderId, OrderDetailsInfo details) {
        CarOrderSucceedFragment fragment = new CarOrderSucceedFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putParcelable("orderDetails", details);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_car_order_succeed, container, false);
        // The arguments are set only by newInstance. requireArguments throws if the fragment was
        // created any other way.
        orderId = requireArguments().getString("orderId");
        OrderDetailsInfo details = requireArguments().getParcelable("orderDetails");
        ((TextView) view.findViewById(R.id.tv_title)).setText(details == null ? "" : details.getCarName());
        TextView seconds = view.findViewById(R.id.tv_count_down);
        view.findViewById(R.id.tv_order_detail).setOnClickListener(v -> onComplete());
        // intervalRange(1, 3, 1, 1, SECONDS) emits 1, 2 and 3 one second apart, starting after one
        // second. The text therefore reads 2, 1, 0, and after the third tick the completion
        // handler runs. Errors are ignored.
        countDown = Observable.intervalRange(1, 3, 1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> seconds.setText(String.valueOf(3 - tick)), error -> { },
                        new CarOrderSucceedFragment$$Lambda$4(this));
        return view;
    }

    final void onComplete() {
        // Disposing first stops the countdown's completion from firing after a tap.
        if (countDown != null) {
            countDown.dispose();
        }
        // The fragment may already be detached, or its activity already closing, when the tap or
        // the countdown ends. In that case nothing opens.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        DeepLinkManager.open(getActivity(), ORDER_LINK + orderId);
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        // Stops the timer so its ticks no longer write to the count-down view that has been
        // discarded.
        if (countDown != null) {
            countDown.dispose();
        }
        super.onDestroyView();
    }
}
