/*
 * Handles the send-code button on the third-party add-phone screen and ignores repeat taps through
 * NoDoubleClickListener. onSingleClick checks, in order, that the fragment is attached, the number
 * is non-empty, the privacy policy is agreed, the phone is valid with its country code in front
 * and the network is up. The first failed check returns, at most with a toast. When every check
 * passes it disables the button, asks the presenter to send a code for the bare number and tracks
 * the click.
 */
package cn.com.evsano.account.login.ui.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;

import cn.com.evsano.account.R;
import cn.com.evsano.account.base.views.NoDoubleClickListener;
import cn.com.evsano.account.login.utils.LoginInputUtils;
import cn.com.evsano.base.utils.ToastUtils;
import cn.com.evsano.common.base.utils.AndroidSysUtil;
import cn.com.evsano.common.base.utils.ResUtil;
import cn.com.evsano.common.base.utils.ToastUtil;

class LoginThirdAddPhoneFragment$2 extends NoDoubleClickListener {
    final LoginThirdAddPhoneFragment fragment;
    
    LoginThirdAddPhoneFragment$2(LoginThirdAddPhoneFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public void onSingleClick(View view) {
        try {
            Context context = fragment.getContext();
            if (context == null) {
                return;
            }
            if (TextUtils.isEmpty(LoginThirdAddPhoneFragment.getPhoneNumber(fragment))) {
                return;
            }
            if (!LoginThirdAddPhoneFragment.getPolicyLayout(fragment).isAgreed()) {
                ToastUtils.show(context,R.string.account_agree_privacy_agreement);
                LoginThirdAddPhoneFragment.getPolicyLayout(fragment).startAnimation(AnimationUtils.loadAnimation(context,R.anim.anim_transla_nio_privacy));
                return;
            }
            // Validation uses the country code plus the number, so "86" and "13800000000" give
            // "8613800000000", but sendVerifyCode receives only the number.
            String phoneNumber = LoginThirdAddPhoneFragment.getCountryCode(fragment)+LoginThirdAddPhoneFragment.getPhoneNumber(fragment);
            if(!LoginInputUtils.isValidPhone(phoneNumber)) {
                ToastUtil.show(context,R.string.login_main_login_input_mobile_hint);
                return;
            }
            if(!AndroidSysUtil.isNetworkAvailable(context)) {
                ToastUtil.show(context,R.string.login_main_login_network_hint);
                return;
            }
           // Disabled here so only one request goes out at a time; any exception anywhere in this
           // handler is swallowed.
           LoginThirdAddPhoneFragment.getNextButton(fragment).setEnabled(false);
           LoginThirdAddPhoneFragment.getPresenter(fragment).sendVerifyCode(LoginThirdAddPhoneFragment.getPhoneNumber(fragment));
           LoginThirdAddPhoneFragment.trackButtonClick(fragment,ResUtil.getString(context,R.string.verify_code_content));
        } catch (Exception ignore) {

        }
    }
}
