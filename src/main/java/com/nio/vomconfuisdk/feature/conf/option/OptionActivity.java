/*
 * Reads the car type from the intent, lists its extra options and fades the title in. Each tick or
 * clear sends a one-entry map through selectConfigure, pairing the option type with its id or with
 * an empty string. When the service answers, the list and the price are both fetched again.
 * updatePrice broadcasts the price on PriceDetailMessageBean.TOKEN rather than writing it, and
 * onPriceDetailMessage writes a received bean's total into the bottom text. All requests run on io
 * threads, report on the main thread, and are held in disposables, which onDestroy clears.
 */
package com.nio.vomconfuisdk.feature.conf.option;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomconfsdk.model.OptionBean;
import com.nio.vomconfuisdk.data.repository.CarRepositoryImp;
import com.nio.vomconfuisdk.domain.repository.CarRepository;
import com.nio.vomconfuisdk.feature.adapter.AppOptionAdapter;
import com.nio.vomconfuisdk.feature.adapter.BAdapter;
import com.nio.vomconfuisdk.nio.R;
import com.nio.vomuicore.feature.pricedetail.PriceDetailMessageBean;
import com.nio.vomuicore.messenger.Messenger;
import com.nio.vomuicore.utils.AppToast;
import com.nio.vomuicore.utils.DoubleUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The extras of a car type (extra car_type): tick one to add it, clear it to take it off; ticking
 * a second one of a type asks first (AppOptionAdapter). Each change goes to the configurator
 * service and the car's new price shows at the bottom.
 */
public class OptionActivity extends AppCompatActivity implements BAdapter.OnItemSelectListener {
    public static final String EXTRA_CAR_TYPE = "car_type";
    private final CarRepository repository = CarRepositoryImp.getInstance();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final List<OptionBean> options = new ArrayList<>();
    private AppOptionAdapter adapter;
    private TextView priceView;
    private String carType;
    private boolean animationEnded;

    /**
     * Static setter that records, for the given activity, whether the title animation has ended.
     */
    static void setAnimationEnded(OptionActivity activity, boolean ended) {
        activity.animationEnded = ended;
    }

    /**
     * Shows the error's message as a toast; the message is passed on as it is, even when null.
     */
    static void handleError(Throwable error) {
        AppToast.show(error.getMessage());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conf_option);
        carType = getIntent().getStringExtra(EXTRA_CAR_TYPE);
        priceView = findViewById(R.id.tv_total_price);
        RecyclerView list = findViewById(R.id.recyclerview);
        adapter = new AppOptionAdapter(this, options, null);
        adapter.setOnItemSelectListener(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        View title = findViewById(R.id.tv_title);
        ObjectAnimator titleIn = ObjectAnimator.ofFloat(title, "alpha", 0f, 1f).setDuration(300);
        titleIn.addListener(new OptionActivity$2(this));
        titleIn.start();
        // The listener is registered before updatePrice runs, so the first broadcast price has
        // this activity as a receiver.
        Messenger.getDefault().register(this, PriceDetailMessageBean.TOKEN, PriceDetailMessageBean.class,
                new OptionActivity$$Lambda$3(this));
        load();
        updatePrice();
    }

    @Override
    protected void onDestroy() {
        Messenger.getDefault().unregister(this);
        // clear disposes every pending request, so none of them reports back into the finished
        // activity.
        disposables.clear();
        super.onDestroy();
    }

    private void load() {
        disposables.add(repository.getExtraOptions(carType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // The whole list is replaced on each load, because every confirmed pick
                    // triggers a new load.
                    options.clear();
                    options.addAll(list);
                    adapter.notifyDataSetChanged();
                }, OptionActivity$$Lambda$12.INSTANCE));
    }

    private void updatePrice() {
        disposables.add(repository.getPriceDetail(carType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(price -> Messenger.getDefault().send(new PriceDetailMessageBean(price), PriceDetailMessageBean.TOKEN),
                        OptionActivity$$Lambda$12.INSTANCE));
    }

    @Override
    public void onItemSelect(BAdapter<?> itemAdapter, View view, int position, boolean select) {
        OptionBean option = options.get(position);
        // The option's own type is the map key. Clearing sends that type with an empty id, which
        // takes the option off.
        disposables.add(repository.selectConfigure(carType,
                        Collections.singletonMap(option.getType(), select ? option.getId() : ""), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(configure -> {
                    // Both refetches start only after the service has answered the change.
                    load();
                    updatePrice();
                }, OptionActivity$$Lambda$12.INSTANCE));
    }

    void onPriceDetailMessage(PriceDetailMessageBean bean) {
        // The total is formatted by DoubleUtil and prefixed with the yuan sign.
        priceView.setText("¥" + DoubleUtil.format(bean.getPriceDetail().getTotalPrice()));
    }
}
