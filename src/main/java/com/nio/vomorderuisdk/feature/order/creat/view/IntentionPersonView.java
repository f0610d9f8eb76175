/*
 * Form for an intention order's buyer that writes into one CreateOrderBean. Name and phone edits
 * land in the bean through Watcher, which then reports the whole bean to the input listener.
 * Picking a city stores it in the bean and fetches that city's delivery centres; an
 * IntentionDeliveryCenterConsumer takes the reply, and findDeliveryCenter holds the pick rule. The
 * static accessors open this view's private state to code outside the class, and pending requests
 * are dropped when the view leaves the window.
 */
package com.nio.vomorderuisdk.feature.order.creat.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nio.infrastructure.ILoadingView;
import com.nio.vomorderuisdk.data.api.IntentOrderApi;
import com.nio.vomorderuisdk.domain.bean.DeliveryCenterBean;
import com.nio.vomorderuisdk.feature.order.creat.view.bean.CreateOrderBean;
import com.nio.vomuicore.utils.AppToast;
import com.niohouse.orderuisdk.R;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The intention order's person form: name, mobile number, and the city (picked in AddrDialog),
 * whose delivery centre is then looked up; each change is reported with the form's bean.
 */
public class IntentionPersonView extends LinearLayout {
    /** The form changed; the listener gets the current bean. */
    public interface OnInputChangeListener extends com.nio.vomorderuisdk.feature.order.creat.view.OnInputChangeListener {
    }

    /**
     * One bean for the view's life; getCreateOrderBean hands out this same object, so readers see
     * later edits.
     */
    private final CreateOrderBean createOrderBean = new CreateOrderBean();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final TextView tvLocation;
    private final TextView tvDeliveryCenter;
    /**
     * Not set anywhere else in this class; only setSelectedCenter changes it.
     */
    private DeliveryCenterBean selectedCenter;
    /**
     * May stay null; Watcher then updates the bean without reporting.
     */
    private OnInputChangeListener inputChangeListener;

    public IntentionPersonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.otd_order_view_intention_person, this);
        tvLocation = findViewById(R.id.tv_location);
        tvDeliveryCenter = findViewById(R.id.tv_delivery_center);
        ((EditText) findViewById(R.id.et_name)).addTextChangedListener(new Watcher(true));
        ((EditText) findViewById(R.id.et_phone)).addTextChangedListener(new Watcher(false));
        findViewById(R.id.ll_location).setOnClickListener(new IntentionPersonView$3(this));
    }

    public void setInputChangeListener(OnInputChangeListener inputChangeListener) {
        this.inputChangeListener = inputChangeListener;
    }

    public CreateOrderBean getCreateOrderBean() {
        return createOrderBean;
    }

    void onCitySelected(String provinceCode, String cityCode, String cityName) {
        tvLocation.setText(cityName);
        // The city is stored before the fetch, so the bean carries the new city even if the fetch
        // fails; the delivery info is not cleared here.
        createOrderBean.setCity(provinceCode, cityCode, cityName);
        if (getContext() instanceof ILoadingView) {
            ((ILoadingView) getContext()).showLoading();
        }
        // A failure only hides loading and shows the network message; nothing else in the form
        // changes.
        disposables.add(IntentOrderApi.onMain(IntentOrderApi.get().getDeliveryCenters(cityCode))
                .subscribe(new IntentionDeliveryCenterConsumer(this), error -> {
                    dismissLoading(this);
                    AppToast.show(R.string.vom_core_net_error);
                }));
    }

    @Override
    protected void onDetachedFromWindow() {
        disposables.clear();
        super.onDetachedFromWindow();
    }

    /**
     * Mirrors the showLoading check: hides loading only when the context is an ILoadingView.
     */
    static void dismissLoading(IntentionPersonView view) {
        if (view.getContext() instanceof ILoadingView) {
            ((ILoadingView) view.getContext()).hideLoading();
        }
    }

    /** The city's default centre, else its first one not closed; null when there is none. */
    static DeliveryCenterBean findDeliveryCenter(IntentionPersonView view, List<DeliveryCenterBean> centers) {
        // A null list yields null, the same as a list with no usable centre.
        if (centers == null) {
            return null;
        }
        // The default flag wins even for a centre marked "N", since this pass does not look at
        // state.
        for (DeliveryCenterBean center : centers) {
            if (center.getDefault()) {
                return center;
            }
        }
        // With no default, states N, Y, Y return the second centre; all "N" returns null.
        for (DeliveryCenterBean center : centers) {
            if (!"N".equals(center.getCenterState())) {
                return center;
            }
        }
        return null;
    }

    static void setSelectedCenter(IntentionPersonView view, DeliveryCenterBean center) {
        view.selectedCenter = center;
    }

    static DeliveryCenterBean getSelectedCenter(IntentionPersonView view) {
        return view.selectedCenter;
    }

    static TextView getDeliveryCenterText(IntentionPersonView view) {
        return view.tvDeliveryCenter;
    }

    static CreateOrderBean getCreateOrderBean(IntentionPersonView view) {
        return view.createOrderBean;
    }

    /**
     * getHostContext and getViewContext both return this view's own context.
     */
    static Context getHostContext(IntentionPersonView view) {
        return view.getContext();
    }

    static Context getViewContext(IntentionPersonView view) {
        return view.getContext();
    }

    static OnInputChangeListener getInputChangeListener(IntentionPersonView view) {
        return view.inputChangeListener;
    }

    /**
     * One class for both fields: the flag decides whether an edit goes to the name or the phone.
     */
    private class Watcher implements TextWatcher {
        private final boolean name;

        Watcher(boolean name) {
            this.name = name;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The text is trimmed before storing, so "  abc " stores "abc" while the field keeps
            // its spaces.
            if (name) {
                createOrderBean.setName(s.toString().trim());
            } else {
                createOrderBean.setPhone(s.toString().trim());
            }
            // The listener gets the whole bean after every edit, not just the changed field.
            if (inputChangeListener != null) {
                inputChangeListener.onChange(createOrderBean);
            }
        }
    }
}
