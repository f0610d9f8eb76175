/*
 * Builds a home charger order from a city choice, three text fields and an agreement checkbox, and
 * submits it through CreatePeOrderUseCase. initData starts two requests: the city list, handed to
 * CreatePeOrderActivity$1, and the agreement list, handed to CreatePeOrderActivity$6. Those
 * callbacks fill cityList, cityCodeMap and the protocols layout through the static accessors. The
 * back arrow, city field and pay button share one listener, and onViewClicked routes a tap by view
 * id. submit checks the city and then the agreement before it sends, and handleError turns the pay
 * button back on after a failure.
 */
package com.nio.vomorderuisdk.feature.power;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nio.core.http.exception.BaseException;
import com.nio.vomcore.base.BaseError;
import com.nio.vomordersdk.model.PEOrderRequestInfo;
import com.nio.vomorderuisdk.data.api.OrderUiApi;
import com.nio.vomorderuisdk.data.repository.OrderRepositoryImp;
import com.nio.vomorderuisdk.domain.interactor.order.CreatePeOrderUseCase;
import com.nio.vomuicore.base.BActivityMvp;
import com.nio.vomuicore.messenger.Messenger;
import com.nio.vomuicore.utils.AppToast;
import com.niohouse.orderuisdk.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.com.evsano.pe.data.model.City;

/**
 * Orders a home charger: the city it goes in (from the order service's cities), the address and
 * the contact, and the agreements, which must be accepted. A placed order is announced to the
 * order list ("UPDATE_PE").
 */
public class CreatePeOrderActivity extends BActivityMvp {
    /**
     * PowerListActivity listens on this token and reloads its list when an order number arrives.
     */
    public static final String TOKEN_UPDATE = "UPDATE_PE";

    /**
     * Maps a city name to its code; submit looks the code up by the selected city's name.
     */
    private Map<String, String> cityCodeMap = new HashMap<>();
    private List<City> cityList = new ArrayList<>();
    private City selectedCity;
    private TextView cityView;
    private LinearLayout protocolsLayout;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, CreatePeOrderActivity.class));
    }

    /**
     * Static accessors through which the separate callback classes write the loaded city data.
     */
    static void setCityCodeMap(CreatePeOrderActivity activity, Map<String, String> map) {
        activity.cityCodeMap = map;
    }

    static Map<String, String> getCityCodeMap(CreatePeOrderActivity activity) {
        return activity.cityCodeMap;
    }

    static void setCityList(CreatePeOrderActivity activity, List<City> cities) {
        activity.cityList = cities;
    }

    LinearLayout getProtocolsLayout() {
        return protocolsLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.otd_order_act_create_pe_order;
    }

    /**
     * Left empty because this screen talks to OrderUiApi and the use case directly, with no
     * presenter.
     */
    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.otd_order_pe_title);
        cityView = findViewById(R.id.tv_city);
        protocolsLayout = findViewById(R.id.ll_content);
        // The same listener instance serves the back arrow, the city field and the pay button.
        View.OnClickListener listener = new CreatePeOrderActivity$$Lambda$2(this);
        findViewById(R.id.iv_back).setOnClickListener(listener);
        cityView.setOnClickListener(listener);
        findViewById(R.id.tv_pay).setOnClickListener(listener);
    }

    @Override
    public void initData() {
        CreatePeOrderActivity$1 citiesCallback = new CreatePeOrderActivity$1(this);
        addDisposable(OrderUiApi.unwrap(OrderUiApi.get().getPeCities()).subscribe(citiesCallback::onSuccess,
                error -> citiesCallback.onError(new BaseError(error instanceof BaseException ? ((BaseException) error).getCode() : null, error.getMessage()))));
        addDisposable(OrderUiApi.unwrap(OrderUiApi.get().getPeProtocols()).subscribe(new CreatePeOrderActivity$6(this), new CreatePeOrderActivity$$Lambda$13(this)));
    }

    /**
     * Dispatches on the view id, so a view with any other id does nothing.
     */
    final void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_city) {
            chooseCity();
        } else if (id == R.id.tv_pay) {
            submit();
        }
    }

    private void chooseCity() {
        // The city list starts empty and stays so until the city request fills it, so an early tap
        // only shows a toast.
        if (cityList.isEmpty()) {
            AppToast.show(R.string.otd_order_pe_no_city);
            return;
        }
        // names is filled in cityList order, so the dialog's which index picks the matching City.
        String[] names = new String[cityList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = cityList.get(i).getName();
        }
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
            selectedCity = cityList.get(which);
            cityView.setText(selectedCity.getName());
        }).show();
    }

    private void submit() {
        // The city is checked before the agreement, so with neither set the user sees only the
        // city prompt.
        if (selectedCity == null) {
            AppToast.show(R.string.otd_order_pe_choose_city);
            return;
        }
        if (!((CheckBox) findViewById(R.id.cb_agree)).isChecked()) {
            AppToast.show(R.string.otd_order_pe_accept);
            return;
        }
        // The code is looked up by name; a name missing from cityCodeMap sends a null code.
        PEOrderRequestInfo request = new PEOrderRequestInfo(cityCodeMap.get(selectedCity.getName()), selectedCity.getName(),
                text(R.id.et_address), text(R.id.et_name), text(R.id.et_phone), true);
        // Disabled so repeated taps cannot place two orders; success finishes the screen, and
        // failure re-enables it in handleError.
        findViewById(R.id.tv_pay).setEnabled(false);
        CreatePeOrderUseCase useCase = new CreatePeOrderUseCase(OrderRepositoryImp.a());
        useCase.setParam(request);
        addDisposable(useCase.getObservable().subscribe(orderNo -> {
            AppToast.show(getString(R.string.otd_order_pe_created, orderNo));
            // The new order number goes to the list screen, which reloads on TOKEN_UPDATE.
            Messenger.getDefault().send(orderNo, TOKEN_UPDATE);
            finish();
        }, new CreatePeOrderActivity$$Lambda$13(this)));
    }

    /**
     * Trims the text, so input of only spaces is sent as an empty string.
     */
    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    /**
     * Shares the toast rule of AccountPayeeActivity: a BaseException shows its own message, and
     * anything else shows the network error string.
     */
    void handleError(Throwable throwable) {
        findViewById(R.id.tv_pay).setEnabled(true);
        AppToast.show(throwable instanceof BaseException ? throwable.getMessage() : getString(R.string.vom_core_net_error));
    }
}
