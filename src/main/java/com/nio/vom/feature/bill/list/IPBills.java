/*
 * Declares the two load actions a presenter of the bill list offers; it is typed to an IVBills
 * view through IBasePresenter.
 */
package com.nio.vom.feature.bill.list;

import com.nio.infrastructure.IBasePresenter;

/**
 * Presenter side of the bill list: the first page on start, a refresh when the list went stale.
 */
public interface IPBills extends IBasePresenter<IVBills> {
    void loadFirstPage();

    void refresh();
}
