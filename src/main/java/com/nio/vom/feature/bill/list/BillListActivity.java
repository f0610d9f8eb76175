/*
 * Screen showing the bill list, backed by a BillsPresenter that it creates and attaches and that
 * drives it through IVBills. It loads the first page on start, then listens on three Messenger
 * topics. A message only marks the list stale, and the reload happens on the next onResume. The
 * title starts transparent and the presenter fades it in as the list scrolls. A header action
 * opens the withholding screen by deep link.
 */
package com.nio.vom.feature.bill.list;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.nio.core.log.Logger;
import com.nio.vom.R;
import com.nio.vomuicore.base.BActivityMvp;
import com.nio.vomuicore.messenger.Messenger;
import com.nio.vomuicore.view.recyclerview.MyRecyclerList;

import io.reactivex.functions.Consumer;

public class BillListActivity extends BActivityMvp implements IVBills {
    /**
     * Set by any of the three update messages and cleared in onResume, so several updates while
     * the screen is hidden cause a single refresh.
     */
    private boolean needsRefresh = false;
    private IPBills presenter;
    private TextView rightActionView;
    private TextView titleView;
    private TextView tv_no_data;

    public int getLayoutId() {
        return R.layout.act_bill_list;
    }

    public void initData() {
        this.presenter.loadFirstPage();
        // Every handler ignores the message text; the topic alone marks the list for refresh.
        Messenger.getDefault().register(this, "UPDATE_ORDER", String.class, new Consumer<String>() {
            @Override
            public void accept(String message) throws Exception {
                onOrderUpdated(message);
            }
        });
        Messenger.getDefault().register(this, "UPDATE_BATTERY_BILL", String.class, new Consumer<String>() {
            @Override
            public void accept(String message) throws Exception {
                onBatteryBillUpdated(message);
            }
        });
        Messenger.getDefault().register(this, "UPDATE_BILL", String.class, new Consumer<String>() {
            @Override
            public void accept(String message) throws Exception {
                onBillUpdated(message);
            }
        });
    }

    final void onOrderUpdated(String message) throws Exception {
        markNeedsRefresh();
    }

    final void onBatteryBillUpdated(String message) throws Exception {
        markNeedsRefresh();
    }

    final void onBillUpdated(String message) throws Exception {
        markNeedsRefresh();
    }

    public void initPresenter() {
        // Attaching makes the presenter build its list controller, which calls getContext and
        // getRecyclerList on this activity.
        this.presenter = new BillsPresenter();
        this.presenter.onAttach(this);
    }

    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackClick(view);
            }
        });
        this.titleView = (TextView) findViewById(R.id.tv_title);
        this.titleView.setText(getResources().getString(R.string.app_bill_car_mall_bill_title));
        this.titleView.setAlpha(0.0f);
        this.tv_no_data = (TextView) findViewById(R.id.tv_no_data);
        this.rightActionView = (TextView) findViewById(R.id.tv_right);
        this.rightActionView.setText(R.string.app_bill_car_mall_bill_action);
        this.rightActionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onWithholdingClick(view);
            }
        });
    }

    final void onBackClick(View view) {
        closeActivity();
    }

    final void onWithholdingClick(View view) {
        // The activity is started only when something resolves the withholding deep link;
        // otherwise the click is just logged, which avoids an ActivityNotFoundException.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("nio://bill.vom/withholding"));
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Logger.log("BillsActivity", "No Intent available to handle url >>>nio://bill.vom/withholding<<<");
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached so it destroys its list controller, and the Messenger
        // registrations made with this activity as owner are removed by owner.
        if (this.presenter != null) {
            this.presenter.onDetach();
        }
        Messenger.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onLoadDataErrorRefresh() {
        // Both retry callbacks restart from the first page, not from the page that failed.
        super.onLoadDataErrorRefresh();
        this.presenter.loadFirstPage();
    }

    @Override
    public void onNetErrorRefresh() {
        super.onNetErrorRefresh();
        this.presenter.loadFirstPage();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setTitleAlpha(float alpha) {
        this.titleView.setAlpha(alpha);
    }

    @Override
    public void setNoDataVisible(boolean show) {
        if (show) {
            this.tv_no_data.setVisibility(View.VISIBLE);
        } else {
            this.tv_no_data.setVisibility(View.GONE);
        }
    }

    @Override
    public void setRightVisible(boolean show) {
        if (show) {
            this.rightActionView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the action's space in the header, unlike the no-data label, which
            // uses GONE.
            this.rightActionView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before refreshing, so one resume issues one refresh however many
        // updates arrived.
        if (this.needsRefresh) {
            this.needsRefresh = false;
            this.presenter.refresh();
        }
    }

    @Override
    public MyRecyclerList getRecyclerList() {
        // Each call installs a new BillItemAnimator with 300 ms add, remove and move durations.
        // The presenter calls this both when building its controller and when showing a first-page
        // error, so each of those calls replaces the animator.
        MyRecyclerList recyclerList = findViewById(R.id.mrl_recyclerlayout);
        BillItemAnimator itemAnimator = new BillItemAnimator();
        itemAnimator.setAddDuration(300);
        itemAnimator.setRemoveDuration(300);
        itemAnimator.setMoveDuration(300);
        recyclerList.getRecyclerView().setItemAnimator(itemAnimator);
        return findViewById(R.id.mrl_recyclerlayout);
    }

    private void closeActivity() {
        finish();
    }

    private void markNeedsRefresh() {
        this.needsRefresh = true;
    }
}
