/*
 * View contract the bills presenter drives: context and list container, plus no-data, right-action
 * and title-alpha setters.
 */
package com.nio.vom.feature.bill.list;

import android.content.Context;

import com.nio.infrastructure.IBaseMvpView;
import com.nio.vomuicore.view.recyclerview.MyRecyclerList;

public interface IVBills extends IBaseMvpView {
    Context getContext();

    MyRecyclerList getRecyclerList();

    void setNoDataVisible(boolean visible);

    void setRightVisible(boolean visible);

    void setTitleAlpha(float alpha);
}
