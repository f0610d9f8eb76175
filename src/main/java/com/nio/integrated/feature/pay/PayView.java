/*
 * MVP view contract for payment screens: it hosts a fragment, stops loading, shows a generic error
 * and exposes its activity.
 */
package com.nio.integrated.feature.pay;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.nio.vomuicore.base.IBaseViewMvp;

public interface PayView<T> extends IBaseViewMvp {

    void showFragment(Fragment fragment);

    void hideLoading();

    void showError();

    Activity getActivity();

}
