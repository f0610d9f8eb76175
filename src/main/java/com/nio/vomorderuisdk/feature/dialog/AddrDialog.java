/*
 * Dialog that fetches the delivery cities each time it is shown and lists them as rows in a scroll
 * view. show starts the request, and showCities builds one tappable row per city. A tap records
 * the city name, dismisses the dialog and calls the listener. Dismissing by any route disposes the
 * pending request.
 */
package com.nio.vomorderuisdk.feature.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nio.vomorderuisdk.data.api.IntentOrderApi;
import com.nio.vomordersdk.model.DeliveryCityInfo;
import com.nio.vomuicore.utils.AppToast;
import com.niohouse.orderuisdk.R;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * The city picker of the order forms: the cities cars are delivered in, each under its province;
 * a tap hands the province and city codes to the listener and closes the picker.
 */
public class AddrDialog extends Dialog {
    /** A city was picked. */
    public interface OnCitySelectedListener {
        void onCitySelected(String provinceCode, String cityCode);
    }

    private final OnCitySelectedListener listener;
    private final LinearLayout list;
    /**
     * The latest fetch, disposed on dismiss.
     */
    private Disposable request;
    /**
     * Null until a row is tapped.
     */
    private String selectedCityName;

    public AddrDialog(Context context, OnCitySelectedListener listener) {
        super(context);
        this.listener = listener;
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        setContentView(scroll);
        // Disposing here keeps a slow response from filling rows after the dialog has closed.
        setOnDismissListener(d -> {
            if (request != null) {
                request.dispose();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Each show starts a new fetch, so reopening the dialog reloads the list.
        request = IntentOrderApi.onMain(IntentOrderApi.get().getDeliveryCities()).subscribe(entry -> {
            if (entry.isSuccess()) {
                showCities(entry.getData());
            } else {
                AppToast.show(entry.getMessage());
            }
        }, error -> AppToast.show(R.string.vom_core_net_error));
    }

    /** The city rows. */
    public LinearLayout getRows() {
        return list;
    }

    public String getSelectedCityName() {
        return selectedCityName;
    }

    private void showCities(List<DeliveryCityInfo> cities) {
        list.removeAllViews();
        // 16dp converted to pixels.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        for (DeliveryCityInfo city : cities) {
            TextView row = new TextView(getContext());
            row.setPadding(padding, padding, padding, padding);
            row.setTextSize(15);
            // Each row reads as the province name, a space, then the city name.
            row.setText(city.getProvinceName() + " " + city.getCityName());
            row.setOnClickListener(v -> {
                selectedCityName = city.getCityName();
                // The dialog is dismissed before the listener runs, so the listener already finds
                // selectedCityName set.
                dismiss();
                listener.onCitySelected(city.getProvinceId(), city.getCityId());
            });
            list.addView(row);
        }
    }
}
