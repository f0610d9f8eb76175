/*
 * Shows a charger-move order opened with launch. initPresenter creates and attaches the presenter,
 * and initData reads the order number from the intent and asks the presenter for the order. The
 * presenter answers through showData or showError. A pull to refresh, or the retry on the empty
 * layout, asks again with the same stored number. A file row's tap asks for the storage permission
 * through MovePEDetailActivity$1, which gets the URL. onDestroy detaches the presenter so that
 * late results skip the view.
 */
package com.nio.vomorderuisdk.feature.order.details.pe.move;

import cn.com.evsano.base.utils.IntentUtils;
import android.Manifest;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nio.vomorderuisdk.feature.order.details.view.pe.move.adapter.MovePeCommonShowAdapter;
import com.nio.vomuicore.base.BActivityMvp;
import com.nio.vomuicore.utils.OpenExternalSoftWareUtil;
import com.nio.vomuicore.view.EmptyNewLayout;
import com.niohouse.orderuisdk.R;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import cn.com.evsano.permission.NPermissions;

/**
 * A charger-move order: the pile, the progress, the order, payment and invoice sections; pulled or
 * tapped (when it failed) to load again; a row's file (the invoice) is downloaded after the
 * storage permission and opened.
 */
public class MovePEDetailActivity extends BActivityMvp implements IMovePEDetailManager$IVPeDetail {
    private MovePeDetailPresenter presenter;
    private MovePeCommonShowAdapter adapter;
    private String orderNo;

    /**
     * Puts the order number under "orderNo", the same key initData reads back, so the two strings
     * must change together.
     */
    public static void launch(Context context, String orderNo) {
        Intent intent = new Intent(context, MovePEDetailActivity.class);
        intent.putExtra("orderNo", orderNo);
        context.startActivity(intent);
    }

    /**
     * Returns the private presenter to other classes in the package, which cannot reach the field
     * directly.
     */
    static MovePeDetailPresenter _access$000(MovePEDetailActivity activity) {
        return activity.presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.otd_order_act_move_pe_detail;
    }

    @Override
    public void initPresenter() {
        // Created and attached here; initData uses this presenter, so it relies on initPresenter
        // running first.
        presenter = new MovePeDetailPresenter();
        presenter.onAttach(this);
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((EmptyNewLayout) findViewById(R.id.empty_layout)).setOnRefreshListener(new MovePEDetailActivity$$Lambda$2(this));
        ((SwipeRefreshLayout) findViewById(R.id.refresh_layout)).setOnRefreshListener(this::_lambda$initView$2$MovePEDetailActivity);
        // The adapter gets download as its callback, so a row that carries a file URL leads into
        // the permission request below.
        adapter = new MovePeCommonShowAdapter(this, this::download);
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Kept in a field so both refresh paths can ask again for the same order.
        orderNo = IntentUtils.getStringParam(getIntent(), "orderNo");
        presenter.requireData(orderNo);
    }

    /**
     * The swipe-refresh handler reloads the order kept from the intent.
     */
    void _lambda$initView$2$MovePEDetailActivity() {
        presenter.requireData(orderNo);
    }

    /**
     * Asks only for WRITE_EXTERNAL_STORAGE; the URL goes with this activity to
     * MovePEDetailActivity$1, which handles the permission result.
     */
    private void download(String fileUrl) {
        NPermissions.with(this).permissions(Collections.singletonList(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .request(new MovePEDetailActivity$1(this, fileUrl));
    }

    @Override
    public void showRefresh() {
        ((SwipeRefreshLayout) findViewById(R.id.refresh_layout)).setRefreshing(true);
    }

    @Override
    public void hideRefresh() {
        ((SwipeRefreshLayout) findViewById(R.id.refresh_layout)).setRefreshing(false);
    }

    @Override
    public void showData(IMovePEDetailManager$IMPeDetail model) {
        ((EmptyNewLayout) findViewById(R.id.empty_layout)).hide();
        // Sections appear in this fixed order: pile, progress, order, payment, invoice. Each
        // getter returns null when its part of the order is missing, and Arrays.asList keeps those
        // nulls in place for the adapter.
        adapter.setData(Arrays.asList(model.getMovePeDetailInfo(), model.getProgressInfo(), model.getOrderDetailInfo(),
                model.getPayDetailInfo(), model.getInvoiceInfo(this, getString(R.string.otd_order_pe_invoice))));
    }

    /**
     * A null message falls back to the network-error string; the presenter passes null for any
     * failure that is not a BaseException.
     */
    @Override
    public void showError(String message) {
        ((EmptyNewLayout) findViewById(R.id.empty_layout)).show(message == null ? getString(R.string.vom_core_net_error) : message);
    }

    @Override
    public void openFile(File file) {
        OpenExternalSoftWareUtil.openFile(this, file);
    }

    @Override
    protected void onDestroy() {
        // Detaches before the activity goes away; the presenter's callbacks check for a view
        // before calling it.
        presenter.onDetach();
        super.onDestroy();
    }
}
