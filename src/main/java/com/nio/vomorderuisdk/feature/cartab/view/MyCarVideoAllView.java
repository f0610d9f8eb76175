/*
 * Builds the car tab's home page. Construction inflates view_car_tab_v2, sizes the loading area,
 * hides the page view and hooks scrolling. fetchHomePage then loads the home data and, for a
 * logged-in user, the user's fellow. A successful home load shows the page view and feeds the top
 * floating layer; failed loads do not show it. Requests are held in one CompositeDisposable that
 * is cleared when the view detaches, which drops any pending results.
 */
package com.nio.vomorderuisdk.feature.cartab.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.nio.core.http.consumer.ErrorConsumer;
import com.nio.core.http.entry.BaseEntry;
import com.nio.core.http.exception.BaseException;
import com.nio.vomcore.VomCore;
import com.nio.vomcore.log.Logger;
import com.nio.vomorderuisdk.data.repository.v2.OrderRepositoryImp;
import com.nio.vomorderuisdk.domain.bean.lovecar.LoveCarHomeBean;
import com.nio.vomorderuisdk.feature.cartab.view.top.MyCarHomePageView;
import com.nio.vomorderuisdk.feature.order.details.model.cardetail.FellowBean;
import com.nio.vomorderuisdk.utils.MyCarHomePageProvider;
import com.nio.vomuicore.http.APICommonSubscriber;
import com.nio.vomuicore.http.CommonConsumer;
import com.nio.vomuicore.messenger.Messenger;
import com.nio.vomuicore.utils.DeviceUtil;
import com.niohouse.orderuisdk.R;

import io.reactivex.disposables.CompositeDisposable;

public class MyCarVideoAllView extends FrameLayout {
    /**
     * Status value sent with every home page request made here.
     */
    private static final String STATUS_INITIAL = "STATUS_INITIAL";
    private LinearLayout.LayoutParams params;
    private boolean isVisible;
    private FrameLayout fl_loading;
    private MyCarHomePageView view_home_page;
    private NestedScrollView nsc_content;
    private TopFloatingView topFloatingView;
    /**
     * Screen height minus the status bar, in pixels. Field initializers run before the constructor
     * body, so this value is ready when params is built.
     */
    private int offsetHeight = DeviceUtil.getScreenHeight() - DeviceUtil.getStatusBarHeight();


    private CompositeDisposable compositeDisposable;
    private OrderRepositoryImp orderRepository;

    /**
     * Stored through setiRefreshAllListener; refreshAll does nothing while it is null.
     */
    private MyCarAllView.IRefreshAllListener iRefreshAllListener;

    private void refreshAll() {
        if (iRefreshAllListener != null) {
            iRefreshAllListener.refreshAll();
        }
    }


    /**
     * Last fellow returned for a logged-in user by fetchHomePage. It stays null until that request
     * succeeds.
     */
    private FellowBean myFellowInfo;


    public MyCarVideoAllView(@NonNull Context context) {
        this(context, null);
    }

