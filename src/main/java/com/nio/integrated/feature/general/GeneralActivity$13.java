/*
 * Observer for the request that returns a unique key used to share a configuration. With a
 * non-empty key, shareType 0 builds a mini-program share and sends it through NioShareAction. Any
 * other shareType loads the H5 page, with the key added, in the activity's web view and starts a
 * 15-second timer. A missing key, an error code or a request error hides loading and shows the
 * share error toast.
 */
package com.nio.integrated.feature.general;

import cn.com.evsano.common.base.utils.ToastUtil;

import com.nio.core.http.consumer.BaseObserver;
import com.nio.core.http.entry.BaseEntry;
import com.nio.core.http.exception.BaseException;
import com.nio.lib.share.core.NioShareAction;
import com.nio.lib.share.core.sharedata.BaseShareData;
import com.nio.lib.share.core.sharedata.NSImage;
import com.nio.lib.share.tencent.sharedata.ShareMiniProgram;
import com.nio.vomcore.env.EnvManager;
import com.nio.vomcore.env.EnvManager$ENV;
import com.nio.vomcore.log.Logger;
import com.nio.vomuicore.Constants;
import com.nio.vomuicore.domain.bean.EventAttributes;
import com.nio.vomuicore.domain.bean.KeyValueResult;
import com.nio.vomuicore.share.ShareConfigTransfer;
import com.nio.vomuicore.utils.OrderAndConfUtils;
import com.nio.vomuicore.utils.StrUtil;
import com.nio.vomuicore.utils.UrlUtils;
import com.niohouse.orderuisdk.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

class GeneralActivity$13 extends BaseObserver<KeyValueResult> {
    final GeneralActivity activity;
    final int shareType;
    final String imageUrl;
    final String shareTitle;
    final String shareContent;
    final String shareUrl;
    final String configuration;
    final String h5Url;

    GeneralActivity$13(GeneralActivity activity, CompositeDisposable disposable, int shareType, String imageUrl, String shareTitle, String shareContent,String shareUrl, String configuration, String h5Url) {
        super(disposable);
        this.activity = activity;
        this.shareType = shareType;
        this.imageUrl = imageUrl;
        this.shareTitle = shareTitle;
        this.shareContent = shareContent;
        this.shareUrl = shareUrl;
        this.configuration = configuration;
        this.h5Url = h5Url;
    }

    /**
     * Timeout handling: unless isWxShareCallBack already reports true, this marks the timeout,
     * hides loading and shows the share error toast.
     */
    final void onTimeout(Long aLong) throws Exception {
        if (!GeneralActivity.isWxShareCallBack(activity)) {
            GeneralActivity.setIsTimeout(activity, true);
            activity.hideLoading();
            ToastUtil.showToast(activity, R.string.share_error_info);

        }
    }

    /**
     * Loading is hidden first, so every outcome below ends with it dismissed.
     */
    public void onSuss(BaseEntry<KeyValueResult> entry) {
        activity.hideLoading();
        if (entry != null && entry.getResultData() != null) {
            String uniqueKey = ((KeyValueResult) entry.getResultData()).getKey();
            if (StrUtil.isNotEmpty(uniqueKey)) {
                BaseShareData builder = null;
                if (shareType == 0) {
                    ShareMiniProgram shareMiniProgram = new ShareMiniProgram();
                    // miniProgramType is 0 in PROD and 2 in every other environment. With
                    // uniqueKey "k1" the path becomes modules/love-car/pages/APPshare?uniqueKey=k1
                    // and the share link gets uniqueKey=k1 added.
                    builder = shareMiniProgram.miniProgramType(EnvManager.getENV() != EnvManager$ENV.PROD?2:0)
                            .path(String.format("modules/love-car/pages/APPshare?uniqueKey=%s", uniqueKey)).userName("YOUR_MINI_PROGRAM_ID").image(new NSImage(imageUrl)).title("Acme Auto – 我的" + shareTitle).content(shareContent).url(UrlUtils.addQueryParameter(shareUrl, "uniqueKey", uniqueKey));
                } else {
                    Logger.d("onPageStart", "share to wechat moment");
                    // Clearing the activity's disposables cancels any earlier timer before a new
                    // one is added, and the timeout flag is reset for this attempt.
                    GeneralActivity.getCompositeDisposable(activity).clear();
                    GeneralActivity.setIsTimeout(activity, false);
                    SensorsDataAutoTrackHelper.loadUrl(GeneralActivity.getOrderConfWebView(activity), UrlUtils.addQueryParameter(h5Url, "uniqueKey", uniqueKey));
                    // The timer waits on the io scheduler and delivers on the main thread; adding
                    // it to the activity's disposable lets a later clear cancel it.
                    GeneralActivity.getCompositeDisposable(activity).add(Observable.timer(15, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GeneralActivity$13$$Lambda$0(this)));
                }
                // builder stays null on the web-view path, which returns without a toast. A built
                // share gets the configuration list as event attributes before it is sent on the
                // platform chosen from shareType.
                if(builder != null) {
                    builder.eventAttributes(new EventAttributes("configuration_list", OrderAndConfUtils.getConfigurationList(configuration)));
                    new NioShareAction(ShareConfigTransfer.getInstance().NSAction(activity)).platform(Constants.getSharePlatform(shareType)).shareData(builder).share();

                    return;
                } else return;
            }
        }
        // Reached only when the entry, its data or its key is null or empty.
        ToastUtil.showToast(activity, com.nio.integrated.R.string.share_error_info);
    }

    @Override
    protected void onCodeError(BaseEntry<KeyValueResult> result) {
        activity.hideLoading();
        ToastUtil.showToast(activity, com.nio.integrated.R.string.share_error_info);
    }

    public void onError(BaseException e) {
        activity.hideLoading();
        ToastUtil.showToast(activity, com.nio.integrated.R.string.share_error_info);
    }
}
