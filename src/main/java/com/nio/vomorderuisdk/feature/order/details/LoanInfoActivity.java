/*
 * initView wires the back button and the location row, and gives the row's CityClickListener this
 * activity. initData shows the order number that launch put in the intent.
 * getCityListThenShowSelectDialog fetches the delivery cities, stores them in mCityList and opens
 * showSelectDialog. A pick in that dialog stores the city and writes its name into the location
 * row.
 */
package com.nio.vomorderuisdk.feature.order.details;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.nio.vomordersdk.model.DeliveryCityInfo;
import com.nio.vomorderuisdk.data.api.IntentOrderApi;
import com.nio.vomuicore.base.BActivityMvp;
import com.nio.vomuicore.utils.AppToast;
import com.niohouse.orderuisdk.R;

import java.util.List;

/**
 * An order's loan information: the city the loan is taken in, picked from the delivery cities
 * (fetched once, then kept for the next pick).
 */
public class LoanInfoActivity extends BActivityMvp {
    /**
     * Null until the first successful fetch; each later success replaces it.
     */
    public List<DeliveryCityInfo> mCityList;
    /**
     * Null until the user picks a city in the dialog.
     */
    private DeliveryCityInfo selectedCity;

    public static void launch(Context context, String orderNo) {
        Intent intent = new Intent(context, LoanInfoActivity.class);
        intent.putExtra("orderNo", orderNo);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.otd_order_act_loan_info;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.ll_location).setOnClickListener(new CityClickListener(this));
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_num)).setText(getIntent().getStringExtra("orderNo"));
    }

    public DeliveryCityInfo getSelectedCity() {
        return selectedCity;
    }

    public void getCityListThenShowSelectDialog() {
        showLoading();
        addDisposable(IntentOrderApi.onMain(IntentOrderApi.get().getDeliveryCities()).subscribe(entry -> {
            hideLoading();
            // An unsuccessful reply or a network error shows a toast and leaves mCityList as it
            // was.
            if (entry.isSuccess()) {
                mCityList = entry.getData();
                showSelectDialog(mCityList);
            } else {
                AppToast.show(entry.getMessage());
            }
        }, error -> {
            hideLoading();
            AppToast.show(R.string.vom_core_net_error);
        }));
    }

    public void showSelectDialog(List<DeliveryCityInfo> cities) {
        // names keeps the order of cities, so the dialog's index maps back to the same city:
        // tapping the third name gives which 2, and that picks cities.get(2). An empty list opens
        // a dialog with no items.
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = cities.get(i).getCityName();
        }
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
            // The lambda holds the list that was shown, so the index stays right even if mCityList
            // is replaced before the tap.
            selectedCity = cities.get(which);
            ((TextView) findViewById(R.id.tv_location)).setText(selectedCity.getCityName());
        }).show();
    }
}
