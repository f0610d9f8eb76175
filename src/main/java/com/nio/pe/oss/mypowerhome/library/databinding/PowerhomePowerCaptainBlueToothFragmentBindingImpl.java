/*
 * Binds the Bluetooth setting screen to a PowerCaptainBlueToothViewModel: its title LiveData fills
 * the text view at slot 2 and its isEnable LiveData sets the checked state of swBluetooth.
 * setViewModel and both LiveData callbacks only OR bits into mDirtyFlags (0x4 for the view model,
 * 0x1 for isEnable, 0x2 for the title, 0x8 for full invalidation) and request a rebind.
 * executeBindings snapshots and clears the bits, fetches and re-registers the LiveData the bits
 * call for, and writes only the affected views. Both LiveData objects are observed through slots 0
 * and 1, registered during executeBindings rather than in the setter.
 */
package com.nio.pe.oss.mypowerhome.library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.nio.pe.oss.mypowerhome.library.BR;
import com.nio.pe.oss.mypowerhome.library.R;
import com.nio.pe.oss.mypowerhome.library.viewmodel.setting.PowerCaptainBlueToothViewModel;

public class PowerhomePowerCaptainBlueToothFragmentBindingImpl extends PowerhomePowerCaptainBlueToothFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The navigation bar, Bluetooth auth row and loading view carry ids only and take slots 8
        // to 10, after the views found by tag in slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation_bar, 8);
        sViewsWithIds.put(R.id.bluetooth_auth, 9);
        sViewsWithIds.put(R.id.loading, 10);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final TextView mboundView2;
    private final RelativeLayout mboundView4;
    private final RelativeLayout mboundView5;
    private final RelativeLayout mboundView6;

    public PowerhomePowerCaptainBlueToothFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 11-slot array from the root's view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PowerhomePowerCaptainBlueToothFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observation slots, matching the isEnable and title cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.nio.pe.oss.mypowerhome.library.view.common.ChargingMapLoadingView) bindings[10]
            , (cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            );
        this.firstRow.setTag(null);
        this.secondRow.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.swBluetooth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of 0xf, 0xd and 0xe, so a full invalidation reruns both LiveData
                // reads and both view writes.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(com.nio.pe.oss.mypowerhome.library.viewmodel.setting.PowerCaptainBlueToothViewModel ViewModel) {
        // The view model itself is not observed; bit 0x4 makes executeBindings fetch its LiveData
        // getters again and re-register slots 0 and 1.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to the isEnable bit 0x1 and slot 1 to the title bit 0x2; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEnable, int fieldId) {
        // LiveData changes arrive as BR._all, the only id accepted here.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        boolean isEnable = false;
        boolean isEnableValue = false;
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a change that arrives during this pass sets fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PowerCaptainBlueToothViewModel viewModel = mViewModel;
        String titleValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers invalidation, a new view model and an isEnable change; a title-only
            // change (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Boolean> viewModelIsEnable = null;
                if (viewModel != null) {
                    viewModelIsEnable = viewModel.getIsEnable();
                }
                updateLiveDataRegistration(0, viewModelIsEnable);
                Boolean booleanValue = null;
                if (viewModelIsEnable != null) {
                    booleanValue = viewModelIsEnable.getValue();
                }
                // A null view model, null LiveData or null value all unbox to false, leaving the
                // switch unchecked.
                isEnableValue = ViewDataBinding.safeUnbox(booleanValue);
            }
            // Copied outside the 0xd block, but written to the switch only under the same 0xd
            // mask, so the default false from a title-only pass is never applied.
            isEnable = isEnableValue;
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                // A null view model or LiveData leaves titleValue null for setText.
                updateLiveDataRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    titleValue = viewModelTitle.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, titleValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.swBluetooth, isEnable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
