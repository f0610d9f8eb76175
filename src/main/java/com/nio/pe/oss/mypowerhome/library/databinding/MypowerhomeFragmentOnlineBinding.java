/*
 * Holds the views of the online charger card and the four variables the layout binds; a subclass
 * supplies the views through the constructor and implements the setters, and getCharger reads back
 * whatever charger was stored in mCharger.
 */
package com.nio.pe.oss.mypowerhome.library.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nio.pe.oss.mypowerhome.library.model.Order;
import com.nio.pe.oss.mypowerhome.library.model.PrivateACPowerCharger;
import com.nio.pe.oss.mypowerhome.library.view.Switch;
import com.nio.pe.oss.mypowerhome.library.viewmodel.OnlineChargerViewModel;

/**
 * Base binding of the online charger card (layout mypowerhome_fragment_online): its views, and the
 * variables the generated subclass binds.
 */
public abstract class MypowerhomeFragmentOnlineBinding extends ViewDataBinding {
    /**
     * The view fields are final and set once in the constructor, so they stay the same for the
     * binding's whole life.
     */
    public final TextView infoText4;
    public final TextView infoText1;
    public final TextView infoText3;
    public final TextView infoText2;
    public final LottieAnimationView animationView;
    public final TextView chargeStatusText;
    public final ImageView alertImage;
    public final ImageView chargerImage;
    public final LinearLayout llMaxSoc;
    public final TextView labelText;
    public final ConstraintLayout chargeAgainLayout;
    public final TextView faultTextView;
    public final LinearLayout detailLayout;
    /**
     * This is the library's own Switch view class, not the Android widget.
     */
    public final Switch chargeLimitSwitch;
    public final TextView chargeStatusDescText;
    public final TextView tvMaxSoc;
    public final TextView connectionStatusText;

    /**
     * Bound variables; each is null until set, and mActive, a Boolean object, can also be set to
     * null.
     */
    protected Order mOrder;
    protected PrivateACPowerCharger mCharger;
    protected OnlineChargerViewModel mViewModel;
    protected Boolean mActive;

    /**
     * Views arrive in this fixed order and each goes to the field of the same name, so a subclass
     * must pass them in the same order.
     */
    protected MypowerhomeFragmentOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView infoText4, TextView infoText1, TextView infoText3, TextView infoText2,
            LottieAnimationView animationView, TextView chargeStatusText, ImageView alertImage, ImageView chargerImage,
            LinearLayout llMaxSoc, TextView labelText, ConstraintLayout chargeAgainLayout, TextView faultTextView,
            LinearLayout detailLayout, Switch chargeLimitSwitch, TextView chargeStatusDescText, TextView tvMaxSoc,
            TextView connectionStatusText) {
        // _localFieldCount is the number of observable fields ViewDataBinding tracks for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.infoText4 = infoText4;
        this.infoText1 = infoText1;
        this.infoText3 = infoText3;
        this.infoText2 = infoText2;
        this.animationView = animationView;
        this.chargeStatusText = chargeStatusText;
        this.alertImage = alertImage;
        this.chargerImage = chargerImage;
        this.llMaxSoc = llMaxSoc;
        this.labelText = labelText;
        this.chargeAgainLayout = chargeAgainLayout;
        this.faultTextView = faultTextView;
        this.detailLayout = detailLayout;
        this.chargeLimitSwitch = chargeLimitSwitch;
        this.chargeStatusDescText = chargeStatusDescText;
        this.tvMaxSoc = tvMaxSoc;
        this.connectionStatusText = connectionStatusText;
    }

    /**
     * The setters are abstract: what a bound value does to the views is left to the subclass.
     */
    public abstract void setOrder(Order order);

    public abstract void setCharger(PrivateACPowerCharger charger);

    public abstract void setViewModel(OnlineChargerViewModel viewModel);

    public abstract void setActive(Boolean active);

    /**
     * Reads mCharger directly, so it sees a charger only if setCharger's implementation stores its
     * argument there; before that it returns null.
     */
    public PrivateACPowerCharger getCharger() {
        return mCharger;
    }
}
