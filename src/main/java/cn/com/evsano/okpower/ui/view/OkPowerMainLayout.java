/*
 * Runs the one-key power screen: a map with markers and a pick-up circle, a tip pager, and a
 * subscription panel for booking or entrusting a charging service. onFinishInflate must run first;
 * it finds the child views, subscribes to the panel's click streams, creates the presenter and
 * wires the map listeners. Parking-address updates flow into estimate and reward-rule requests on
 * the presenter. The presenter answers through methods such as setServiceItem, setPreferentialRule
 * and setDiscountService, which store results in fields that the call paths later read. A call
 * click leads, directly or after a confirmation dialog, to presenter.callService or
 * presenter.callCharging; the lifecycle methods forward to the MapView.
 */
package cn.com.evsano.okpower.ui.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.viewpager.widget.ViewPager;

import cn.com.evsano.base.config.ServerConfig;
import cn.com.evsano.base.utils.ResUtils;
import cn.com.evsano.common.base.dialog.CommonAlertDialog;
import cn.com.evsano.common.base.utils.ResUtil;
import cn.com.evsano.common.base.utils.ToastUtil;
import cn.com.evsano.data.api.rx2.Rx2Helper;
import cn.com.evsano.link.DeepLinkManager;
import cn.com.evsano.okpower.R;
import cn.com.evsano.okpower.constant.OKPowerConstant;
import cn.com.evsano.okpower.contract.OKPowerMainLayoutContract;
import cn.com.evsano.okpower.data.api.CallChargingRequest;
import cn.com.evsano.okpower.data.api.ServiceEstimateRequest;
import cn.com.evsano.okpower.data.model.ActivityNoticesBean;
import cn.com.evsano.okpower.data.model.EntrustBean;
import cn.com.evsano.okpower.data.model.Instruction;
import cn.com.evsano.okpower.data.model.NoticeBean;
import cn.com.evsano.okpower.data.model.OkCurrentOrder;
import cn.com.evsano.okpower.data.model.OkPowerSelectedPacketBean;
import cn.com.evsano.okpower.data.model.OkServiceItem;
import cn.com.evsano.okpower.data.model.OkServiceOption;
import cn.com.evsano.okpower.data.model.OrderNoticeBean;
import cn.com.evsano.okpower.data.model.PreferentialRuleBean;
import cn.com.evsano.okpower.data.model.PreferentialRuleV2;
import cn.com.evsano.okpower.data.model.RecommChargingResource;
import cn.com.evsano.okpower.data.model.RemindNoticesBean;
import cn.com.evsano.okpower.data.model.ServicePackBean;
import cn.com.evsano.okpower.data.model.ServicePromptData;
import cn.com.evsano.okpower.data.model.SingleService;
import cn.com.evsano.okpower.data.model.SystemNoticesBean;
import cn.com.evsano.okpower.data.model.TipDataBean;
import cn.com.evsano.okpower.deeplinkhandler.OkPowerSelectProtocolOrEntrustActivity;
import cn.com.evsano.okpower.presenter.OKPowerCallLayoutPresenterImpl;
import cn.com.evsano.okpower.presenter.OkPowerRepo;
import cn.com.evsano.okpower.presenter.OkPowerSoRequestHelper;
import cn.com.evsano.okpower.statistics.OkpowerAnalytics;
import cn.com.evsano.okpower.ui.EntrustAgreementActivity;
import cn.com.evsano.okpower.ui.OkPowerAddEntrustActivity;
import cn.com.evsano.okpower.ui.OkPowerCurrentProceedOrderActivity;
import cn.com.evsano.okpower.ui.OkPowerHistoryActivity;
import cn.com.evsano.okpower.ui.OkPowerServiceDetailActivity;
import cn.com.evsano.okpower.ui.ParkingAddressInfo;
import cn.com.evsano.okpower.ui.adapter.TipViewAdapter;
import cn.com.evsano.okpower.ui.view.wheel.WheelTimePickerDialog;
import cn.com.evsano.okpower.utils.DeviceUtil;
import cn.com.evsano.okpower.utils.PrefsUtils;
import cn.com.evsano.okpower.utils.SelectedTimeUtils;
import cn.com.evsano.okpower.utils.SphericalUtil;
import cn.com.evsano.poi.data.model.LatLng;

import com.jakewharton.rxbinding2.view.RxView;
import com.nio.statistics.NioStats;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.Circle;
import com.tencent.tencentmap.mapsdk.maps.model.CircleOptions;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Implements the contract's View side, holding the state that sits between presenter callbacks and
 * user actions. Most methods dereference subscriptionLayout, presenter or mapView, so they assume
 * onFinishInflate has already run.
 */
public class OkPowerMainLayout extends FrameLayout implements OKPowerMainLayoutContract.View {
   /**
    * Set by requestEstimate to the millisecond time of the last estimate and reset to zero by
    * clearState.
    */
   private long estimateTime = 0L;
   /**
    * Reward rule from the latest setPreferentialRule. While it is non-null, the bubble type is
    * "reward", the estimate request gets a reward window, and callChargingWithPack sends its rule
    * id. Both bubble buttons, a new time selection and clearState set it back to null.
    */
   private PreferentialRuleV2 preferentialRule;
   /**
    * Cleared by onBubbleCancel; while false, updateParkingEstimate stops asking the presenter for
    * preferential rules. No method in this class sets it back to true.
    */
   private boolean canEstimate = true;
   /**
    * Gate for showPromptData; disableAutoPrompt turns it off and clearState turns it back on.
    */
   private boolean allowPrompt = true;
   /**
    * When true, a click on the subscribe tab also runs presenter.checkCurrentOrder.
    * switchOrderMode with auto=false and callServiceNow clear it, and onTabClicked restores it
    * after every click, so a suppressed check lasts for one tab selection only.
    */
   private boolean autoSubscribe = true;
   /**
    * Item the call paths use. When it is null they fall back to the view tag that setServiceItem
    * also sets.
    */
   private OkServiceItem selectedItem;
   private EntrustBean entrustBean;
   /**
    * Text for the human-review tips. updateHumanTips shows the tips only when this is non-empty.
    */
   private String offlinePrompt;
   private String forceCallMessage;
   private String artificialCallMessage;
   /**
    * Copied from the last applied service item; onCallClick reads it to decide whether a same-day
    * order needs confirmation.
    */
   private boolean hasSpecialRule;
   /**
    * Start and end of the applied service item, in epoch seconds. onCallClick compares their
    * calendar days and their difference.
    */
   private long orderStartSeconds;
   private long orderEndSeconds;
   private ViewPager viewPager;
   private TipViewAdapter tipAdapter;
   private LinearLayout rootLayout;
   /**
    * Last service item of type 0 or 2 from setDiscountService. callService applies it with the
    * reward window when a reward rule is active.
    */
   private OkServiceItem discountItem;
   private Instruction currentInstruction;
   /**
    * Instruction from the discount option. callService promotes it to currentInstruction once the
    * reward bubble is confirmed.
    */
   private Instruction optionInstruction;
   private RecommChargingResource recommendedResource;
   /**
    * Shared by reference with every TipViewAdapter built here. It is cleared and refilled in
    * place, never replaced.
    */
   List<TipDataBean> tipDataList = new ArrayList<>();
   /**
    * Format for the time label, matching the "MM/dd HH:mm" text that onTimeSelected builds by
    * hand.
    */
   private final DateFormat timeFormat = new SimpleDateFormat("MM/dd HH:mm");
   /**
    * Used only to compare calendar days, so two times on the same day format to equal strings.
    */
   private final DateFormat dayFormat = new SimpleDateFormat("MM-dd");
   private OKPowerMainLayoutContract.Presenter presenter;
   private MapView mapView;
   private Circle centerCircle;
   private VehicleInfoView vehicleInfoView;
   private OkPowerSubscriptionLayout subscriptionLayout;
   private OkPowerProgressView progressView;
   /**
    * Starts at -1, which matches no case in applyState, so the first state is always applied.
    */
   private int state = -1;
   private WheelTimePickerDialog timePickerDialog;
   private OkCurrentOrder currentOrder;
   /**
    * Service codes taken from the last updateParkingAddress and sent with every charging call.
    */
   private List<String> selectedCodes = Collections.emptyList();
   /**
    * Sent as the ignore value with each estimate. updateParkingAddress sets it to "weak_gps" and
    * resetSelection clears it.
    */
   private String ignoreTag = "";
   private String changeTimeCreditsMsg;
   /**
    * Both coordinates start at Double.MAX_VALUE. Whatever value it holds goes out as longitude and
    * latitude in estimate and charging requests.
    */
   private LatLng vehicleLatLng = new LatLng(Double.MAX_VALUE, Double.MAX_VALUE);
   /**
    * At most one marker per type key. Key 3 gets the distance info window and key 4 is the pick-up
    * centre drawn by drawCircle.
    */
   private Map<Integer, Marker> markers = new HashMap<>();
   private ParkingAddressInfo parkingAddressInfo;
   private long requestTime;
   private String vehicleId;
   /**
    * Map camera paddings in pixels, computed once in initMap and used by buildCameraUpdate.
    */
   private int paddingSide = 0;
   private int paddingBottom = 0;
   private int uploadPicCredits = 0;
   private boolean gpsPermission = true;
   /**
    * Reward count from the previously applied service item. applyServiceItem compares it with the
    * new count to detect a lost reward.
    */
   private int remainingCount = 0;
   /**
    * Makes updateAutoSwitch act only on its first call after clearState, because that call always
    * sets the flag to false.
    */
   private boolean shouldAutoSwitch = true;

   /**
    * Each shorter constructor delegates with a null attribute set or a zero style, so all of them
    * end at the FrameLayout constructors. Child lookup waits for onFinishInflate.
    */
   public OkPowerMainLayout(Context context) {
      this(context, null);
   }

   public OkPowerMainLayout(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public OkPowerMainLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   /**
    * The four-argument FrameLayout constructor exists only from API 21, which the annotation
    * records.
    */
   @TargetApi(21)
   public OkPowerMainLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
   }