    public MyCarVideoAllView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Both shorter constructors delegate here, so every instance goes through the same setup.
     */
    public MyCarVideoAllView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // params has no initializer, so it is null in a new instance. Here it becomes a full-width
        // layout that is offsetHeight pixels tall.
        if (params == null) {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, offsetHeight);
        }
        // Created before init, so the container exists before fetchHomePage can add requests to
        // it.
        compositeDisposable = new CompositeDisposable();
        orderRepository = OrderRepositoryImp.getInstance();
        init();
    }

    private void dismissLoadingDialog() {
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_car_tab_v2, this);
        nsc_content = findViewById(R.id.nsc_content);
        topFloatingView = findViewById(R.id.tfv_top_layer);
        view_home_page = findViewById(R.id.view_page);
        fl_loading = findViewById(R.id.fl_loading);
        // -1 is MATCH_PARENT. The loading area's height is the screen height minus 47dp in pixels;
        // for example, 2340 minus about 141 gives about 2199 pixels at density 3.
        android.widget.FrameLayout.LayoutParams loadingParams = new FrameLayout.LayoutParams(-1, DeviceUtil.getScreenHeight() - DeviceUtil.dp2px(47f));
        fl_loading.setLayoutParams(loadingParams);
        showLoadingDialog();
        view_home_page.setVisibility(GONE);
        // The page view is told about scrolling only once the content has scrolled at least one
        // full screen height. For example, scrollY 2400 on a 2340-pixel screen passes, and 1200
        // does not.
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        nsc_content.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY >= screenHeight) {
                view_home_page.callBackMoving(scrollY);
            }
        });
    }

    private void showLoadingDialog() {
        Logger.d("loading", "show");
    }

    public void fetchHomePage(RefreshListener refreshListener, ErrorRefreshListener errorRefreshListener) {

        // Only the status argument is set. refreshListener must be non-null, since both the
        // success and error paths call it.
        compositeDisposable.add(OrderRepositoryImp.getInstance().getLoveCarHome(null, null, null, STATUS_INITIAL, null).subscribeWith(new APICommonSubscriber<LoveCarHomeBean>() {
            @Override
            public void onSuccess(LoveCarHomeBean data) {
                // refreshListener is notified before updateHomeView, so its callback runs while
                // the page still shows the previous data.
                refreshListener.onSuccess();
                updateHomeView(data);
            }

            @Override
            public void onCodeError(BaseEntry<LoveCarHomeBean> data) {
                // A code error gives no refreshListener callback, and updateHomeView(null) only
                // resets the car type, leaving the page as it was.
                updateHomeView(null);
                dismissLoadingDialog();
            }

            @Override
            public void onError(BaseException e) {
                refreshListener.onError();
                dismissLoadingDialog();
                updateHomeView(null);
                // super.onError runs after the local cleanup, so APICommonSubscriber's own error
                // handling still applies.
                super.onError(e);
            }
        }));
        // The fellow is fetched only for a logged-in user. Its errors are ignored, so myFellowInfo
        // keeps its previous value.
        if (VomCore.getInstance().isLogin()) {
            compositeDisposable.add(orderRepository.getMyFellow("")
                    .subscribe(new CommonConsumer<FellowBean>() {
                        @Override
                        protected void onSuccess(FellowBean fellowBean) {
                            myFellowInfo = fellowBean;
                        }
                    }, new ErrorConsumer() {
                        @Override
                        public void onError(@NonNull BaseException exception) {

                        }
                    }));
        }
    }


    private void updateHomeView(LoveCarHomeBean loveCarHomeBean) {
        // The shared provider's car type is cleared on every call, including null data. This
        // matches the empty car type passed to updateView below.
        MyCarHomePageProvider.getInstance().setCarType("");
        if (loveCarHomeBean != null) {
            view_home_page.setVisibility(VISIBLE);
            view_home_page.updateView(loveCarHomeBean, "");
            topFloatingView.setData(loveCarHomeBean.getTopLayer(), loveCarHomeBean.getTestDriveTips());
        }
    }

    public boolean isVisible() {
        return isVisible;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering and clearing here stop Messenger events and pending requests from reaching
        // a detached view. clear, unlike dispose, leaves the container reusable, so a later
        // fetchHomePage can add requests again.
        Messenger.getDefault().unregister(this);
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // True only for VISIBLE; INVISIBLE and GONE both count as not visible.
        isVisible = visibility == VISIBLE;
    }

    public void setGPSCityInfo(String city, String district) {
        view_home_page.setGPSCityInfo(city, district);
    }

    public void setLocation(String lat, String lng) {
        view_home_page.setLocation(lat, lng);
    }

    public void setiRefreshAllListener(MyCarAllView.IRefreshAllListener refreshAllListener) {
        this.iRefreshAllListener = refreshAllListener;
    }
}
