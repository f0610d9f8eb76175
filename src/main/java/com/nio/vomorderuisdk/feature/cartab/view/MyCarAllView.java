/*
 * Drives the car tab's my-car panel. load asks for the user's orders and takes the first; if there
 * are none, the request errors or the response fails, it asks for saved configurations and takes
 * the first. An order becomes a card through OrderCarStateFactor and showTabViewByState, sometimes
 * after its gift is fetched. uploadConfData then fetches home data, discounts, loan and video in
 * one zip to fill the lower blocks. Every request sits in compositeDisposable, which load and
 * detaching clear, and a DELETE_CONF message received while attached deletes the shown
 * configuration.
 */
package com.nio.vomorderuisdk.feature.cartab.view;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nio.core.http.entry.BaseEntry;
import com.nio.vomcore.VomCore;
import com.nio.vomcore.log.Logger;
import com.nio.vomordersdk.model.OrderConfigurationInfo;
import com.nio.vomordersdk.model.OrderDetailsInfo;
import com.nio.vomorderuisdk.data.repository.v2.OrderRepositoryImp;
import com.nio.vomorderuisdk.domain.bean.DeliveryCenterBean;
import com.nio.vomorderuisdk.domain.bean.lovecar.CarVideoBean;
import com.nio.vomorderuisdk.domain.bean.lovecar.LoanBean;
import com.nio.vomorderuisdk.domain.bean.lovecar.LoveCarHomeBean;
import com.nio.vomorderuisdk.domain.interactor.order.DeleteConfigUseCase;
import com.nio.vomorderuisdk.feature.cartab.OrderCarStateFactor;
import com.nio.vomorderuisdk.feature.cartab.model.OrderCarActionModel;
import com.nio.vomorderuisdk.feature.cartab.model.OrderCarLetterModel;
import com.nio.vomorderuisdk.feature.cartab.model.OrderCarTitleModel;
import com.nio.vomorderuisdk.feature.cartab.state.AbsMyCarState;
import com.nio.vomorderuisdk.feature.cartab.state.MyCarStatus;
import com.nio.vomorderuisdk.feature.cartab.state.bean.CarTabParams;
import com.nio.vomorderuisdk.feature.cartab.v2.view.FellowInfoView;
import com.nio.vomorderuisdk.feature.cartab.v2.view.MyCarOrderView;
import com.nio.vomorderuisdk.feature.order.details.model.cardetail.FellowBean;
import com.nio.vomuicore.domain.bean.SubsidyBean;
import com.nio.vomuicore.messenger.Messenger;
import com.nio.vomuicore.utils.AppToast;
import com.nio.vomuicore.utils.OrderAndConfUtils;
import com.niohouse.orderuisdk.R;

