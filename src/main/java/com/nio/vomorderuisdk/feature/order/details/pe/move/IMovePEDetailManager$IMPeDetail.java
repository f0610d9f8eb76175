/*
 * Declares the data source contract for the move PE detail screen: each method returns a
 * MovePeCommonBean for one section (detail, progress, order, payment, invoice), and invoice also
 * takes a Context and a string.
 */
package com.nio.vomorderuisdk.feature.order.details.pe.move;

import android.content.Context;

import com.nio.vomorderuisdk.feature.order.details.view.pe.move.bean.MovePeCommonBean;

public interface IMovePEDetailManager$IMPeDetail {
    MovePeCommonBean getMovePeDetailInfo();

    MovePeCommonBean getProgressInfo();

    MovePeCommonBean getOrderDetailInfo();

    MovePeCommonBean getPayDetailInfo();

    MovePeCommonBean getInvoiceInfo(Context context, String str);
}
