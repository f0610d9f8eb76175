/*
 * MovePEDetailActivity calls requireData with the stored order number when it starts and on every
 * refresh.
 */
package com.nio.vomorderuisdk.feature.order.details.pe.move;

/**
 * What the charger-move order screen asks of its presenter.
 */
public interface IMovePEDetailManager$IPPeDetail {
    void requireData(String orderNo);

    void downloadFile(String fileUrl);
}
