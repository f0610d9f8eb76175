package cn.com.evsano.im.teamtravel.map;

import cn.com.evsano.user.app.group.widget.TeamupHintDialog;

/**
 * Holds a TravelMapFragment reference and, on confirm, only dismisses the dialog; other callbacks
 * keep TeamupHintDialog.OnClickListener's behavior.
 */
class TravelMapConfirmListener extends TeamupHintDialog.OnClickListener {
    final TravelMapFragment travelMapFragment;
    TravelMapConfirmListener(TravelMapFragment fragment) {
        this.travelMapFragment = fragment;
    }

    @Override
    public void onConfirm(TeamupHintDialog dialog) {
        dialog.dismiss();
    }
}
