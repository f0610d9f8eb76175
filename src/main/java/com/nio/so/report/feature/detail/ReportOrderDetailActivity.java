/*
 * Loads one accident report with ReportApi.getOrderDetail and shows its status plus one titled row
 * per entry. initViews resolves the order id and wires pull-to-refresh before initData runs the
 * first load. Each load ends the refresh spinner whatever the result, and failures are shown as a
 * toast. Requests are bound to DESTROY, so RxLifecycle ends them when the Activity is destroyed.
 */
package com.nio.so.report.feature.detail;

import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nio.so.commonlib.base.BaseHeaderActivity;
import com.nio.so.commonlib.base.http.BaseException;
import com.nio.so.commonlib.base.http.HttpObserver;
import com.nio.so.commonlib.base.http.SoRetrofit;
import com.nio.so.commonlib.data.BaseResponse;
import com.nio.so.commonlib.utils.ParamsUtils;
import com.nio.so.commonlib.utils.StringUtils;
import com.nio.so.commonlib.utils.ToastUtils;
import com.nio.so.commonlib.view.DetailItemInfoView;
import com.nio.so.report.R;
import com.nio.so.report.api.ReportApi;
import com.nio.so.report.data.ReportOrderDetail;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

/** A filed report (route "/accidentReportDetail?orderId=..."); pull to refresh. */
public class ReportOrderDetailActivity extends BaseHeaderActivity {
    private String orderId;
    private SwipeRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.report_act_order_detail;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.report_detail_title);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Uri data = getIntent().getData();
        // The deep link wins. With a data URI, the id comes only from its orderId query parameter,
        // which is null when absent, and the extra is ignored. Without a URI, the "orderId" extra
        // is used.
        orderId = data != null ? data.getQueryParameter("orderId") : getIntent().getStringExtra("orderId");
        refreshLayout = findViewById(R.id.srl_report_detail);
        refreshLayout.setOnRefreshListener(new OrderDetailRefreshListener(this));
    }

    @Override
    protected void initData() {
        loadOrderDetail();
    }

    public void loadOrderDetail() {
        Map<String, Object> params = new HashMap<>();
        // The id is put under "orderId" after StringUtils.nullToEmpty, and the map goes through
        // ParamsUtils.buildParams to become the POST's form fields.
        params.put("orderId", StringUtils.nullToEmpty(orderId));
        SoRetrofit.schedule(SoRetrofit.create(ReportApi.class).getOrderDetail(ParamsUtils.buildParams(params)),
                this.<BaseResponse<ReportOrderDetail>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpObserver<ReportOrderDetail>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<ReportOrderDetail> response) {
                        // The spinner is stopped first in both callbacks, so a pull-to-refresh
                        // never keeps spinning whatever the outcome.
                        refreshLayout.setRefreshing(false);
                        show(response.getData());
                    }

                    @Override
                    protected void onFail(BaseException exception) {
                        refreshLayout.setRefreshing(false);
                        ToastUtils.show(exception.getMessage());
                    }
                });
    }

    private void show(ReportOrderDetail detail) {
        // A success with no data leaves the previous status and rows on screen.
        if (detail == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_report_status)).setText(detail.getStatusText());
        LinearLayout rows = findViewById(R.id.ll_report_detail_rows);
        // The rows are cleared before being rebuilt, so a refresh replaces them. For example, two
        // rows returned twice still show as two views.
        rows.removeAllViews();
        if (detail.getRows() != null) {
            for (ReportOrderDetail.Row row : detail.getRows()) {
                DetailItemInfoView view = new DetailItemInfoView(this);
                view.setTitle(row.getKey());
                view.setContent(row.getValue());
                rows.addView(view);
            }
        }
    }
}
