/*
 * Dialog button handler that dismisses the dialog it belongs to, whichever button was pressed. It
 * keeps a reference to its enclosing callback object, which onClick does not use.
 */
package cn.com.evsano.redpacket;

import android.content.DialogInterface;

import cn.com.evsano.common.base.dialog.CommonAlertDialog;

class RedPacketPresenter$1$2$1 implements CommonAlertDialog.OnClickListener {
                    final /* synthetic */ RedPacketPresenter$1$2 this$2;

                    RedPacketPresenter$1$2$1(RedPacketPresenter$1$2 this$2) {
                        this.this$2 = this$2;
                    }

                    @Override
                    public void onClick(DialogInterface v, int which) {
                    v.dismiss();
                    }
                }
