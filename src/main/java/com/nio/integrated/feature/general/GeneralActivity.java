/*
 * Drives the configuration detail page. initView reads the car type and key from the intent's
 * query parameters, or from extras when there is no data URI, and wires up the list, the buttons
 * and the share WebView. initData starts the configure and battery loads and, when there is a key,
 * a minute timer that fetches the QR code again. Presenter callbacks fill the list and build the
 * comma-joined configuration string and share image that share() sends. readPickedWay's battery
 * choice feeds both the power dialog and the change-config screen, and onActivityResult reloads
 * everything on return.
 */
package com.nio.integrated.feature.general;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nio.integrated.R;
import com.nio.integrated.feature.conf.ConfActivity;
import com.nio.vomconfuisdk.data.cache.car.CarShareImageCache;
import com.nio.vomconfuisdk.data.repository.CarRepositoryImp;
import com.nio.vomconfuisdk.feature.dialog.PowerCapacityDialog;
import com.nio.vomuicore.Constants;
import com.nio.vomuicore.base.BActivityMvp;
import com.nio.vomuicore.domain.bean.BatteryInfoBean;
import com.nio.vomuicore.domain.bean.ConfigureBean;
import com.nio.vomuicore.domain.bean.ConfigureMap;
import com.nio.vomuicore.feature.bean.ConfDetailParams;
import com.nio.vomuicore.view.picker.view.DialogBuilder;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import cn.com.evsano.base.config.ServerConfig;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The configuration detail (general) page (nio://integrated.vom/general?car_type=..&unique_key=..):
 * the car's picks and battery, the battery changed in the power dialog ($2), the configuration
 * changed on the car-config host, its QR code (looked up each minute, $$Lambda$34) and its share:
 * a mini-program card, or the H5 poster page that calls back within 15 s ($13).
 */
public class GeneralActivity extends BActivityMvp implements CConfDetailManager$IVConfDetail {
    private static final int REQUEST_CONF = 1;
    /**
     * Handed to the power dialog and the share-key observer, and cleared in onDestroy, so their
     * subscriptions end with the page.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ConfDetailPresenter presenter;
    private String carType;
    private String uniqueKey;
    /**
     * Sent to the config screen; the change button sets it to whether a mapping code was read.
     */
    private boolean isBatteryRent;
    private boolean isChangePower;
    /**
     * The mapping code of the default purchase way; readPickedWay or setPowerMappingCode sets it,
     * and it stays null until then.
     */
    private String powerMappingCode;
    /**
     * The latest battery info; it is null until loadBattery succeeds, and until then the power row
     * ignores taps.
     */
    private BatteryInfoBean checkPowerData;
    private PowerConfView powerConfView;
    private AbConfCompareAdapter abConfCompareAdapter;
    private PowerCapacityDialog powerCapacityDialog;
    private WebView orderConfWebView;
    /**
     * The COLOR pick's image string, read by share() at the moment of the tap; null until an image
     * result arrives.
     */
    private String shareImage;
    /**
     * Comma-joined pick names, rebuilt on every showConfigureMap; empty until the first one.
     */
    private String configuration = "";
    /**
     * Set when the poster page calls shareCallBack in time; share() clears it before each attempt.
     */
    private boolean isWxShareCallBack;
    /**
     * Set through setIsTimeout; while it is true, shareCallBack calls are ignored.
     */
    private boolean isTimeout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_general;
    }

    @Override
    public void initPresenter() {
        presenter = new ConfDetailPresenter(this);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void initView() {
        Uri data = getIntent().getData();
        // Query parameters win: extras are read only when the intent has no data URI, and a URI
        // without the parameter yields null.
        carType = data == null ? getIntent().getStringExtra("carType") : data.getQueryParameter("car_type");
        uniqueKey = data == null ? getIntent().getStringExtra("uniqueKey") : data.getQueryParameter("unique_key");
        ((TextView) findViewById(R.id.tv_title)).setText(carType);
        powerConfView = findViewById(R.id.power_conf_view);
        abConfCompareAdapter = new AbConfCompareAdapter();
        RecyclerView list = findViewById(R.id.rv_conf);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(abConfCompareAdapter);
        // One listener serves all four views; onViewClicked tells them apart by id.
        for (int id : new int[]{R.id.power_conf_view, R.id.btn_change, R.id.btn_share_wechat, R.id.btn_share_moments}) {
            findViewById(id).setOnClickListener(new GeneralActivity$$Lambda$3(this));
        }
        findViewById(R.id.iv_back).setOnClickListener(new GeneralActivity$$Lambda$23(this));
        orderConfWebView = findViewById(R.id.web_share);
        orderConfWebView.getSettings().setJavaScriptEnabled(true);
        // Exposes this activity to page script under the name JSInterface; only its
        // @JavascriptInterface methods, here shareCallBack, can be called.
        orderConfWebView.addJavascriptInterface(this, "JSInterface");
    }

    @Override
    public void initData() {
        // The loading indicator stays until the presenter calls hideLoading.
        showLoading();
        presenter.loadConfigure(carType);
        loadBattery();
        // The QR code needs the configuration's key, so the timer runs only when a key was given;
        // interval(0, 1, MINUTES) fires at once and then every minute.
        if (uniqueKey != null) {
            addDisposable(Observable.interval(0, 1, TimeUnit.MINUTES)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new GeneralActivity$$Lambda$34(this)));
        }
    }

    private void loadBattery() {
        // Each result goes to three places: the stored copy used by the dialog and the
        // change-config screen, the power row, and the list's last row.
        addDisposable(CarRepositoryImp.getInstance().getBatteryInfo(carType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    checkPowerData = info;
                    powerConfView.setPowerData(info);
                    abConfCompareAdapter.setPowerData(info);
                }, ConfDetailPresenter::onStreamError));
    }

    @Override
    protected void onDestroy() {
        // Presenter requests are disposed before the views are torn down, so no late callback
        // reaches them.
        presenter.detach();
        compositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    public void showConfigureMap(ConfigureMap configureMap) {
        // The adapter takes the names itself; this loop builds the share text and starts the image
        // fetches.
        abConfCompareAdapter.setConfigureMap(configureMap);
        StringBuilder names = new StringBuilder();
        for (ConfigureBean bean : configureMap.getConfigureMap().values()) {
            // No separator before the first name: picks A, B, C give "A,B,C".
            names.append(names.length() == 0 ? "" : ",").append(bean.getName());
            // Only picks of type COLOR with a non-null URL start an image fetch; the comparison is
            // written so that a null type is simply false.
            if ("COLOR".equals(bean.getType()) && bean.getUrl() != null) {
                addDisposable(new CarShareImageCache(this, bean.getUrl()).getImage()
                        .subscribe(new GeneralActivity$$Lambda$12(this)));
            }
        }
        configuration = names.toString();
    }

    @Override
    public void showQrCodeResult(String qrCode) {
        ((TextView) findViewById(R.id.tv_qr_code)).setText(qrCode);
    }

    final void onStringResult(String image) {
        shareImage = image;
    }

    /**
     * The tick value is unused; every tick fetches the QR code for the same key.
     */
    final void onTimerTick(Long tick) {
        presenter.loadQrCode(uniqueKey);
    }

    final void onOtherViewClicked(View view) {
        finish();
    }

    final void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.power_conf_view) {
            // The dialog needs battery data, so taps before it has loaded do nothing.
            if (checkPowerData == null) {
                return;
            }
            // This call also refreshes powerMappingCode, which the next lines read.
            BatteryInfoBean.DataBean picked = readPickedWay();
            String capacityId = picked == null ? null : picked.getFeatureId();
            // A new dialog is made on each tap; the field keeps the latest one, so
            // dismissPowerCapacityDialog can close it.
            powerCapacityDialog = new PowerCapacityDialog(DialogBuilder.newDialog(this), new GeneralActivity$2(this), compositeDisposable);
            powerCapacityDialog.updateData(carType, powerMappingCode, capacityId, checkPowerData, powerMappingCode);
            powerCapacityDialog.show(powerMappingCode);
        } else if (id == R.id.btn_change) {
            // Holds at most one entry, the default capacity's feature key mapped to its id, for
            // the config screen.
            HashMap<String, String> powerCapacity = new HashMap<>();
            if (checkPowerData != null) {
                BatteryInfoBean.DataBean picked = readPickedWay();
                if (picked != null) {
                    powerCapacity.put(picked.getFeatureKey(), picked.getFeatureId());
                }
                // Rent mode means a mapping code was found; if battery data never loaded, the
                // earlier isBatteryRent value is sent unchanged.
                isBatteryRent = powerMappingCode != null && !powerMappingCode.isEmpty();
            }
            // The answer comes back in onActivityResult under REQUEST_CONF.
            startActivityForResult(new Intent(this, ConfActivity.class).putExtra("carType", carType)
                    .putExtra("isBatteryRent", isBatteryRent).putExtra("powerMappingCode", powerMappingCode)
                    .putExtra("powerCapacity", powerCapacity)
                    .putExtra("uniqueKey", uniqueKey).putExtra("confDetailParams", new ConfDetailParams(carType, null)), REQUEST_CONF);
        } else {
            // Any other id is a share button: btn_share_wechat sends 0 and the other sends
            // Constants.PLATFORM_MOMENTS.
            share(id == R.id.btn_share_wechat ? 0 : Constants.PLATFORM_MOMENTS);
        }
    }

    /** The way the power row shows as picked: its mapping code kept; returns its capacity. */
    private BatteryInfoBean.DataBean readPickedWay() {
        // Callers check that checkPowerData is not null. With several default capacities the last
        // one is returned, powerMappingCode ends with the last default way's code, and it is left
        // unchanged if no way is default.
        BatteryInfoBean.DataBean picked = null;
        for (BatteryInfoBean.DataBean capacity : checkPowerData.getData()) {
            if (capacity.getDefault()) {
                picked = capacity;
                for (BatteryInfoBean.DataBean.BatteriesBean way : capacity.getBatteries()) {
                    if (way.isDefault()) {
                        powerMappingCode = way.getMappingCode();
                    }
                }
            }
        }
        return picked;
    }

    private void share(int shareType) {
        showLoading();
        // Cleared first, so a callback from an earlier share cannot count for this one.
        isWxShareCallBack = false;
        String base = ServerConfig.getBaseUrl();
        // The observer gets shareImage and configuration as they are now, so later changes to
        // those fields do not affect this share.
        CarRepositoryImp.getInstance().getShareKey(carType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GeneralActivity$13(this, compositeDisposable, shareType, shareImage, carType, configuration,
                        base + "h5/vom/conf-share", configuration, base + "h5/vom/conf-poster"));
    }

    /** The H5 poster page's call once it has shared. */
    @JavascriptInterface
    public void shareCallBack(String key) {
        // Bridge calls arrive off the UI thread, so the work is posted to it; the timeout check
        // happens there as well.
        runOnUiThread(() -> {
            if (!isTimeout) {
                isWxShareCallBack = true;
                hideLoading();
                presenter.sendShareCallBack(key);
            }
        });
    }

    /** Back from the car-config host: the picks again; a battery rent saved under an order is paid. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the config screen counts; a cancel leaves the page as it
        // was.
        if (requestCode != REQUEST_CONF || resultCode != RESULT_OK) {
            return;
        }
        // The picks and the battery may have changed on the config screen, so both are loaded
        // again.
        presenter.loadConfigure(carType);
        loadBattery();
        ConfDetailParams params = (ConfDetailParams) data.getSerializableExtra("confDetailParams");
        // A saved configuration opens the payment screen with its order number as the order_no
        // query parameter.
        if (params != null && params.isSaveSuccess()) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("nio://integrated.vom/car_pay?order_no=" + params.getOrderNo())));
        }
    }

    /**
     * These static accessors let the page's subscriber classes in this package read and set its
     * private fields.
     */
    static void setBatteryRent(GeneralActivity activity, boolean isBatteryRent) {
        activity.isBatteryRent = isBatteryRent;
    }

    static void setChangePower(GeneralActivity activity, boolean isChangePower) {
        activity.isChangePower = isChangePower;
    }

    static boolean isChangePowerCapacity(GeneralActivity activity) {
        return activity.isChangePower;
    }

    static void setPowerMappingCode(GeneralActivity activity, String powerMappingCode) {
        activity.powerMappingCode = powerMappingCode;
    }

    static PowerConfView getPowerConfView(GeneralActivity activity) {
        return activity.powerConfView;
    }

    static BatteryInfoBean getCheckPowerData(GeneralActivity activity) {
        return activity.checkPowerData;
    }

    static AbConfCompareAdapter getAbConfCompareAdapter(GeneralActivity activity) {
        return activity.abConfCompareAdapter;
    }

    /**
     * Does nothing if no dialog was ever made or if it is already closed.
     */
    static void dismissPowerCapacityDialog(GeneralActivity activity) {
        if (activity.powerCapacityDialog != null && activity.powerCapacityDialog.isShowing()) {
            activity.powerCapacityDialog.dismiss();
        }
    }

    static boolean isWxShareCallBack(GeneralActivity activity) {
        return activity.isWxShareCallBack;
    }

    static void setIsTimeout(GeneralActivity activity, boolean isTimeout) {
        activity.isTimeout = isTimeout;
    }

    static CompositeDisposable getCompositeDisposable(GeneralActivity activity) {
        return activity.compositeDisposable;
    }

    static WebView getOrderConfWebView(GeneralActivity activity) {
        return activity.orderConfWebView;
    }
}
