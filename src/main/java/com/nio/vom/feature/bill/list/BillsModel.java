/*
 * Holds one page of bill-list data. The adapter reads the bills and the tip flag to build its
 * rows. Only the tip flag has a setter, so a caller can switch the tip off on a page it already
 * holds.
 */
package com.nio.vom.feature.bill.list;

import com.nio.vom.domian.bean.BillItemBean;

import java.util.List;

/**
 * One page of the bill list: its bills, the cursor for the next page (currentTime) and whether the
 * auto-deduction tip heads the list.
 */
public class BillsModel {
    /**
     * Can be null; the adapter then adds no bill rows.
     */
    private List<BillItemBean> bills;
    private String currentTime;
    private String pageToken;
    /**
     * The adapter shows the tip only when this is true and the page is the first.
     */
    private boolean showAutoDeductionTip;

    public List<BillItemBean> getBills() {
        return bills;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public String getPageToken() {
        return pageToken;
    }

    public boolean isShowAutoDeductionTip() {
        return showAutoDeductionTip;
    }

    public void setShowAutoDeductionTip(boolean showAutoDeductionTip) {
        this.showAutoDeductionTip = showAutoDeductionTip;
    }
}
