/*
 * Keeps the online charger screen's views in step with a PrivateACPowerCharger, its
 * AuthenticationInfo, an Order, an Active flag and three LiveData values from an
 * OnlineChargerViewModel. Setters and change callbacks only OR a bit into mDirtyFlags under the
 * instance lock and request a rebind. executeBindings later takes and clears those bits in one
 * step, recomputes only the values whose masks they hit, and pushes them to the views, mostly
 * through BindingAdapterHelper. The order and charger are observed from their setters, while the
 * authentication info and the three LiveData objects are registered each time executeBindings
 * reads them. The 0x20000 bit set by invalidateAll is part of every mask, so a full invalidation
 * refreshes every bound view.
 */
package com.nio.pe.oss.mypowerhome.library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.nio.pe.oss.mypowerhome.library.BR;
import com.nio.pe.oss.mypowerhome.library.R;
import com.nio.pe.oss.mypowerhome.library.model.AuthenticationInfo;
import com.nio.pe.oss.mypowerhome.library.model.Order;
import com.nio.pe.oss.mypowerhome.library.model.PrivateACPowerCharger;
import com.nio.pe.oss.mypowerhome.library.util.Util;
import com.nio.pe.oss.mypowerhome.library.view.BindingAdapterHelper;
import com.nio.pe.oss.mypowerhome.library.viewmodel.OnlineChargerViewModel;

/**
 * The public view fields live in MypowerhomeFragmentOnlineBinding; the mboundView fields hold the
 * bound views that have no public field.
 */