   /**
    * Shows one panel configuration per state. A repeated state with an empty message returns
    * early, so repeating a state only has an effect when a new message comes with it. Cases 2 and
    * 3 change only some views and leave the rest as they were; case 2, for example, just hides the
    * spinner and updates the message text.
    */
   public void applyState(int state, String message, String errorCode) {
      if (state == this.state && TextUtils.isEmpty(message)) {
         return;
      }
      Timber.d("one_key_power state = %d. error info : %s ", state, message);
      this.state = state;
      switch (state) {
         case 0:
            vehicleInfoView.setVisibility(View.GONE);
            subscriptionLayout.setVisibility(View.GONE);
            progressView.setVisibility(View.VISIBLE);
            progressView.setLoadingViewVisibility(View.VISIBLE);
            progressView.setMessage(message);
            break;

         case 1:
            vehicleInfoView.setVisibility(View.GONE);
            subscriptionLayout.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.GONE);
            progressView.setLoadingViewVisibility(View.GONE);
            break;

         case 2:
            progressView.setLoadingViewVisibility(View.GONE);
            progressView.setMessage(message);
            break;

         case 3: {
            // The 300 ms fade applies only to changes inside subscriptionLayout that follow this
            // call, so the panel fades in while the progress view disappears at once.
            Fade fade = new Fade(Fade.IN);
            fade.setDuration(300L);
            TransitionManager.beginDelayedTransition(subscriptionLayout, fade);
            subscriptionLayout.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.GONE);
            progressView.setLoadingViewVisibility(View.GONE);
            break;
         }

         case 4:
            vehicleInfoView.setVisibility(View.GONE);
            subscriptionLayout.setVisibility(View.GONE);
            progressView.setVisibility(View.GONE);
            progressView.setLoadingViewVisibility(View.GONE);
            break;

         case 5:
            // The auto switch to the subscribe tab runs before the can't-call view is shown, so it
            // can happen only once per clearState.
            updateAutoSwitch();
            vehicleInfoView.setVisibility(View.GONE);
            subscriptionLayout.setVisibility(View.VISIBLE);
            subscriptionLayout.showCanNotCallView();
            progressView.setVisibility(View.GONE);
            progressView.setLoadingViewVisibility(View.GONE);
            break;

         // weak_gps
         case 6:
            updateAutoSwitch();
            showPowerupBubble(false);
            vehicleInfoView.setVisibility(View.GONE);
            subscriptionLayout.setVisibility(View.VISIBLE);
            subscriptionLayout.showMessage(getContext().getResources().getString(R.string.ok_power_car_weak_gps));
            progressView.setVisibility(View.GONE);
            progressView.setLoadingViewVisibility(View.GONE);
            // Marks the stored address as unreliable when there is one, since the GPS fix behind
            // it is weak.
            setParkingAddressHandled();
            break;

         // no gps permission
         case 7:
            vehicleInfoView.setVisibility(View.GONE);
            subscriptionLayout.setVisibility(View.VISIBLE);
            subscriptionLayout.showMessage(getContext().getResources().getString(R.string.ok_power_car_no_location_permission));
            progressView.setVisibility(View.GONE);
            progressView.setLoadingViewVisibility(View.GONE);
            setParkingAddressHandled();
            break;

