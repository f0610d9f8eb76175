/*
 * Carries a captcha's answer back into RedPacketPresenter through its access$ methods: a pass with
 * a non-null access$5500 result calls access$4400 with that result and access$5600's, while a
 * failed check and a captcha error both post the same RedPacketPresenter$1$2, built with the
 * message, through runOnUiThread on what access$5400 returns.
 */
package cn.com.evsano.redpacket;

import cn.com.evsano.redpacket.captcha.Captcha;

/**
 * The captcha's answer for a suspicious user: passed opens the pending red packet; anything else
 * tells the user the check failed.
 */
class RedPacketPresenter$1 implements Captcha.CaptchaListener {
    final RedPacketPresenter presenter;

    RedPacketPresenter$1(RedPacketPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onValidate(boolean passed, String validate, String message) {
        if (passed && RedPacketPresenter.access$5500(presenter) != null) {
            RedPacketPresenter.access$4400(presenter, RedPacketPresenter.access$5500(presenter), RedPacketPresenter.access$5600(presenter));
        } else {
            RedPacketPresenter.access$5400(presenter).runOnUiThread(new RedPacketPresenter$1$2(this, message));
        }
    }

    @Override
    public void onError(int code, String message) {
        // The error code is dropped; only the message reaches the user.
        RedPacketPresenter.access$5400(presenter).runOnUiThread(new RedPacketPresenter$1$2(this, message));
    }
}
