/*
 * The presenter drives this view. It shows the refresh indicator around a load, then showData or
 * showError with the result. It shows loading around a file download and calls openFile with the
 * result.
 */
package com.nio.vomorderuisdk.feature.order.details.pe.move;

import com.nio.infrastructure.IBaseMvpView;

import java.io.File;

/**
 * The charger-move order screen as its presenter sees it.
 */
public interface IMovePEDetailManager$IVPeDetail extends IBaseMvpView {
    void showLoading();

    void hideLoading();

    void showRefresh();

    void hideRefresh();

    void showData(IMovePEDetailManager$IMPeDetail model);

    void showError(String message);

    void openFile(File file);
}