         // failure
         case 8:
            vehicleInfoView.setVisibility(View.GONE);
            subscriptionLayout.setVisibility(View.VISIBLE);
            subscriptionLayout.showFailure(message, errorCode);
            progressView.setVisibility(View.GONE);
            progressView.setLoadingViewVisibility(View.GONE);
            updateAutoSwitch();
            // Passes the current parking info back in so the title and address lines are restored
            // over the failure view.
            setParkingPoi(parkingAddressInfo);
            // Disables the call button and hides the human-review tips after a failure.
            setCallOkBtnEnable(false);
            updateHumanTips(false);
            break;
         default:
            break;
      }
   }

   /**
    * Does nothing when no parking info is stored; otherwise only the location-unreliable flag
    * changes.
    */
   private void setParkingAddressHandled() {
      if (parkingAddressInfo == null) {
         return;
      }
      parkingAddressInfo.setLocationUnreliable(true);
   }

   @SuppressLint("CheckResult")
   private void subscribeOnSubscriptionEvents() {
      subscriptionLayout.historyClicks().subscribe(this::openHistory, ignore -> {
         // no op
      });
      subscriptionLayout.artificialCallClicks().subscribe(ignore -> showArtificialCallDialog(), ignore -> {
         // no op
      });
   }

   /**
    * The server message is cached in the field, and the bundled string stands in when none was
    * set. Confirming calls with error code 0, the same as an ordinary call.
    */
   private void showArtificialCallDialog() {
      if (TextUtils.isEmpty(artificialCallMessage)) {
         artificialCallMessage = getContext().getString(R.string.ok_power_msg_artificial_call_charging);
      }
      new CommonAlertDialog.Builder(getContext()).setMessage(artificialCallMessage)
            .setNegativeButton(R.string.pe_okpower_cancel, (dialog, which) -> dialog.dismiss())
            .setPositiveButton(R.string.ok_power_remark_sure, (dialog, which) -> {
               callWithService(0);
               dialog.dismiss();
            }).build().show();
   }

   /**
    * Applies the bubble's offer. switchOrderMode gets callService=false, so it selects the
    * subscribe tab even in entrust mode. With a reward rule, the discount item takes the rule's
    * window in seconds and the time label shows the rule's start. Without a rule, a recommended
    * resource opens as a deep link built from its id and type.
    */
   private void callService() throws Exception {
      switchOrderMode(1, false, false);
      showPowerupBubble(false);
      if (preferentialRule != null) {
         currentInstruction = optionInstruction;
         if (discountItem != null) {
            selectedItem = discountItem;
            selectedItem.setRewardStartTime(preferentialRule.getStartTime(TimeUnit.SECONDS));
            selectedItem.setRewardEndTime(preferentialRule.getEndTime(TimeUnit.SECONDS));
         }
         applyServiceItem(selectedItem);
         // The rule start is read in milliseconds here because DateFormat.format takes epoch
         // milliseconds; the reward fields above take seconds.
         setSelectTime(timeFormat.format(preferentialRule.getStartTime(TimeUnit.MILLISECONDS)));
         if (currentInstruction != null && TextUtils.equals("night_service", currentInstruction.getCode())) {
            subscriptionLayout.showInstruction(currentInstruction);
         }
      } else if (recommendedResource != null) {
         DeepLinkManager.open(getContext(), String.format(OKPowerConstant.RECOMMEND_RESOURCE_LINK,
               recommendedResource.getResourceId(), recommendedResource.getResourceType()));
      }
   }

   /**
    * Padding example: on a 2400 px tall screen paddingBottom is 2400 / 3 + 120 = 920 px, leaving
    * the lower part of the screen, under the panel, out of camera fits.
    */
   private void initMap() {
      Context context = getContext();
      paddingSide = DeviceUtil.dp2px(context, 40.0F);
      paddingBottom = DeviceUtil.getScreenHeight(context) / 3 + 120;

      TencentMap.OnMarkerClickListener markerClickListener = this::onMarkerClick;
      // Only the type-3 marker gets a custom window showing its title and snippet as distance and
      // time; this adapter returns null for every other marker.
      TencentMap.InfoWindowAdapter infoWindowAdapter = new TencentMap.InfoWindowAdapter() {
         @Override
         public View getInfoWindow(Marker marker) {
            if (marker.equals(markers.get(3))) {
               return createDistanceView(marker.getTitle(), marker.getSnippet());
            }
            return null;
         }

         @Override
         public View getInfoContents(Marker marker) {
            return null;
         }
      };
      getMap().setInfoWindowAdapter(infoWindowAdapter);
      getMap().setOnMarkerClickListener(markerClickListener);
   }

   @SuppressLint("CheckResult")
   private boolean onMarkerClick(Marker marker) {
      if (marker.equals(markers.get(3)) && !marker.isInfoWindowShown()) {
         marker.showInfoWindow();
         // hide the info window again after five seconds
         Observable.timer(5L, TimeUnit.SECONDS)
               .compose(Rx2Helper.applySchedulers())
               .subscribe(aLong -> {
                  // Checked again because the window may already have been closed during the five
                  // seconds.
                  if (marker != null && marker.isInfoWindowShown()) {
                     marker.hideInfoWindow();
                  }
               });
      }
      return false;
   }

   /**
    * Always passes the error code "-100", which applyState forwards only in the failure case.
    */
   public void updateState(int state, String message) {
      applyState(state, message, "-100");
   }

   @Override
   public void setState(int state) {
      updateState(state, null);
   }

   public void setOrderMode(int orderMode) {
      subscriptionLayout.setOrderMode(orderMode);
   }

   public void setOrderModeEnabled(int orderMode) {
      switchOrderMode(orderMode, true);
   }

   public void switchOrderMode(int mode, boolean auto) {
      switchOrderMode(mode, auto, true);
   }

   /**
    * In entrust mode, a call with callService=true is ignored; only the callService=false path,
    * used by callService, can leave the entrust tab. auto becomes autoSubscribe before selectTab,
    * so any tab-click handler that the selection fires sees it.
    */
   public void switchOrderMode(int mode, boolean auto, boolean callService) {
      if (isEntrustMode() && callService) {
         return;
      }
      autoSubscribe = auto;
      subscriptionLayout.selectTab(mode);
   }

   public void setSelectTime(CharSequence text) {
      subscriptionLayout.setSelectTime(text);
   }

   /**
    * With dialog=true the entrust view always shows. Otherwise it shows only when the bean has an
    * entrust, and then mode 2 is selected without an automatic order check. bean must be non-null
    * on the second path.
    */
   public void setEntrust(EntrustBean bean, boolean dialog) {
      entrustBean = bean;
      if (dialog) {
         setState(3);
         subscriptionLayout.showEntrust(bean);
      } else if (bean.hasEntrust()) {
         setState(3);
         switchOrderMode(2, false);
         subscriptionLayout.showEntrust(bean);
      }
   }

   @Override
   public void setInstruction(Instruction ins) {
      // Stored before the null check, so a null instruction clears the current one without
      // touching the panel.
      currentInstruction = ins;
      if (ins == null) {
         return;
      }
      subscriptionLayout.showInstruction(ins);
   }

   /**
    * A null notice is ignored. Otherwise the tip list is rebuilt and a fresh adapter replaces the
    * old one after its auto-scroll and page listener are removed, so only one adapter listens at a
    * time. Auto-scroll starts only with two or more tips.
    */
   public void showNotices(NoticeBean notice) {
      if (notice == null) return;
      tipDataList.clear();
      buildTipList(notice);

      if (tipAdapter != null) {
         tipAdapter.stopAutoScroll();
         viewPager.removeOnPageChangeListener(tipAdapter);
      }
      tipAdapter = new TipViewAdapter(tipDataList, viewPager);
      viewPager.setAdapter(tipAdapter);
      viewPager.addOnPageChangeListener(tipAdapter);
      viewPager.setCurrentItem(1);
      if (tipDataList.size() > 1) {
         tipAdapter.startAutoScroll();
      }
   }

   /**
    * Tips are added in a fixed order: the order notice, then system, remind and activity notices.
    * Entries that are null or have empty content are skipped. The three lists must be non-null
    * because their size is read directly.
    */
   private void buildTipList(NoticeBean notice) {
      if (notice.getOrderNotice() != null && notice.getOrderNotice().getCount() > 0
            && !TextUtils.isEmpty(notice.getOrderNotice().getContent())) {
         OrderNoticeBean orderNoticeBean = notice.getOrderNotice();
         TipDataBean tipDataBean = new TipDataBean();
         tipDataBean.setOrderNotice(orderNoticeBean);
         tipDataList.add(tipDataBean);
      }

      if (notice.getSystemNotices().size() > 0) {
         List<SystemNoticesBean> list = notice.getSystemNotices();
         for (int i = 0; i < list.size(); i++) {
            SystemNoticesBean data = list.get(i);
            if (data != null && !TextUtils.isEmpty(data.getContent())) {
               TipDataBean tipDataBean = new TipDataBean();
               tipDataBean.setSystemNotice(data);
               tipDataList.add(tipDataBean);
            }
         }
      }

      if (notice.getRemindNotices().size() > 0) {
         List<RemindNoticesBean> list = notice.getRemindNotices();
         for (int i = 0; i < list.size(); i++) {
            RemindNoticesBean data = list.get(i);
            if (data != null && !TextUtils.isEmpty(data.getContent())) {
               TipDataBean tipDataBean = new TipDataBean();
               tipDataBean.setRemindNotice(data);
               tipDataList.add(tipDataBean);
            }
         }
      }

      if (notice.getActivityNotices().size() > 0) {
         List<ActivityNoticesBean> list = notice.getActivityNotices();
         for (int i = 0; i < list.size(); i++) {
            ActivityNoticesBean data = list.get(i);
            if (data != null && !TextUtils.isEmpty(data.getContent())) {
               TipDataBean tipDataBean = new TipDataBean();
               tipDataBean.setActivityNotice(data);
               tipDataList.add(tipDataBean);
            }
         }
      }
   }

   /**
    * A null order is ignored. A closed order resets the reward count, shows the panel, opens its
    * detail page and then either re-selects mode 1 or lets the presenter continue subscribing. An
    * open order starts the in-progress screen with request code 253. Both paths store the order.
    */
   public void showCurrentOrder(OkCurrentOrder order) {
      if (order == null) {
         return;
      }
      if (order.isClosed()) {
         remainingCount = 0;
         setState(3);
         openOrderDetail(order);
         if (subscriptionLayout.getOrderMode() == 1) {
            setOrderModeEnabled(1);
         } else {
            presenter.continueSubscribe();
         }
      } else {
         OkPowerCurrentProceedOrderActivity.startForResult(getContext(), vehicleId, order.getOrderNo(), 253);
      }
      this.currentOrder = order;
   }

   /**
    * getOrderInfo must be non-null. A missing order id shows a toast instead of opening the detail
    * page.
    */
   private void openOrderDetail(OkCurrentOrder order) {
      Context context = getContext();
      String orderId = order.getOrderInfo().getOrderId();
      if (orderId != null) {
         OkPowerServiceDetailActivity.start(context, orderId);
      } else {
         ToastUtil.showText(context, "OrderId is null");
      }
   }

   /**
    * The item also becomes the view tag, so the call methods can still find it after
    * resetSelection clears selectedItem.
    */
   public void setServiceItem(OkServiceItem item) {
      selectedItem = item;
      setTag(item);
      applyServiceItem(selectedItem);
   }

   /**
    * Ignores null. An unavailable item only sets its unavailable title; an available one records
    * its time window and order mode and redraws the service view. Every item then updates the
    * reward count, the special-rule flag, the force-call message and any notice dialog.
    * setParkingPoi runs last, so when parking info is set its name and address end up as the
    * title.
    */
   private void applyServiceItem(OkServiceItem item) {
      if (item == null) return;
      if (item.isUnavailable()) {
         subscriptionLayout.setTitleInfo(item.getUnavailableTitle(), item.getUnavailableDesc());
      } else {
         orderStartSeconds = item.getStartTime();
         orderEndSeconds = item.getEndTime();
         setOrderMode(item.getOrderMode());
         subscriptionLayout.showServiceItem(item);
         subscriptionLayout.refreshServiceView();
      }

      // A reward lost between estimates triggers the dialog: a previous count of 2 followed by a
      // new count of 0 shows it, while a previous count of 0 never does.
      if (remainingCount > 0 && item.getRemainingCount() <= 0) {
         showRewardCancelDialog();
      }
      // Resource-wait is ignored for unavailable items; traffic control is passed on whatever the
      // item's availability.
      showResourceWaitDialog(!item.isUnavailable() && item.isResourceWait(), item.isTrafficControl(),
            item.getTrafficMessage());
      // record count
      remainingCount = item.getRemainingCount();
      hasSpecialRule = item.hasSpecialRule();
      updateAutoSwitch();
      updateHumanTips(hasSpecialRule);
      setMsgForceCallCharging(item.getForceCallMessage());
      if (!TextUtils.isEmpty(item.getNoticeMessage())) {
         showMessageDialog(item.getNoticeMessage());
      }
      setParkingPoi(parkingAddressInfo);
   }

   /**
    * Compares the selected tab's view id with the entrust tab id.
    */
   public boolean isEntrustMode() {
      return R.id.entrust == subscriptionLayout.getSelectedTabId();
   }

   /**
    * Resets the label to "now" before asking the presenter for a current order, and does nothing
    * before a presenter exists.
    */
   public void getCurrentService() {
      Timber.d("one_key_power -->   checked is have not complete order", new Object[0]);
      if (presenter == null) {
         return;
      }
      setSelectTime(ResUtils.getString(R.string.pe_okpower_select_now));
      presenter.checkCurrentOrder();
   }

   /**
    * Uses the time the user picked, or the current time when none was picked (requestTime is 0).
    */
   public void getServiceWithTab() {
      if (parkingAddressInfo == null) {
         return;
      }
      long timestamp = requestTime == 0L ? System.currentTimeMillis() : requestTime;
      requestEstimate(timestamp);
   }

   /**
    * position is a tab view id, not an index. The subscribe tab resets the label to "now", forces
    * order mode 1 and checks for a current order only when autoSubscribe is set and the parking
    * info is valid. The entrust tab reloads entrust data with the dialog flag on.
    */
   private void onTabClicked(Integer position) {
      if (parkingAddressInfo != null) {
         Timber.d("one_key_power -->  onClickTab() , parkingAddressInfo = %s ", parkingAddressInfo.toString());
      }
      String entrustTab = ResUtils.getString(R.string.pe_okpower_select_now);
      if (position == R.id.subscribe) {
         subscriptionLayout.onSubscribeTabSelected();
         Timber.d("one_key_power -->  onClickTab() 预约被点击 ", new Object[0]);
         if (presenter != null && parkingAddressInfo != null && !parkingAddressInfo.isInvalid()) {
            if (autoSubscribe) {
               presenter.checkCurrentOrder();
            }
         }
         setSelectTime(entrustTab);
         setOrderMode(1);
      } else if (position == R.id.entrust) {
         if (presenter != null) {
            presenter.loadEntrust(vehicleId, true);
         }
      }
      autoSubscribe = true;
   }

   /**
    * Only "reserve_other_time" is handled here: when mode 1 is already selected it re-selects that
    * tab without an automatic order check, then opens the picker. Every other link goes to
    * DeepLinkManager.
    */
   private void handleDeepLink(String link) {
      switch (link) {
         case "reserve_other_time":
            if (subscriptionLayout.getOrderMode() == 1) {
               switchOrderMode(1, false);
            }
            showTimePicker();
            break;
         default:
            DeepLinkManager.open(getContext(), link);
            break;
      }
   }

   private void openDeepLink(String link) {
      DeepLinkManager.open(getContext(), link);
   }

   /**
    * The dialog and its selection subscription are created once; later calls only refresh the
    * maximum reservation hours from the parking rule and show it again.
    */
   @SuppressLint("CheckResult")
   private void showTimePicker() {
      if (timePickerDialog == null) {
         timePickerDialog = new WheelTimePickerDialog(getContext());
         timePickerDialog.timeSelections().subscribe(this::onTimeSelected, throwable -> {
            // no op
         });
      }
      if (parkingAddressInfo != null && parkingAddressInfo.getServiceTimeRule() != null) {
         timePickerDialog.setMaxTime(parkingAddressInfo.getServiceTimeRule().getMaxReserveHours(), TimeUnit.HOURS);
      }
      timePickerDialog.show();
      trackAction(R.string.okpower_select_sever_time);
      trackEvent("powerup_time_click");
   }

   /**
    * Calendar months start at 0, so March (index 2) becomes month 3 in the label. The estimate
    * runs before the reward rule is cleared, and the rule is then reloaded for the picked time.
    */
   private void onTimeSelected(Calendar calendar) throws Exception {
      int month = calendar.get(Calendar.MONTH);
      int day = calendar.get(Calendar.DAY_OF_MONTH);
      int hour = calendar.get(Calendar.HOUR_OF_DAY);
      int minute = calendar.get(Calendar.MINUTE);
      setSelectTime(String.format("%s/%s %s:%s", formatTimeUnit(month + 1), formatTimeUnit(day),
            formatTimeUnit(hour), formatTimeUnit(minute)));
      requestTime = calendar.getTimeInMillis();
      requestEstimate(requestTime);
      preferentialRule = null;
      updateParkingEstimate(parkingAddressInfo, requestTime);
      trackAction(R.string.selected_time_btn_text);
   }

   private String formatTimeUnit(int value) {
      return SelectedTimeUtils.padZero(value);
   }

   /**
    * errorCode is 0 from a plain call or the artificial-call dialog and 1 from the force-call
    * dialog. Nothing is sent when neither selectedItem nor the tag holds an item.
    */
   public void callWithService(final int errorCode) {
      if (selectedItem != null) {
         callServiceItem(selectedItem, errorCode);
      } else {
         Object tag = getTag();
         if (tag instanceof OkServiceItem) {
            callServiceItem((OkServiceItem) tag, errorCode);
         }
      }
   }

   /**
    * Post-paid call: sends the goods code and no service pack, with the same fallback to the tag
    * item.
    */
   public void callWithPostpaid(String goodsCode, String url, int errorCode) {
      Timber.d("one_key_power --->  同意协议发起，使用先用后付发起一键加电 。 goodsCode = %s ", goodsCode);
      if (selectedItem != null) {
         callChargingWithPack(selectedItem, null, goodsCode, url, errorCode);
      } else {
         Object tag = getTag();
         if (tag instanceof OkServiceItem) {
            callChargingWithPack((OkServiceItem) tag, null, goodsCode, url, errorCode);
         }
      }
   }

   /**
    * Prepaid call: sends one service pack and no goods code.
    */
   public void callWithPrepaidPack(ServicePackBean servicePackBean, String url, int errorCode) {
      Timber.d("one_key_power --->  同意协议发起，使用先用服务包发起一键加电 。", new Object[0]);
      if (selectedItem != null) {
         callChargingWithPack(selectedItem, servicePackBean, null, url, errorCode);
      } else {
         Object tag = getTag();
         if (tag instanceof OkServiceItem) {
            callChargingWithPack((OkServiceItem) tag, servicePackBean, null, url, errorCode);
         }
      }
   }

   @SuppressLint("CheckResult")
   private void showPowerupBubble(boolean show) {
      Observable.just(show).subscribe(subscriptionLayout.getBubbleVisibilityConsumer(), throwable -> {
         // no op
      });
      if (show) {
         String bubbleType = "";
         if (preferentialRule != null) {
            bubbleType = "reward";
         } else if (recommendedResource != null) {
            bubbleType = "high_quality_pile";
         }
         logBubbleAnalytics("PowerupBubbleExpo", bubbleType, -1);
      }
   }

   /**
    * Also stops later reward-rule loading through canEstimate. The bubble type is worked out
    * before the two fields are cleared, which is why the clearing comes last.
    */
   private void onBubbleCancel(Object ignore) throws Exception {
      canEstimate = false;
      refreshBubble();
      String bubbleType = "";
      if (preferentialRule != null) {
         bubbleType = "reward";
      } else if (recommendedResource != null) {
         bubbleType = "high_quality_pile";
      }
      logBubbleAnalytics("PowerupBubbleClick", bubbleType, R.string.pe_okpower_cancel);
      preferentialRule = null;
      recommendedResource = null;
   }

   /**
    * callService reads preferentialRule and recommendedResource, so it has to run before they are
    * cleared below; the analytics type is also computed first.
    */
   private void onBubbleConfirm(Object ignore) throws Exception {
      callService();
      String bubbleType = "";
      if (preferentialRule != null) {
         bubbleType = "reward";
      } else if (recommendedResource != null) {
         bubbleType = "high_quality_pile";
      }
      logBubbleAnalytics("PowerupBubbleClick", bubbleType, R.string.okpower_services_subscribe_immediately);
      preferentialRule = null;
      recommendedResource = null;
   }

   /**
    * A buttonName of -1 leaves out the button_name parameter; otherwise it is a string resource
    * id. Any exception is printed and not passed on.
    */
   private void logBubbleAnalytics(String event, String bubbleType, int buttonName) {
      try {
         Context context = getContext();
         if (context == null) {
            return;
         }
         Map<String, String> params = new HashMap<>();
         params.put("bubble_type", bubbleType);
         if (buttonName != -1) {
            params.put("button_name", context.getString(buttonName));
         }
         OkpowerAnalytics.trackEvent(context, event, params);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Sends a PowerupService event whose action_name is the string for the given resource id.
    */
   private void trackAction(int actionName) {
      try {
         Context context = getContext();
         if (context == null) {
            return;
         }
         Map<String, String> params = new HashMap<>();
         params.put("action_name", context.getString(actionName));
         OkpowerAnalytics.trackEvent(context, "PowerupService", params);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Sends a bare event through the stats library and drops any exception.
    */
   private void trackEvent(String event) {
      try {
         Context context = getContext();
         if (context == null) {
            return;
         }
         NioStats.onEvent(context, event);
      } catch (Exception e) {
         // ignored
      }
   }

   /**
    * A null rule hides the bubble. A reward rule wins, and the recommended resource is read only
    * when there is none. A reward rule with an empty text or id returns without any request;
    * otherwise it starts an estimate over its window, with the rule id as meal tag and loading
    * shown. Without a rule, the recommended resource's text is shown in the bubble.
    */
   public void setPreferentialRule(PreferentialRuleBean rule) {
      try {
         if (rule == null) {
            showPowerupBubble(false);
            return;
         }
         preferentialRule = rule.getPreferentialRule();
         if (preferentialRule == null) {
            recommendedResource = rule.getRecommendResource();
         }
         if (preferentialRule != null) {
            if (TextUtils.isEmpty(preferentialRule.getText()) || TextUtils.isEmpty(preferentialRule.getRuleId())) {
               return;
            }
            requestEstimate(preferentialRule.getStartTime(TimeUnit.MILLISECONDS),
                  preferentialRule.getEndTime(TimeUnit.MILLISECONDS), preferentialRule.getRuleId(), true);
         } else {
            if (recommendedResource == null) {
               return;
            }
            String pa = recommendedResource.getText();
            if (TextUtils.isEmpty(pa) || TextUtils.isEmpty(recommendedResource.getResourceId())) {
               showPowerupBubble(false);
               return;
            }
            // 推荐高质量桩
            String target = recommendedResource.getHighlight();
            // Only the first occurrence is coloured: for text "Go to pile A now" and highlight
            // "pile A", indexOf gives 6 and the span covers 6 to 12.
            if (!TextUtils.isEmpty(target) && pa.contains(target)) {
               int i = pa.indexOf(target);
               SpannableString spannableString = new SpannableString(pa);
               spannableString
                     .setSpan(new ForegroundColorSpan(Color.parseColor("#00bcbc")), i, i + target.length(),
                           Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
               subscriptionLayout.setBubbleText(spannableString, "");
            } else {
               subscriptionLayout.setBubbleText(pa, "");
            }
            showPowerupBubble(true);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Plain estimate with no reward window, an empty meal tag and no loading indicator.
    */
   private void requestEstimate(long selectedTime) {
      requestEstimate(selectedTime, 0L, "", false);
   }

   /**
    * Does nothing without valid parking info or a presenter. The time goes out in seconds as an
    * int, so 1,700,000,000,000 ms becomes 1,700,000,000 s, below Integer.MAX_VALUE. The reward
    * start and end are added only while a rule with an id is stored, and map info is loaded before
    * the estimate whenever a map id is present.
    */
   private void requestEstimate(long selectedTime, long dueTime, String mealTag, boolean showLoading) {
      if (parkingAddressInfo == null || parkingAddressInfo.isInvalid()) {
         return;
      }
      estimateTime = selectedTime;
      long time = TimeUnit.MILLISECONDS.toSeconds(selectedTime);
      if (presenter != null) {
         ServiceEstimateRequest.Builder builder = ServiceEstimateRequest.builder().setTime((int) time)
               .setMealTag(mealTag).enableRecommend()
               .setVehicleId(vehicleId).setLongitude(vehicleLatLng.getLongitude())
               .setLatitude(vehicleLatLng.getLatitude()).setPlaceDetail(parkingAddressInfo.getPlaceDetail())
               .setParkingAddressInfo(getParkingAddressInfo())
               .setIgnore(ignoreTag);
         if (preferentialRule != null && !TextUtils.isEmpty(preferentialRule.getRuleId())) {
            builder.setRewardStartTime(time + "").setRewardEndTime(TimeUnit.MILLISECONDS.toSeconds(dueTime) + "");
         }
         ServiceEstimateRequest request = builder.build();
         if (!TextUtils.isEmpty(parkingAddressInfo.getMapId())) {
            presenter.loadMapInfo(parkingAddressInfo.getMapId());
         }
         presenter.estimateService(request, parkingAddressInfo, showLoading);
      }
   }

   /**
    * True only when parking info exists and reports itself ready.
    */
   public boolean isParkingReady() {
      if (parkingAddressInfo != null && parkingAddressInfo.isReady()) {
         return true;
      }
      return false;
   }

   /**
    * Skipped for missing or invalid parking info and after the bubble was cancelled; presenter
    * must be non-null here.
    */
   private void updateParkingEstimate(ParkingAddressInfo parkingAddressInfo, long selectedTime) {
      if (parkingAddressInfo == null || parkingAddressInfo.isInvalid() || !canEstimate) return;
      presenter.loadPreferentialRule(parkingAddressInfo, selectedTime);
   }

   public void refreshBubble() {
      showPowerupBubble(false);
   }

   /**
    * forceCall starts as true, so any order spanning two calendar days needs confirmation. A
    * same-day order needs it only with a special rule and a duration above the rule's maximum:
    * 22:00 to 23:30 is 5400 s, which exceeds a 3600 s maximum and opens the dialog. Otherwise the
    * call goes out with error code 0.
    */
   private void onCallClick(Object ignore) throws Exception {
      Timber.d("one_key_power --->  点击一键加电按钮。车辆id = %s ", vehicleId);
      String startDay = dayFormat.format(TimeUnit.SECONDS.toMillis(orderStartSeconds));
      boolean forceCall = true;
      // a service on a single day only needs confirming for long special-rule orders
      if (dayFormat.format(TimeUnit.SECONDS.toMillis(orderEndSeconds)).equals(startDay)) {
         forceCall = hasSpecialRule && parkingAddressInfo != null && parkingAddressInfo.getServiceTimeRule() != null
               && orderEndSeconds - orderStartSeconds > parkingAddressInfo.getServiceTimeRule().getMaxDurationSeconds().intValue();
      }
      if (forceCall) {
         showForceCallDialog();
      } else {
         callWithService(0);
      }
      trackAction(R.string.pe_okpower_call);
   }

   /**
    * The confirmation sends error code 1, so the server can tell a confirmed call from a plain
    * one. The message falls back to the bundled string when the server sent none.
    */
   private void showForceCallDialog() {
      if (TextUtils.isEmpty(forceCallMessage)) {
         forceCallMessage = getContext().getString(R.string.ok_power_msg_force_call_charging);
      }
      new CommonAlertDialog.Builder(getContext()).setMessage(forceCallMessage)
            .setNegativeButton(R.string.pe_okpower_cancel, (dialog, which) -> dialog.dismiss())
            .setPositiveButton(R.string.ok_power_remark_sure, (dialog, which) -> {
               callWithService(1);
               dialog.dismiss();
            }).build().show();
   }

   /**
    * One-button notice that the reward was lost; the server message takes priority over the
    * bundled text.
    */
   private void showRewardCancelDialog() {
      if (TextUtils.isEmpty(changeTimeCreditsMsg)) {
         changeTimeCreditsMsg = getContext().getString(R.string.ok_power_point_reward_cancel);
      }
      new CommonAlertDialog.Builder(getContext()).setMessage(changeTimeCreditsMsg)
            .setSingleButtonListener((dialog, which) -> dialog.dismiss())
            .build()
            .show();
   }

   /**
    * Does nothing without a presenter; parking info and error code are passed on unchanged.
    */
   private void callServiceItem(OkServiceItem item, int errorCode) {
      if (presenter != null) {
         presenter.callService(vehicleId, parkingAddressInfo, item, errorCode);
      }
   }

   /**
    * Times are cast to int seconds, and parkingAddressInfo must be non-null here. The reward id is
    * empty without a rule. The pack array is set only for a prepaid call, while packCode carries
    * the post-paid goods code.
    */
   private void callChargingWithPack(OkServiceItem item, ServicePackBean pack,
                                     String packCode, String url, int errorCode) {
      if (presenter != null) {
         CallChargingRequest.Builder builder = CallChargingRequest.builder((int) item.getStartTime(),
               (int) item.getEndTime()).
               setVehicleId(vehicleId).setServiceType(item.getServiceType()).setServiceId(item.getServiceId()).
               setServiceCodes(selectedCodes.toArray(new String[selectedCodes.size()]))
               .setFloor(parkingAddressInfo.getFloor()).setLongitude(vehicleLatLng.getLongitude()).
               setLatitude(vehicleLatLng.getLatitude()).setCityCode(parkingAddressInfo.getCityCode())
               .setDistrictCode(parkingAddressInfo.getDistrictCode()).
               setAddress(parkingAddressInfo.getAddress()).setPoiId(parkingAddressInfo.getPoiId())
               .setSource(parkingAddressInfo.getSource()).setMapId(parkingAddressInfo.getMapId()).
               setBuilding(parkingAddressInfo.getBuilding()).setDetailAddress(parkingAddressInfo.getDetailAddress())
               .setGoodsCode(packCode).setAgreementUrl(url).setErrorCode(errorCode);
         String reward = preferentialRule == null ? "" : preferentialRule.getRuleId();
         builder = builder.setRewardId(reward);
         if (pack != null) {
            builder.setServicePacks(new ServicePackBean[]{pack});
         }
         CallChargingRequest request = builder.build();
         presenter.callCharging(request);
      }
   }

   /**
    * Switches to the subscribe tab only on its first call after clearState, and only when parking
    * is ready and the entrust tab is not selected; every later call just leaves shouldAutoSwitch
    * false.
    */
   private void updateAutoSwitch() {
      if (parkingAddressInfo != null && parkingAddressInfo.isReady() && !isEntrustMode() && shouldAutoSwitch) {
         switchOrderMode(1, false);
      }
      shouldAutoSwitch = false;
   }

   /**
    * 包含特殊时间段规则时，展示人工审核的提示；
    */
   private void updateHumanTips(boolean haveSpecialRule) {
      // Tips appear only in mode 1, and only when the offline prompt is non-empty and the item has
      // a special rule. The prompt text is still set when the tips stay hidden; other modes always
      // hide them.
      if (getOrderMode() == 1) {
         subscriptionLayout.setHumanTipsVisiable(!TextUtils.isEmpty(offlinePrompt) && haveSpecialRule);
         if (!TextUtils.isEmpty(offlinePrompt)) {
            subscriptionLayout.setApplyTips(offlinePrompt);
         }
         return;
      }
      subscriptionLayout.setHumanTipsVisiable(false);
   }

   /**
    * Picks the message: both flags give the combined text, resource-wait alone gives its text,
    * traffic control alone keeps the server message, and neither flag empties it. An empty result
    * shows no dialog.
    */
   private void showResourceWaitDialog(boolean resourceWait, boolean trafficControl, String message) {
      if (resourceWait && trafficControl) {
         message = ResUtil.getString(getContext(), R.string.pe_resource_wait_and_traffic_control);
      } else if (resourceWait) {
         message = ResUtil.getString(getContext(), R.string.pe_resource_wait);
      } else if (!trafficControl) {
         message = "";
      }
      if (TextUtils.isEmpty(message)) {
         return;
      }
      new CommonAlertDialog.Builder(getContext()).setMessage(message)
            .setSingleButton(R.string.ok_power_i_know, (dialog, which) -> dialog.dismiss()).build().show();
   }

   @SuppressLint("CheckResult")
   public void setParkingPoi(ParkingAddressInfo parkingAddressInfo) {
      this.parkingAddressInfo = parkingAddressInfo;
      if (parkingAddressInfo == null) {
         return;
      }
      subscriptionLayout.setTitleInfo(parkingAddressInfo.getName(), parkingAddressInfo.getAddress());
      buildParkingAddressText(parkingAddressInfo).subscribe(detail -> subscriptionLayout.setParkingDetail(detail));
      String mapId = this.parkingAddressInfo == null ? "" : this.parkingAddressInfo.getMapId();
      if (!TextUtils.isEmpty(mapId) && !TextUtils.isEmpty(vehicleId)) {
         presenter.loadParkingDetail(mapId, vehicleId);
      }
   }

   /**
    * Joins the non-empty street, building and floor with ", ": street "A St", an empty building
    * and floor "B2" give "A St, B2", and all three empty give "". The lambda reads the method
    * parameter, which is the same object as info.
    */
   private Observable<CharSequence> buildParkingAddressText(ParkingAddressInfo parkingAddressInfo) {
      return Observable.just(parkingAddressInfo).map(info -> {
         String street = parkingAddressInfo.getStreet();
         String building = parkingAddressInfo.getBuilding();
         String floor = parkingAddressInfo.getFloor();
         List<String> floorParts = new ArrayList<>();
         for (String part : new String[]{street, building, floor}) {
            if (!TextUtils.isEmpty(part)) {
               floorParts.add(part);
            }
         }
         return floorParts.iterator();
      }).<CharSequence>map(iterator -> {
         StringBuilder builder = new StringBuilder();
         if (iterator.hasNext()) {
            builder.append(iterator.next());
            while (iterator.hasNext()) {
               builder.append(", ");
               builder.append(iterator.next());
            }
         }
         return builder.toString();
      });
   }

   /**
    * A null position is ignored. An existing marker of the same type is only moved, so the icon
    * and bottom-centre anchor apply to newly added markers only. fit=true refits the camera
    * afterwards.
    */
   public void addMarker(LatLng latLng, int vector, boolean fit, int markerType) {
      if (latLng == null) {
         return;
      }
      com.tencent.tencentmap.mapsdk.maps.model.LatLng newPosition = latLng.toTencentLatLng();
      MarkerOptions markerOptions = new MarkerOptions(newPosition);
      markerOptions.icon(BitmapDescriptorFactory.fromResource(vector));
      markerOptions.anchor(0.5f, 1.0f);
      TencentMap map = getMap();
      Marker marker = markers.get(markerType);
      if (marker != null) {
         marker.setPosition(newPosition);
      } else {
         Marker newMarker = map.addMarker(markerOptions);
         markers.put(markerType, newMarker);
      }
      if (fit) {
         fitCameraToMarkers(fit);
      }
   }

   /**
    * Fills the format string with the marker title as distance and the snippet as time.
    */
   private LinearLayout createDistanceView(String distance, String time) {
      LinearLayout layout = (LinearLayout) View
            .inflate(getContext(), R.layout.ok_power_mark_show_distance_time_layout, null);
      TextView textView = layout.findViewById(R.id.tv_distance_time);
      textView.setText(String.format(ResUtil.getString(getContext(), R.string.ok_power_distance_time_text), distance, time));
      return layout;
   }

   @SuppressLint("CheckResult")
   private void fitCameraToMarkers(boolean fit) {
      if (fit && !markers.isEmpty()) {
         Observable.fromIterable(markers.values()).map(Marker::getPosition).toList(markers.size())
               .map(this::addCircleBounds)
               .filter(this::needMoveCamera)
               .map(this::buildCameraUpdate)
               .subscribe(this::animateCamera);
      }
   }

   /**
    * Adds the north-east and south-west corners of the pick-up circle's bounds so the whole
    * circle, not just its centre marker, fits on screen.
    */
   private List<com.tencent.tencentmap.mapsdk.maps.model.LatLng> addCircleBounds(
         List<com.tencent.tencentmap.mapsdk.maps.model.LatLng> list) throws Exception {
      if (centerCircle != null) {
         LatLngBounds cLatLngBounds = SphericalUtil.getBounds(centerCircle);
         list.add(cLatLngBounds.northeast);
         list.add(cLatLngBounds.southwest);
      }
      return list;
   }

   /**
    * One point always moves the camera. Several points move it when their bounds' centre differs
    * from the camera target or when any point lies outside the visible region.
    */
   private boolean needMoveCamera(List<com.tencent.tencentmap.mapsdk.maps.model.LatLng> latLngs) throws Exception {
      if (latLngs.size() == 1) {
         return true;
      }
      if (!new LatLngBounds.Builder().include(latLngs).build().getCenter()
            .equals(getMap().getCameraPosition().target)) {
         return true;
      }
      LatLngBounds visibleBounds = getMap().getProjection().getVisibleRegion().latLngBounds;
      for (com.tencent.tencentmap.mapsdk.maps.model.LatLng latLng : latLngs) {
         if (!visibleBounds.contains(latLng)) {
            return true;
         }
      }
      return false;
   }

   /**
    * A single point is centred at zoom 13. Several points fit their bounds with paddingSide on two
    * edges, twice that on a third and paddingBottom on the last, in the SDK's argument order; at
    * 120 px per 40 dp that gives 120, 120, 240 and paddingBottom.
    */
   private CameraUpdate buildCameraUpdate(List<com.tencent.tencentmap.mapsdk.maps.model.LatLng> latLngs) throws Exception {
      if (latLngs.size() == 1) {
         return CameraUpdateFactory.newLatLngZoom(latLngs.get(0), 13f);
      }
      return CameraUpdateFactory.newLatLngBoundsRect(
            new LatLngBounds.Builder()
                  .include(latLngs)
                  .build(), paddingSide, paddingSide, paddingSide * 2, paddingBottom);
   }

   /**
    * 300 ms animation with no completion callback.
    */
   private void animateCamera(CameraUpdate update) throws Exception {
      getMap().animateCamera(update, 300L, null);
   }

   /**
    * Drops the map entry and removes the marker from the map; unknown types are ignored.
    */
   public void removeMarker(int markerType) {
      Marker marker = markers.remove(markerType);
      if (marker != null) {
         marker.remove();
      }
   }

   /**
    * presenter must exist. Out-of-range points are replaced with the presenter's default. The
    * radius is fixed when the circle is created, at 15 times the current zoom (zoom 16 gives 240);
    * later calls only move the centre and the type-4 marker. animate=true moves the camera at
    * once, without animation.
    */
   public void drawCircle(LatLng latLng, boolean animate) {
      if (presenter.isOutOfRange(latLng)) {
         latLng = presenter.getDefaultLatLng();
      }
      com.tencent.tencentmap.mapsdk.maps.model.LatLng newPosition = latLng.toTencentLatLng();
      if (centerCircle == null) {
         //添加圆
         CircleOptions options = new CircleOptions().center(newPosition).fillColor(0x3300BCBC)
               .strokeColor(Color.TRANSPARENT)
               .radius(15.0 * getMap().getCameraPosition().zoom);
         centerCircle = getMap().addCircle(options);
      } else {
         centerCircle.setCenter(newPosition);
      }
      addMarker(latLng, R.drawable.ok_power_pick_up_area_center_icon, false, 4);
      if (animate) {
         CameraUpdate update = CameraUpdateFactory.newLatLng(newPosition);
         getMap().moveCamera(update);
      }
   }

   /**
    * Removing the circle also removes its type-4 centre marker; nothing happens when no circle
    * exists.
    */
   public void clearCircle() {
      if (centerCircle != null) {
         centerCircle.remove();
         centerCircle = null;
         removeMarker(4);
      }
   }

   /**
    * Shown only when the context is an Activity. The dialog cannot be closed by an outside touch,
    * and any dismissal finishes the activity.
    */
   public void showNoAbilityDialog(String message) {
      Context context = getContext();
      if (context instanceof Activity) {
         Activity activity = (Activity) context;
         if (TextUtils.isEmpty(message)) {
            message = ResUtil.getString(activity, R.string.ok_power_no_one_key_power_ability);
         }
         CommonAlertDialog dialog = new CommonAlertDialog.Builder(activity).setMessage(message)
               .setSingleButton(R.string.ok_power_i_know, (d, w) -> d.dismiss())
               .build();
         dialog.setCanceledOnTouchOutside(false);
         dialog.setOnDismissListener(dismiss -> activity.finish());
         dialog.show();
      }
   }

   @Override
   public void showCallFailed(String message) {
      if (TextUtils.isEmpty(message)) {
         message = ResUtil.getString(getContext(), R.string.ok_power_call_power_failed);
      }
      long time = requestTime == 0L ? System.currentTimeMillis() : requestTime;
      requestEstimate(time);
      if (parkingAddressInfo != null) {
         presenter.loadPreferentialRule(parkingAddressInfo, time);
      }
      showMessageDialog(message);
   }

   /**
    * 直接从API接口获取弹框信息；
    *
    * @param content String
    */
   private void showMessageDialog(String content) {
      Context context = getContext();
      if (context instanceof Activity) {
         new CommonAlertDialog.Builder((Activity) context).setMessage(content)
               .setSingleButton(R.string.ok_power_remark_sure, (dialog, which) -> dialog.dismiss()).build().show();
      }
   }

   public void setHintText(String hintText) {
      subscriptionLayout.setHint(hintText);
   }

   @Override
   public void showServiceSelection(List<OkPowerSelectedPacketBean> paramsList, OkServiceItem selectedItem, boolean update, int callErrorCode) {
      if (update) {
         CommonAlertDialog dialogMulti = new CommonAlertDialog.Builder(getContext())
               .setContent(R.string.ok_power_is_confilct_hosting_power).setNegativeButton(R.string.ok_power_go_back,
                     (dialog, which) -> dialog.dismiss()).
                     setPositiveButton(R.string.ok_power_go_on, (dialog, which) -> {
                        dialog.dismiss();
                        showSelectServiceDialog(paramsList, selectedItem, callErrorCode);
                     }).build();
         dialogMulti.setOnDismissListener(dialog -> setCallOkBtnEnable(true));
         dialogMulti.show();
      } else {
         showSelectServiceDialog(paramsList, selectedItem, callErrorCode);
      }
   }

   /**
    * which is the chosen packet index, and a negative index means nothing was chosen, which only
    * shows a toast. A packet with a service pack is confirmed as prepaid; otherwise its single
    * service is confirmed as post-paid. A packet with neither does nothing.
    */
   private void showSelectServiceDialog(List<OkPowerSelectedPacketBean> paramsList, OkServiceItem selectedItem, int callErrorCode) {
      NewSelectedServiceDialog dialog = new NewSelectedServiceDialog.Builder(getContext())
            .setTitle(getContext().getString(R.string.selected_service_title)).setPackets(paramsList).
                  setCancelListener((dialog1, which) -> dialog1.dismiss()).
                  setConfirmListener((dialog1, which) -> {
                     if (which >= 0) {
                        OkPowerSelectedPacketBean bean = paramsList.get(which);
                        ServicePackBean servicePackBean = bean.getServicePack();
                        SingleService singleService = bean.getSingleService();
                        if (servicePackBean != null) { // 服务包
                           presenter.confirmService(vehicleId, true, servicePackBean, null, selectedItem, callErrorCode);
                        } else if (singleService != null) {// 先用后付
                           presenter.confirmService(vehicleId, true, null, singleService, selectedItem, callErrorCode);
                        }
                     } else {
                        ToastUtil.showTextRes(getContext(), R.string.ok_power_you_not_select_service_package);
                     }
                  }).
                  build();
      dialog.setOnDismissListener(dialog16 -> setCallOkBtnEnable(true));
      dialog.show();
   }

   /**
    * A null option is ignored, and the item list must be non-null. The last item of type 0 or 2
    * wins; when none matches, the previous discountItem is kept and the bubble text is not
    * refreshed.
    */
   public void setDiscountService(OkServiceOption option) {
      if (option != null) {
         optionInstruction = option.getInstruction();
         List<OkServiceItem> list = option.getServiceItems();
         if (!list.isEmpty()) {
            OkServiceItem mDiscountItem = null;
            for (OkServiceItem item : list) {
               int type = item.getServiceType();
               item.getQualificationName();
               if (type == 0 || type == 2) {
                  mDiscountItem = item;
               }
            }
            if (mDiscountItem != null) {
               discountItem = mDiscountItem;
               updateDiscountText(mDiscountItem);
            }
         }
      }
   }

   /**
    * Shows the bubble only when a reward rule exists and the item's reward window lies inside the
    * rule's window. A rule from 10:00 to 14:00 with an item from 11:00 to 12:00 shows it; an item
    * from 09:00 to 12:00 hides it. An empty rule text hides the bubble.
    */
   private void updateDiscountText(OkServiceItem item) {
      try {
         if (preferentialRule == null) return;
         String pa = preferentialRule.getText();
         if (TextUtils.isEmpty(pa)) {
            showPowerupBubble(false);
            return;
         }
         long start = preferentialRule.getStartTime(TimeUnit.MILLISECONDS);
         long end = preferentialRule.getEndTime(TimeUnit.MILLISECONDS);
         long servicePromotionStart = item.getRewardStartTime(TimeUnit.MILLISECONDS);
         long servicePromotionEnd = item.getRewardEndTime(TimeUnit.MILLISECONDS);

         if ((start <= servicePromotionStart) && (end >= servicePromotionEnd)) {
            String target = preferentialRule.getHighlight();
            if (!TextUtils.isEmpty(target) && pa.contains(target)) {
               int i = pa.indexOf(target);
               SpannableString spannableString = new SpannableString(pa);
               spannableString
                     .setSpan(new ForegroundColorSpan(Color.parseColor("#00bcbc")), i, i + target.length(),
                           Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
               subscriptionLayout.setBubbleText(spannableString, "");
            } else {
               subscriptionLayout.setBubbleText(pa, "");
            }
            showPowerupBubble(true);
         } else {
            showPowerupBubble(false);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Selects the subscribe tab with the automatic order check suppressed, hides the human tips,
    * resets the presenter's call and reloads entrust data without the dialog.
    */
   public void callServiceNow() {
      Timber.d("one_key_power -->   checked is have not complete order", new Object[0]);
      if (presenter == null) {
         return;
      }
      if (getOrderMode() != 1) {
         autoSubscribe = false;
         subscriptionLayout.selectTab(1);
      }
      updateHumanTips(false);
      presenter.resetCall();
      presenter.loadEntrust(vehicleId, false);
   }

   /**
    * Exceptions from the panel's consumer are printed rather than passed on.
    */
   private void setCallOkBtnEnable(boolean enable) {
      try {
         getCallOkConsumer().accept(enable);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public void updateParkingInfo(ParkingAddressInfo info) {
      // Moves the camera by default.
      updateParkingInfo(info, true);
   }

   /**
    * info must be non-null. Only a pick-up centre draws or moves the circle; otherwise the map is
    * left as it is.
    */
   public void updateParkingInfo(ParkingAddressInfo info, boolean moveCamera) {
      if (info.hasPickUpCenter()) {
         drawCircle(info.getPickUpCenter(), moveCamera);
      }
   }

   /**
    * newInfo must be non-null. Old info is merged from the new one, then replaced by it. When
    * there is no old info isSame stays true. A different POI, or an address the panel marks
    * unreliable, re-estimates with the new info, clears the recommendation, bubble and entrust,
    * and reloads the reward rule. Later estimates carry the "weak_gps" ignore tag until
    * resetSelection.
    */
   public void updateParkingAddress(ParkingAddressInfo newInfo) {
      ignoreTag = "weak_gps";
      gpsPermission = true;
      if (parkingAddressInfo != null && newInfo != null) {
         parkingAddressInfo.update(newInfo);
         String placeDetail = newInfo.getPlaceDetail();
         if (!TextUtils.isEmpty(placeDetail)) {
            placeDetail.equals(parkingAddressInfo.getPlaceDetail());
         }
      }
      boolean isSame = true;
      if (parkingAddressInfo != null && newInfo != null) {
         isSame = TextUtils.equals(newInfo.getPoiId(), parkingAddressInfo.getPoiId());
      }
      newInfo.setLocationUnreliable(false);
      parkingAddressInfo = newInfo;
      selectedCodes = newInfo.getServiceCodes();
      if (!isSame || subscriptionLayout.isLocationUnreliable()) {
         getServiceWithTab();
         recommendedResource = null;
         showPowerupBubble(false);
         entrustBean = null;
         updateParkingEstimate(parkingAddressInfo, requestTime);
      }
      setParkingPoi(parkingAddressInfo);
      if (currentInstruction != null && TextUtils.equals("night_service", currentInstruction.getCode())) {
         subscriptionLayout.refreshServiceView();
      }
   }

   /**
    * Resets per-session state back to the values fields start with, except that parking info
    * becomes an empty object rather than null. The tip pager gets a fresh adapter over the emptied
    * list.
    */
   public void clearState() {
      subscriptionLayout.setCanNotCallResultCode("");
      remainingCount = 0;
      estimateTime = 0L;
      discountItem = null;
      autoSubscribe = true;
      allowPrompt = true;
      shouldAutoSwitch = true;
      parkingAddressInfo = new ParkingAddressInfo();
      tipDataList.clear();
      if (tipAdapter != null) {
         tipAdapter.stopAutoScroll();
         viewPager.removeOnPageChangeListener(tipAdapter);
      }
      tipAdapter = new TipViewAdapter(tipDataList, viewPager);
      viewPager.setAdapter(tipAdapter);
      setSelectTime(ResUtils.getString(R.string.pe_okpower_select_now));
      showPowerupBubble(false);
      currentInstruction = null;
      preferentialRule = null;
      optionInstruction = null;
      recommendedResource = null;
   }

   /**
    * Clears both items and the ignore tag; the view tag set by setServiceItem is left in place.
    */
   public void resetSelection() {
      selectedItem = null;
      discountItem = null;
      ignoreTag = "";
   }

   public void resetRemaining() {
      remainingCount = 0;
   }

   public void setMsgArtificialCallCharging(String msg) {
      this.artificialCallMessage = msg;
   }

   public void setMsgChangeTimeCredits(String msg) {
      this.changeTimeCreditsMsg = msg;
   }

   public void setMsgChangeOfflinePrompt(String msg) {
      offlinePrompt = msg;
   }

   public void setMsgForceCallCharging(String msg) {
      forceCallMessage = msg;
   }

   /**
    * An empty value counts as granted. Otherwise Boolean.valueOf accepts only "true" in any letter
    * case: "TRUE" gives true and "yes" gives false.
    */
   public void setGPSPermission(String permission) {
      boolean granted;
      if (TextUtils.isEmpty(permission)) {
         granted = true;
      } else {
         granted = Boolean.valueOf(permission);
      }
      gpsPermission = granted;
   }

   public void disableAutoPrompt() {
      allowPrompt = false;
   }

   public boolean isPromptEnabled() {
      return allowPrompt;
   }

   /**
    * promptData must be non-null. It is marked as prompted before the dialog shows; only the
    * negative button sets that back to false, and the positive button keeps it.
    */
   public void showPromptData(ServicePromptData promptData) {
      if (!promptData.shouldPrompt(getContext()) || !allowPrompt) return;
      promptData.setPrompted(getContext(), true);
      new CommonAlertDialog.Builder(getContext()).
            setNegativeButton(R.string.ok_power_can_not_tips, (dialog, which) -> {
               promptData.setPrompted(getContext(), false);
               dialog.dismiss();
            })
            .setPositiveButton(R.string.ok_power_remark_sure, (dialog, which) -> dialog.dismiss()).setMessage(
            promptData.getContent()).build().
            show();
   }

   /**
    * The negative listener does nothing itself. Paying opens the order detail page, and
    * enableOnDismiss decides whether dismissal re-enables the call button.
    */
   public void showPayDialog(String orderId, boolean enableOnDismiss) {
      CommonAlertDialog dialog = new CommonAlertDialog.Builder(getContext()).setContent(R.string.ok_power_pay_order)
            .setNegativeButtonListener((d, which) -> {
            })
            .setPositiveButton(R.string.pe_okpower_pay, (d, which) -> {
               d.dismiss();
               OkPowerServiceDetailActivity.start(getContext(), orderId);
            })
            .build();
      dialog.setCanceledOnTouchOutside(true);
      dialog.setOnDismissListener(d -> {
         if (enableOnDismiss) {
            setCallOkBtnEnable(true);
         }
      });
      dialog.show();
   }

   /**
    * Puts the panel into its can't-call view without changing the state field or the progress
    * view.
    */
   public void showDefaultState() {
      updateAutoSwitch();
      vehicleInfoView.setVisibility(View.GONE);
      subscriptionLayout.showCanNotCallView();
      updateHumanTips(false);
   }

   /**
    * Kept in a field as well, so getCurrentParkingAddressInfo can include it.
    */
   public void setUploadPicCredits(int credits) {
      uploadPicCredits = credits;
      subscriptionLayout.setUploadPicCredits(credits);
   }

   @SuppressLint("CheckResult")
   public void bindSubscriptions(String appHelp, String pickUpPleaseHelp) {
      updateAutoSwitch();
      subscriptionLayout.showHelpLinks();
      getPrimaryLinkObservable().subscribe(ignore -> openDeepLink(appHelp));
      getSecondaryLinkObservable().subscribe(ignore -> openDeepLink(pickUpPleaseHelp));
      updateHumanTips(false);
   }

   /**
    * An empty id is ignored and the previous id is kept.
    */
   public void setVehicleId(String vehicleId) {
      if (TextUtils.isEmpty(vehicleId)) {
         return;
      }
      this.vehicleId = vehicleId;
   }

   /**
    * Returns an empty object instead of null. Otherwise it returns a copy filled with the current
    * remark, reliability flag, credits, order mode and vehicle id.
    */
   public ParkingAddressInfo getCurrentParkingAddressInfo() {
      if (parkingAddressInfo == null) {
         return new ParkingAddressInfo();
      }
      ParkingAddressInfo info = parkingAddressInfo.copy();
      info.setRemark(subscriptionLayout.getRemark());
      info.setLocationUnreliable(subscriptionLayout.isLocationUnreliable());
      info.setUploadPicCredits(uploadPicCredits);
      info.setOrderMode(getOrderMode());
      info.setVehicleId(vehicleId);
      return info;
   }

   /**
    * Switches on resultCode, not requestCode. 56 opens the add-entrust screen; 163, 529 and 10001
    * reload entrust data when a presenter exists.
    */
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      switch (resultCode) {
         case 56:
            OkPowerAddEntrustActivity.start(getContext(), vehicleId, entrustBean, 0, true, 0);
            return;
         case 163:
         case 529:
         case 10001:
            if (presenter != null) {
               presenter.loadEntrust(vehicleId, true);
               return;
            }
            break;
         default:
            break;
      }
   }

   private void openHistory(Object ignore) throws Exception {
      OkPowerHistoryActivity.start(getContext(), vehicleId);
   }

   /**
    * An unsigned bean with an instruction follows its action: "buy_package" opens the purchase
    * link, and "set_hosting_power_rules" first goes to the help page, then the agreement, then the
    * add screen. Every other bean goes to the add-entrust screen unless it is signed with a "fail"
    * instruction code; in that case its action opens as a deep link.
    */
   private void onEntrustClick(EntrustBean bean) throws Exception {
      Instruction instruction = bean.getInstruction();
      if (!bean.isSigned() && instruction != null) {
         String action = instruction.getAction();
         String protocolVersion = bean.getProtocolVersion();
         if ("buy_package".equals(action)) {
            DeepLinkManager.open(getContext(), OKPowerConstant.getBuyPackageLink());
            trackAction(R.string.ok_power_pay_imm);
         } else if ("set_hosting_power_rules".equals(action)) {
            if (!OkPowerSelectProtocolOrEntrustActivity.hasSelectedProtocol(getContext())) {
               // Builds the help URL from the server base URL and the vehicle id, and resets the
               // stored rule state for this vehicle to 0 before opening it.
               String url = String.format("%1$s/pe/onekeyhelp/static/powerhelp.html?show_navigator=false&_viewBeginTop=true&load_js_bridge=true&vehicle_id=%2$s",
                     ServerConfig.getBaseUrl(), vehicleId);
               OkPowerRepo.INSTANCE.updateRuleState(vehicleId, 0);
               DeepLinkManager.open(getContext(), url);
               return;
            }
            // protocolVersion must be non-null. A version other than the saved one opens the
            // agreement with request code 917.
            if (!protocolVersion.equals(PrefsUtils.getString(getContext(), "entrust_rule_protocol_version", ""))) {
               EntrustAgreementActivity.startForResult(getContext(), vehicleId, bean.getProtocolUrl(), bean, 917);
               return;
            }
            OkPowerAddEntrustActivity.start(getContext(), vehicleId, bean, 0, true, 0);
            trackAction(R.string.okpower_understanding_and_setting_rules);
         }
      } else {
         if (!bean.isSigned() || instruction == null) {
            OkPowerAddEntrustActivity.start(getContext(), vehicleId, bean, 0, true, 0);
            return;
         }
         if ("fail".equals(instruction.getCode())) {
            DeepLinkManager.open(getContext(), instruction.getAction());
         }
      }
   }

   /**
    * Opens the entrust list for this vehicle and records the action.
    */
   private void onSetRuleClick(EntrustBean bean) throws Exception {
      OkPowerEntrustListActivity.start(getContext(), vehicleId, bean, 0);
      trackAction(R.string.text_set_rule);
   }

   /**
    * Forwarded to the MapView, which has to follow the host's lifecycle.
    */
   public void onStart() {
      mapView.onStart();
   }

   public void onRestart() {
      mapView.onRestart();
   }

   @Override
   @SuppressLint("CheckResult")
   protected void onFinishInflate() {
      super.onFinishInflate();
      mapView = findViewById(R.id.mapView);
      vehicleInfoView = findViewById(R.id.okpower_vehicle_info);
      subscriptionLayout = findViewById(R.id.okpower_subscription_container);
      progressView = findViewById(R.id.loading_view_container);
      progressView = findViewById(R.id.loading_view_container);
      viewPager = findViewById(R.id.vp_tips);
      rootLayout = findViewById(R.id.ll_parent);
      // Returning true consumes every touch on the panel.
      rootLayout.setOnTouchListener(new View.OnTouchListener() {
         @Override
         public boolean onTouch(View v, MotionEvent event) {
            // keep touches on the panel from reaching the map below
            return true;
         }
      });
      DisplayMetrics dm = getResources().getDisplayMetrics();
      ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
      layoutParams.width = (int) (dm.widthPixels * 0.92);
      layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      viewPager.setLayoutParams(layoutParams);
      viewPager.setPageMargin(ResUtil.getDimensionPixelSize(getContext(), R.dimen.tip_view_padding_space));
      addLayoutListener();

      // Subscribing to click streams puts click listeners on these views, so taps on them are
      // handled here and do not fall through to the map.
      RxView.clicks(vehicleInfoView).subscribe();
      RxView.clicks(subscriptionLayout).subscribe();
      RxView.clicks(progressView).subscribe();

      getTabObservable().subscribe(this::onTabClicked);
      getModeObservable().subscribe(ignore -> showTimePicker());
      getDeepLinkObservable().subscribe(this::handleDeepLink, throwable ->
            Timber.d("one_key_power noServiceTimeSelectClicks error . error info : %s ", throwable.getMessage()));
      getAlertObservable().subscribe(this::onCallClick, throwable ->
            Timber.d("one_key_power okPowerBtnClicks error . error info : %s ", throwable.getMessage()));
      subscriptionLayout.bubbleConfirmClicks().subscribe(this::onBubbleConfirm, Rx2Helper.ignoreError());
      subscriptionLayout.bubbleCancelClicks().subscribe(this::onBubbleCancel, throwable -> Timber.d(throwable.getMessage()));
      subscribeOnSubscriptionEvents();
      subscriptionLayout.entrustClicks().subscribe(this::onEntrustClick, throwable -> Timber.d(throwable.getMessage()));
      subscriptionLayout.setRuleClicks().subscribe(this::onSetRuleClick);
      // The presenter is created here, which is why methods called before inflation finishes see a
      // null presenter.
      presenter = new OKPowerCallLayoutPresenterImpl(this);
      initMap();
   }

   /**
    * Each getter hands out the panel's stream directly.
    */
   public Observable<String> getTextObservable() {
      return subscriptionLayout.textInputs();
   }

   public Observable<Object> getPrimaryLinkObservable() {
      return subscriptionLayout.firstLinkClicks();
   }

   public Observable<Object> getSecondaryLinkObservable() {
      return subscriptionLayout.secondLinkClicks();
   }

   public Observable<Integer> getTabObservable() {
      return subscriptionLayout.tabClicks();
   }

   /**
    * Treats a visible-frame bottom more than 15% above the root view's height as an open keyboard:
    * a 2400 px root with a bottom at 1500 leaves 900 px, over 360, so the tips are hidden.
    */
   private void addLayoutListener() {
      getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
         @Override
         public void onGlobalLayout() {
            int screenHeight = getRootView().getHeight();
            Rect r = new Rect();
            getWindowVisibleDisplayFrame(r);
            int keypadHeight = screenHeight - r.bottom;
            // hide the tips while the soft keyboard is open
            if (keypadHeight > screenHeight * 0.15) {
               viewPager.setVisibility(View.GONE);
            } else {
               viewPager.setVisibility(View.VISIBLE);
            }
         }
      });
   }

   /**
    * A null order is ignored. After showing it, mode 1 clears both selected items and re-selects
    * the subscribe tab without the automatic order check.
    */
   public void showOrder(OkCurrentOrder order) {
      if (order != null) {
         resetRemaining();
         showCurrentOrder(order);
         if (presenter != null && getOrderMode() == 1) {
            selectedItem = null;
            discountItem = null;
            setOrderModeEnabled(1);
         }
      }
   }

   /**
    * mapView and presenter are nulled after being released; onResume and refreshVehicleInfo check
    * for that.
    */
   public void onDestroy() {
      mapView.onDestroy();
      mapView = null;
      if (presenter != null) {
         presenter.destroy();
         presenter = null;
      }
   }

   public void onStop() {
      mapView.onStop();
   }

   /**
    * Estimates again in mode 1 when the stored can't-call code needs a recall. Entrust data
    * reloads in mode 2, and parking detail reloads when a map id and a vehicle id are known.
    */
   public void onResume() {
      if (mapView != null) {
         mapView.onResume();
      }
      if (presenter != null) {
         presenter.resume();
         if (subscriptionLayout != null && OkPowerSoRequestHelper.needRecall(
               subscriptionLayout.getCanNotCallResulrCode()) && getOrderMode() == 1) {
            requestEstimate(requestTime == 0L ? System.currentTimeMillis() : requestTime);
         }
         if (getOrderMode() == 2) {
            presenter.loadEntrust(vehicleId, true);
         }
         String mapId = this.parkingAddressInfo == null ? "" : this.parkingAddressInfo.getMapId();
         if (!TextUtils.isEmpty(mapId) && !TextUtils.isEmpty(vehicleId)) {
            presenter.loadParkingDetail(mapId, vehicleId);
         }
      }
   }

   /**
    * Reloads vehicle info with the flag false, only when a presenter and a vehicle id exist.
    */
   public void refreshVehicleInfo() {
      if (presenter != null && !TextUtils.isEmpty(vehicleId)) {
         presenter.loadVehicleInfo(vehicleId, false);
      }
   }

   public String getVehicleId() {
      return vehicleId;
   }

   public LatLng getVehicleLatLng() {
      return vehicleLatLng;
   }

   public Observable<Object> getAlertObservable() {
      return subscriptionLayout.callClicks();
   }

   public Observable<Object> getModeObservable() {
      return subscriptionLayout.selectTimeClicks();
   }

   public Observable<String> getDeepLinkObservable() {
      return subscriptionLayout.deepLinkClicks();
   }

   public int getOrderMode() {
      return subscriptionLayout.getOrderMode();
   }

   public String getIgnore() {
      return ignoreTag;
   }

   public boolean getGPSPermission() {
      return gpsPermission;
   }

   public ParkingAddressInfo getParkingAddressInfo() {
      return parkingAddressInfo;
   }

   public Instruction getInstruction() {
      return currentInstruction;
   }

   public Consumer<? super Boolean> getCallOkConsumer() {
      return subscriptionLayout.getCallEnableConsumer();
   }

   /**
    * Requires a live mapView, so it must not run after onDestroy.
    */
   public TencentMap getMap() {
      return mapView.getMap();
   }
}
