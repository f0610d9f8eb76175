/*
 * View contract, extending BaseView, that a quick-bind presenter drives. It can toggle loading,
 * show the bind screen with name, profile, bind data and login type, and report errors as a dialog
 * or toast. It can also show messages or the privacy policy, and close the view.
 */
package cn.com.evsano.account.login.presenter;

import android.app.Activity;

import cn.com.evsano.account.login.common.model.bean.LoginPrivacyPolicyBean;
import cn.com.evsano.account.login.common.model.bean.LoginQuickBindBean;
import cn.com.evsano.account.login.common.model.bean.UserProfileBean;
import cn.com.evsano.account.login.ui.BaseView;

interface View extends BaseView {
        Activity getActivity();

        void showLoading();

        void showQuickBind(String name, UserProfileBean userProfile, LoginQuickBindBean loginQuickBind, int loginType);

        void showErrorDialog(int code, String message);

        void showErrorToast(int code, String message);

        void showMessage(String title, String message);

        void showPrivacyPolicy(LoginPrivacyPolicyBean loginPrivacyPolicyBean);

        void hideLoading();

        void finishView();

        /**
         * The phone is passed along with the flag, so the view can tie the button state to the
         * entered number.
         */
        void setBindButtonEnabled(String phone, boolean isEnabled);
    }
