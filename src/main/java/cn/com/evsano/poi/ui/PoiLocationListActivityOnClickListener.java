/*
 * Holds one PoiLocationListActivity and forwards each click on an UpdateAndAddLocationDialog, with
 * the dialog and button index, to that activity's onLocationDialogClick.
 */
package cn.com.evsano.poi.ui;

import cn.com.evsano.poi.widgets.UpdateAndAddLocationDialog;

final class PoiLocationListActivityOnClickListener implements UpdateAndAddLocationDialog.OnClickListener {

    private final PoiLocationListActivity activity;

    PoiLocationListActivityOnClickListener(final PoiLocationListActivity poiLocationListActivity) {
        this.activity = poiLocationListActivity;
    }

    @Override
    public void onClick(final UpdateAndAddLocationDialog dialog, final int which) {
        activity.onLocationDialogClick(dialog, which);
    }
}
