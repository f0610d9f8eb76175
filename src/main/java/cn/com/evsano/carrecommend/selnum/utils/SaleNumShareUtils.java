/*
 * Fetches a QR-code image from the server, draws it with the share text, the car picture, the
 * user's name and avatar into an off-screen share card, captures that card as a bitmap and opens a
 * share panel with it. Control runs share → loadAndShare → fetchQrCodeBody → getByteStream →
 * decodeStream → onImageLoaded → renderShareImage → Glide avatar load → shareView → captureView →
 * showShareDialog. A failure on the request chain, on rendering, or on capture goes to
 * showShareFallback, which opens the same panel in text-only mode with no images. The static
 * CompositeDisposable is shared by all calls and holds pending requests until dispose() is called.
 * A loading indicator is turned on when the request is subscribed and turned off when a panel
 * opens.
 */
package cn.com.evsano.carrecommend.selnum.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.evsano.account.AccountManager;
import cn.com.evsano.account.api.ILogin;
import cn.com.evsano.base.config.ServerConfig;
import cn.com.evsano.base.utils.DisplayUtil;
import cn.com.evsano.carrecommend.R;
import cn.com.evsano.carrecommend.common.constant.CarModel;
import cn.com.evsano.carrecommend.selnum.contract.SaleNumShowNumContact;
import cn.com.evsano.carrecommend.selnum.share.action.NioCurrentShareAction;
import cn.com.evsano.carrecommend.selnum.share.action.NioFriendShareAction;
import cn.com.evsano.carrecommend.selnum.share.action.ShareCustomProvider;
import cn.com.evsano.common.base.utils.ResUtil;
import cn.com.evsano.common.base.utils.ToastUtil;
import cn.com.evsano.common.widget.HeaderView;
import cn.com.evsano.data.api.AccountRequestInterceptor;
import cn.com.evsano.data.api.AuthorizationInterceptor;
import cn.com.evsano.data.api.CompositionSignatureInterceptor;
import cn.com.evsano.data.api.DefaultNIOClientParamConfig;
import cn.com.evsano.data.api.NIOClientParamConfig;
import cn.com.evsano.data.api.RequestParameterInterceptor;
import cn.com.evsano.data.api.UserAgentInterceptor;
import cn.com.evsano.data.api.rx2.Rx2Helper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.nio.datamodel.share.ShareInfoBean;
import com.nio.lib.share.core.bean.NioResp;
import com.nio.lib.share.core.sharedata.NSImage;
import com.nio.widget.share.NSOption;
import com.nio.widget.share.NSType;
import com.nio.widget.share.NSWrapper;
import com.nio.widget.share.NioShareWidget;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

public class SaleNumShareUtils {

    /**
     * Shared by every share call; dispose() cancels it and sets it to null, and addDisposable
     * recreates it, so sharing still works after a dispose.
     */
    private static CompositeDisposable disposables = new CompositeDisposable();

    /**
     * bitmap is the car picture and may be null, in which case a per-model default drawable is
     * drawn instead; carModel picks the EC6 or ES6 resources and request parameters.
     */
    public static void share(final Activity context, final ShareInfoBean shareInfoBean,
                             final Bitmap bitmap, final SaleNumShowNumContact.View
                                     view, final String carModel) {
        loadAndShare(context, shareInfoBean, bitmap, view, carModel);
    }

    private static void loadAndShare(final Activity context, final ShareInfoBean shareInfoBean,
                                      final Bitmap bitmap, final SaleNumShowNumContact.View
                                              view, final String carModel) {

        // A closing activity or missing share data ends the call with no request, no loading
        // indicator and no panel.
        if (context == null  ||  context.isFinishing() || context.isDestroyed()
                || shareInfoBean == null) {
            return;
        }

        // In RxJava 2 a null from any step, such as bytes BitmapFactory cannot decode, is raised
        // as an error, so it ends in onShareError's text-only panel like a network failure.
        // Scheduler choice is left to Rx2Helper.applySchedulers.
        Observable.fromCallable(() -> fetchQrCodeBody(context, carModel))
                .map(SaleNumShareUtils::getByteStream)
                .map(SaleNumShareUtils::decodeStream)
                .compose(Rx2Helper.applySchedulers())
                .doOnSubscribe(disposable -> addDisposable(view, disposable))
                .subscribe(qrCodeBitmap -> onImageLoaded(context, shareInfoBean, bitmap, view, carModel, qrCodeBitmap), throwable -> onShareError(context,
                        shareInfoBean, view, throwable));

    }