import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The "my car" panel of the car tab: the card for where the user stands (the first order, else
 * the first saved configuration with the user's advisor), the order's advisors, the discount
 * tips, the loan plan and the car's video. With neither order nor configuration it stays hidden
 * and the host shows the love-car home page. Deleting the configuration ("DELETE_CONF") asks the
 * host to reload everything.
 */
public class MyCarAllView extends LinearLayout {

    /** Told when the panel has something to show. */
    public interface IShowCarTabListener extends com.nio.vomorderuisdk.feature.cartab.v2.view.IShowCarTabListener {
    }

    /** Asked to reload every block. */
    public interface IRefreshAllListener extends com.nio.vomorderuisdk.feature.cartab.v2.view.IRefreshAllListener {
    }

    final Context context;
    /**
     * Number of the order or configuration currently shown; it is passed to the factor and to the
     * advisor requests.
     */
    String orderUid;
    /**
     * Set only on the configuration path, and load resets it, so it stays null while an order is
     * shown and deleteConf then ignores every message.
     */
    OrderConfigurationInfo orderInfoBean;
    DeliveryCenterBean deliveryBean;
    FellowBean fellowBean;
    /** The scooter that comes with the car (none is served). */
    Object scooterBean;
    /**
     * Filled by setLocation and read when requests are built, so the location must be set before
     * load for it to reach the home request.
     */
    final CarTabParams params = new CarTabParams();

    /**
     * Set by the first order; the completion handler checks it to decide whether to fall back to
     * configurations.
     */
    private OrderDetailsInfo orderDetailsInfo;
    /**
     * Holds the factor whose card is shown; its state is released when a new card replaces it.
     */
    private OrderCarStateFactor factor;
    private IShowCarTabListener showCarTabListener;
    private IRefreshAllListener refreshAllListener;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private final TextView tvTitle;
    private final TextView tvSubTitle;
    private final TextView tvConf;
    private final TextView tvAction;
    private final View llLetter;
    private final View ivGift;
    private final TextView tvTips;
    private final FellowInfoView fellowInfoView;
    private final MyCarOrderView orderView;
    private final DiscountTipsView discountTipsView;
    private final LoanView loanView;
    private final CarTabVideoView videoView;

    public MyCarAllView(Context context) {
        this(context, null);
    }

    public MyCarAllView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_my_car_all, this);
        tvTitle = findViewById(R.id.tv_car_title);
        tvSubTitle = findViewById(R.id.tv_car_sub_title);
        tvConf = findViewById(R.id.tv_car_conf);
        tvAction = findViewById(R.id.tv_car_action);
        llLetter = findViewById(R.id.ll_car_letter);
        ivGift = findViewById(R.id.iv_car_gift);
        tvTips = findViewById(R.id.tv_car_tips);
        fellowInfoView = findViewById(R.id.fiv_fellow);
        orderView = findViewById(R.id.view_my_car_order);
        discountTipsView = findViewById(R.id.view_discount_tips);
        loanView = findViewById(R.id.view_loan);
        videoView = findViewById(R.id.view_car_video);
        // Hidden until a card is shown.
        setVisibility(GONE);
    }

    public void setiRefreshAllListener(IRefreshAllListener refreshAllListener) {
        this.refreshAllListener = refreshAllListener;
    }

    public void setLocation(String city, String lat, String lng) {
        params.setCity(city);
        params.setLocation(lat, lng);
    }

    /** Loads the user's car: the first order, or else the first saved configuration. */
    public void load(IShowCarTabListener listener) {
        showCarTabListener = listener;
        // Cancels requests from an earlier load so their late results cannot mix with this one,
        // then resets the fields the flow tests.
        compositeDisposable.clear();
        orderDetailsInfo = null;
        orderInfoBean = null;
        fellowBean = null;
        setTestOrderData(listener);
    }

    private void setTestOrderData(IShowCarTabListener listener) {
        // flatMapIterable emits the orders one by one and take(1) keeps the first and then
        // completes. Zero orders emit nothing, so completion finds orderDetailsInfo null and loads
        // configurations; one order sets it in onNext before completion, which then does nothing.
        compositeDisposable.add(OrderRepositoryImp.getInstance().getOrders(VomCore.getInstance().getUserAccount())
                .flatMapIterable(MyCarAllView::ordersOf)
                .take(1)
                .subscribe(new MyCarAllView$$Lambda$0(this, listener), error -> setTestConfData(), () -> {
                    if (orderDetailsInfo == null) {
                        setTestConfData();
                    }
                }));
    }

    /**
     * A failed response or missing data becomes an empty list, which leads to the configuration
     * fallback through completion.
     */
    private static List<OrderDetailsInfo> ordersOf(BaseEntry<List<OrderDetailsInfo>> entry) {
        return entry.isSuccess() && entry.getData() != null ? entry.getData() : Collections.emptyList();
    }

    /** The first order: its card (a paid order of a car with a gift letter waits for the gift). */
    final void _lambda$setTestOrderData$0$MyCarAllView(IShowCarTabListener listener, OrderDetailsInfo order) {
        orderDetailsInfo = order;
        orderUid = order.getOrderNo();
        MyCarStatus status = MyCarStatus.ofOrderStatus(order.getOrderStatus());
        // Only a paid order of a car type that supports gift letters waits for the gift detail; a
        // failed gift request still shows the card, with a null gift.
        if (status == MyCarStatus.BUYING_PAID && OrderAndConfUtils.supportsGiftLetter(order.getCarType())) {
            compositeDisposable.add(OrderRepositoryImp.getInstance().getGiftDetail(orderUid, null)
                    .subscribe(gift -> showOrder(status, gift), error -> showOrder(status, null)));
        } else {
            showOrder(status, null);
        }
    }

    private void showOrder(MyCarStatus status, Parcelable gift) {
        // The status is passed by its name, for example "BUYING_PAID".
        showTabViewByState(OrderCarStateFactor.create(context, status.name(), orderUid, null, orderDetailsInfo, gift,
                null, deliveryBean, fellowBean, scooterBean, params));
        // The order's advisor list is shown and loaded only on the order path.
        orderView.setVisibility(VISIBLE);
        orderView.setOrderNo(orderUid);
        uploadConfData(orderDetailsInfo.getCarType());
    }

    /** The first saved configuration; its card comes with the user's advisor. */
    private void setTestConfData() {
        compositeDisposable.add(OrderRepositoryImp.getInstance().getConfigurations(VomCore.getInstance().getUserAccount())
                .subscribe(entry -> {
                    // A failed response or an empty list returns silently and leaves whatever the
                    // panel shows unchanged.
                    List<OrderConfigurationInfo> configurations = entry.isSuccess() ? entry.getData() : null;
                    if (configurations == null || configurations.isEmpty()) {
                        return;
                    }
                    orderInfoBean = configurations.get(0);
                    orderUid = orderInfoBean.getOrderNo();
                    // The order advisors block is hidden on the configuration path; the advisor
                    // result goes to MyCarAllFellowConsumer, which is built with this view.
                    orderView.setVisibility(GONE);
                    compositeDisposable.add(OrderRepositoryImp.getInstance().getMyFellow(orderUid)
                            .subscribe(new MyCarAllFellowConsumer(this), MyCarAllView$$Lambda$8.$instance));
                    uploadConfData(orderInfoBean.getCarType());
                }, MyCarAllView$$Lambda$8.$instance));
    }

    static void _lambda$setTestConfData$8$MyCarAllView(Throwable throwable) {
        // String.valueOf turns a null message into the text null.
        Logger.e("MyCarAllView", String.valueOf(throwable.getMessage()));
    }

    /** Shows the card of the factor; a factor without a card changes nothing. */
    void showTabViewByState(OrderCarStateFactor stateFactor) {
        AbsMyCarState state = stateFactor.getState();
        if (state == null) {
            return;
        }
        // The outgoing state is released before the field is overwritten, since after that nothing
        // here refers to it.
        if (factor != null && factor.getState() != null) {
            factor.getState().release();
        }
        factor = stateFactor;
        OrderCarTitleModel title = state.getOrderCarTitleModel();
        tvTitle.setText(title.getTitle());
        tvSubTitle.setText(title.getSubTitle());
        // An empty subtitle hides its row instead of leaving a blank line.
        tvSubTitle.setVisibility(TextUtils.isEmpty(title.getSubTitle()) ? GONE : VISIBLE);
        tvTitle.setOnClickListener(title.getOnClickListener());
        tvConf.setText(state.getConfText());
        tvConf.setOnClickListener(state.getConfClickListener());
        OrderCarActionModel action = state.getOrderCarActionModel();
        // Visibility comes from the model's flags, while the text and listener are set even on a
        // hidden view.
        tvAction.setVisibility(action.isDisplayAction() ? VISIBLE : GONE);
        tvAction.setText(action.getAction());
        tvAction.setOnClickListener(action.getOnClickListener());
        OrderCarLetterModel letter = state.getOrderCarLetterModel();
        llLetter.setVisibility(letter.isDisplayLetter() ? VISIBLE : GONE);
        ivGift.setVisibility(letter.isDisplayGift() ? VISIBLE : GONE);
        llLetter.setOnClickListener(letter.getOnClickListener());
        fellowInfoView.updateView(stateFactor.getFellowBean());
        // The panel becomes visible before the listener hears of it, and the listener is told each
        // time a card is shown, not just the first time.
        setVisibility(VISIBLE);
        if (showCarTabListener != null) {
            showCarTabListener.showCarTab();
        }
    }

    /** The car's home data, discounts, loan and video, together. */
    private void uploadConfData(String carType) {
        OrderRepositoryImp repository = OrderRepositoryImp.getInstance();
        // A missing data field becomes an empty home bean, since RxJava's map may not return null;
        // the bean's empty test-drive tips then hide the tips row.
        Observable<LoveCarHomeBean> home = repository.getLoveCarHome(params.getLat(), params.getLng(), params.getCity(), carType, null)
                .map(entry -> entry.getData() != null ? entry.getData() : new LoveCarHomeBean());
        // zip waits for one item from each of the four sources before filling any block; if any
        // source fails, the error is logged and none of the blocks is updated.
        compositeDisposable.add(Observable.zip(home, repository.getSubsidy(carType), repository.getLoan(carType), repository.getVideo(carType),
                new MyCarAllView$$Lambda$15(this))
                .subscribe(done -> {
                }, MyCarAllView$$Lambda$8.$instance));
    }

    @SuppressWarnings("unchecked")
    final Object _lambda$uploadConfData$15$MyCarAllView(LoveCarHomeBean home, SubsidyBean subsidy, BaseEntry loan, BaseEntry video) {
        tvTips.setText(home.getTestDriveTips());
        tvTips.setVisibility(TextUtils.isEmpty(home.getTestDriveTips()) ? GONE : VISIBLE);
        discountTipsView.initData(subsidy);
        loanView.update(loan.isSuccess() ? ((BaseEntry<LoanBean>) loan).getData() : null);
        videoView.init(video.isSuccess() ? ((BaseEntry<CarVideoBean>) video).getData() : null);
        return Boolean.TRUE;
    }

    /** Deletes the configuration of the card, then asks the host to reload everything. */
    private void deleteConf(String orderNo) {
        // Ignores a message whose number is not the shown configuration's, for example "A" while
        // configuration "B" is shown, and every message while an order is shown.
        if (orderInfoBean == null || !TextUtils.equals(orderNo, orderInfoBean.getOrderNo())) {
            return;
        }
        DeleteConfigUseCase useCase = new DeleteConfigUseCase(com.nio.vomorderuisdk.data.repository.OrderRepositoryImp.a());
        useCase.setParams(orderNo, orderInfoBean.getConfId());
        // On success the panel hides and the host reloads everything; on failure the error's
        // message is shown as a toast and the card stays.
        compositeDisposable.add(useCase.getObservable().subscribe(done -> {
            setVisibility(GONE);
            if (refreshAllListener != null) {
                refreshAllListener.refreshAll();
            }
        }, error -> AppToast.show(((Throwable) error).getMessage())));
    }

    public OrderCarStateFactor getFactor() {
        return factor;
    }

    public MyCarOrderView getOrderView() {
        return orderView;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered only while attached, so deletion messages never reach a detached panel.
        Messenger.getDefault().register(this, "DELETE_CONF", String.class, this::deleteConf);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Messenger.getDefault().unregister(this);
        // Clearing here cancels every pending request so that no result updates a detached panel;
        // clear rather than dispose lets a later load reuse the container.
        compositeDisposable.clear();
    }
}
