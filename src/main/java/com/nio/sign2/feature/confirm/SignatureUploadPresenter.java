/*
 * Gathers the two signature style selections held by SignDataManager, uploads any local images for
 * them to the CDN, then submits the order's signature configuration and reports the outcome to the
 * view. uploadSignature resolves each tab's style config and collects the non-empty upload paths.
 * With no paths it submits at once with empty URLs; otherwise it uploads first and submits from
 * the upload callback. submitSignature repeats the same lookups to turn each config into a
 * StyleConfig for the repository call, and getPlanList builds the confirmation rows from the same
 * shared maps. The two image path fields carry state from uploadSignature into the asynchronous
 * upload callback.
 */
package com.nio.sign2.feature.confirm;

import androidx.annotation.NonNull;

import com.nio.infrastructure.BaseMvpPresenter;
import com.nio.lib.cdn.upload.UploadListener;
import com.nio.lib.cdn.upload.UploadManager;
import com.nio.sign2.R;
import com.nio.sign2.data.repository.SignatureDataSourceImpl;
import com.nio.sign2.data.repository.SignatureRepositoryManager;
import com.nio.sign2.domain.bean.CenterStackStyleConfig;
import com.nio.sign2.domain.bean.SignaturePlanConfirmBean;
import com.nio.sign2.domain.bean.SignatureStyleCode;
import com.nio.sign2.domain.bean.SignatureUploadResult;
import com.nio.sign2.domain.bean.StyleConfig;
import com.nio.sign2.utils.SelectPhotoHelper;
import com.nio.sign2.utils.SignDataManager;
import com.nio.sign2.utils.SignUtils;
import com.nio.vomuicore.utils.StrUtil;
import com.nio.vomuicore.utils.context.App;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SignatureUploadPresenter extends BaseMvpPresenter<ISignatureUploadManager.IVSignatureUpload>
        implements ISignatureUploadManager.IPSignatureUpload {

    private SignatureRepositoryManager repositoryManager;
    /**
     * Upload paths for the first and second tab. They are fields rather than locals because
     * onSuccess reads firstImagePath to decide which slot a lone URL fills. A path is only
     * overwritten when its config is found, so otherwise it keeps the value from an earlier call.
     */
    private String firstImagePath = "";
    private String secondImagePath = "";

    public SignatureUploadPresenter() {
        repositoryManager = SignatureRepositoryManager.getInstance(new SignatureDataSourceImpl());
    }

    @Override
    public void uploadSignature() {
        // Both maps are needed: the tab map turns a fixed tab key into a style-config key, and the
        // style map turns that key into the selected config. If either map is missing, nothing is
        // uploaded or submitted.
        Map<String, CenterStackStyleConfig> styleConfigMap = SignDataManager.getInstance().getStyleConfigs();
        Map<String, String> tabToStyleConfigMap = SignDataManager.getInstance().getTabConfigMap();
        if (tabToStyleConfigMap == null || styleConfigMap == null) {
            return;
        }

        // Fixed tab keys; submitSignature and getPlanList look up the same two keys, so all three
        // places must stay in step.
        String firstTab = tabToStyleConfigMap.get("\u94a2\u7434\u6f06\u9970\u677f");
        String secondTab = tabToStyleConfigMap.get("B\u67f1\u5168\u94dd\u5fbd\u7ae0");
        CenterStackStyleConfig config = styleConfigMap.get(firstTab);
        if (config != null) {
            // getUploadImagePath derives the file to upload from the config's image file path; an
            // empty result means this tab contributes no image.
            firstImagePath = SelectPhotoHelper.getUploadImagePath(getMMvpView().getContext(), config.getImageFilePath());
        }

        CenterStackStyleConfig config2 = styleConfigMap.get(secondTab);
        if (config2 != null) {
            secondImagePath = SelectPhotoHelper.getUploadImagePath(getMMvpView().getContext(), config2.getImageFilePath());
        }

        // Only non-empty paths are added, so the list holds zero, one or two entries, in
        // first-then-second order.
        List<String> uploadImages = new ArrayList<>();
        if (StrUtil.isNotEmpty(firstImagePath)) {
            uploadImages.add(firstImagePath);
        }

        if (StrUtil.isNotEmpty(secondImagePath)) {
            uploadImages.add(secondImagePath);
        }

        // With nothing to upload, the submit goes straight through with empty URLs for both slots.
        if (uploadImages == null || uploadImages.size() <= 0) {
            submitSignature("", "");
            return;
        }

        showLoading();
        // The upload is asynchronous and submitSignature runs from onSuccess; on that path the
        // loading indicator is hidden by the submit request's doFinally, not here.
        UploadManager.Companion.getInstance().uploadToCdn(uploadImages, new UploadListener<List<String>>() {
            @Override
            public void onSuccess(@NonNull List<String> uploadUrlList) {
                // An empty URL list is reported to the view the same way as an upload error.
                if (uploadUrlList == null || uploadUrlList.size() <= 0) {
                    hideLoading();
                    if (getMMvpView() != null) {
                        getMMvpView().onUploadError(App.getContext().getString(R.string.signature_image_error));
                    }
                    return;
                }

                String firstImgUrl = "";
                String secondImgUrl = "";

                // a single uploaded url belongs to whichever image was picked
                if (uploadUrlList.size() > 1) {
                    // With two URLs, index 0 is taken as the first tab's image and index 1 as the
                    // second's, matching the order uploadImages was built in.
                    firstImgUrl = uploadUrlList.get(0);
                    secondImgUrl = uploadUrlList.get(1);
                } else if (StrUtil.isNotEmpty(firstImagePath)) {
                    firstImgUrl = uploadUrlList.get(0);
                } else {
                    // Reached when firstImagePath is empty, e.g. only the second tab supplied a
                    // path, so uploadUrlList.get(0) is the second image.
                    secondImgUrl = uploadUrlList.get(0);
                }
                submitSignature(firstImgUrl, secondImgUrl);
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                hideLoading();
                if (getMMvpView() != null) {
                    getMMvpView().onUploadError(App.getContext().getString(R.string.signature_image_error));
                }
            }

            @Override
            public void onStart(@NonNull Disposable disposable) {
                // Shows loading again, although it was already shown before uploadToCdn was
                // called.
                showLoading();
            }
        }, true);
    }

    /**
     * Sends the order's signature configuration with the given image URLs, which are empty strings
     * for any slot without an uploaded image. A missing config becomes a null StyleConfig
     * argument, and a missing limited-number config leaves limitedAttributeValueId empty. Success
     * passes the SignatureUploadResult to the view; failure passes null to the same
     * onUploadResult, so the view must treat null as an error.
     */
    public void submitSignature(String firstImgUrl, String secondImgUrl) {
        Map<String, CenterStackStyleConfig> styleConfigMap = SignDataManager.getInstance().getStyleConfigs();
        Map<String, String> tabToStyleConfigMap = SignDataManager.getInstance().getTabConfigMap();
        if (tabToStyleConfigMap == null || styleConfigMap == null) {
            return;
        }

        String firstTab = tabToStyleConfigMap.get("\u94a2\u7434\u6f06\u9970\u677f");
        String secondTab = tabToStyleConfigMap.get("B\u67f1\u5168\u94dd\u5fbd\u7ae0");
        StyleConfig firstStyleConfig = null;
        StyleConfig secondStyleConfig = null;
        String limitedAttributeValueId = "";
        CenterStackStyleConfig config = styleConfigMap.get(firstTab);
        if (config != null) {
            firstStyleConfig = toStyleConfig(config);
        }
        CenterStackStyleConfig config2 = styleConfigMap.get(secondTab);
        if (config2 != null) {
            secondStyleConfig = toStyleConfig(config2);
        }
        // The limited-number entry is keyed directly by the style code's value as a string, not
        // through the tab map.
        CenterStackStyleConfig config3 = styleConfigMap.get(SignatureStyleCode.B_COLUMN_LIMITED_NUMBER.getValue() + "");
        if (config3 != null) {
            limitedAttributeValueId = config3.getId();
        }

        String orderId = SignDataManager.getInstance().getOrderId();
        StyleConfig finalFirstStyleConfig = firstStyleConfig;
        StyleConfig finalSecondStyleConfig = secondStyleConfig;
        // The request is registered with addDisposable. doOnSubscribe shows loading when the
        // request starts, and doFinally hides it after success, error or disposal.
        addDisposable(repositoryManager.submitSignature(orderId, "1", finalFirstStyleConfig, finalSecondStyleConfig, limitedAttributeValueId, SignDataManager.getInstance().getExtraParam(),
                firstImgUrl, secondImgUrl)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                }).doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideLoading();
                    }
                }).subscribe(new Consumer<SignatureUploadResult>() {
                    @Override
                    public void accept(SignatureUploadResult signatureUploadResult)
                            throws Exception {
                        // Results reach the view only while getMMvpView is non-null; this
                        // hideLoading is repeated by doFinally.
                        if (getMMvpView() != null) {
                            hideLoading();
                            getMMvpView().onUploadResult(signatureUploadResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getMMvpView() != null) {
                            getMMvpView().onUploadResult(null);
                        }
                    }
                }));
    }

    /**
     * Builds at most two confirmation rows, the first-tab plan and then the second-tab plan, each
     * added only when its config exists. If either map is missing, the list is empty.
     */
    @Override
    public List<SignaturePlanConfirmBean> getPlanList() {
        List<SignaturePlanConfirmBean> data = new ArrayList<>();
        Map<String, CenterStackStyleConfig> styleConfigMap = SignDataManager.getInstance().getStyleConfigs();
        Map<String, String> tabToStyleConfigMap = SignDataManager.getInstance().getTabConfigMap();
        if (tabToStyleConfigMap == null || styleConfigMap == null) {
            return data;
        }
        String firstTab = tabToStyleConfigMap.get("\u94a2\u7434\u6f06\u9970\u677f");
        String secondTab = tabToStyleConfigMap.get("B\u67f1\u5168\u94dd\u5fbd\u7ae0");
        // limitTab is the tab map's value under the limited-number key; buildBColumnPlan uses it
        // to prefix the second plan's description.
        String limitTab = tabToStyleConfigMap.get("signature.limited.num");
        CenterStackStyleConfig config1 = styleConfigMap.get(firstTab);
        if (config1 != null) {
            data.add(buildCenterControlPlan(config1));
        }
        CenterStackStyleConfig config2 = styleConfigMap.get(secondTab);
        if (config2 != null) {
            data.add(buildBColumnPlan(config2, limitTab));
        }
        // Each plan is titled by its tab, so a single plan has its title too.
        if (config1 != null) {
            // When config1 exists its plan was added first, so it is always at index 0.
            data.get(0).setTitle("\u94a2\u7434\u6f06\u9970\u677f");
        }
        if (config2 != null) {
            // config2's plan is always last: at index 1 when both plans exist, at index 0 when it
            // is the only one.
            data.get(data.size() - 1).setTitle("B\u67f1\u5168\u94dd\u5fbd\u7ae0");
        }
        return data;
    }

    /**
     * Builds the first tab's row with up to two content lines. For CENTER_CONTROL_SIGN, image and
     * preview both point at the config's local image file path and the description is a fixed
     * string resource. Other styles use the config's image and preview URLs, with the config's
     * description for CENTER_CONTROL_NIO and its tab title otherwise.
     */
    private SignaturePlanConfirmBean buildCenterControlPlan(CenterStackStyleConfig config) {
        SignaturePlanConfirmBean bean = new SignaturePlanConfirmBean();
        List<String> contentList = new ArrayList<>();
        if (StrUtil.isNotEmpty(config.getContentFirst())) {
            contentList.add(config.getContentFirst());
        }
        if (StrUtil.isNotEmpty(config.getContentSecond())) {
            contentList.add(config.getContentSecond());
        }
        bean.setContentList(contentList);
        bean.setStyleCodeValue(config.getStyleCodeValue());
        if (config.getStyleCodeValue() == SignatureStyleCode.CENTER_CONTROL_SIGN.getValue()) {
            bean.setImgUrl(config.getImageFilePath());
            bean.setPreviewUrl(config.getImageFilePath());
        } else {
            bean.setImgUrl(config.getImgUrl());
            bean.setPreviewUrl(config.getPreviewUrl());
        }

        if (config.getStyleCodeValue() == SignatureStyleCode.CENTER_CONTROL_SIGN
                .getValue()) {
            bean.setDescription(App.getContext().getString(R.string.signature_mode_write));
        } else if (config.getStyleCodeValue() == SignatureStyleCode.CENTER_CONTROL_NIO
                .getValue()) {
            bean.setDescription(config.getDescription());
        } else {
            bean.setDescription(config.getTabTitle());
        }

        return bean;
    }

    /**
     * Builds the second tab's row like the first tab's, but with only the first content line and
     * the B_COLUUMN style codes. When limitTab is non-empty, SignUtils.isLimited chooses which
     * string resource is prepended to the description; an empty limitTab leaves the description
     * unprefixed.
     */
    private SignaturePlanConfirmBean buildBColumnPlan(CenterStackStyleConfig config, String limitTab) {
        SignaturePlanConfirmBean bean = new SignaturePlanConfirmBean();
        List<String> contentList = new ArrayList<>();
        if (StrUtil.isNotEmpty(config.getContentFirst())) {
            contentList.add(config.getContentFirst());
        }
        bean.setContentList(contentList);
        bean.setStyleCodeValue(config.getStyleCodeValue());
        if (config.getStyleCodeValue() == SignatureStyleCode.B_COLUUMN_SIGN.getValue()) {
            bean.setImgUrl(config.getImageFilePath());
            bean.setPreviewUrl(config.getImageFilePath());
        } else {
            bean.setImgUrl(config.getImgUrl());
            bean.setPreviewUrl(config.getPreviewUrl());
        }

        String description = "";
        if (config.getStyleCodeValue() == SignatureStyleCode.B_COLUUMN_SIGN
                .getValue()) {
            description = App.getContext().getString(R.string.signature_mode_write);
        } else if (config.getStyleCodeValue() == SignatureStyleCode.B_COLUUMN_NIO
                .getValue()) {
            description = config.getDescription();
        } else {
            description = config.getTabTitle();
        }
        if (StrUtil.isEmpty(limitTab)) {
            bean.setDescription(description);
        } else {
            if (SignUtils.isLimited(limitTab)) {
                bean.setDescription(App.getContext().getString(R.string.signature_show_limited)
                        + description);
            } else {
                bean.setDescription(App.getContext().getString(R.string.signature_show_no_limited)
                        + description);
            }
        }

        return bean;
    }

    /**
     * Maps a config to the request model, with the style code as a decimal string, e.g. 3 becomes
     * "3". The content list is set only when the first line is non-empty, and the second line is
     * added only alongside the first, so a config with only a second line sends no content.
     */
    private StyleConfig toStyleConfig(CenterStackStyleConfig centerStackStyleConfig) {
        StyleConfig styleConfig = new StyleConfig();
        styleConfig.setConfigId(centerStackStyleConfig.getId());
        styleConfig.setConfigColor(centerStackStyleConfig.getColor());
        styleConfig.setStyleCode(centerStackStyleConfig.getStyleCodeValue() + "");
        if (StrUtil.isNotEmpty(centerStackStyleConfig.getContentFirst())) {
            List<String> contentList = new ArrayList<>();
            contentList.add(centerStackStyleConfig.getContentFirst());
            if (StrUtil.isNotEmpty(centerStackStyleConfig.getContentSecond())) {
                contentList.add(centerStackStyleConfig.getContentSecond());
            }
            styleConfig.setConfigContent(contentList);
        }

        return styleConfig;
    }
}