    /**
     * Uses the blocking execute(), so it must run off the main thread; a fresh client is built on
     * each call. A non-2xx status does not throw here, so its body is still passed on to decoding.
     */
    static final ResponseBody fetchQrCodeBody(Activity context,
                                                                 String carModel) throws Exception{

        OkHttpClient okHttpClient = buildHttpClient(DefaultNIOClientParamConfig
                .create(context.getApplicationContext(), ServerConfig.SERVER_TYPE));

        // buildHttpClient creates its AuthorizationInterceptor with no token source, so the
        // provider is attached after build; the token is read through getAccessToken when the
        // request runs.
        for (Interceptor interceptor : okHttpClient.interceptors()) {
            if (interceptor instanceof AuthorizationInterceptor) {
                ((AuthorizationInterceptor) interceptor).setTokenProvider(SaleNumShareUtils::getAccessToken);
            }
        }

        // The full address is the server base URL followed by the path and query from
        // buildQrCodeUrl.
        return okHttpClient.newCall(new Request.Builder()
                .url(ServerConfig.getBaseUrl() + buildQrCodeUrl(carModel))
                .get()
                .build())
                .execute()
                .body();
    }

    // Supplies the current account token to the authorization interceptor
    static final String getAccessToken() {
        return AccountManager.getInstance().getAccessToken();
    }

    static final InputStream getByteStream(ResponseBody body) throws Exception {
        return body.byteStream();
    }

    /**
     * Returns null when the bytes are not a decodable image, which the Rx chain then turns into an
     * error.
     */
    static final Bitmap decodeStream(InputStream inputStream) throws Exception {
        return BitmapFactory.decodeStream(inputStream);
    }

    /**
     * Runs from doOnSubscribe, before the request starts, so the loading indicator is visible for
     * the whole download.
     */
    static final void addDisposable(SaleNumShowNumContact.View view, Disposable disposable) throws Exception {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);

