/*
 * Hosts the configuration screen. initData reads the car type, battery-rent flag, power capacity
 * map, configuration details, price model, power mapping code and unique key from the launch
 * extras. It then asks the VomConfUISdk provider for a configuration fragment and adds it to
 * fl_content. A ConfActivity$ToGeneralListenerImp built from the same values is passed to that
 * fragment, and is also registered on the provider in onStart when none is set; onDestroy clears
 * that registration.
 */
package com.nio.integrated.feature.conf;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.nio.integrated.R;
import com.nio.vomconfuisdk.VomConfUISdk;
import com.nio.vomuicore.base.BActivityMvp;
import com.nio.vomuicore.feature.bean.ConfDetailParams;
import com.nio.vomuicore.feature.pricedetail.PriceDetailModel;
import com.nio.vomuicore.utils.BarTextColorUtil;

import java.util.HashMap;

public class ConfActivity extends BActivityMvp {
    private String carType;
    private boolean isBatteryRent;
    private HashMap<String, String> powerCapacity;
    private ConfDetailParams confDetailParams;
    private PriceDetailModel priceDetailModel;
    private String powerMappingCode;
    private String uniqueKey;

    public int getLayoutId() {
        return R.layout.activity_conf;
    }

    public void initView() {

    }

    public void initData() {
        // Without extras no fragment is added and every field keeps its default.
        if (getIntent() != null && getIntent().getExtras() != null){
            Bundle bundle = getIntent().getExtras();
            carType = bundle.getString("carType");
            isBatteryRent = bundle.getBoolean("isBatteryRent");
            // These are unchecked casts: a value of another type stored under these keys throws
            // ClassCastException.
            powerCapacity = (HashMap<String, String>) bundle.getSerializable("powerCapacity");
            confDetailParams = (ConfDetailParams) bundle.getSerializable("confDetailParams");
            priceDetailModel = (PriceDetailModel) bundle.getSerializable("priceDetailModel");
            powerMappingCode = bundle.getString("powerMappingCode");
            uniqueKey = bundle.getString("uniqueKey");

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Fragment fragment = VomConfUISdk.getInstance().getConfUiProvider().createConfFragment(carType, isBatteryRent, powerCapacity, confDetailParams, powerMappingCode, priceDetailModel,
                    new ConfActivity$ToGeneralListenerImp(this, confDetailParams, carType, isBatteryRent, powerMappingCode, priceDetailModel, uniqueKey));
            fragmentTransaction.add(R.id.fl_content, fragment);
            // commit only schedules the transaction, so the fragment is attached after this call
            // returns rather than during it.
            fragmentTransaction.commit();
        }
    }

    public void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtil.setBarTextColor(this.getWindow(), true);
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy, so the provider keeps no listener that points at this
        // destroyed activity.
        VomConfUISdk.getInstance().getConfUiProvider().setToGeneralListener(null);
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registers a listener only when the provider has none, so an existing one is never
        // replaced here.
        if (VomConfUISdk.getInstance().getConfUiProvider().getToGeneralListener() == null) {
            VomConfUISdk.getInstance().getConfUiProvider().setToGeneralListener(
                    new ConfActivity$ToGeneralListenerImp(this, confDetailParams, carType, isBatteryRent, powerMappingCode, priceDetailModel, uniqueKey));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
