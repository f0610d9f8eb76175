/*
 * Holds the six views of the Bluetooth setting screen and its view model. The constructor only
 * stores the views it is given, and a subclass implements setViewModel, whose value getViewModel
 * returns through mViewModel.
 */
package com.nio.pe.oss.mypowerhome.library.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView;

import com.nio.pe.oss.mypowerhome.library.view.common.ChargingMapLoadingView;
import com.nio.pe.oss.mypowerhome.library.viewmodel.setting.PowerCaptainBlueToothViewModel;

public abstract class PowerhomePowerCaptainBlueToothFragmentBinding extends ViewDataBinding {

    public final LinearLayout bluetoothAuth;

    public final RelativeLayout firstRow;

    public final RelativeLayout secondRow;

    public final ChargingMapLoadingView loading;

    public final CommonNavigationBarView navigationBar;

    /**
     * Protected so the implementing subclass can assign it in setViewModel; it stays null until
     * then.
     */
    protected PowerCaptainBlueToothViewModel mViewModel;

    public final SwitchCompat swBluetooth;

    protected PowerhomePowerCaptainBlueToothFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout bluetoothAuth, RelativeLayout firstRow,
        RelativeLayout secondRow, ChargingMapLoadingView loading,
        CommonNavigationBarView navigationBar, SwitchCompat swBluetooth) {
        // _localFieldCount tells the base class how many observed objects the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.bluetoothAuth = bluetoothAuth;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.loading = loading;
        this.navigationBar = navigationBar;
        this.swBluetooth = swBluetooth;
    }

    public abstract void setViewModel(PowerCaptainBlueToothViewModel viewModel);

    public PowerCaptainBlueToothViewModel getViewModel() {
        return mViewModel;
    }
}
