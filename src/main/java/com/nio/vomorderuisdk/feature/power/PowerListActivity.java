/*
 * Lists the user's home charger orders from getPeOrders in a RecyclerView of plain text rows and
 * links to CreatePeOrderActivity. load replaces the orders list, refreshes the adapter, and
 * toggles the empty text. A failed load shows the base class's network overlay, and tapping the
 * overlay calls onNetErrorRefresh, which loads again. The Messenger registration made in initData
 * triggers a load for each TOKEN_UPDATE message and is dropped in onDestroy. scrollEnabled is
 * false while a request runs and is exposed through isScrollEnabled.
 */
package com.nio.vomorderuisdk.feature.power;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomorderuisdk.data.api.OrderUiApi;
import com.nio.vomorderuisdk.domain.bean.PeOrderBean;
import com.nio.vomuicore.base.BActivityMvp;
import com.nio.vomuicore.messenger.Messenger;
import com.niohouse.orderuisdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's home charger orders, newest first, with the way to order one. The list does not
 * scroll while it loads, and loads again when an order is placed ("UPDATE_PE").
 */
public class PowerListActivity extends BActivityMvp {
    /**
     * The adapter's only data; it is changed only inside load's success branch, on the main
     * thread.
     */
    private final List<PeOrderBean> orders = new ArrayList<>();
    /**
     * Set false when a request starts and true when it ends, either way.
     */
    private boolean scrollEnabled = true;
    private RecyclerView recyclerView;
    private TextView emptyView;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, PowerListActivity.class));
    }

    static boolean isScrollEnabled(PowerListActivity activity) {
        return activity.scrollEnabled;
    }

    @Override
    public int getLayoutId() {
        return R.layout.otd_order_act_power_list;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.otd_order_pe_list_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_pay).setOnClickListener(v -> CreatePeOrderActivity.launch(this));
        emptyView = findViewById(R.id.tv_desc);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new PowerListActivity$3(this, this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // 16 dp converted to pixels; at density 2.0 that is 32 px on every side.
                int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
                row.setPadding(padding, padding, padding, padding);
                row.setTextColor(0xFF222222);
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Each row is one formatted string of order number, status, city and address.
                PeOrderBean order = orders.get(position);
                ((TextView) holder.itemView).setText(getString(R.string.otd_order_pe_row, order.getOrderNo(), order.getStatus(),
                        order.getCityName(), order.getAddress()));
            }

            @Override
            public int getItemCount() {
                return orders.size();
            }
        });
    }

    @Override
    public void initData() {
        // Each order number sent on CreatePeOrderActivity's token triggers a fresh load.
        Messenger.getDefault().register(this, CreatePeOrderActivity.TOKEN_UPDATE, String.class, new PowerListActivity$$Lambda$4(this));
        load();
    }

    final void onUpdateMessage(String orderNo) {
        load();
    }

    private void load() {
        // Cleared before subscribing so the flag is false for the whole request.
        scrollEnabled = false;
        addDisposable(OrderUiApi.unwrap(OrderUiApi.get().getPeOrders()).subscribe(list -> {
            // Restored on both branches so a failed request cannot leave scrolling off.
            scrollEnabled = true;
            // Clear then addAll replaces the list, so reloads never duplicate rows.
            orders.clear();
            orders.addAll(list);
            recyclerView.getAdapter().notifyDataSetChanged();
            emptyView.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
        }, error -> {
            scrollEnabled = true;
            // A null id puts the overlay over the content view.
            showNetErrorView(null);
        }));
    }

    @Override
    public void onNetErrorRefresh() {
        // The base call hides the overlay before the retry starts.
        super.onNetErrorRefresh();
        load();
    }

    @Override
    protected void onDestroy() {
        // Unregistered so messages stop reaching this destroyed screen.
        Messenger.getDefault().unregister(this);
        super.onDestroy();
    }
}
