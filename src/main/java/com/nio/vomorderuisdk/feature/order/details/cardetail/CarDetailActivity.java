/*
 * initPresenter creates and attaches a CarMorePresenter, initView wires the back button and the
 * contract list, and initData hands the order number to the presenter's loadDetail. The presenter
 * then calls showDetail and showContracts with the replies, and calls setLoading when a contract
 * download starts. The back button and every contract row share one
 * CarDetailActivityOnClickListener, and their taps arrive in initViewClick. initViewClick either
 * closes the page or asks the presenter to download the tapped contract. onDestroy detaches the
 * presenter.
 */
package com.nio.vomorderuisdk.feature.order.details.cardetail;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomorderuisdk.feature.order.details.model.cardetail.CarCommonInfoBean;
import com.nio.vomorderuisdk.feature.order.details.model.cardetail.CarDetailBean;
import com.nio.vomorderuisdk.feature.order.details.model.cardetail.ContractInfo;
import com.nio.vomorderuisdk.feature.order.details.view.cardetail.CarDetailCommonInfoView;
import com.nio.vomorderuisdk.feature.order.details.view.cardetail.bean.CarDetailInfoBottomModel;
import com.nio.vomorderuisdk.feature.order.details.view.cardetail.bean.CarDetailInfoModel;
import com.nio.vomuicore.base.BActivityMvp;
import com.nio.vomuicore.utils.DoubleUtil;
import com.niohouse.orderuisdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A car order's detail: its title, the pay, order and loan blocks (CarDetailCommonInfoView) and its
 * contracts; a tap on a contract downloads and opens it.
 */
public class CarDetailActivity extends BActivityMvp {
    private CarMorePresenter presenter;
    private String orderNo;
    private boolean loading;
    /**
     * The adapter reads this list directly; showContracts refills it in place, so the list object
     * itself never changes.
     */
    private final List<ContractInfo> contracts = new ArrayList<>();
    private final CarDetailActivityOnClickListener clickListener = new CarDetailActivityOnClickListener(this);

    public static void launch(Context context, String orderNo) {
        Intent intent = new Intent(context, CarDetailActivity.class);
        intent.putExtra("orderNo", orderNo);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.otd_order_act_car_detail;
    }

    @Override
    public void initPresenter() {
        // initData calls presenter.loadDetail, so the presenter must be created here before
        // initData runs.
        presenter = new CarMorePresenter();
        presenter.onAttach(this);
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new ContractAdapter());
    }

    @Override
    public void initData() {
        orderNo = getIntent().getStringExtra("orderNo");
        presenter.loadDetail(orderNo);
    }

    void initViewClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getTag() instanceof ContractInfo && !loading) {
            presenter.downloadContract((ContractInfo) view.getTag(), orderNo);
        }
    }

    void setLoading(boolean loading) {
        this.loading = loading;
    }

    void showDetail(CarDetailBean bean) {
        // A null base info leaves the title as laid out and adds no pay amount row.
        if (bean.getBaseInfo() != null) {
            ((TextView) findViewById(R.id.tv_title)).setText(bean.getBaseInfo().getTitle());
        }
        // A missing block reaches updateView as null rather than as an empty model.
        show(R.id.ll_car_price, bean.getPayInfo());
        show(R.id.ll_conf, bean.getOrderInfo());
        show(R.id.ll_loan_info, bean.getDefaultLoanInfo());
        if (bean.getBaseInfo() != null) {
            ((CarDetailCommonInfoView) findViewById(R.id.ll_car_price)).setBottomView(new CarDetailInfoBottomModel(
                    getString(R.string.otd_order_car_detail_pay_amount), DoubleUtil.format(bean.getBaseInfo().getPayAmount()), null));
        }
    }

    private void show(int id, CarCommonInfoBean block) {
        ((CarDetailCommonInfoView) findViewById(id)).updateView(block == null ? null : new CarDetailInfoModel(block));
    }

    void showContracts(List<ContractInfo> list) {
        // The list must not be null, since ArrayList.addAll throws on null; the whole list is then
        // redrawn.
        contracts.clear();
        contracts.addAll(list);
        ((RecyclerView) findViewById(R.id.recyclerView)).getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // The replies in CarMorePresenter.loadDetail touch the page only while getMMvpView() is
        // non-null.
        presenter.onDetach();
        super.onDestroy();
    }

    private class ContractAdapter extends RecyclerView.Adapter<ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row to the list itself.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.otd_order_item_contract, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.content.setText(contracts.get(position).getContractName());
            // Rows are recycled, so the tag and the listener are set on every bind, for the
            // contract now at this position.
            holder.itemView.setTag(contracts.get(position));
            holder.itemView.setOnClickListener(clickListener);
        }

        @Override
        public int getItemCount() {
            return contracts.size();
        }
    }
}
