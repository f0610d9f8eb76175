/*
 * Places an intention order from the form in CreateOrderIntentionView. Submitting needs the
 * agreement image to be selected; it then builds a JSON body from the form's bean, shows the host
 * activity's loading view and sends the request. A success reply carries the new order number,
 * which becomes a minimal order that opens the confirm screen before this screen closes. Requests
 * live in one CompositeDisposable that is cleared when the view goes away.
 */
package com.nio.vomorderuisdk.feature.order.creat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nio.infrastructure.ILoadingView;
import com.nio.vomordersdk.model.OrderDetailsInfo;
import com.nio.vomorderuisdk.data.api.IntentOrderApi;
import com.nio.vomorderuisdk.feature.order.creat.view.CreateOrderIntentionView;
import com.nio.vomorderuisdk.feature.order.creat.view.bean.CreateOrderBean;
import com.nio.vomorderuisdk.feature.order.intention.IntentOrderConfirmActivity;
import com.nio.vomuicore.utils.AppToast;
import com.nio.vomuicore.view.SelectAnimationImageView;
import com.niohouse.orderuisdk.R;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Places an intention order: the form (CreateOrderIntentionView) and the agreement check (a tap
 * on the check image); a placed order goes on to its confirm screen.
 */
public class IntentionOrderFragment extends Fragment {
    /**
     * Holds the submit request so onDestroyView can drop its reply once the view is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private SelectAnimationImageView agreement;
    private CreateOrderIntentionView orderView;

    public static IntentionOrderFragment newInstance() {
        return new IntentionOrderFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.otd_order_frag_intention_order, container, false);
        agreement = view.findViewById(R.id.iv_agreement);
        agreement.setOnClickImageViewListener(new ImageViewClickListener(this));
        orderView = view.findViewById(R.id.create_order_view);
        view.findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
        return view;
    }

    /**
     * The agreement's selected state is the only record of consent; each tap flips it.
     */
    void onImageViewClick() {
        agreement.setSelected(!agreement.isSelected());
    }

    private void submit() {
        // Without agreement nothing is sent; only a hint is shown.
        if (!agreement.isSelected()) {
            AppToast.show(R.string.otd_order_create_agree_first);
            return;
        }
        CreateOrderBean bean = orderView.getCurrentBean();
        JsonObject body = new JsonObject();
        body.addProperty("name", bean.getName());
        body.addProperty("phone", bean.getPhone());
        body.addProperty("city_id", bean.getCityId());
        // The delivery info is serialised whole by Gson; a null value becomes a JSON null.
        body.add("deliver_info", new Gson().toJsonTree(bean.getDeliveryInfoPerson()));
        ((ILoadingView) requireActivity()).showLoading();
        // Both outcomes hide the loading view first; the host activity is cast to ILoadingView, so
        // this fragment needs a host that implements it.
        disposables.add(IntentOrderApi.onMain(IntentOrderApi.get().createIntentionOrder(body)).subscribe(entry -> {
            ((ILoadingView) requireActivity()).hideLoading();
            if (!entry.isSuccess()) {
                AppToast.show(entry.getMessage());
                return;
            }
            // The reply's data is the new order number; it is put into a small JSON with the
            // status "intention_unconfirmed" and parsed as OrderDetailsInfo, so the confirm screen
            // gets an order carrying just those two fields.
            OrderDetailsInfo order = new Gson().fromJson("{\"order_no\":\"" + entry.getData() + "\",\"order_status\":\"intention_unconfirmed\"}", OrderDetailsInfo.class);
            IntentOrderConfirmActivity.launch(requireContext(), order);
            // The form screen closes, so going back from the confirm screen skips it.
            requireActivity().finish();
        }, error -> {
            ((ILoadingView) requireActivity()).hideLoading();
            // Any error, whatever its kind, shows the generic network message.
            AppToast.show(R.string.vom_core_net_error);
        }));
    }

    @Override
    public void onDestroyView() {
        // Clearing disposes the pending request, so its handlers never run after the view is gone;
        // the CompositeDisposable stays usable for the next view.
        disposables.clear();
        super.onDestroyView();
    }
}
