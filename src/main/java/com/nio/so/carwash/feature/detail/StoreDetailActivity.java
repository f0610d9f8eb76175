/*
 * Shows one store's details and reviews, and starts the wash payment flow. initData reads a
 * ServiceInfo and a StoreBean from intent extras, or from JSON query parameters when the intent
 * carries a data URI. It then binds them to the views, builds the evaluate tabs and asks the
 * presenter for the evaluate list, and for coupons when the coupon rules allow. The presenter
 * answers through the View callbacks (onEvaluateLoaded, onCouponLoaded, onTicketLoaded,
 * onCommentDeleted, onServiceInfoLoaded), which update the views and the shared fields couponId,
 * commentId, appraiseCount and usualTagged. onScrollChanged and the pager listener decide whether
 * the outer scroll view or the evaluate list takes the scroll.
 */
package com.nio.so.carwash.feature.detail;

import com.google.gson.Gson;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.nio.so.carwash.R;
import com.nio.so.carwash.data.ServiceInfo;
import com.nio.so.carwash.data.StoreBean;
import com.nio.so.carwash.data.StoreEvaluateList;
import com.nio.so.carwash.data.TicketInfo;
import com.nio.so.carwash.feature.detail.adapter.EvaluatePagerAdapter;
import com.nio.so.carwash.feature.detail.fragment.EvaluatePartFragment;
import com.nio.so.carwash.feature.detail.mvp.IStoreDetailContract;
import com.nio.so.carwash.feature.detail.mvp.StoreDetailPresenterImp;
import com.nio.so.carwash.feature.pay.QrCodePayActivity;
import com.nio.so.carwash.feedback.CarWashFeedBackActivity;
import com.nio.so.commonlib.SoKit;
import com.nio.so.commonlib.base.BaseHeaderActivity;
import com.nio.so.commonlib.data.CouponListInfo;
import com.nio.so.commonlib.data.LocationData;
import com.nio.so.commonlib.feature.navi.PushPoiApi;
import com.nio.so.commonlib.utils.ConvertUtils;
import com.nio.so.commonlib.utils.DeviceUtils;
import com.nio.so.commonlib.utils.FragmentUtils;
import com.nio.so.commonlib.utils.IntentUtils;
import com.nio.so.commonlib.utils.LogUtils;
import com.nio.so.commonlib.utils.NetworkUtils;
import com.nio.so.commonlib.utils.ParamsUtils;
import com.nio.so.commonlib.utils.StringUtils;
import com.nio.so.commonlib.utils.ToastUtils;
import com.nio.so.commonlib.utils.context.App;
import com.nio.so.commonlib.view.FlowLayout;
import com.nio.so.commonlib.view.JudgeNestedScrollView;
import com.nio.so.commonlib.view.LoadDataLayout;
import com.nio.so.commonlib.view.evaluate.NioRatingBar;
import com.nio.so.commonlib.view.popupwindow.CenterConfirmDialog;
import com.nio.so.commonlib.view.popupwindow.MapNavigationView;
import com.nio.so.commonlib.view.tablayout.ExtendTabLayout;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Desc : 门店详情页
 */

public class StoreDetailActivity extends BaseHeaderActivity implements IStoreDetailContract.View {

    /**
     * Store shown on the page. It stays null when neither the extra nor the query parameter
     * supplies it, which is why the click handlers return early on null.
     */
    public StoreBean storeBean;
    /**
     * Kept so onKeyDown can swallow the back key while the dialog is showing. Each call to
     * showRiskDialog replaces it.
     */
    private CenterConfirmDialog riskDialog;

    /**
     * Created in onCreate and handed to every MapNavigationView that openNavigation builds.
     */
    private PushPoiApi poiApi;
    private JudgeNestedScrollView scrollContainer;
    private TextView payButton;
    private ImageView shopImage;
    private ImageView navigationIcon;
    private TextView nameText;
    private FlowLayout tagLayout;
    private TextView businessHoursText;
    private TextView addressText;
    private TextView serviceItemText;
    private ImageView phoneIcon;