public class MypowerhomeFragmentOnlineBindingImpl extends MypowerhomeFragmentOnlineBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are found by id and placed at slots 21
        // and 22, after the views found by tag in slots 0 to 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_max_soc, 21);
        sViewsWithIds.put(R.id.tv_max_soc, 22);
    }
    // views
    private final RelativeLayout mboundView0;
    private final TextView mboundView16;
    private final LinearLayout mboundView17;
    private final RelativeLayout mboundView2;
    private final ImageView mboundView3;
    private final LinearLayout mboundView5;

    public MypowerhomeFragmentOnlineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree into a 23-slot array; sIncludes is null because
        // no included layouts are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MypowerhomeFragmentOnlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observation slots, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (com.nio.pe.oss.mypowerhome.library.view.Switch) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            );
        // Each view located by the tag scan has its tag reset to null; the id-only views at slots
        // 21 and 22 are not touched.
        this.infoText4.setTag(null);
        this.infoText1.setTag(null);
        this.infoText3.setTag(null);
        this.infoText2.setTag(null);
        this.animationView.setTag(null);
        this.chargeStatusText.setTag(null);
        this.alertImage.setTag(null);
        this.chargerImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.labelText.setTag(null);
        this.chargeAgainLayout.setTag(null);
        this.faultTextView.setTag(null);
        this.detailLayout.setTag(null);
        this.chargeLimitSwitch.setTag(null);
        this.chargeStatusDescText.setTag(null);
        this.connectionStatusText.setTag(null);
        // setRootTag marks the root view with this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the single 0x20000 bit is in every mask in
                // executeBindings, so on its own it makes each block run.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits added by a property change after the
            // last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setOrder(com.nio.pe.oss.mypowerhome.library.model.Order Order) {
        // Slot 3 moves its observer from the old order to this one so later order changes reach
        // onChangeOrder; bit 0x8 re-runs the charge status, connected and tip reads and
        // bindChargeStatus.
        updateRegistration(3, Order);
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }
    @Override
    public void setCharger(com.nio.pe.oss.mypowerhome.library.model.PrivateACPowerCharger Charger) {
        // Slot 4 observes the new charger; bit 0x10 is in every mask that reads the charger, so
        // replacing it recomputes visibilities, colours and all charger-derived text.
        updateRegistration(4, Charger);
        this.mCharger = Charger;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.charger);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.nio.pe.oss.mypowerhome.library.viewmodel.OnlineChargerViewModel ViewModel) {
        // The view model itself is not observed, only its three LiveData getters, which
        // executeBindings registers in slots 0, 1 and 5 when bit 0x80 is set.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observation slot to its callback; each callback turns a notification into dirty
        // bits and returns true when it added any, false for field ids it does not track.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveDataLiveData((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAlert((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSignNumber((com.nio.pe.oss.mypowerhome.library.model.AuthenticationInfo) object, fieldId);
            case 3 :
                return onChangeOrder((com.nio.pe.oss.mypowerhome.library.model.Order) object, fieldId);
            case 4 :
                return onChangeCharger((com.nio.pe.oss.mypowerhome.library.model.PrivateACPowerCharger) object, fieldId);
            case 5 :
                return onChangeViewModelCanChargeAgain((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData observers report with BR._all, so only that id marks the fault text dirty.
     */
    private boolean onChangeLiveDataLiveData(androidx.lifecycle.MediatorLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlert(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAlert, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the charger's AuthenticationInfo; a change to it sets the same 0x4 bit as the
     * charger's authenticationInfo property, re-running the warning colours.
     */
    private boolean onChangeSignNumber(com.nio.pe.oss.mypowerhome.library.model.AuthenticationInfo SignNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrder(com.nio.pe.oss.mypowerhome.library.model.Order Order, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each charger property has its own bit from 0x100 to 0x10000. A connectionStatus change
     * (0x400), for example, re-reads connectionStatus, connected and deviceId and rebinds only
     * connectionStatusText, while BR._all sets 0x10 as if the charger were replaced.
     */
    private boolean onChangeCharger(com.nio.pe.oss.mypowerhome.library.model.PrivateACPowerCharger Charger, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.deviceId) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.connected) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.connectionStatus) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.chargeStatus) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.statusTip) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.tipVisible) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.authenticationInfo) {
            // Shares bit 0x4 with slot 2, so executeBindings re-reads authenticationInfo and moves
            // slot 2's observer onto the new object.
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.chargeLimit) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.chargeStatusDesc) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.abnormal) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanChargeAgain(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanChargeAgain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActive(java.lang.Boolean Active) {
        // Active is not observed; bit 0x40 only re-runs the unboxing of active, the charge limit
        // read and bindChargeLimitLayout.
        this.mActive = Active;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.active);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter or callback that runs during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local whose read block is skipped keeps its default, but every view write below uses a
        // mask covered by the masks of the reads it needs, so a default never replaces a real
        // value.
        int infoText4Visibility = 0;
        int infoText1Visibility = 0;
        int infoText3Visibility = 0;
        int infoText2Visibility = 0;
        int animationVisibility = 0;
        int animationPlaceholderVisibility = 0;
        String chargeStatus = null;
        String connectionStatus = null;
        boolean connected = false;
        String chargeStatusDesc = null;
        Boolean abnormal = null;
        Integer chargeLimit = null;
        String deviceId = null;
        int chargeStatusTextColor = 0;
        int faultTextColor = 0;
        boolean tipVisible = false;
        String statusTip = null;
        String faultText = null;
        Boolean alert = null;
        Boolean canChargeAgain = null;
        boolean cannotChargeAgain = false;
        boolean active = false;
        // Fields are read once into locals, so a setter running mid-pass cannot change a value
        // between the reads and the writes.
        Order order = mOrder;
        Boolean activeValue = mActive;
        PrivateACPowerCharger charger = mCharger;
        OnlineChargerViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x24050L) != 0) {
            // safeUnbox turns a null Active into false.
            active = ViewDataBinding.safeUnbox(activeValue);
        }
        // The outer mask joins every charger, order, authentication and active bit, so a pass
        // driven only by view-model LiveData skips all charger reads.
        if ((dirtyFlags & 0x3ff5cL) != 0) {
            if ((dirtyFlags & 0x20010L) != 0) {
                // visibilities derived from the charger state
                boolean infoText2Visible = Util.isInfoText2Visible(charger);
                boolean animationVisible = Util.isAnimationVisible(charger);
                boolean infoText3Visible = Util.isInfoText3Visible(charger);
                boolean infoText1Visible = Util.isInfoText1Visible(charger);
                boolean infoText4Visible = Util.isInfoText4Visible(charger);
                if((dirtyFlags & 0x20010L) != 0) {
                    if(infoText2Visible) {
                            dirtyFlags |= 0x8000000L;
                    } else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x20010L) != 0) {
                    if(animationVisible) {
                            dirtyFlags |= 0x800000L;
                    } else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x20010L) != 0) {
                    if(infoText3Visible) {
                            dirtyFlags |= 0x200000000L;
                    } else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0x20010L) != 0) {
                    if(infoText1Visible) {
                            dirtyFlags |= 0x20000000L;
                    } else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x20010L) != 0) {
                    if(infoText4Visible) {
                            dirtyFlags |= 0x80000L;
                    } else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Each flag maps to VISIBLE or GONE, never INVISIBLE, so a hidden info row takes
                // no layout space.
                infoText2Visibility = ((infoText2Visible) ? (View.VISIBLE) : (View.GONE));
                animationVisibility = ((animationVisible) ? (View.VISIBLE) : (View.GONE));
                boolean animationHidden = !animationVisible;
                infoText3Visibility = ((infoText3Visible) ? (View.VISIBLE) : (View.GONE));
                infoText1Visibility = ((infoText1Visible) ? (View.VISIBLE) : (View.GONE));
                infoText4Visibility = ((infoText4Visible) ? (View.VISIBLE) : (View.GONE));
                if((dirtyFlags & 0x20010L) != 0) {
                    if(animationHidden) {
                            dirtyFlags |= 0x2000000L;
                    } else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // The view at slot 2 is the complement of the animation: animation visible gives
                // it GONE and hidden gives it VISIBLE, so only one of the two shows.
                animationPlaceholderVisibility = ((animationHidden) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x3ba18L) != 0) {
                // A null charger leaves each derived value at its default, null text and false
                // flags, and that is what the helpers then receive.
                if (charger != null) {
                    chargeStatus = charger.getChargeStatus();
                }
            }
            if ((dirtyFlags & 0x20710L) != 0) {
                if (charger != null) {
                    connectionStatus = charger.getConnectionStatus();
                }
            }
            if ((dirtyFlags & 0x23f18L) != 0) {
                if (charger != null) {
                    connected = charger.isConnected();
                }
            }
            // chargeStatusDesc and abnormal are read together under the mask of
            // bindChargeStatusDesc, their only consumer.
            if ((dirtyFlags & 0x38810L) != 0) {
                if (charger != null) {
                    chargeStatusDesc = charger.getChargeStatusDesc();
                    abnormal = charger.getAbnormal();
                }
            }
            // Read when active changes, for the layout, and when the limit or charger changes, for
            // the switch.
            if ((dirtyFlags & 0x24050L) != 0) {
                if (charger != null) {
                    chargeLimit = charger.getChargeLimit();
                }
            }
            // The mask includes 0x4 so deviceId is current whenever the authentication-warning
            // block runs; that block's 0x20114 is a subset of 0x20714.
            if ((dirtyFlags & 0x20714L) != 0) {
                if (charger != null) {
                    deviceId = charger.getDeviceId();
                }
            }
            if ((dirtyFlags & 0x20114L) != 0) {
                AuthenticationInfo authenticationInfo = null;
                if (charger != null) {
                    authenticationInfo = charger.getAuthenticationInfo();
                }
                // Re-registering slot 2 on each read moves the observer to the charger's current
                // AuthenticationInfo.
                updateRegistration(2, authenticationInfo);
                boolean authenticationWarning = Util.isAuthenticationWarning(deviceId, authenticationInfo);
                if ((dirtyFlags & 0x20114L) != 0) {
                    if(authenticationWarning) {
                            dirtyFlags |= 0x200000L | 0x80000000L;
                    } else {
                            dirtyFlags |= 0x100000L | 0x40000000L;
                    }
                }
                // A warning turns both chargeStatusText and faultTextView to mypowerhome_warning,
                // otherwise both use mypowerhome_text_color, each resolved against its own view.
                chargeStatusTextColor = ((authenticationWarning) ? (getColorFromResource(chargeStatusText, R.color.mypowerhome_warning)) : (getColorFromResource(chargeStatusText, R.color.mypowerhome_text_color)));
                faultTextColor = ((authenticationWarning) ? (getColorFromResource(faultTextView, R.color.mypowerhome_warning)) : (getColorFromResource(faultTextView, R.color.mypowerhome_text_color)));
            }
            if ((dirtyFlags & 0x23a18L) != 0) {
                if (charger != null) {
                    tipVisible = charger.isTipVisible();
                    statusTip = charger.getStatusTip();
                }
            }
        }
        if ((dirtyFlags & 0x200a3L) != 0) {
            // values observed from the view model
            if ((dirtyFlags & 0x20081L) != 0) {
                MediatorLiveData<String> viewModelFaultText = null;
                if (viewModel != null) {
                    viewModelFaultText = viewModel.getFaultText();
                }
                // Registered here rather than in setViewModel, so the fault text is observed only
                // after a pass with bit 0x80 or 0x20000; a null view model or LiveData leaves
                // faultText null.
                updateLiveDataRegistration(0, viewModelFaultText);
                if (viewModelFaultText != null) {
                    faultText = viewModelFaultText.getValue();
                }
            }
            if ((dirtyFlags & 0x20082L) != 0) {
                MutableLiveData<Boolean> viewModelAlert = null;
                if (viewModel != null) {
                    viewModelAlert = viewModel.getAlert();
                }
                updateLiveDataRegistration(1, viewModelAlert);
                if (viewModelAlert != null) {
                    alert = viewModelAlert.getValue();
                }
            }
            if ((dirtyFlags & 0x200a0L) != 0) {
                LiveData<Boolean> viewModelCanChargeAgain = null;
                if (viewModel != null) {
                    viewModelCanChargeAgain = viewModel.getCanChargeAgain();
                }
                updateLiveDataRegistration(5, viewModelCanChargeAgain);
                if (viewModelCanChargeAgain != null) {
                    canChargeAgain = viewModelCanChargeAgain.getValue();
                }
                // A null LiveData or null value unboxes to false, which makes cannotChargeAgain
                // true.
                cannotChargeAgain = !ViewDataBinding.safeUnbox(canChargeAgain);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20010L) != 0) {
            // Only charger replacement or invalidation triggers these image, info and visibility
            // writes; a single property change such as chargeLimit does not rerun bindChargerInfo
            // on detailLayout or the switch.
            this.infoText4.setVisibility(infoText4Visibility);
            this.infoText1.setVisibility(infoText1Visibility);
            this.infoText3.setVisibility(infoText3Visibility);
            this.infoText2.setVisibility(infoText2Visibility);
            this.animationView.setVisibility(animationVisibility);
            BindingAdapterHelper.bindChargerImage((View) this.chargerImage, charger);
            BindingAdapterHelper.bindChargerInfo(this.mboundView16, charger);
            this.mboundView2.setVisibility(animationPlaceholderVisibility);
            BindingAdapterHelper.bindChargerImage(this.mboundView3, charger);
            BindingAdapterHelper.bindChargerInfo(this.labelText, charger);
            BindingAdapterHelper.bindChargerInfo(this.detailLayout, charger);
            BindingAdapterHelper.bindChargerInfo(this.chargeLimitSwitch, charger);
            BindingAdapterHelper.bindChargerInfo(this.chargeStatusDescText, charger);
        }
        if ((dirtyFlags & 0x20114L) != 0) {
            this.chargeStatusText.setTextColor(chargeStatusTextColor);
            this.faultTextView.setTextColor(faultTextColor);
        }
        if ((dirtyFlags & 0x23a18L) != 0) {
            // bindChargeStatus receives the charger, the order and the already-extracted fields
            // together.
            BindingAdapterHelper.bindChargeStatus(this.chargeStatusText, charger, order, connected, chargeStatus, statusTip, tipVisible);
        }
        if ((dirtyFlags & 0x20082L) != 0) {
            BindingAdapterHelper.bindVisible(this.alertImage, alert);
        }
        if ((dirtyFlags & 0x24050L) != 0) {
            // Runs when active, the charge limit or the charger changes, with active false if
            // mActive is null.
            BindingAdapterHelper.bindChargeLimitLayout(this.mboundView17, active, chargeLimit);
        }
        if ((dirtyFlags & 0x200a0L) != 0) {
            // Both views get opposite flags from the same LiveData; for a null value mboundView5
            // gets true while chargeAgainLayout gets null.
            BindingAdapterHelper.bindVisible(this.mboundView5, Boolean.valueOf(cannotChargeAgain));
            BindingAdapterHelper.bindVisible(this.chargeAgainLayout, canChargeAgain);
        }
        if ((dirtyFlags & 0x20081L) != 0) {
            TextViewBindingAdapter.setText(this.faultTextView, faultText);
        }
        if ((dirtyFlags & 0x24010L) != 0) {
            // Unlike the layout above, the switch's limit is not rebound when only active changes.
            BindingAdapterHelper.bindChargeLimit(this.chargeLimitSwitch, chargeLimit);
        }
        if ((dirtyFlags & 0x38810L) != 0) {
            BindingAdapterHelper.bindChargeStatusDesc(this.chargeStatusDescText, chargeStatus, chargeStatusDesc, abnormal);
        }
        if ((dirtyFlags & 0x20710L) != 0) {
            // deviceId was refreshed under 0x20714, which covers this mask.
            BindingAdapterHelper.bindConnectionStatus(this.connectionStatusText, deviceId, connected, connectionStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
