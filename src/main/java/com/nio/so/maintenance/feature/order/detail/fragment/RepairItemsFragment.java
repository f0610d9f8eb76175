/*
 * Shows one service order's repair step: repair photos, an always-expanded list of repair items, a
 * price breakdown, the estimated completion time and one action button that either confirms the
 * repair list or confirms it and starts payment. Order data comes in through bindServiceDetail or
 * the setters and is held in fields. initData creates the presenter and draws everything through
 * updateBottomActions and showPriceInfo, and onHiddenChanged redraws when the fragment is shown
 * again. Button and PDF actions go out through the presenter, which calls back onPaymentChecked,
 * onPayRequested or onPdfDownloaded. showLoading and hideLoading bracket each request, and the
 * serviceType code and the finished flag decide which parts appear.
 */
package com.nio.so.maintenance.feature.order.detail.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.permission.NPermissions;
import cn.com.evsano.permission.PermissionHandler;

import com.google.gson.Gson;
import com.nio.so.commonlib.SoKit;
import com.nio.so.commonlib.base.BaseFragment;
import com.nio.so.commonlib.feature.picture.PictureViewerActivity;
import com.nio.so.commonlib.utils.ConvertUtils;
import com.nio.so.commonlib.utils.FragmentUtils;
import com.nio.so.commonlib.utils.NetworkUtils;
import com.nio.so.commonlib.utils.OpenExternalSoftWareUtil;
import com.nio.so.commonlib.utils.ParamsUtils;
import com.nio.so.commonlib.utils.StringUtils;
import com.nio.so.commonlib.utils.TimeUtils;
import com.nio.so.commonlib.utils.ToastUtils;
import com.nio.so.commonlib.view.NoScrollExpandableListView;
import com.nio.so.maintenance.R;
import com.nio.so.maintenance.data.detail.OrderRepairInfo;
import com.nio.so.maintenance.data.detail.ServiceDetail;
import com.nio.so.maintenance.data.detail.SubmitConfirmData;
import com.nio.so.maintenance.feature.order.detail.adapter.ReminderTipsListAdapter;
import com.nio.so.maintenance.feature.order.detail.adapter.RepairItemsListAdapter;
import com.nio.so.maintenance.feature.order.detail.adapter.ServiceTipsListAdapter;
import com.nio.so.maintenance.feature.order.detail.mvp.ConfirmRepairItemImp;
import com.nio.so.maintenance.feature.order.detail.mvp.IConfirmRepairItemContract;
import com.nio.so.maintenance.feature.payment.NewNioPayActivity;
import com.nio.so.maintenance.feature.payment.NioPaymentSuccessActivity;
import com.nio.so.maintenance.feature.service.IUpdateServiceDetail;
import com.nio.so.maintenance.feature.service.adapter.ImageDisplayAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RepairItemsFragment extends BaseFragment implements IConfirmRepairItemContract.View {

    /**
     * View references are looked up in bindViews and stay null until the layout has been bound.
     */
    private TextView titleView;
    private TextView topTimeView, repairCountView;
    private TextView topTimeDesView;
    private TextView totalPaymentView;
    private ImageView billPdfView;
    private TextView reliefView;
    private TextView amountView;
    private TextView topDividerView;
    private TextView bottomDividerView;
    private TextView bottomPaymentDesView;
    private TextView payTipView;
    private Button updateStatusButton;
    private NoScrollExpandableListView itemsListView;
    private LinearLayout topTimeLayout;
    private RelativeLayout reliefContainer;
    private RelativeLayout totalPaymentContainer, bottomPaymentContainer;
    private RecyclerView imagesView;
    private RecyclerView tipsView, issuesTipView;

    /**
     * When true, the completed layout is drawn: the footer action, tips and divider are hidden,
     * and updateTitle uses the fixed repair title.
     */
    private boolean finished = false;
    /**
     * bindServiceDetail fills these from the order info; serviceType "4" and "8" are the only
     * codes that can pay, and "2" and "3" are the only codes that show service tips.
     */
    private String soOrderNo, orderType, serviceType;
    private OrderRepairInfo repairInfo;
    private List<String> repairNotices;
    private ServiceDetail serviceDetail;
    private String orderTitle;
    /**
     * Child fragment currently added to the other-info container, or null; updateOtherInfoFragment
     * removes and recreates it on every redraw.
     */
    private OtherInfoFragment otherInfoFragment;
    private String cityName;
    /**
     * Raw real amount copied at bind time; onPayRequested passes it through
     * ConvertUtils.parseAmount as the amount to pay.
     */
    private String realAmount;
    /**
     * Set in onAttach only when the host implements the interface; asked to reload the detail
     * after each payment check.
     */
    private IUpdateServiceDetail updateListener;
    /**
     * Created and attached in initData; every network action in this class goes through it.
     */
    private IConfirmRepairItemContract.Presenter<IConfirmRepairItemContract.View> presenter;

    /**
     * With null args no arguments are set; the order data is supplied afterwards through the
     * setters or bindServiceDetail.
     */
    public static RepairItemsFragment newInstance(Bundle args) {
        RepairItemsFragment fragment = new RepairItemsFragment();
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    private void bindClickListeners() {
        updateStatusButton.setOnClickListener(this::onUpdateClick);
        billPdfView.setOnClickListener(this::onBillPdfClick);
    }

    /**
     * Payment is offered only for serviceType "4" or "8", a real amount above zero, and payment
     * enabled on the detail. For example, type "4" with "0.00" gives false, and type "8" with
     * "120" and payment enabled gives true.
     */
    private boolean canPay() {
        if (!"4".equals(serviceType) &&
                !"8".equals(serviceType)) {
            return false;
        }
        boolean canPay = ConvertUtils.toFloat(repairInfo.getOrderRealAmount()) > 0
                && serviceDetail.isPaymentEnabled();
        return canPay;
    }

    private void requestStoragePermissions() {
        // Returns silently when the host is gone or finishing, so no permission dialog is opened
        // on a closing screen.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        List<String> permissions = new ArrayList<>();
        // Both storage permissions are requested together; downloadRepairPdf runs only from
        // onGranted, and nothing here reacts to a refusal.
        permissions.add("android.permission.READ_EXTERNAL_STORAGE");
        permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
        NPermissions.with(this)
                .permissions(permissions)
                .showRationale(false)
                .request(new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        downloadRepairPdf();
                    }
                });
    }

    /**
     * showLoading disables the action button. On the offline path, the loading state is cleared
     * and the button enabled again after the message is shown.
     */
    private void downloadRepairPdf() {
        showLoading();
        if (NetworkUtils.isConnected()) {
            // The result arrives in onPdfDownloaded; the activity's lifecycle binding is passed so
            // the request is tied to the host.
            presenter.downloadPdf(repairInfo.getRepairPdfUrl(), soOrderNo, activity.bindToLifecycle());
        } else {
            showError(getString(R.string.so_cmn_exception_network_error));
            hideLoading();
        }
    }

    /**
     * Confirms the repair list without payment: SubmitConfirmData is serialized by Gson and turned
     * into request parameters by ParamsUtils.fromJson.
     */
    private void confirmRepair() {
        showLoading();
        if (NetworkUtils.isConnected()) {
            SubmitConfirmData submitConfirmData = new SubmitConfirmData();
            submitConfirmData.setVehicleId(SoKit.getInstance().getVehicleId());
            submitConfirmData.setSoOrderNo(soOrderNo);
            submitConfirmData.setOrderType(orderType);
            submitConfirmData.setRepairSubCode(serviceDetail.getRepairSubCode());
            submitConfirmData.setServiceType(serviceType);
            submitConfirmData.setOrderRepairInfo(repairInfo);
            presenter.submitConfirm(ParamsUtils.fromJson(new Gson().toJson(submitConfirmData)), activity.bindToLifecycle());
        } else {
            showError(getString(R.string.so_cmn_exception_network_error));
            hideLoading();
        }
    }

    private void confirmAndPay() {
        showLoading();
        if (NetworkUtils.isConnected()) {
            // Payment parameters hold only the order number and order type.
            Map params = new HashMap(2);
            params.put("soOrderNo", soOrderNo);
            params.put("orderType", orderType);

            SubmitConfirmData submitConfirmData = new SubmitConfirmData();
            submitConfirmData.setVehicleId(SoKit.getInstance().getVehicleId());
            submitConfirmData.setSoOrderNo(soOrderNo);
            submitConfirmData.setOrderType(orderType);
            submitConfirmData.setRepairSubCode(serviceDetail.getRepairSubCode());
            submitConfirmData.setServiceType(serviceType);
            submitConfirmData.setOrderRepairInfo(repairInfo);
            // Type "8" goes straight to requestPay with the map alone; other payable types send
            // the confirmation body and the payment parameters together in one call.
            if ("8".equals(serviceType)) {
                presenter.requestPay(ParamsUtils.fromMap(params), activity.bindToLifecycle());
            } else {
                presenter.submitConfirmAndPay(ParamsUtils.fromMap(params),
                        ParamsUtils.fromJson(new Gson().toJson(submitConfirmData)),
                        activity.bindToLifecycle());
            }
        } else {
            showError(getString(R.string.so_cmn_exception_network_error));
            hideLoading();
        }
    }

    final void onUpdateClick(View view) {
        // Nothing happens until a service detail with order info has been bound.
        if (serviceDetail == null || serviceDetail.getOrderInfo() == null) {
            return;
        }
        // Uses the same canPay test that chose the button label in updateBottomActions, so the
        // label and the action agree.
        if (canPay()) {
            confirmAndPay();
        } else {
            confirmRepair();
        }
    }

    final void onBillPdfClick(View view) {
        requestStoragePermissions();
    }

    /**
     * Redraws the title, images, items and child fragment, then the footer; it reads serviceDetail
     * and repairInfo, so bindServiceDetail must have supplied them before the first draw.
     */
    private void updateBottomActions() {
        updateTitle();
        showRepairImages();
        showRepairItems();
        updateOtherInfoFragment();
        if (finished) {
            payTipView.setVisibility(View.GONE);
            updateStatusButton.setVisibility(View.GONE);
            tipsView.setVisibility(View.GONE);
            bottomDividerView.setVisibility(View.GONE);
        } else {
            // Unfinished orders start with the tips, pay tip and top divider hidden; the branches
            // below re-show only what applies.
            tipsView.setVisibility(View.GONE);
            payTipView.setVisibility(View.GONE);
            topDividerView.setVisibility(View.GONE);
            bottomDividerView.setVisibility(View.VISIBLE);
            // Type "8" with payment disabled hides the button and shows the pay tip instead, so
            // that order cannot be confirmed from here.
            if ("8".equals(serviceType)
                    && !serviceDetail.isPaymentEnabled()) {
                updateStatusButton.setVisibility(View.GONE);
                payTipView.setVisibility(View.VISIBLE);
            } else {
                updateStatusButton.setVisibility(View.VISIBLE);
                // canPay picks the label; service tips are drawn only on the confirm path, and
                // showServiceTips further limits them to types "2" and "3".
                if (canPay()) {
                    updateStatusButton.setText("立即支付");
                } else {
                    updateStatusButton.setText("确认");
                    showServiceTips();
                }
            }
        }
    }

    @Override
    public void onPaymentChecked() {
        // Type "4" with a zero real amount on a non-service car opens the payment success screen
        // with request code 4100; other cases only refresh.
        if ("4".equalsIgnoreCase(serviceType)
                && ConvertUtils.toFloat(repairInfo.getOrderRealAmount()) == 0
                && serviceDetail != null
                && !serviceDetail.isServiceCar()) {
            Intent intent = new Intent(activity, NioPaymentSuccessActivity.class);
            intent.putExtra("soOrderNo", soOrderNo);
            intent.putExtra("orderType", orderType);
            if (canPay()) {
                intent.putExtra("pay_type", "pay_type_online");
            }
            activity.startActivityForResult(intent, 4100);
        }
        // The host is notified after either branch so the order detail is reloaded.
        if (updateListener != null) {
            updateListener.updateServiceDetail();
        }
    }

    @Override
    public void onPdfDownloaded(File file) {
        // A missing or zero-length file is reported with a toast; otherwise an external app is
        // asked to open it.
        if (!file.exists() || file.length() == 0) {
            ToastUtils.showToast("文件获取失败");
        } else { //跳转到第三方软件
            OpenExternalSoftWareUtil.openFile(activity, file);
        }
    }

    @Override
    public void onPayRequested() {
        Intent intent = new Intent(activity, NewNioPayActivity.class);
        intent.putExtra("soOrderNo", soOrderNo);
        // The amount comes from realAmount captured in bindServiceDetail, not from the current
        // repairInfo.
        intent.putExtra("amount", ConvertUtils.parseAmount(realAmount));
        intent.putExtra("city", cityName);
        intent.putExtra("orderType", orderType);
        // The service-car flag is added only when a detail is bound; otherwise the extra is
        // absent.
        if (serviceDetail != null) {
            intent.putExtra("isServiceCar", serviceDetail.isServiceCar());
        }
        activity.startActivityForResult(intent, 4100);
    }

    private void showRepairImages() {
        // No images hides the strip; otherwise a horizontal list is built, and a tap opens the
        // picture viewer at the tapped position.
        if (repairInfo == null || repairInfo.getOrderRepairImages() == null
                || repairInfo.getOrderRepairImages().isEmpty()) {
            imagesView.setVisibility(View.GONE);
            return;
        }
        imagesView.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(imagesView.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        imagesView.setLayoutManager(linearLayoutManager);
        ImageDisplayAdapter adapter = new ImageDisplayAdapter(imagesView, true, repairInfo.getOrderRepairImages());
        imagesView.setAdapter(adapter);
        adapter.setOnItemClickListener((position, images) -> openPictureViewer(images, position));
    }

    private void showRepairItems() {
        // With no items the method returns without touching the list's visibility, so the layout's
        // own state stays.
        if (repairInfo == null || repairInfo.getOrderRepairItems() == null
                || repairInfo.getOrderRepairItems().isEmpty()) {
            return;
        }
        itemsListView.setVisibility(View.VISIBLE);
        RepairItemsListAdapter adapter = new RepairItemsListAdapter(itemsListView.getContext());
        adapter.setData(repairInfo.getOrderRepairItems());
        itemsListView.setAdapter(adapter);
        // Every group is expanded after the adapter is set, because expandGroup needs the adapter
        // in place.
        for (int i = 0; i < repairInfo.getOrderRepairItems().size(); ++i) {
            itemsListView.expandGroup(i);
        }
        itemsListView.setOnGroupClickListener((parent, v, groupPosition, id) -> allowGroupClick(parent, v, groupPosition, id));
    }

    // Consumes group clicks so the expanded groups cannot be collapsed.
    static final boolean allowGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }

    /**
     * Draws reminder lines as a vertical list; an empty or null list leaves issuesTipView as
     * showPriceInfo last set it.
     */
    private void showReminderTips() {
        if (repairInfo.getRepairReminder() == null
                || repairInfo.getRepairReminder().isEmpty()) {
            return;
        }
        issuesTipView.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(issuesTipView.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        issuesTipView.setLayoutManager(linearLayoutManager);
        ReminderTipsListAdapter adapter = new ReminderTipsListAdapter(issuesTipView.getContext(),
                repairInfo.getRepairReminder());
        issuesTipView.setAdapter(adapter);
    }

    private void showServiceTips() {
        // Only types "2" and "3" with at least one notice get the tips list; all others leave it
        // as updateBottomActions hid it.
        if (!("2".equals(serviceType)
                || "3".equals(serviceType))) {
            return;
        }
        if (repairNotices != null && !repairNotices.isEmpty()) {
            tipsView.setVisibility(View.VISIBLE);
        } else {
            return;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(tipsView.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tipsView.setLayoutManager(linearLayoutManager);
        ServiceTipsListAdapter adapter = new ServiceTipsListAdapter(tipsView.getContext(), repairNotices);
        tipsView.setAdapter(adapter);
    }

    private void showPriceInfo() {
        if (repairInfo == null) {
            return;
        }
        // All top rows start hidden so each redraw only re-shows parts that have data; this
        // matters because onHiddenChanged redraws after rebinding.
        issuesTipView.setVisibility(View.GONE);
        topTimeLayout.setVisibility(View.GONE);
        repairCountView.setVisibility(View.GONE);
        topTimeDesView.setVisibility(View.GONE);
        topTimeView.setVisibility(View.GONE);
        // An empty order amount hides the total row; a non-empty discount is shown with a leading
        // dash.
        if (TextUtils.isEmpty(repairInfo.getOrderAmount())) {
            totalPaymentContainer.setVisibility(View.GONE);
        } else {
            totalPaymentContainer.setVisibility(View.VISIBLE);
            totalPaymentView.setText(ConvertUtils.formatAmount(repairInfo.getOrderAmount()));
        }

        if (TextUtils.isEmpty(repairInfo.getOrderDiscount())) {
            reliefContainer.setVisibility(View.GONE);
        } else {
            reliefContainer.setVisibility(View.VISIBLE);
            reliefView.setText("— " + ConvertUtils.formatAmount(repairInfo.getOrderDiscount()));
        }
        showReminderTips();

        // The bottom container is hidden only when both repair count and real amount are empty.
        bottomPaymentContainer.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(repairInfo.getRepairCount())
                && TextUtils.isEmpty(repairInfo.getOrderRealAmount())) {
            bottomPaymentContainer.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(repairInfo.getRepairPdfUrl())) {
                billPdfView.setVisibility(View.GONE);
            } else {
                billPdfView.setVisibility(View.VISIBLE);
            }
            // Without a real amount the texts are also cleared, so an amount from an earlier draw
            // does not stay behind.
            if (TextUtils.isEmpty(repairInfo.getOrderRealAmount())) {
                bottomPaymentDesView.setVisibility(View.GONE);
                amountView.setVisibility(View.GONE);
                bottomPaymentDesView.setText("");
                amountView.setText("");
            } else {
                bottomPaymentDesView.setVisibility(View.VISIBLE);
                amountView.setVisibility(View.VISIBLE);
                String amount = repairInfo.getOrderRealAmount();
                String paymentDesc = getString(R.string.maintenance_parking_fee_total_des);
                // The default text is the total label; a finished and paid order gets the paid
                // label, or the coupon label for order type "10121005".
                if (finished && repairInfo.isPaid()) {
                    if ("10121005".equalsIgnoreCase(orderType)) {
                        paymentDesc = getString(R.string.maintenance_repair_detail_payment_des_coupon);
                    } else {
                        paymentDesc = getString(R.string.maintenance_repair_detail_payment_des_paid);
                    }
                }
                // For that order type the full order amount is shown instead of the real amount,
                // paid or not.
                if ("10121005".equalsIgnoreCase(orderType)) {
                    amount = StringUtils.toAmountString(repairInfo.getOrderAmount());
                }
                bottomPaymentDesView.setText(paymentDesc);
                SpannableString spannableString = new SpannableString(ConvertUtils.formatAmount(amount));
                amountView.setText(spannableString);
            }
        }
        // The time row is shown again here; inside it, count and time appear only when they have
        // values.
        topTimeLayout.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(repairInfo.getRepairCount())) {
            repairCountView.setVisibility(View.VISIBLE);
            repairCountView.setText("共" + repairInfo.getRepairCount() + "项维修");
        }
        // True unless the order is both finished and paid. For example, finished and unpaid gives
        // true, finished and paid gives false, and unfinished always gives true.
        boolean isForCar = ((finished && !repairInfo.isPaid()) || !finished);
        if (isForCar) {
            issuesTipView.setVisibility(View.VISIBLE);
            // The estimate is parsed as a long; zero or less keeps the time views hidden,
            // otherwise it is formatted with the given month-day-time pattern.
            long time = ConvertUtils.toLong(repairInfo.getEstimateRepairedDate());
            if (time > 0) {
                topTimeDesView.setVisibility(View.VISIBLE);
                topTimeView.setVisibility(View.VISIBLE);
                topTimeView.setText(TimeUtils.formatTime(time, "MM月dd日 HH:mm"));
            }
        }

    }

    private void updateOtherInfoFragment() {
        // The previous child is removed first so repeated redraws never stack two copies.
        if (otherInfoFragment != null && otherInfoFragment.isAdded()) {
            FragmentUtils.removeFragment(otherInfoFragment);
            otherInfoFragment = null;
        }
        // Unfinished orders show the child for type "4" or "8" with a positive real amount;
        // finished orders show it when paid with a positive amount. For example, finished, paid
        // and "50" shows it, while unfinished type "2" with "50" does not.
        boolean isForCar = ("4".equals(serviceType)
                || "8".equals(serviceType))
                && ConvertUtils.toFloat(repairInfo.getOrderRealAmount()) > 0;
        boolean showOtherInfo = finished ? repairInfo.isPaid()
                && ConvertUtils.toFloat(repairInfo.getOrderRealAmount()) > 0 : isForCar;
        if (showOtherInfo) {
            // The new child receives the order number, paid state and finished flag before it is
            // added to the container.
            otherInfoFragment = OtherInfoFragment.newInstance(null);
            otherInfoFragment.setOrderInfo(soOrderNo, repairInfo.isPaid());
            otherInfoFragment.setFinished(finished);
            FragmentUtils.addFragment(getChildFragmentManager(), otherInfoFragment,
                    R.id.ll_service_detail_other_info_container, false, false);
        }
    }

    private void updateTitle() {
        // A finished order always gets the fixed repair title; an unfinished order with an empty
        // title keeps whatever text the view already had.
        if (!TextUtils.isEmpty(orderTitle)) {
            titleView.setText(orderTitle);
        }
        if (finished) {
            titleView.setText(getString(R.string.maintenance_order_detail_repair_title));
        }
    }

    final void openPictureViewer(ArrayList<String> images, int position) {
        // The viewer receives the full list under "imageUrl" and the start index under
        // "imagePosition".
        Intent intent = new Intent(getActivity(), PictureViewerActivity.class);
        intent.putExtra("imagePosition", position);
        intent.putStringArrayListExtra("imageUrl", images);
        getActivity().startActivity(intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves the listener null, and
        // onPaymentChecked then skips the refresh.
        if (context instanceof IUpdateServiceDetail) {
            updateListener = (IUpdateServiceDetail) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Redraws on becoming visible because data may have been rebound while hidden.
        if (!hidden) {
            updateBottomActions();
            showPriceInfo();
        }
    }

    protected int getLayoutId() {
        return R.layout.maintenance_frg_detail_repair_items;
    }

    protected void initData() {
        // The presenter is attached before the first draw so that button taps can reach it.
        presenter = new ConfirmRepairItemImp<>();
        presenter.attachView(this);
        updateBottomActions();
        showPriceInfo();
    }

    @Override
    public void showError(String message) {
        if (activity != null) {
            activity.showMessage(message);
        }
    }

    public void showLoading() {
        // The button is disabled even when the activity is finishing, so a second tap cannot send
        // a duplicate request; hideLoading re-enables it.
        updateStatusButton.setEnabled(false);
        if (activity != null && !activity.isFinishing()) {
            activity.showLoadingDialog();
        }
    }

    @Override
    public void hideLoading() {
        updateStatusButton.setEnabled(true);
        if (activity != null) {
            activity.dismissLoadingDialog();
        }
    }

    protected void bindViews(View rootView) {
        titleView = rootView.findViewById(R.id.tv_repair_item_title);
        topTimeLayout = rootView.findViewById(R.id.ll_detail_repair_top_time);
        repairCountView = rootView.findViewById(R.id.tv_detail_repair_item_top_count);
        topTimeDesView = rootView.findViewById(R.id.tv_detail_repair_item_top_time_des);
        topTimeView = rootView.findViewById(R.id.tv_detail_repair_item_top_time);
        imagesView = rootView.findViewById(R.id.rv_detail_repair_images);
        itemsListView = rootView.findViewById(R.id.elv_detail_repair_items);
        totalPaymentContainer = rootView.findViewById(R.id.rl_detail_order_total_payment_container);
        reliefContainer = rootView.findViewById(R.id.rl_detail_order_relief_container);
        bottomPaymentContainer = rootView.findViewById(R.id.ll_detail_repair_bottom_payment);
        totalPaymentView = rootView.findViewById(R.id.tv_detail_order_total_payment);
        reliefView = rootView.findViewById(R.id.tv_detail_order_relief);
        bottomPaymentDesView = rootView.findViewById(R.id.tv_detail_repair_item_bottom_payment_des);
        billPdfView = rootView.findViewById(R.id.iv_detail_repair_item_bill_pdf);
        amountView = rootView.findViewById(R.id.tv_detail_order_amount);
        payTipView = rootView.findViewById(R.id.tv_service_detail_pay_tip);
        updateStatusButton = rootView.findViewById(R.id.btn_service_detail_update_status);
        tipsView = rootView.findViewById(R.id.rv_service_detail_tips);
        bottomDividerView = rootView.findViewById(R.id.tv_service_detail_bottom_divider);
        topDividerView = rootView.findViewById(R.id.tv_service_detail_top_divider);
        issuesTipView = rootView.findViewById(R.id.tv_detail_repair_item_bottom_issues_tip);
        // Listeners are attached after the lookups because they need non-null views.
        bindClickListeners();
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setRepairInfo(OrderRepairInfo repairInfo) {
        this.repairInfo = repairInfo;
    }

    public void setSoOrderNo(String soOrderNo) {
        this.soOrderNo = soOrderNo;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void bindServiceDetail(ServiceDetail serviceDetail) {
        // A null detail is ignored and the previous state kept. Order fields change only when
        // order info is present, and realAmount only when repair info is present, while
        // repairInfo, title, type and notices are always replaced.
        if (serviceDetail == null) {
            return;
        }
        if (serviceDetail.getOrderInfo() != null) {
            this.soOrderNo = serviceDetail.getOrderInfo().getSoOrderNo();
            this.orderType = serviceDetail.getOrderInfo().getOrderType();
            this.cityName = serviceDetail.getOrderInfo().getCityName();
        }
        if (serviceDetail.getOrderRepairInfo() != null) {
            this.realAmount = serviceDetail.getOrderRepairInfo().getOrderRealAmount();
        }
        this.serviceDetail = serviceDetail;
        this.repairInfo = serviceDetail.getOrderRepairInfo();
        this.orderTitle = serviceDetail.getOrderInfoTitle();
        this.serviceType = serviceDetail.getServiceType();
        this.repairNotices = serviceDetail.getRepairNotice();
    }
}