    /**
     * Wash entitlement data. It starts from the intent and is replaced by onServiceInfoLoaded; it
     * is forwarded to QrCodePayActivity and returned to the caller in onBackPressed.
     */
    private ServiceInfo serviceInfo;

    private StoreDetailPresenterImp<IStoreDetailContract.View> presenter;

    private View dividerTop;
    private View dividerBottom;
    private SwipeRefreshLayout refreshLayout;
    private LoadDataLayout loadDataLayout;
    private LinearLayout commentTitleContainer;
    private TextView evaluateCountText;
    private NioRatingBar ratingBar;
    private TextView tvStarCount;

    /**
     * First coupon id from onCouponLoaded. requestPayment sends it only when non-empty, so a
     * skipped coupon lookup just leaves it out of the ticket request.
     */
    private String couponId;
    private TextView feedbackText;
    private ExtendTabLayout tabLayout;
    private ViewPager evaluateViewPager;
    private EvaluatePagerAdapter pagerAdapter;
    private LinearLayout evaluateContainer;
    /**
     * Id of the comment being deleted. deleteComment saves it so onCommentDeleted can remove that
     * comment from the current page once the presenter confirms.
     */
    private String commentId;
    /**
     * Set when any mark tag contains the carwash_store_tag text. It is never reset, and is passed
     * to the payment screen as is_usual.
     */
    private boolean usualTagged;
    /**
     * Server review total from the last non-empty evaluate response. It is decremented on each
     * confirmed deletion so the header count stays current without a reload.
     */
    private int appraiseCount;
    @Override
    protected int getLayoutId() {
        return R.layout.carwash_act_store_detail;
    }

    @Override
    protected String getTitleText() {
        // Left empty here; bindStoreInfo sets the title to the shop name once the store is known.
        return "";
    }


    @Override
    protected void bindListeners() {
        super.bindListeners();
        shopImage.setOnClickListener(this::onPictureClick);
        navigationIcon.setOnClickListener(this::onNavigationClick);
        phoneIcon.setOnClickListener(this::onCallClick);
        feedbackText.setOnClickListener(this::onFeedbackClick);
        backButton.setOnClickListener(this::onBackClick);
        // Pull-to-refresh only refreshes the evaluate pages. Store info and the recommended
        // comment are not requested again.
        refreshLayout.setOnRefreshListener(this::reloadEvaluatePages);
        loadDataLayout.setOnReloadListener(this::onCommentReload);
        payButton.setOnClickListener(this::onPayClick);
        // Every scroll re-evaluates whether the outer container or the evaluate list should take
        // further scrolling.
        scrollContainer.setOnScrollChangeListener(this::onScrollChanged);
    }

