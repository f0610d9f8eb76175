/*
 * Builds and shows a CommonAlertDialog using a context taken from the outer presenter through
 * access$5400, with a fixed captcha-failed message and a confirm button whose listener is built
 * from this runnable.
 */
package cn.com.evsano.redpacket;

import cn.com.evsano.common.base.dialog.CommonAlertDialog;

/** Shows that the captcha check failed, with a button that closes the notice. */
class RedPacketPresenter$1$2 implements Runnable {
    final RedPacketPresenter$1 this$1;
    final String message;

    RedPacketPresenter$1$2(RedPacketPresenter$1 this$1, String message) {
        this.this$1 = this$1;
        this.message = message;
    }

    @Override
    public void run() {
        new CommonAlertDialog.Builder(RedPacketPresenter.access$5400(this$1.presenter))
                .setMessage(R.string.red_packet_captcha_failed)
                .setPositiveButton(R.string.red_packet_confirm, new RedPacketPresenter$1$2$1(this))
                .create()
                .show();
    }
}
