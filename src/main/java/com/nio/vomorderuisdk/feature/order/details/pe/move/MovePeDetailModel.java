/*
 * Builds the list sections of a charger-move order from one MovePeDetailBean passed in at
 * construction. Each getter works on its own and returns null when its part of the order is
 * missing, which MovePEDetailActivity.showData puts straight into the list. Progress keeps one row
 * per step holding that step's last detail value. The invoice section is assembled from fixed
 * string resources and the invoice data, and adds a file row only when there is a URL.
 */
package com.nio.vomorderuisdk.feature.order.details.pe.move;

import android.content.Context;

import com.nio.vomorderuisdk.feature.order.details.view.pe.move.bean.ChargingPileInfoBean;
import com.nio.vomorderuisdk.feature.order.details.view.pe.move.bean.InvoiceInfoBean;
import com.nio.vomorderuisdk.feature.order.details.view.pe.move.bean.ItemPeCommon;
import com.nio.vomorderuisdk.feature.order.details.view.pe.move.bean.MovePeCommonBean;
import com.nio.vomorderuisdk.feature.order.details.view.pe.move.bean.MovePeDetailBean;
import com.nio.vomorderuisdk.feature.order.details.view.pe.move.bean.MovePeInvoice;
import com.nio.vomorderuisdk.feature.order.details.view.pe.move.bean.ProgressInfoBean;
import com.nio.vomuicore.utils.DoubleUtil;
import com.niohouse.orderuisdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The sections of a charger-move order, made from the order: the charging pile, the progress (each
 * step with its latest time), the order and payment rows, and the invoice (with its file).
 */
class MovePeDetailModel implements IMovePEDetailManager$IMPeDetail {
    private final MovePeDetailBean bean;

    MovePeDetailModel(MovePeDetailBean bean) {
        this.bean = bean;
    }

    @Override
    public MovePeCommonBean getMovePeDetailInfo() {
        ChargingPileInfoBean pile = bean.getChargingPileInfo();
        // With no pile info the whole section is null rather than empty.
        return pile == null ? null : new MovePeCommonBean(pile.getTitle(), pile.getDetailsInfo());
    }

    @Override
    public MovePeCommonBean getProgressInfo() {
        // A null step list gives a null section; an empty list gives a section with no rows.
        if (bean.getProgressInfo() == null) {
            return null;
        }
        List<ItemPeCommon> rows = new ArrayList<>();
        for (ProgressInfoBean step : bean.getProgressInfo()) {
            List<ItemPeCommon> details = step.getDetailsInfo();
            // Takes the last detail's value as the step's time. For example, details of
            // [("created","10:00"), ("updated","11:30")] give the row (step name, "11:30"); a null
            // or empty detail list gives "".
            rows.add(new ItemPeCommon(step.getName(), details == null || details.isEmpty() ? "" : details.get(details.size() - 1).getValue()));
        }
        // The progress section has no title of its own.
        return new MovePeCommonBean(null, rows);
    }

    @Override
    public MovePeCommonBean getOrderDetailInfo() {
        // The order rows pass through as they are, with no title.
        return bean.getOrderInfo() == null ? null : new MovePeCommonBean(null, bean.getOrderInfo());
    }

    @Override
    public MovePeCommonBean getPayDetailInfo() {
        // The payment rows pass through as they are, also without a title.
        return bean.getPayInfo() == null ? null : new MovePeCommonBean(null, bean.getPayInfo());
    }

    @Override
    public MovePeCommonBean getInvoiceInfo(Context context, String title) {
        InvoiceInfoBean info = bean.getInvoiceInfo();
        // Both the wrapper and its data must exist, or there is no invoice section.
        if (info == null || info.getData() == null) {
            return null;
        }
        MovePeInvoice invoice = info.getData();
        List<ItemPeCommon> rows = new ArrayList<>();
        rows.add(new ItemPeCommon(context.getString(R.string.otd_order_pe_invoice_title), invoice.getInvoiceTitle()));
        rows.add(new ItemPeCommon(context.getString(R.string.otd_order_pe_invoice_tax_no), invoice.getTaxNo()));
        // The amount is formatted by DoubleUtil.format rather than shown raw.
        rows.add(new ItemPeCommon(context.getString(R.string.otd_order_pe_invoice_amount), DoubleUtil.format(invoice.getAmount())));
        rows.add(new ItemPeCommon(context.getString(R.string.otd_order_pe_invoice_status), invoice.getStatus()));
        // Only an invoice with a file URL gets the file row; its third argument carries the URL
        // for the download the activity wires to the adapter.
        if (invoice.getFileUrl() != null) {
            rows.add(new ItemPeCommon(context.getString(R.string.otd_order_pe_invoice_file), context.getString(R.string.otd_order_pe_invoice_open), invoice.getFileUrl()));
        }
        // The invoice's own title wins; the caller's title, the activity's invoice string, is used
        // only when that title is null.
        return new MovePeCommonBean(info.getTitle() == null ? title : info.getTitle(), rows);
    }
}
