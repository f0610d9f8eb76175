/*
 * Lets the user choose how to order a configuration. initView reads the status, source, config and
 * trade-in ids from the intent's query. initData starts the order-type load through the same
 * refresh listener the empty layout's retry uses, and loads the configuration names when a car
 * type is given. The presenter answers through the view interface: showOrderTypes fills the list
 * and picks the defaults, and each pick asks for that type's subsidy and agreement. The static
 * accessors expose the query values and the presenter to other classes in this package.
 */
package com.nio.integrated.feature.order;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomuicore.base.BActivityMvp;
import com.nio.vomuicore.domain.bean.ConfigureBean;
import com.nio.vomuicore.domain.bean.ConfigureMap;
import com.nio.vomuicore.domain.bean.CreateOrderTypesBean;
import com.nio.vomuicore.domain.bean.ProtocolBean1;
import com.nio.vomuicore.domain.bean.SubsidyBean;
import com.nio.vomuicore.view.EmptyLayout;
import com.niohouse.orderuisdk.R;

import java.util.List;

/**
 * Picks the way to order a configuration (nio://integrated.vom/create_order?status=..&source_id=..
 * &config_id=..&love_car_id=..&car_type=..): the ways as the page was opened (GENERAL, LOVECAR for a
 * trade-in car, SCHEME), one picked, with its subsidy and agreement; a failed load is retried
 * from the empty layout ($2).
 */
public class CreateOrderActivity extends BActivityMvp implements ICreateOrderManager$IVCreateOrder {
    private CreateOrderPresenter presenter;
    private CreateOrderAdapter adapter;
    private EmptyLayout emptyLayout;
    private List<CreateOrderTypesBean> types;
    private String status;
    private String sourceId;
    private String configId;
    private String loveCarId;
    /**
     * The id of the picked way; null until the first pick, and the agreement tap passes it as it
     * is.
     */
    private String typeId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_order;
    }

    @Override
    public void initPresenter() {
        presenter = new CreateOrderPresenter(this);
    }

    @Override
    public void initView() {
        Uri data = getIntent().getData();
        // Needs a data URI; query values missing from it stay null.
        status = data.getQueryParameter("status");
        sourceId = data.getQueryParameter("source_id");
        configId = data.getQueryParameter("config_id");
        loveCarId = data.getQueryParameter("love_car_id");
        ((TextView) findViewById(R.id.tv_title)).setText(data.getQueryParameter("car_type"));
        adapter = new CreateOrderAdapter(this);
        adapter.setOnItemClickListener((list, view, position) -> pick(position));
        RecyclerView list = findViewById(R.id.rv_types);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        emptyLayout = findViewById(R.id.empty_layout);
        emptyLayout.setOnRefreshListener(new CreateOrderActivity$2(this));
        // Tapping the agreement marks it selected and sends the current type again with true; a
        // new pick clears the mark and sends false.
        findViewById(R.id.tv_protocol).setOnClickListener(v -> {
            v.setSelected(true);
            presenter.selectType(typeId, true);
        });
    }

    @Override
    public void initData() {
        // The first load goes through the same listener as the empty layout's retry, so both start
        // loading order types in the same way.
        new CreateOrderActivity$2(this).onRefresh();
        String carType = getIntent().getData().getQueryParameter("car_type");
        // The configuration line loads only when the query carries a car type.
        if (carType != null) {
            presenter.loadConfigure(carType);
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detach();
        super.onDestroy();
    }

    private void pick(int position) {
        // types must already be set, so picks happen only after showOrderTypes; position indexes
        // the list shown last.
        typeId = types.get(position).getId();
        presenter.selectType(typeId, false);
        presenter.loadSubsidy(typeId, position);
        findViewById(R.id.tv_protocol).setSelected(false);
        // Agreement errors are dropped, so the agreement row keeps its previous title.
        addDisposable(presenter.loadProtocol(typeId).subscribe(new CreateOrderActivity$$Lambda$3(this), error -> { }));
    }

    @Override
    public void showOrderTypes(List<CreateOrderTypesBean> types) {
        this.types = types;
        // The empty layout shows only for an empty list; its status and label are set every time,
        // so a later empty result replaces an earlier network error.
        emptyLayout.setVisibility(types.isEmpty() ? View.VISIBLE : View.GONE);
        emptyLayout.setStatus(EmptyLayout.Status.NO_DATA);
        emptyLayout.setLabel(getString(R.string.create_order_no_type));
        adapter.setItems(types);
        // Every default row is picked in list order, so with several defaults the last one ends up
        // as typeId.
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).isIsDefault()) {
                pick(i);
            }
        }
    }

    @Override
    public void showLoadError(String message) {
        // The error overlay covers the list; its retry calls the refresh listener again.
        emptyLayout.setVisibility(View.VISIBLE);
        emptyLayout.setStatus(EmptyLayout.Status.NET_ERROR);
        emptyLayout.setLabel(message);
    }

    @Override
    public void showConfigureMap(ConfigureMap configureMap) {
        StringBuilder names = new StringBuilder();
        for (ConfigureBean bean : configureMap.getConfigureMap().values()) {
            // Names are joined by " · ": picks A, B give "A · B".
            names.append(names.length() == 0 ? "" : " · ").append(bean.getName());
        }
        ((TextView) findViewById(R.id.tv_conf)).setText(names);
    }

    @Override
    public void showSubsidy(SubsidyBean subsidyBean, boolean show, int index) {
        TextView subsidy = findViewById(R.id.tv_subsidy);
        subsidy.setVisibility(show ? View.VISIBLE : View.GONE);
        // Tips are shown one per line; a null bean or null tips clear the text.
        subsidy.setText(subsidyBean == null || subsidyBean.getTips() == null ? "" : String.join("\n", subsidyBean.getTips()));
    }

    /**
     * Called with each loaded agreement, which puts its title on the agreement row.
     */
    final void onProtocolLoaded(ProtocolBean1 protocol) {
        ((TextView) findViewById(R.id.tv_protocol)).setText(protocol.getTitle());
    }

    /**
     * Package-visible accessors for the query values and the presenter.
     */
    static String statusOf(CreateOrderActivity activity) {
        return activity.status;
    }

    static CreateOrderPresenter presenterOf(CreateOrderActivity activity) {
        return activity.presenter;
    }

    static String sourceIdOf(CreateOrderActivity activity) {
        return activity.sourceId;
    }

    static String configIdOf(CreateOrderActivity activity) {
        return activity.configId;
    }

    static String loveCarIdOf(CreateOrderActivity activity) {
        return activity.loveCarId;
    }
}
