/*
 * Hosts the car picker. A three-tab bar switches between two panels, the car type list and the
 * version list, and the third tab opens a battery dialog. User picks go to SelectVersionPresenter,
 * which answers through the view methods here. Prices arrive as Messenger messages and are kept in
 * priceDetail for the bottom label and the share text. onCreate wires views, fragments and the
 * price receiver before attaching the presenter, and attaches it before any load, so every result
 * finds a view.
 */
package com.nio.vomconfuisdk.feature.car;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.nio.vomconfuisdk.domain.bean.VersionBean;
import com.nio.vomconfuisdk.feature.car.fragment.BatterySelectFragment;
import com.nio.vomconfuisdk.feature.car.fragment.CarTypeFragment;
import com.nio.vomconfuisdk.feature.car.fragment.VersionFragment;
import com.nio.vomconfuisdk.feature.conf.option.OptionActivity;
import com.nio.vomconfuisdk.nio.R;
import com.nio.vomconfuisdk.view.TabView2;
import com.nio.vomuicore.domain.bean.BatteryInfoBean;
import com.nio.vomuicore.domain.bean.ShareContent;
import com.nio.vomuicore.feature.bean.ConfDetailParams;
import com.nio.vomuicore.feature.pricedetail.PriceDetailMessageBean;
import com.nio.vomuicore.feature.pricedetail.PriceDetailModel;
import com.nio.vomuicore.messenger.Messenger;
import com.nio.vomuicore.utils.AppToast;
import com.nio.vomuicore.utils.DoubleUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The car picker (deep link nio://conf.vom/select_version, optionally ?car_type=..&version=..):
 * three tabs, car type, version and battery, each refused until the one before it is picked
 * (TabClickListener); the price of the car as picked shows at the bottom.
 */
public class SelectVersionActivity extends AppCompatActivity
        implements CSelectVersion$IVEs6SelectVersion, BatterySelectFragment.OnBatterySelectListener {
    /**
     * Attached in onCreate and detached in onDestroy, which also clears its pending requests.
     */
    private final SelectVersionPresenter presenter = new SelectVersionPresenter();
    /**
     * Both panels are made once per activity instance and added in onCreate.
     */
    private final CarTypeFragment carTypeFragment = new CarTypeFragment();
    private final VersionFragment versionFragment = new VersionFragment();
    private TabView2 tab;
    private TextView titleView;
    private TextView priceView;
    private TextView batteryView;
    private View loadingView;
    /**
     * Null until the first price arrives. shareText then leaves out the version name and the
     * price.
     */
    private PriceDetailModel priceDetail;

    /**
     * The title text set here is also the subject and title used by the share button.
     */
    public static void setTabTitle(SelectVersionActivity activity, String title) {
        activity.titleView.setText(title);
    }

    public static CarTypeFragment getCarTypeFragment(SelectVersionActivity activity) {
        return activity.carTypeFragment;
    }

    /**
     * Returns the presenter under its CSelectVersion$IPEs6SelectVersion type.
     */
    public static CSelectVersion$IPEs6SelectVersion getVersionPanel(SelectVersionActivity activity) {
        return activity.presenter;
    }

    public VersionFragment getVersionFragment() {
        return versionFragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_version);
        titleView = findViewById(R.id.tv_title);
        priceView = findViewById(R.id.tv_price);
        batteryView = findViewById(R.id.tv_battery);
        loadingView = findViewById(R.id.loading);
        tab = findViewById(R.id.tab);
        // After recreation the system restores the old panel fragments. Removing them first leaves
        // only this instance's two new fragments in fl_panel.
        FragmentTransaction panels = getSupportFragmentManager().beginTransaction();
        for (Fragment old : getSupportFragmentManager().getFragments()) {
            if (old.getId() == R.id.fl_panel) {
                panels.remove(old);
            }
        }
        // commitNow makes both fragments exist before the tab listener can call showPanel, and
        // before the deep-link select below.
        panels.add(R.id.fl_panel, carTypeFragment)
                .add(R.id.fl_panel, versionFragment)
                .hide(versionFragment)
                .commitNow();
        // The order fixes the positions used in showPanel: 0 is car type, 1 is version, 2 is
        // battery.
        tab.setList(Arrays.asList(getString(R.string.app_car_buy_select_car_type),
                getString(R.string.app_car_buy_select_car_sub_type), getString(R.string.app_car_buy_select_battery)));
        tab.setOnTabClickListener(new TabClickListener(this));
        // Only the new position is used; showPanel works out both panels from it.
        tab.setOnTabChangeListener((newPosition, oldPosition) -> showPanel(newPosition));
        // Only versionFragment was hidden, so the car type panel is already visible whether or not
        // this call notifies the listener.
        tab.setCurrentTab(0);
        setTabTitle(this, getString(R.string.app_car_buy_select_car_type));
        // Title and text are read at tap time, so the share carries the current car type and the
        // last price received.
        findViewById(R.id.iv_share).setOnClickListener(v -> presenter.shareContent(titleView.getText().toString(),
                new ShareContent(titleView.getText().toString(), shareText())));
        findViewById(R.id.btn_next).setOnClickListener(v -> {
            // versionCode is set only once the service accepts a version, so a tap before that
            // shows the toast instead.
            if (presenter.isVersionSelected()) {
                // Goes through the presenter and back to showConfDetail below, which starts
                // OptionActivity.
                presenter.showConfDetail(presenter.getCarType(),
                        new ConfDetailParams(presenter.getCarType(), presenter.getVersionCode()), priceDetail);
            } else {
                AppToast.show(getString(R.string.app_car_buy_select_toast_version));
            }
        });
        // A PriceDetailMessageConsumer is built around this activity. Messages sent with this
        // token reach it until onDestroy unregisters.
        Messenger.getDefault().register(this, PriceDetailMessageBean.TOKEN, PriceDetailMessageBean.class,
                new PriceDetailMessageConsumer(this));
        // Attached before any load, so results delivered later on the main thread find a view.
        presenter.onAttach(this);
        presenter.loadCarTypes();
        // getData is null for a plain start. With a car_type query parameter the type is picked at
        // once.
        String carType = getIntent().getData() == null ? null : getIntent().getData().getQueryParameter("car_type");
        if (carType != null) {
            // Marks the row in the list before the presenter's request returns.
            carTypeFragment.select(carType);
            // Example: a link with car_type=X and version=V calls selectCarType("X", "V"), and V
            // is kept as the pending version. Without a version parameter the second argument is
            // null.
            presenter.selectCarType(carType, getIntent().getData().getQueryParameter("version"));
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before detaching, so no price message arrives once the presenter has let go
        // of this view.
        Messenger.getDefault().unregister(this);
        presenter.onDetach();
        super.onDestroy();
    }

    private String shareText() {
        // Starts from the car type, or an empty string when none is picked.
        String text = presenter.getCarType() == null ? "" : presenter.getCarType();
        if (priceDetail != null) {
            // Example: car type X, version name Y and a total of 123456.5 give "X Y ¥" followed by
            // DoubleUtil's format of 123456.5.
            text += " " + priceDetail.getVersionName() + " ¥" + DoubleUtil.format(priceDetail.getTotalPrice());
        }
        return text;
    }

    private void showPanel(int position) {
        // Tabs 1 and 2 both show the version panel. They differ only in the battery label and the
        // dialog.
        Fragment shown = position == 0 ? carTypeFragment : versionFragment;
        // AllowingStateLoss lets the switch go through even after the activity's state has been
        // saved, at the cost of this panel change not being in that saved state.
        getSupportFragmentManager().beginTransaction()
                .hide(position == 0 ? versionFragment : carTypeFragment)
                .show(shown)
                .commitNowAllowingStateLoss();
        batteryView.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
        // With no car type yet, tab 2 shows the battery label but opens no dialog.
        if (position == 2 && presenter.getCarType() != null) {
            // A new dialog is made each time, with this activity as its listener.
            BatterySelectFragment picker = BatterySelectFragment.newInstance(presenter.getCarType());
            picker.setOnBatterySelectListener(this);
            picker.show(getSupportFragmentManager(), "battery");
        }
    }

    public void onCarTypePicked(String carType) {
        // A new car type drops any picked version: selectCarType clears versionCode and gets no
        // pending version.
        presenter.selectCarType(carType, null);
    }

    public void onVersionPicked(String versionCode) {
        // Uses the presenter's car type, so a type must already be picked. A null type is passed
        // on as it is.
        presenter.selectVersionCode(presenter.getCarType(), versionCode);
    }

    /**
     * Stored before drawing so the share text can use it. A null model would throw at
     * getTotalPrice.
     */
    void showPrice(PriceDetailModel priceDetail) {
        this.priceDetail = priceDetail;
        priceView.setText("¥" + DoubleUtil.format(priceDetail.getTotalPrice()));
    }

    @Override
    public void onBatterySelected(BatteryInfoBean.DataBean battery, BatteryInfoBean.DataBean.BatteriesBean buyType) {
        // Example: battery A bought by way B shows "A · B"; with no way, just "A".
        batteryView.setText(battery.getTitle() + (buyType == null ? "" : " · " + buyType.getTitle()));
        // The capacity's feature key and id form the single option sent. A null buy type sends no
        // mapping code.
        presenter.selectBattery(presenter.getCarType(), battery.getFeatureKey(), battery.getFeatureId(),
                buyType == null ? null : buyType.getMappingCode());
    }

    @Override
    public void onConfigureReady() {
        // Empties the version list and passes no picked version.
        versionFragment.setItems(Collections.emptyList(), null);
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        AppToast.show(message);
    }

    @Override
    public void showCarTypes(List<VersionBean> carTypes) {
        // Passes the presenter's car type, so a deep-link pick made before the list arrived stays
        // marked.
        carTypeFragment.setItems(carTypes, presenter.getCarType());
    }

    @Override
    public void showVersions(String carType, List<VersionBean> versions) {
        // The new list starts with no version marked.
        versionFragment.setItems(versions, null);
        // Moves the tab bar on to the version step once the list is filled.
        tab.setCurrentTab(1);
    }

    @Override
    public void showBatteryPicker(String carType) {
        // When tab 2 is already current, showPanel is called directly, so the battery dialog opens
        // without depending on a tab change.
        if (tab.getCurrentTab() == 2) {
            showPanel(2);
        } else {
            tab.setCurrentTab(2);
        }
    }

    @Override
    public void showCarTypeList(boolean animate) {
        // Clears the marked car type and the version list. The current tab and the bottom price
        // are left as they are.
        carTypeFragment.select(null);
        versionFragment.setItems(Collections.emptyList(), null);
    }

    @Override
    public void showConfDetail(ConfDetailParams params, boolean animate) {
        // Only the car type is put in the intent.
        startActivity(new Intent(this, OptionActivity.class).putExtra(OptionActivity.EXTRA_CAR_TYPE, params.getCarType()));
    }

    @Override
    public void share(ShareContent content) {
        // A plain text share through the system chooser, which takes the share title.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, content.getTitle())
                .putExtra(Intent.EXTRA_TEXT, content.getText());
        startActivity(Intent.createChooser(send, content.getTitle()));
    }
}
