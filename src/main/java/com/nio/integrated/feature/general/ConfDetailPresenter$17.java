/*
 * Receives a key-value reply and shows its value as a QR code result on the presenter's view; an
 * error code only hides loading.
 */
package com.nio.integrated.feature.general;

import com.nio.core.http.consumer.BaseConsumer;
import com.nio.core.http.entry.BaseEntry;
import com.nio.vomcore.log.Logger;
import com.nio.vomuicore.domain.bean.KeyValueResult;
import com.nio.vomuicore.utils.StrUtil;

class ConfDetailPresenter$17 extends BaseConsumer<KeyValueResult> {
    final ConfDetailPresenter presenter;

    ConfDetailPresenter$17(ConfDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onCodeError(BaseEntry<KeyValueResult> result) {
        ((CConfDetailManager$IVConfDetail) ConfDetailPresenter.getAttachedView(presenter)).hideLoading();
    }

    /**
     * A null entry, null data or empty value does nothing here: no result is shown and loading is
     * not hidden.
     */
    public void onSuss(BaseEntry<KeyValueResult> entry) {
        if (entry != null && entry.getResultData() != null) {
            String key = ((KeyValueResult) entry.getResultData()).getValue();
            if (StrUtil.isNotEmpty(key)) {
                // The raw value is logged at debug level before it is shown.
                Logger.d("decode","original qr code string is >>>>"+key);
                ((CConfDetailManager$IVConfDetail) ConfDetailPresenter.getBoundView(presenter)).showQrCodeResult(key);
            }
        }
    }
}
