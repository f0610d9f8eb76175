/*
 * Stateless singleton dialog listener that forwards each click, with its dialog and button index,
 * to the static PoiLocationListActivity.onAlertDialogClick. The private constructor leaves
 * INSTANCE as the shared object.
 */
package cn.com.evsano.poi.ui;

import android.content.DialogInterface;

import cn.com.evsano.common.base.dialog.CommonAlertDialog;

final class PoiLocationListActivityCommonAlertClickListener implements CommonAlertDialog.OnClickListener {

    static final CommonAlertDialog.OnClickListener INSTANCE = new PoiLocationListActivityCommonAlertClickListener();

    private PoiLocationListActivityCommonAlertClickListener() {
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        PoiLocationListActivity.onAlertDialogClick(dialog, which);
    }
}