        if (view != null) {
            view.showLoading(true);
        }
    }

    /**
     * Only an exact match with the EC6 value gives car_model=<EC6 value>&scene=buy_car; any other
     * value, null included, gives the ES6 value with scene=trydriving.
     */
    private static String buildQrCodeUrl(String carModel) {
        String ec6Model = CarModel.EC6.getValue();
        String es6Model = CarModel.ES6.getValue();
        if (TextUtils.equals(ec6Model, carModel)) {
            return  String.format("/app/api/mercury/v2/custom/wechat_qc_code/stream"
                    + "?car_model="
                            + "%s&scene=%s&category=selectcode", ec6Model, "buy_car");
        }
        return  String.format("/app/api/mercury/v2/custom/wechat_qc_code/stream"
                + "?car_model="
                + "%s&scene=%s&category=selectcode", es6Model, "trydriving");
    }

    /**
     * Interceptors run on each request in the order they are added here; connect, read and write
     * each time out after 60 seconds.
     */
    private static OkHttpClient buildHttpClient(NIOClientParamConfig paramConfig) {
        return new OkHttpClient.Builder()
                .addInterceptor(UserAgentInterceptor.create(paramConfig))
                .addInterceptor(new AuthorizationInterceptor())
                .addInterceptor(RequestParameterInterceptor.create(paramConfig))
                .addInterceptor(AccountRequestInterceptor.create(paramConfig))
                .addInterceptor(CompositionSignatureInterceptor.create(paramConfig))
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    /**
     * bitmap2 is the decoded QR code and bitmap the car picture; renderShareImage takes them in
     * the opposite order. The activity is checked again because the download may finish after it
     * has closed, in which case nothing is drawn or shown.
     */
    static final void onImageLoaded(Activity context, ShareInfoBean shareInfoBean,
                                     Bitmap bitmap, SaleNumShowNumContact.View view,
                                     String carModel, Bitmap bitmap2) throws Exception {
                        if (context != null && !context.isFinishing() && !context.isDestroyed()) {
                            renderShareImage(context, shareInfoBean, bitmap2, bitmap, view, carModel);
                        }
    }

    private static void renderShareImage(final Activity context, final ShareInfoBean
            shareInfoBean, Bitmap bitmap2, Bitmap bitmap, final SaleNumShowNumContact.View view,
                                         final String carModel) {

        try{

            boolean isEc6 = TextUtils.equals(CarModel.EC6.getValue(), carModel);
            // Inflated with no parent, so the card is never attached to a window; captureView
            // measures and lays it out by hand.
            View root = LayoutInflater.from(context).inflate(R.layout.car_recommend_share_img_layout,
                    null);

            ConstraintLayout layout_browser_content = root.findViewById(R.id
                    .car_recommend_share_sale_num_main_content);
            ViewGroup.LayoutParams layoutParams = layout_browser_content.getLayoutParams();
            layoutParams.width = DisplayUtil.getScreenWidth(context);
            // Keeps a 375:667 shape at full screen width; for a 1080-pixel screen, 1080 * 667 =
            // 720360, and integer division by 375 gives a height of 1920.
            layoutParams.height = layoutParams.width * 667 / 375; // 设置比例
            layout_browser_content.setLayoutParams(layoutParams);

            ImageView iv_car = root.findViewById(R.id.car_recommend_share_sale_num_img);

            ImageView iv_title = root.findViewById(R.id.car_recommend_iv_share_title);
            int titleRes = isEc6
                    ? R.drawable.car_recommend_share_ec6_image_title : R.drawable
                    .car_recommend_share_es6_image_title;
            iv_title.setImageResource(titleRes);

            // Without a car picture the card falls back to a model-specific drawable, so the card
            // never has an empty car slot.
            if (bitmap != null) {
                iv_car.setImageBitmap(bitmap);
            } else {
                int bgRes = isEc6 ? R.drawable.car_recommend_unselected_num_ec6_bg
                        : R.drawable.sale_num_show_es6;
                iv_car.setImageResource(bgRes);
            }

            TextView tv_title =  root.findViewById(R.id.car_recommend_tv_share_title);
            TextView tv_content = root.findViewById(R.id.car_recommend_tv_share_content_desc);

            TextView tv_name = root.findViewById(R.id.car_recommend_share_sale_num_tv_name);
            TextView tv_msg = root.findViewById(R.id.car_recommend_share_sale_num_tv_desc);
            HeaderView iv_header = root.findViewById(R.id.car_recommend_share_sale_num_hv_head_icon);
            ImageView iv_codeBitmap = root.findViewById(R.id.car_recommend_share_sale_num_qr_code_img);

            String title = "";
            String desc = "";
            int tipRes = isEc6
                    ? R.string.recommend_share_wechat_circle_qr_code_tip_ec6 :
                    R.string.recommend_share_wechat_circle_qr_code_tip_es6;

            // The tip starts as the model-specific string resource and is replaced by
            // wechat_app_info.description whenever wechat_app_info exists, even if that
            // description is empty.
            String tip = ResUtil.getString(context, tipRes);
            if (shareInfoBean != null) {
                title = shareInfoBean.title;
                desc = shareInfoBean.description;
                if (shareInfoBean.wechat_app_info != null) {
                    tip = shareInfoBean.wechat_app_info.description;
                }
            }

            tv_title.setText(title);
            tv_content.setText(desc);
            tv_msg.setText(tip);
            iv_codeBitmap.setImageBitmap(bitmap2);

            ILogin account = AccountManager.getInstance();
            String name = "";
            String headImageUrl = "";

            // Name and avatar URL stay empty strings when there is no account or no user info; an
            // empty URL simply makes the Glide load fail.
            if (account != null) {
                if (account.getUserInfo() != null) {
                    name = account.getUserInfo().getName();
                    headImageUrl = account.getUserInfo().getHeadImageUrl();
                }
            }

            tv_name.setText(name);
            // finalBitmap is the car picture, passed on with the captured card so the panel can
            // share both.
            final Bitmap finalBitmap = bitmap;
            final View finalRoot = root;
            // Sharing waits on the avatar load and goes ahead on success or failure alike; on
            // failure the header keeps its layout default. Throwables inside these callbacks fall
            // back to text-only, since they run after the outer try has returned.
            Glide.with(context).load(headImageUrl).asBitmap().into(new
                    SimpleTarget<Bitmap>(512, 512) {
                        @Override
                        public void onResourceReady(Bitmap haedImageResource, GlideAnimation<?
                                super Bitmap> glideAnimation) {
                            iv_header.setImageBitmap(haedImageResource);
                            try {
                                shareView(context, finalBitmap, shareInfoBean,
                                        finalRoot, view);
                            } catch (Throwable throwable) {
                                showShareFallback(context, shareInfoBean, view);
                            }
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            super.onLoadFailed(e, errorDrawable);
                            try {
                                shareView(context, finalBitmap, shareInfoBean,
                                        finalRoot, view);
                            } catch (Throwable throwable) {
                                showShareFallback(context, shareInfoBean, view);
                            }
                        }
                    });

         } catch (Throwable throwable){
             showShareFallback(context, shareInfoBean, view);
         }
    }

    private static void shareView(Activity context, Bitmap bitmap, final ShareInfoBean shareInfoBean,
                                  View root, SaleNumShowNumContact.View view) {
        // With no card or share data this returns without opening any panel.
        if (root == null || shareInfoBean == null) {
            return;
        }

        // captureView gives null when no drawing cache can be built or memory runs out; then the
        // text-only panel is used instead.
        Bitmap viewBp = captureView(root);
        // share
        if (viewBp == null) {
            showShareFallback(context, shareInfoBean, view);
            return;
        }
        showShareDialog(context, bitmap, shareInfoBean, viewBp, false, view);
    }

    /**
     * The throwable is ignored; every error on the request chain leads to the same text-only
     * panel.
     */
    static final void onShareError(Activity context, final ShareInfoBean shareInfoBean, SaleNumShowNumContact.View view, Throwable throwable) throws Exception{
        showShareFallback(context, shareInfoBean, view);
    }

    private static void showShareFallback(Activity context, final ShareInfoBean shareInfoBean, SaleNumShowNumContact.View view) {
        if (view != null) {
            view.showLoading(false);
        }
        // Both images are null and isOnlyText is true, so buildShareWrapper and
        // ShareCustomProvider get no bitmaps.
        showShareDialog(context, null,
                shareInfoBean, null, true, view);
    }

    /**
     * A toast is shown only for codes 200, 201, 202 and -310, using the message the share library
     * returns; other codes stay silent.
     */
    static final void showRespToast(Activity context, NioResp nioResp){
        if (nioResp.getCode() == 200 || nioResp.getCode() == 202
                || nioResp.getCode() == 201 || nioResp.getCode() == -310) {
            ToastUtil.show(context, nioResp.getMessage());
        }
    }

    private static void showShareDialog(Activity context, Bitmap bitmap, ShareInfoBean shareInfoBean,
                                        Bitmap finalViewBp, boolean isOnlyText, SaleNumShowNumContact
                                                .View view) {
        // Hiding the indicator here covers both the full path and the fallback.
        if (view != null) {
            view.showLoading(false);
        }

        NSWrapper shareDialog = buildShareWrapper(bitmap,finalViewBp,shareInfoBean);

        // Besides the built-in WeChat, Moments and save-image targets, two custom options are
        // added with action types "niofriend" and "postugc"; ShareCustomProvider gets the share
        // data, both bitmaps and the text-only flag.
        new NioShareWidget.Builder(context).enableMoments().enableWeChat().enableMoments().enableSaveImage().addOption(new NSOption
                ("朋友", R.drawable.circle_share_nio_friend_icon,new
                        NioFriendShareAction().setType("niofriend"), NSType.SHARE)).addOption(new NSOption
                ("此刻", R.drawable.circle_share_nio_current_icon,new
                        NioCurrentShareAction().setType("postugc"), NSType.SHARE)).enableCustomOptions().setShareData(shareDialog).setCustomProvider(new ShareCustomProvider(shareInfoBean,finalViewBp, bitmap, isOnlyText)).setResultListener((context1, NioResp) -> showRespToast(context, NioResp)).enableSaveImage().show();
    }

    /**
     * Callers reach this only after loadAndShare has rejected a null shareInfoBean, so it is read
     * without a check.
     */
    private static NSWrapper buildShareWrapper(Bitmap bitmap, Bitmap finalViewBp, ShareInfoBean shareInfoBean) {
        NSWrapper dialog = new NSWrapper();

        ShareInfoBean.WeChatInfo wechatInfo = shareInfoBean.wechat_app_info;
        // With mini-program data the image list holds the car picture first and the captured card
        // second, and either is null on the text-only path; without it a single image is taken
        // from shareInfoBean.image.
        if (wechatInfo != null) {
            dialog.setUserName(wechatInfo.user_name);
            dialog.setWechatEnv(wechatInfo.wechat_env);
            List<NSImage> images = new ArrayList<>();
            images.add(new NSImage(bitmap));
            images.add(new NSImage(finalViewBp));
            dialog.setImages(images);
            dialog.setPath(wechatInfo.path);
            dialog.setDescription(shareInfoBean.description);
            dialog.setUrl(shareInfoBean.url);
            dialog.setTitle(shareInfoBean.title);
        } else {
            dialog.setTitle(shareInfoBean.title);
            dialog.setDescription(shareInfoBean.description);
            dialog.setImage(new NSImage(shareInfoBean.image));
            dialog.setUrl(shareInfoBean.url);
        }

        return dialog;
    }


    /**
     * Android 中可以将一个View的内容保存为一个Bitmap。
     * 这个Bitmap即可以使用 View.getDrawingCache();方法得到，
     * 如果未开始 drawing cache，那么每次调用这个方法的时候，
     * 都会重新调用 buildDrawingCache()方法重新创建 drawing cache。
     * 其中有两个方法是比较重要的（摘自Android API）：
     * <p/>
     * setDrawingCacheEnabled(boolean enabled)
     * Indicates whether the drawing cache is enabled for this view.
     * The drawing cache is not actually created unless requested. 当请求的时候，drawing cache 才被创建。
     * buildDrawingCache()
     * Forces the drawing cache to be built if the drawing cache is invalid.
     * 调用 getDrawingCache() 的时候回默认进行 buildDrawingCache() 操作。也就是说在 View 没有进行
     * setDrawingCacheEnabled 的时候，getDrawingCache()总是为NULL
     */
    private static Bitmap captureView(View view) {
        // Measuring with UNSPECIFIED lets the detached card take the size its content asks for;
        // layout then gives it real bounds, without which the drawing cache would have no size to
        // draw into.
        if (view == null) return null;
        view.setDrawingCacheEnabled(true);
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache(true);

        Bitmap bitmap = null;
        try {
            Bitmap drawingCache = view.getDrawingCache();
            if (drawingCache != null && !drawingCache.isRecycled()) {
                // The bitmap is taken from the cache before destroyDrawingCache runs below; an
                // OutOfMemoryError here leaves the result null.
                bitmap = Bitmap.createBitmap(drawingCache);
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        //设置是否启用绘图缓存
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(false);
        //如果setDrawingCacheEnabled为true，getDrawingCache将返回一个位图。
        return bitmap;
    }

    /**
     * Cancels every pending QR-code request. The field is nulled because a disposed
     * CompositeDisposable disposes anything added later at once; addDisposable then creates a
     * fresh one.
     */
    public static void dispose() {
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }
}
