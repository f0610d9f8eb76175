/*
 * Shows a gift letter web page for one order inside a WebView, and posts order, gift and receiver
 * details to it as form data. The order arrives in the launching intent. When the car type
 * supports gift letters and no gift detail came along, the gift detail is fetched first. Each load
 * rebuilds params with buildParams before loadWebPage encodes and posts them. An address picked
 * through the SDK listener is merged into params and the page is posted again, while the page
 * calls back through a JavaScript bridge to close the screen or to supply the data the share
 * button uses.
 */
package com.nio.integrated.feature.payment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.nio.integrated.NioIntegrationSDK;
import com.nio.integrated.R;
import com.nio.lib.share.core.BaseItemAction;
import com.nio.lib.share.core.sharedata.ShareDataWebPage;
import com.nio.vomcore.VomCore;
import com.nio.vomcore.api.APICallback;
import com.nio.vomcore.log.Logger;
import com.nio.vomordersdk.VomOrderSDK;
import com.nio.vomordersdk.model.OrderDetailsInfo;
import com.nio.vomorderuisdk.data.repository.v2.OrderRepositoryImp;
import com.nio.vomorderuisdk.domain.bean.GiftDetail;
import com.nio.vomorderuisdk.domain.bean.GoodsInfo;
import com.nio.vomorderuisdk.domain.bean.OrderInfo;
import com.nio.vomuicore.base.BActivity;
import com.nio.vomuicore.domain.bean.ShippingAddress;
import com.nio.vomuicore.messenger.Messenger;
import com.nio.vomuicore.share.ShareConfigTransfer;
import com.nio.vomuicore.utils.GiftLetterUtils;
import com.nio.vomuicore.utils.NetUtil;
import com.nio.vomuicore.utils.OrderAndConfUtils;
import com.nio.vomuicore.utils.RecordUtil;
import com.nio.vomuicore.utils.StrUtil;
import com.nio.vomuicore.view.EmptyLayout;
import com.nio.widget.share.NSOption;
import com.nio.widget.share.NSType;
import com.nio.widget.share.NioShareWidget;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class GiftLetterActivity extends BActivity {
    private WebView webView;

    /**
     * Order passed in the intent; buildParams and getUserName dereference it, so every load path
     * relies on handleIntent having set it.
     */
    private OrderDetailsInfo orderDetails;
    private String carType;
    private String orderNo;

    private ShareDataWebPage shareData;
    private GiftDetail giftDetail;
    private ShippingAddress shippingAddress;

    private EmptyLayout emptyLayout;

    /**
     * Field values posted with the next load; buildParams replaces the whole map, then fillAddress
     * edits it in place.
     */
    private Map<String, String> params;
    /**
     * True between onPageStarted and onPageFinished, and handed to setLoadingVisible to decide
     * whether the SDK loading view shows.
     */
    private boolean isLoading = false;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_gift_letter);

        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
        findViewById(R.id.iv_back).setVisibility(View.GONE);
        findViewById(R.id.iv_more).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.vom_integrated_gift_letter));

        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        findViewById(R.id.iv_more).setOnClickListener(this::onShareClick);

        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                isLoading = false;
                setLoadingVisible(isLoading);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                isLoading = true;
                setLoadingVisible(isLoading);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Logger.d("errorcode", String.valueOf(error.getErrorCode()));
                // Only a main-frame error swaps the WebView for the network error layout.
                if (request.isForMainFrame()) {
                    showNetworkError();
                }
            }

        });
        emptyLayout = findViewById(R.id.el_network_error);
        emptyLayout.setStatus(EmptyLayout.Status.NO_NETWORK);
        // The retry button of the error layout calls reload, which fetches the data again rather
        // than only reloading the WebView.
        emptyLayout.setOnRefreshListener(this::reload);

        WebSettings settings = webView.getSettings();
        // Wide viewport with overview mode lets the page's viewport settings decide layout width
        // and zooms out so the content fits the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // JavaScript must be enabled for the page to call the bridge registered below.
        settings.setJavaScriptEnabled(true);

        // Replaces the whole default user agent string rather than appending to it.
        settings.setUserAgentString("vom_nio_app_android");

        // Exposes a JSInterface instance to page scripts under the name JSInterface; only its
        // @JavascriptInterface methods are callable from the page.
        webView.addJavascriptInterface(new JSInterface(), "JSInterface");

        // The SDK singleton holds this callback, and onDestroy clears it so the destroyed activity
        // is no longer referenced.
        NioIntegrationSDK.getInstance().setOnAddressPickedListener(this::onAddressPicked);

        // Runs last because handleIntent may post the page, which needs the WebView client,
        // settings and error layout set up above.
        handleIntent(getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NioIntegrationSDK.getInstance().setOnAddressPickedListener(null);
    }

    /**
     * Page script invokes these methods on the WebView's own background thread, not on the main
     * thread.
     */
    private final class JSInterface {

        @JavascriptInterface
        public void toIndex() {
            finish();
        }

        @JavascriptInterface
        public void info(String str) {
            // Expects a JSON object with title, desc, url and thumb; optString turns missing keys
            // into empty strings, and malformed JSON leaves the previous share data in place.
            try {
                JSONObject obj = new JSONObject(str);
                String title = obj.optString("title");
                String desc = obj.optString("desc");
                String url = obj.optString("url");
                String thumb = obj.optString("thumb");
                shareData = new ShareDataWebPage(title, desc, url, thumb);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    // Registered owner's name, falling back to the orderer's name.
    private String getUserName(OrderDetailsInfo orderDetails) {
        String userName = "";

        // Registration type 1 reads the person record and type 2 the company record; any other
        // type, or a missing record, leaves the name empty. For example, type 2 with company name
        // X returns X without consulting the orderer.
        if (orderDetails.getRegistrationType() == 1 && orderDetails.getRegistrationPerson() != null) {
            userName = orderDetails.getRegistrationPerson().getName();
        } else if (orderDetails.getRegistrationType() == 2 && orderDetails.getRegistrationCompany() != null) {
            userName = orderDetails.getRegistrationCompany().getName();
        }

        if (StrUtil.isNotEmpty(userName)) {
            return userName;
        }

        // Same person or company choice for the orderer, reached only when no registered name was
        // found.
        if (orderDetails.getOrderPersonType() == 1 && orderDetails.getOrderPerson() != null) {
            userName = orderDetails.getOrderPerson().getName();
        } else if (orderDetails.getOrderPersonType() == 2 && orderDetails.getOrderCompany() != null) {
            userName = orderDetails.getOrderCompany().getName();
        }

        userName = StrUtil.isEmpty(userName) ? "" : userName;
        return userName;
    }

    private void handleIntent(Intent intent) {
        // A missing intent, extras bundle or orderDetails closes the screen, since every later
        // step reads orderDetails.
        if (intent == null) {
            finish();
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            finish();
            return;
        }

        orderDetails = bundle.getParcelable("orderDetails");
        if (orderDetails == null) {
            finish();
            return;
        }

        carType = orderDetails.getCarType();
        orderNo = orderDetails.getOrderNo();

        // The gift detail is optional; a value that is not a GiftDetail is ignored and leaves
        // giftDetail null.
        Object o = bundle.getParcelable("giftInfo");
        if (o instanceof GiftDetail) {
            giftDetail = (GiftDetail) o;
        }

        // Only gift-letter car types without a gift detail wait on the network; every other case
        // posts the page at once, possibly without gift fields.
        if (OrderAndConfUtils.supportsGiftLetter(orderDetails.getCarType()) && giftDetail == null) {
            //Gift Letter data is not available - fetch it from server
            fetchGiftDetail(orderNo);
        } else {
            if (giftDetail != null && !giftDetail.isStatus()) {
                // isLoading is still false here, so this hides the SDK loading view when the gift
                // is not yet received.
                setLoadingVisible(isLoading);
            }

            params = buildParams();
            loadWebPage();
        }
    }

    private void requestGiftInfo(String orderId) {
        // Refreshes orderDetails only; a null result or a failure keeps the old value, and the
        // page is not posted again afterwards.
        VomOrderSDK.getInstance().getOrderDetails(VomCore.getInstance().getUserAccount(), orderId, new APICallback<OrderDetailsInfo>() {
            @Override
            public void onSuccess(OrderDetailsInfo orderDetailsInfo) {
                if (orderDetailsInfo != null) {
                    orderDetails = orderDetailsInfo;
                }
            }

            @Override
            public void onFailure(Code code, String message) {
            }
        });
    }

    private void setLoadingVisible(boolean loadingVisible) {
        // Does nothing when the SDK has no loading view registered.
        if (null != NioIntegrationSDK.getInstance().getLoadingView()) {
            if (!loadingVisible) {
                NioIntegrationSDK.getInstance().getLoadingView().hide();
            } else {
                NioIntegrationSDK.getInstance().getLoadingView().show();
            }
        }
    }

    // Form-encodes the non-empty values as a POST body.
    private byte[] encodeParams(Map<String, String> params) {
        // A null or empty map gives a null body.
        if (params == null || params.isEmpty()) {
            return null;
        }
        StringBuilder content = new StringBuilder();
        // HashMap iteration order decides the field order. For example, receiver "A B", an empty
        // mobile and carType ES8 give receiver=A+B&carType=ES8 in some order, with the empty
        // mobile skipped.
        for (String key : params.keySet()) {
            String value = params.get(key);
            if (StrUtil.isEmpty(value)) {
                continue;
            }
            try {
                content.append(key).append("=");
                content.append(URLEncoder.encode(value, "UTF-8"));
                content.append("&");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        // Cuts off the trailing ampersand the loop leaves after the last field.
        String param = content.substring(0, content.lastIndexOf("&"));
        if (TextUtils.isEmpty(param)) {
            return null;
        }

        return param.getBytes(StandardCharsets.UTF_8);
    }

    ///////////////////////////////////////////////////////////////////////////
    // address picked
    ///////////////////////////////////////////////////////////////////////////
    final void onAddressPicked(ShippingAddress shippingAddress) {
        // Order matters: buildParams makes a fresh map from the current gift detail, fillAddress
        // then overwrites receiver, mobile and address, and scrollToBottom is forced to true
        // before the page is posted again.
        Logger.d("Address", "===address picked===");
        this.shippingAddress = shippingAddress;
        params = buildParams();
        fillAddress(shippingAddress);
        params.put("scrollToBottom", "true");
        loadWebPage();
    }

    private void fillAddress(ShippingAddress address) {
        if (address != null) {
            Logger.d("Address", "===address picked: not null===");
            String name = address.getName();
            // Joins province, city, district and detail with no separator between them.
            String address1 = address.getProvince()
                    + address.getCity()
                    + address.getDistrict()
                    + address.getDetail();
            String phone = address.getPhone();

            params.put("receiver", TextUtils.isEmpty(name) ? "" : name);
            params.put("mobile", TextUtils.isEmpty(phone) ? "" : phone);
            params.put("address", TextUtils.isEmpty(address1) ? "" : address1);

            // Also writes the joined address into the gift detail's user info, so a later
            // buildParams over the same received gift posts it as the address.
            if (giftDetail != null && giftDetail.getOrderInfo() != null) {
                OrderInfo orderInfo = giftDetail.getOrderInfo();
                if (orderInfo.getUserInfo() != null) {
                    orderInfo.getUserInfo().setAddress(address1);
                }
            }
        } else {
            // A null address blanks the three receiver fields instead of keeping the values from
            // buildParams.
            Logger.d("Address", "===address picked: null===");

            params.put("receiver", "");
            params.put("mobile", "");
            params.put("address", "");
        }
    }
    ///////////////////////////////////////////////////////////////////////////
    // GiftInfo fetch
    ///////////////////////////////////////////////////////////////////////////
    @SuppressLint("CheckResult")
    private void fetchGiftDetail(String orderNo) {
        // Picks one of two fixed codes depending on whether carType is ES6. The request runs on
        // the io scheduler and results come back on the main thread, where the WebView and params
        // are touched.
        OrderRepositoryImp.getInstance().getGiftDetail(orderNo,
                OrderAndConfUtils.isES6(carType) ? "ES6001" : "ES8001")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(giftDetail -> {
                    // Replaces the field with the fetched value before buildParams reads it.
                    GiftLetterActivity.this.giftDetail = giftDetail;
                    params = buildParams();

                    // As in handleIntent, this hides the loading view for a gift that has not been
                    // received.
                    if (giftDetail != null && !giftDetail.isStatus()) {
                        setLoadingVisible(isLoading);
                    }

                    loadWebPage();
                }, this::onError, () -> {
                });
    }

    /**
     * The signature matches an RxJava error consumer; any fetch failure shows the network error
     * layout.
     */
    final void onError(Throwable throwable) throws Exception {
        showNetworkError();
    }

    private void showNetworkError() {
        // The WebView and the error layout take turns being visible; loadWebPage switches back to
        // the WebView before each post.
        webView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    private void showWebView() {
        webView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    private void loadWebPage() {
        showWebView();
        // The body is null when params is null or empty.
        byte[] postData = encodeParams(params);
        // Hands the WebView, the letter URL from GiftLetterUtils and the encoded body to the
        // Sensors Data helper's postUrl.
        SensorsDataAutoTrackHelper.postUrl(webView, GiftLetterUtils.getInstance().getLetterUrl(), postData);
    }

    private Map<String, String> buildParams() {
        GiftDetail giftDetail = this.giftDetail;
        Map<String, String> params = new HashMap<>();

        // A received gift (status true) posts the order image, title and receiver; an unreceived
        // gift posts the goods picture and SKU title with blank receiver fields; without a gift
        // detail only the order fields below are sent.
        if (giftDetail != null) {
            if (giftDetail.isStatus()) {
                OrderInfo orderInfo = giftDetail.getOrderInfo();
                OrderInfo.SubUserInfo userInfo = orderInfo == null ? null : orderInfo.getUserInfo();
                params.put("img", orderInfo == null ? "" : orderInfo.getImg());
                params.put("productName", orderInfo == null ? "" : orderInfo.getTitle());
                params.put("receiver", userInfo == null ? "" : userInfo.getName());
                params.put("mobile", userInfo == null ? "" : userInfo.getPhone());
                params.put("address", userInfo == null ? "" : userInfo.getAddress());
            } else {
                GoodsInfo goodsInfo = giftDetail.getGoodsInfo();
                params.put("img", goodsInfo == null ? "" : goodsInfo.getPictureURL());
                params.put("productName", goodsInfo == null ? "" : goodsInfo.getSkuTitle());
                params.put("receiver", "");
                params.put("mobile", "");
                params.put("address", "");
            }
        }

        params.put("specialNo", TextUtils.isEmpty(orderDetails.getSpeciallyInvitedNo()) ? "" : orderDetails.getSpeciallyInvitedNo());
        params.put("carType", TextUtils.isEmpty(orderDetails.getCarType()) ? "" : orderDetails.getCarType());
        params.put("userName", getUserName(orderDetails));
        params.put("avatar", "");
        // For example, a gift with status false gives isReceived false and scrollToBottom true,
        // while no gift detail gives false for both.
        params.put("isReceived", String.valueOf(giftDetail != null && giftDetail.isStatus()));
        params.put("scrollToBottom", String.valueOf(giftDetail != null && !giftDetail.isStatus()));
        return params;
    }


    final void reload() {
        // Offline, the error layout stays. Without order details, it only requests them again.
        // Otherwise it fetches the gift detail again, which rebuilds params and posts the page.
        if (NetUtil.isNetworkAvailable(this)) {
            if (orderDetails == null) {
                requestGiftInfo(orderNo);
                return;
            }
            orderNo = orderDetails.getOrderNo();
            fetchGiftDetail(orderNo);
        } else {
            showNetworkError();
        }
    }

    final void onCloseClick(View v) {
        // Sends the order number under UPDATE_ORDER through Messenger, then records the click and
        // closes.
        Messenger.getDefault().send(orderNo, "UPDATE_ORDER");
        RecordUtil.record("Order_Pay_LetterClose_Click");
        finish();
    }

    final void onShareClick(View v) {
        // Share does nothing until the page has sent its data through JSInterface.info.
        if (shareData == null) return;
        // Builds a share sheet with one option whose action, callback and config all come from
        // ShareConfigTransfer.
        new NioShareWidget.Builder(this)
                .setOptions(new NSOption[]{
                        new NSOption(getString(com.niohouse.orderuisdk.R.string.otd_order_share_nio_name),
                                com.niohouse.orderuisdk.R.drawable.uikit_resource_drawable_nio_friend_icon_def_40,
                                (BaseItemAction) ShareConfigTransfer.getInstance().getShareAction(), NSType.SHARE)
                })
                .setShareData(shareData)
                .setShareCallback(ShareConfigTransfer.getInstance().getShareCallback())
                .setShareConfig(ShareConfigTransfer.getInstance().getShareConfig())
                .build()
                .show();
    }

}