    /**
     * Connects the tab layout to a pager of evaluate fragments and sizes their container. The page
     * listener makes the outer view keep scrolling when the second page has an empty list, since
     * that list has nothing of its own to scroll.
     */
    private void initEvaluateTabs() {
        tabLayout.setTabGravity(1);
        tabLayout.setTabMode(0);
        pagerAdapter = new EvaluatePagerAdapter(getSupportFragmentManager());
        evaluateViewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(evaluateViewPager);
        // Sized before any page shows, so the pager is one visible screen tall below the header.
        adjustContainerHeight();
        evaluateViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the move onto an empty second page is handled here; other pages keep
                // whatever value onScrollChanged last passed to setNeedScroll.
                if (evaluateViewPager.getCurrentItem() == 1
                        && ((EvaluatePartFragment) pagerAdapter.getFragment(1)).getAdapter().getData().isEmpty()) {
                    scrollContainer.setNeedScroll(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Makes the evaluate container as tall as the visible window minus the status bar and the
     * header, so the list fills the screen once scrolled to. Example: a 2000 px frame, a 100 px
     * header and a status height that converts to 60 gives 2000 − 60 − 100 = 1840 px.
     */
    private void adjustContainerHeight() {
        int statusHeight = DeviceUtils.getStatusBarHeight(this);
        int toolbarHeight = getResources().getDimensionPixelSize(R.dimen.so_header_height);
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int visibleFrameHeight = rect.height();
        ViewGroup.LayoutParams layoutParams = evaluateContainer.getLayoutParams();
        int listHeight = visibleFrameHeight - ConvertUtils.convertSize(statusHeight) - toolbarHeight;
        layoutParams.height = listHeight;
        evaluateContainer.setLayoutParams(layoutParams);
    }

    /**
     * Asks the adapter to refresh every page. The swipe spinner is cleared later by
     * onRefreshComplete.
     */
    private void reloadEvaluatePages() {
        pagerAdapter.refreshAll();
    }


    @Override
    protected void initData() {
        super.initData();

        // Extras are read first; a data URI, when present, overrides both values.
        serviceInfo = getIntent().getParcelableExtra("serviceInfo");
        storeBean = getIntent().getParcelableExtra("storeBean");
        if (getIntent().getData() != null) { // a link gives both as JSON in its query
            // When a query parameter is absent, Gson's fromJson on null returns null, so the field
            // ends up null and later null checks skip that part.
            serviceInfo = new Gson().fromJson(getIntent().getData().getQueryParameter("serviceInfo"), ServiceInfo.class);
            storeBean = new Gson().fromJson(getIntent().getData().getQueryParameter("storeBean"), StoreBean.class);
        }
        refreshLayout.setColorSchemeResources(R.color.so_blue_00bcbc);
        loadDataLayout.setStatus(11);
        // The tabs must exist before the requests, because presenter callbacks and listeners use
        // pagerAdapter.
        initEvaluateTabs();
        bindStoreInfo();
        requestEvaluateList();
        // Coupons are fetched only when hasUsableCoupon allows. Otherwise couponId stays null and
        // the ticket request goes without it.
        if (hasUsableCoupon()) {
            requestCouponList();
        }

    }

    /**
     * Decides whether to look up a coupon; only a wash with fineWash other than 1 qualifies. It
     * returns true for a non-package user with coupons and no coupon id, for a package user with
     * zero washes left, coupons and no coupon id, or when the coupon id equals "coupons" ignoring
     * case. Example: package user, surplus "0", coupons "2", empty id gives true; surplus "3"
     * gives false.
     */
    private boolean hasUsableCoupon() {
        if (serviceInfo == null) {
            return false;
        } else if (serviceInfo.getFineWash() != 1) {//粗洗
            // A null coupon string is turned into an empty one before conversion.
            int couponCount = ConvertUtils.toInt(StringUtils.nullToEmpty(serviceInfo.getCoupons()));
            if (!serviceInfo.isIsPackageUser() && couponCount > 0 && StringUtils.isEmpty(serviceInfo.getCouponId())) {
                return true;
            } else if (serviceInfo.isIsPackageUser() && ConvertUtils.toInt(serviceInfo.getSurplusCount()) == 0 && couponCount > 0 && StringUtils.isEmpty(serviceInfo.getCouponId())) {
                return true;
            } else {
                if (!StringUtils.isEmpty(serviceInfo.getCouponId()) && serviceInfo.getCouponId().equalsIgnoreCase("coupons")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Drives the pay button. A fine wash (fineWash 1) needs at least two remaining washes and an
     * unexpired entitlement. Any other wash needs one unexpired remaining wash or at least one
     * coupon, and coupons count even after expiry. Example: surplus 0, coupons 1, past expiry
     * gives true; fineWash 1 with surplus 1 gives false.
     */
    private boolean isServiceAvailable(ServiceInfo serviceInfo) {
        int surplusCount = ConvertUtils.toInt(serviceInfo.getSurplusCount());
        int couponCount = ConvertUtils.toInt(serviceInfo.getCoupons());
        if (serviceInfo.getFineWash() == 1) {//精洗
            if (surplusCount >= 2 && !isCouponExpired()) {
                return true;
            }
        } else if ((surplusCount > 0 && !isCouponExpired()) || couponCount > 0) {
            return true;
        }
        return false;
    }

    /**
     * Fills the header and store card. Each part is skipped when its object is null, leaving the
     * layout defaults. The star rating set here is overwritten by onEvaluateLoaded when that
     * response carries a star.
     */
    private void bindStoreInfo() {
        if (serviceInfo != null) {
            payButton.setEnabled(isServiceAvailable(serviceInfo));
        }
        if (storeBean != null) {
            titleView.setText(storeBean.getShopName());
            nameText.setText(storeBean.getShopName());
            businessHoursText.setText(String.format(getString(R.string.carwash_store_work_time), storeBean.getWorkTime()));
            addressText.setText(storeBean.getShopAddress());
            serviceItemText.setText(String.format(getString(R.string.carwash_store_service_items), storeBean.getServiceItem()));
            Glide.with(shopImage.getContext()).load(storeBean.getShopImageUrl()).placeholder(R.drawable.so_ic_default_picture).centerCrop().into(shopImage);
            ratingBar.setStarRating(ConvertUtils.toFloat(storeBean.getAppraiseStar()), false);
            tvStarCount.setText(storeBean.getAppraiseStar());
            if (!storeBean.getMarkTags().isEmpty()) {
                // Tags are drawn greyed when isProvideServices equals "2"; nullToEmpty keeps a
                // null value from matching.
                boolean isDisable = StringUtils.nullToEmpty(storeBean.getIsProvideServices()).equals(String.valueOf(2));
                addMarkTags(storeBean.getMarkTags(), isDisable);
                tagLayout.setVisibility(View.VISIBLE);
            } else {
                tagLayout.setVisibility(View.GONE);
            }
            // The navigation icon is hidden when SoKit reports no vehicle id.
            if (StringUtils.isEmpty(SoKit.getInstance().getVehicleId())) {
                navigationIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Inflates one tag view per string and appends it to tagLayout's existing children rather than
     * replacing them.
     */
    private void addMarkTags(List<String> tags, boolean isDisabled) {
        for (int i = 0; i < tags.size(); i++) {
            View view = View.inflate(this, R.layout.carshwash_item_store_detail_mark_tag, null);
            TextView markTag = view.findViewById(R.id.tv_tag);
            markTag.setText(tags.get(i));
            Drawable drawable;
            if (isDisabled) {
                drawable = App.getContext().getDrawable(R.drawable.so_shape_round_bg_f7f7f8);
            } else {
                drawable = App.getContext().getDrawable(R.drawable.so_shape_round_bg_f2fcfd);
            }
            markTag.setBackground(drawable);
            int textColor;
            if (isDisabled) {
                textColor = ContextCompat.getColor(this, R.color.so_et_hint);
            } else {
                textColor = ContextCompat.getColor(this, R.color.so_blue_00bcbc);
            }
            markTag.setTextColor(textColor);
            String contains = getResources().getString(R.string.carwash_store_tag);
            // Records whether any tag contains the carwash_store_tag text; onTicketLoaded passes
            // that flag to the payment screen.
            if (tags.get(i).contains(contains)) {
                usualTagged = true;
            }
            tagLayout.addView(view, markTag.getLayoutParams());
        }
    }

    /**
     * A missing serviceInfo counts as expired. The expiry value is compared with
     * currentTimeMillis, so it is read as epoch milliseconds and counts as expired at or after
     * that instant; expiry 1000 and now 1000 gives expired.
     */
    private boolean isCouponExpired() {
        boolean isExpired = true;
        if (serviceInfo != null) {
            long expiredDate = ConvertUtils.toLong(serviceInfo.getExpiryDate());
            isExpired = System.currentTimeMillis() >= expiredDate;
        }
        return isExpired;
    }

    /**
     * Replaces the intent's service data and re-evaluates the pay button against the fresh values.
     * This object is also what onBackPressed returns.
     */
    @Override
    public void onServiceInfoLoaded(ServiceInfo serviceInfo) {
        this.serviceInfo = serviceInfo;
        payButton.setEnabled(isServiceAvailable(this.serviceInfo));
    }

    /**
     * Handles one page of evaluate data. The response's shop star wins over the intent's value.
     * The recommended comment is added only for page 0, so later pages add no further fragments.
     * An empty appraise list switches the load layout to its empty state instead of updating the
     * count.
     */
    @Override
    public void onEvaluateLoaded(StoreEvaluateList evaluateList, int currentPage) {
        tabLayout.setVisibility(View.VISIBLE);
        if (evaluateList.getShopInfo() != null && evaluateList.getShopInfo().getStar() != null) {
            ratingBar.setStarRating(ConvertUtils.toFloat(evaluateList.getShopInfo().getStar()), false);
            tvStarCount.setText(evaluateList.getShopInfo().getStar());
        }
        if (currentPage == 0 && evaluateList.getRecommendComments() != null
                && !evaluateList.getRecommendComments().isEmpty()) {
            StoreCommentFragment fragment = StoreCommentFragment.newInstance();
            fragment.setRecommendComment(evaluateList.getRecommendComments().get(0));
            FragmentUtils.addFragment(getSupportFragmentManager(),
                    fragment,
                    R.id.ll_store_detail_comment_container,
                    false, false);
        }
        if (View.GONE == commentTitleContainer.getVisibility()) {
            commentTitleContainer.setVisibility(View.VISIBLE);
        }


        if ((evaluateList.getShopAppraiseList() != null)
                && !evaluateList.getShopAppraiseList().isEmpty()) {
            // The header shows the server's total, not the size of this page's list.
            appraiseCount = ConvertUtils.toInt(evaluateList.getAppraiseCount());
            evaluateCountText.setText("(" + appraiseCount + ")");
        } else {
            showEvaluateEmpty();
        }
    }

    /**
     * Ends both loading indicators: the one started by showLoading and the swipe spinner.
     */
    @Override
    public void onRefreshComplete() {
        hideLoading();
        refreshLayout.setRefreshing(false);
    }

    /**
     * Retry is switched off because an empty list is a valid answer. showEvaluateError does not
     * switch it back on.
     */
    @Override
    public void showEvaluateEmpty() {
        loadDataLayout.setEmptyText(getString(R.string.carwash_store_evaluate_empty));
        loadDataLayout.setRetryEnabled(false);
        loadDataLayout.setStatus(12);
    }

    @Override
    public void showEvaluateError() {
        loadDataLayout.setStatus(13);
    }

    /**
     * Removes the comment saved by deleteComment from whichever page is current, then lowers the
     * shown count by one.
     */
    @Override
    public void onCommentDeleted() {
        pagerAdapter.removeComment(evaluateViewPager.getCurrentItem(), commentId);
        appraiseCount--;
        evaluateCountText.setText("(" + appraiseCount + ")");
    }

    /**
     * While the second tab shows an empty list, the outer container always keeps scrolling.
     * Otherwise setNeedScroll gets false once the top divider has left the screen above the bottom
     * divider, so the evaluate list takes over, and true before that.
     */
    void onScrollChanged(NestedScrollView scrollview, int l, int t, int oldl, int oldt) {
        if (evaluateViewPager.getCurrentItem() == 1) {
            EvaluatePartFragment fragment = (EvaluatePartFragment) pagerAdapter.getFragment(1);
            if (fragment.getAdapter().getData().isEmpty()) {
                scrollContainer.setNeedScroll(true);
                return;
            }
        }
        if (isDividerScrolledOut()) {
            scrollContainer.setNeedScroll(false);
        } else {
            scrollContainer.setNeedScroll(true);
        }

    }

    /**
     * 顶部分割线已不可见且位于底部分割线之上时返回true
     */
    private boolean isDividerScrolledOut() {
        Rect dividerTopRect = new Rect();
        // getGlobalVisibleRect returns false when no part of the view is on screen.
        boolean isVisibleTop = dividerTop.getGlobalVisibleRect(dividerTopRect);
        int[] topleft = {0, 0};
        dividerTop.getLocationOnScreen(topleft);

        int[] bottomleft = {0, 0};
        dividerBottom.getLocationOnScreen(bottomleft);
        // Compares screen y values; a hidden top divider at y −20 with the bottom one at 600 gives
        // true.
        return !isVisibleTop && topleft[1] < bottomleft[1];

    }

    /**
     * Opens feedback for this shop with type "3". onActivityResult acts only on result codes, so
     * request code 4100 is not checked.
     */
    void onFeedbackClick(View view) {
        if (storeBean == null) {
            return;
        }
        Intent intent = new Intent(this, CarWashFeedBackActivity.class);
        intent.putExtra("feedbackType", "3");
        intent.putExtra("shopId", storeBean.getShopId());
        startActivityForResult(intent, 4100);
    }

    /**
     * Retry from the load layout shows the loading indicator and refreshes every page; the
     * store-level evaluate list is not requested again.
     */
    void onCommentReload(View view, int retryCount) {
        refreshEvaluate();
        pagerAdapter.refreshAll();
    }

    /**
     * Blocks payment with a toast only when the entitlement is expired and there are no coupons.
     * Otherwise it requests a ticket, which arrives in onTicketLoaded.
     */
    void onPayClick(View view) {
        if (isCouponExpired() && ConvertUtils.toInt(serviceInfo.getCoupons()) == 0) {
            ToastUtils.show(getString(R.string.carwash_date_expired));
        } else {
            requestPayment();
        }
    }

    void onBackClick(View view) {
        onBackPressed();
    }

    void onNavigationClick(View view) {
        openNavigation();
    }

    void onPictureClick(View view) {
        openBigPicture();
    }

    void onCallClick(View view) {
        if (storeBean == null) {
            return;
        }
        // A null phone number becomes an empty string, so the dial screen still opens.
        Intent callIntent = IntentUtils.getDialIntent(StringUtils.nullToEmpty(storeBean.getShopTel()));
        startActivity(callIntent);
    }
    /**
     * Logs a tracking event, where a failure is only logged and navigation goes on, then builds a
     * BD09 location from the shop. Empty lat or lng shows a toast. Otherwise the MapNavigationView
     * is shown centred when its map list has entries, else a toast appears.
     */
    private void openNavigation() {
        if(storeBean == null){
            return;
        }
        try {
            HashMap<String, String> param = new HashMap<>(2);
            param.put("store_id", storeBean.getShopId());
            trackEvent("carwashingstorepage_navigation_click", param);
        } catch (Exception e) {
            LogUtils.error(e);
        }
        LocationData locationData = new LocationData();
        locationData.setLatLngType("BD09");
        locationData.setAddress(storeBean.getShopAddress());
        locationData.setLat(storeBean.getShopLat());
        locationData.setLng(storeBean.getShopLng());
        if (locationData == null || TextUtils.isEmpty(locationData.getLat()) || TextUtils.isEmpty(locationData.getLng())) {
            ToastUtils.show(this.getString(R.string.so_location_empty));
            return;
        }
        MapNavigationView view = new MapNavigationView(this, poiApi, true);
        view.setLocationData(locationData);
        if (view.getMapList() != null && !view.getMapList().isEmpty()) {
            view.showAtLocation(view.getContentView(), Gravity.CENTER, 0, 0);
        } else {
            ToastUtils.show(this.getString(R.string.so_navigation_tip));
        }
    }
    private void openBigPicture() {
        if (storeBean == null) {
            return;
        }
        Intent intent = new Intent(this, BigPictureActivity.class);
        intent.putExtra("imageUrl", storeBean.getShopImageUrl());
        startActivity(intent);
    }

    /**
     * Bound to DESTROY, so the stream ends when the activity is destroyed. Offline it only shows a
     * toast and leaves the load layout as it was.
     */
    private void requestEvaluateList() {
        if (NetworkUtils.isConnected()) {
            presenter.requestEvaluateList(ParamsUtils.buildEmptyParams(), bindUntilEvent(ActivityEvent.DESTROY));
        } else {
            ToastUtils.show(getString(R.string.so_cmn_exception_network_error));
        }
    }

    private void requestCouponList() {
        if (NetworkUtils.isConnected()) {
            Map<String, Object> params = new HashMap<>(1);
            params.put("couponType", 0);
            // bindToLifecycle ends the request at the lifecycle event that matches the one in
            // which it started.
            presenter.requestCouponList(ParamsUtils.buildParams(params), bindToLifecycle());
        } else {
            showToast(App.getContext().getResources().getString(R.string.so_cmn_exception_commom));
        }

    }

    /**
     * showLoading runs first; the offline branch hides it again, and onTicketLoaded hides it after
     * a response. The params are shopId (empty if null), couponId only when found, and the
     * fineWash flag.
     */
    private void requestPayment() {
        showLoading();
        if (NetworkUtils.isConnected()) {
            Map<String, Object> params = new HashMap<>(1);
            params.put("shopId", StringUtils.nullToEmpty(storeBean.getShopId()));
            if (!StringUtils.isEmpty(couponId)) {
                params.put("couponId", couponId);
            }
            params.put("fineWash", serviceInfo.getFineWash());
            presenter.requestTicket(ParamsUtils.buildParams(params), bindToLifecycle());
        } else {
            hideLoading();
            showToast(App.getContext().getResources().getString(R.string.so_cmn_exception_commom));
        }

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        refreshLayout = findViewById(R.id.srl_carwash_store_detail);
        scrollContainer = findViewById(R.id.sv_store_detail_container);
        payButton = findViewById(R.id.tv_store_detail_pay);
        shopImage = findViewById(R.id.iv_store_detail_image);
        navigationIcon = findViewById(R.id.iv_store_detail_navigation);
        nameText = findViewById(R.id.tv_store_detail_name);
        tagLayout = findViewById(R.id.fl_flow);
        businessHoursText = findViewById(R.id.tv_store_detail_business_hours);
        addressText = findViewById(R.id.tv_store_detail_address);
        serviceItemText = findViewById(R.id.tv_store_detail_service_item);
        phoneIcon = findViewById(R.id.iv_store_detail_phone);
        commentTitleContainer = findViewById(R.id.ll_carwash_store_evaluation_title_container);
        evaluateCountText = findViewById(R.id.tv_store_detail_evaluate_count);
        ratingBar = findViewById(R.id.nrb_store_detail_star);
        tvStarCount = findViewById(R.id.tv_store_detail_star_count);
        loadDataLayout = findViewById(R.id.ldl_store_evaluate_list_load_data);
        dividerTop = findViewById(R.id.view_store_detail_divider_top);
        dividerBottom = findViewById(R.id.view_store_detail_divider_bottom);
        feedbackText = findViewById(R.id.tv_store_feedback);
        tabLayout = findViewById(R.id.tab_type);
        evaluateViewPager = findViewById(R.id.vpEvaluate);
        evaluateContainer = findViewById(R.id.llEvaluate);
    }

    /**
     * Only shows the loading indicator; the caller does the actual reload, as onCommentReload
     * does.
     */
    @Override
    public void refreshEvaluate() {
        showLoading();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(message);
    }

    /**
     * A risk ticket shows the blocking dialog and stops. Otherwise the QR pay screen opens with
     * the shop id, the service data and is_usual under request code 4101.
     */
    @Override
    public void onTicketLoaded(TicketInfo ticketInfo) {
        this.hideLoading();
        if (ticketInfo.isRisk()) {
            String contentText = ticketInfo.getRiskText();
            showRiskDialog(contentText);
        } else {
            Intent intent = new Intent(this, QrCodePayActivity.class);
            intent.putExtra("shopId", StringUtils.nullToEmpty(storeBean.getShopId()));
            intent.putExtra("serviceInfo", serviceInfo);
            intent.putExtra("is_usual", usualTagged);
            startActivityForResult(intent, 4101);
        }
    }

    /**
     * Keeps the first coupon; an empty list leaves any previous couponId in place.
     */
    @Override
    public void onCouponLoaded(CouponListInfo couponListInfo) {
        if (couponListInfo.getCouponList().size() >= 1) {
            couponId = couponListInfo.getCouponList().get(0).getCouponId();
        }
    }

    /**
     * The dialog ignores outside touches and is not focusable, and onKeyDown swallows back while
     * it shows, so the confirm button is the way to close it.
     */
    public void showRiskDialog(String message) {
        riskDialog = new CenterConfirmDialog.Builder(this)
                .setContent(message)
                .setConfirmButton(R.string.carwash_risk_tip_dialog_btn_txt, (dialog, which) -> dialog.dismiss())
                .build();
        riskDialog.setOutsideTouchable(false);
        riskDialog.setFocusable(false);
        riskDialog.show();
    }

    /**
     * Acts on result codes alone: 8197 reloads the evaluate list, 8198 reloads it and refreshes
     * the pages, and 8196 only refreshes the pages. 8196 is also the code onBackPressed returns.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 8197) {
            requestEvaluateList();
        } else if (resultCode == 8198) {
            requestEvaluateList();
            pagerAdapter.refreshAll();
        } else if (resultCode == 8196) {
            pagerAdapter.refreshAll();
        }
    }

    @Override
    protected void initHeaderView() {
        super.initHeaderView();
        headerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the current serviceInfo with result 8196, so the caller gets any update from
     * onServiceInfoLoaded. setResult must come before super.onBackPressed, which finishes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("serviceInfo", this.serviceInfo);
        setResult(8196, intent);
        super.onBackPressed();
    }


    /**
     * Selects the second page, the one that onScrollChanged and the page listener handle
     * specially.
     */
    public void selectEvaluateTab() {
        if (tabLayout.getTabCount() > 0) {
            tabLayout.getTabAt(1).select();
        }
    }

    /**
     * The presenter is created and attached before super.onCreate, because initData and the
     * request methods call into it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        poiApi = new PushPoiApi();
        presenter = new StoreDetailPresenterImp<>();
        presenter.attachView(this);
        super.onCreate(savedInstanceState);
    }


    /**
     * Saves commentId for onCommentDeleted before sending the request. Offline it only shows a
     * toast and leaves commentId unchanged.
     */
    public void deleteComment(String commentId, int filterType) {
        if (NetworkUtils.isConnected()) {
            showLoading();
            this.commentId = commentId;
            Map<String, Object> map = new HashMap<>(3);
            map.put("commentId", commentId);
            presenter.deleteComment(ParamsUtils.buildParams(map), bindUntilEvent(ActivityEvent.DESTROY));
        } else {
            ToastUtils.show(getString(R.string.so_cmn_exception_network_error));
        }
    }

    /**
     * Consumes the back key while the risk dialog is showing, so back neither closes the dialog
     * nor leaves the page.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && riskDialog != null && riskDialog.isShowing()) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
