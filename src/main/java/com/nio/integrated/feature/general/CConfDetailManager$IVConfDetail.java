/*
 * Callbacks that ConfDetailPresenter makes on its page: loading ends, the picks arrive, and the QR
 * code text arrives; GeneralActivity implements them.
 */
package com.nio.integrated.feature.general;

import com.nio.vomuicore.domain.bean.ConfigureMap;

/** What the configuration detail presenter shows on its page. */
public interface CConfDetailManager$IVConfDetail {
    void hideLoading();

    void showConfigureMap(ConfigureMap configureMap);

    void showQrCodeResult(String qrCode);
}
