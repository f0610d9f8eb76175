/*
 * Shows the user's signature plans in a horizontal list, lets the user preview or edit each plan,
 * and submits the whole plan after a confirmation dialog. The presenter supplies the plan cards
 * and performs the upload; its outcome comes back through onUploadResult, onUploadError or
 * onImagesUploadFailed. Editing copies the current style configs into SignDataManager's
 * other-config store and marks it configured before opening a choose screen. A
 * "sign.update.confirm" message reloads the list, and back presses go through a cancel dialog
 * instead of closing at once.
 */
package com.nio.sign2.feature.confirm;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nio.core.utils.NetworkUtils;
import com.nio.infrastructure.utils.AppManager;
import com.nio.infrastructure.utils.StatusBarUtils;
import com.nio.lib.cdn.platform.Response;
import com.nio.sign2.R;
import com.nio.sign2.domain.bean.PreviewImages;
import com.nio.sign2.domain.bean.SignaturePlanConfirmBean;
import com.nio.sign2.domain.bean.SignatureStyleCode;
import com.nio.sign2.domain.bean.SignatureUploadResult;
import com.nio.sign2.feature.adapter.SignatureMyPlanAdapter;
import com.nio.sign2.feature.choose.SignatureBPillarActivity;
import com.nio.sign2.feature.choose.SignatureCenterControlActivity;
import com.nio.sign2.feature.preview.MySignaturePreviewActivity;
import com.nio.sign2.feature.welcome.SignatureWelcomeActivity;
import com.nio.sign2.utils.SignDataManager;
import com.nio.sign2.utils.SignUtils;
import com.nio.sign2.utils.SpacesItemDecoration;
import com.nio.vomuicore.base.BActivityMvp;
import com.nio.vomuicore.messenger.Messenger;
import com.nio.vomuicore.utils.AppToast;
import com.nio.vomuicore.utils.RecordUtil;
import com.nio.vomuicore.view.dialog.CommonAlertDialog;
import com.nio.vomuicore.view.dialog.CommonAlertDialog2;
import com.nio.vomuicore.view.dialog.base.BaseDialog;
import com.nio.vomuicore.view.dialog.base.BaseDialogFragment;
import com.nio.vomuicore.view.dialog.base.DialogBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public class SignatureConfirmActivity extends BActivityMvp implements ISignatureUploadManager.IVSignatureUpload {
    /**
     * Built on first use and reused on later back presses.
     */
    private CommonAlertDialog cancelDialog;
    private BaseDialogFragment confirmDialog;
    private Button confirmPlan;
    private ISignatureUploadManager.IPSignatureUpload presenter;
    private RecyclerView recyclerViewMyPlan;
    private FrameLayout toolbar;
    private TextView tvTips;
    /**
     * The list handed to the adapter; initData and onImagesUploadFailed change it in place and
     * then notify the adapter.
     */
    private List<SignaturePlanConfirmBean> list = new ArrayList();
    private SignatureMyPlanAdapter adapter = null;

    final void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Clears the other-data store, then copies every main style config into it, so choose screens
     * that read the other-config map start from the current plan.
     */
    private void SyncPlanData() {
        SignDataManager.getInstance().resetOtherData();
        Map configMap = SignDataManager.getInstance().getStyleConfigs();
        SignDataManager.getInstance().getOtherStyleConfigs().putAll(configMap);
    }

    /**
     * Refills the shared list from the presenter and notifies the adapter, then shows the bottom
     * tip (0 is View.VISIBLE).
     */
    public void initData() {
        this.list.clear();
        this.list.addAll(this.presenter.getPlanList());
        this.adapter.notifyDataSetChanged();
        SignDataManager.getInstance().updateConfirmState();
        this.tvTips.setVisibility(0);
        this.tvTips.setText(getString(R.string.signature_confirm_bottom_des));
    }

    @Override // com.nio.vomuicore.base.BActivity
    public int getLayoutId() {
        return R.layout.signature_confrim_activity;
    }

    @Override // com.nio.vomuicore.base.BActivity
    public void initPresenter() {
        this.presenter = new SignatureUploadPresenter();
        this.presenter.onAttach(this);
    }

    @Override // com.nio.vomuicore.base.BActivity
    public void initView() {
        this.recyclerViewMyPlan = (RecyclerView) findViewById(R.id.recycler_my_plan);
        this.confirmPlan = (Button) findViewById(R.id.signature_plan_confirm);
        // Starts enabled; only a successful upload disables it.
        this.confirmPlan.setEnabled(true);
        this.toolbar = (FrameLayout) findViewById(R.id.toolbar);
        this.tvTips = (TextView) findViewById(R.id.tv_tips);
        this.confirmPlan.setOnClickListener(view -> onFinishBadgeClick(view));
        findViewById(R.id.iv_back).setOnClickListener(view -> onBackClick(view));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // 0 is LinearLayoutManager.HORIZONTAL, so the plan cards scroll sideways.
        linearLayoutManager.setOrientation(0);
        this.recyclerViewMyPlan.setLayoutManager(linearLayoutManager);
        this.recyclerViewMyPlan.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen.signature_item_card_gap)));
        this.recyclerViewMyPlan.setItemAnimator(new DefaultItemAnimator());
        this.adapter = new SignatureMyPlanAdapter(this, this.list, "signature_confirm_upload_pager");
        this.recyclerViewMyPlan.setAdapter(this.adapter);
        this.adapter.setRetryItemClickListener(new SignatureMyPlanAdapter.RetryItemClickListener() { // from class: com.nio.sign2.feature.confirm.SignatureConfirmActivity.1
            @Override // com.nio.sign2.feature.adapter.SignatureMyPlanAdapter.RetryItemClickListener
            public void onRetry(SignaturePlanConfirmBean signaturePlanConfirmBean, int i) {
                // A retry on any card re-runs the whole upload, not just that card.
                SignatureConfirmActivity.this.presenter.uploadSignature();
            }

            @Override // com.nio.sign2.feature.adapter.SignatureMyPlanAdapter.RetryItemClickListener
            public void onPlanItemClick(SignaturePlanConfirmBean signaturePlanConfirmBean, boolean z) {
                SignatureConfirmActivity.this.handlePlanChoice(signaturePlanConfirmBean, z);
            }
        });
        // Reload the plan list whenever the confirm page is notified of a change
        Messenger.getDefault().register(this, "sign.update.confirm", Object.class, obj -> refreshData());
    }

    final void onFinishBadgeClick(View view) {
        RecordUtil.record("SignPage_Badge_Finish_Click");
        showConfirmDialog();
    }

    /**
     * Built once and not cancelable. The confirm action calls startUpload and returns Unit, as the
     * Kotlin callback expects.
     */
    private void showConfirmDialog() {
        if (this.confirmDialog == null) {
            DialogBuilder instance = DialogBuilder.Companion.instance();
            instance.setCancelable(false);
            this.confirmDialog = CommonAlertDialog2.Companion.build(instance, getString(R.string.signature_dialog_confirm_plan_message), getString(R.string.cancel), getString(R.string.confirm), null, () -> {
                startUpload();
                return Unit.INSTANCE;
            });
        }
        this.confirmDialog.showDialog(getSupportFragmentManager());
    }

    final void startUpload() {
        // With no connection, only a toast is shown and no request is made.
        if (NetworkUtils.isConnected()) {
            this.presenter.uploadSignature();
        } else {
            AppToast.show(getResources().getString(R.string.net_connect_error));
        }
    }

    @Override // com.nio.vomuicore.base.BActivity
    public void setStatusBar() {
        super.setStatusBar();
        StatusBarUtils.fitStatusBar(this, this.toolbar);
    }

    @Override // com.nio.vomuicore.base.BActivity, androidx.fragment.app.FragmentActivity, android.app.Activity
    protected void onDestroy() {
        Messenger.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override // com.nio.vomuicore.base.BActivity
    public void onBackPressed() {
        showCancelDialog();
    }

    public void showCancelDialog() {
        if (this.cancelDialog == null) {
            Resources resources = getResources();
            // The dialog is non-cancelable and centered (17 is Gravity.CENTER). Confirming
            // finishes the activity and then dismisses the dialog.
            this.cancelDialog = new CommonAlertDialog(com.nio.vomuicore.view.picker.view.DialogBuilder.newDialog(this).setCancelable(false).setGravity(17), resources.getString(R.string.signature_dialog_cancel_plan_message), resources.getString(R.string.signature_btn_text_cancel), resources.getString(R.string.signature_btn_text_confirm), new CommonAlertDialog.OnConfirmClickedListener() { // from class: com.nio.sign2.feature.confirm.SignatureConfirmActivity.2
                @Override // com.nio.vomuicore.view.dialog.CommonAlertDialog.OnConfirmClickedListener
                public void onConfirm(BaseDialog baseDialog) {
                    SignatureConfirmActivity.this.finish();
                    baseDialog.dismiss();
                }
            }, null);
        }
        // Guard keeps repeated back presses from showing the dialog twice.
        if (this.cancelDialog != null && !this.cancelDialog.isShowing()) {
            this.cancelDialog.show();
        }
    }

    @Override // com.nio.sign2.feature.confirm.ISignatureUploadManager.IVSignatureUpload
    public void onUploadResult(SignatureUploadResult signatureUploadResult) {
        // A non-null result is success: the button is disabled against a second submit, the
        // welcome and choose screens are closed, the car task is broadcast under
        // "REFRESH_CAR_TASK", and the finish screen opens. A null result re-enables the button
        // after a toast.
        if (signatureUploadResult != null) {
            this.confirmPlan.setEnabled(false);
            AppManager.getInstance().finishActivity(SignatureWelcomeActivity.class);
            AppManager.getInstance().finishActivity(SignatureCenterControlActivity.class);
            AppManager.getInstance().finishActivity(SignatureBPillarActivity.class);
            SignDataManager.getInstance().onUploadSuccess();
            Messenger.getDefault().send(SignDataManager.getInstance().getCarTask(), "REFRESH_CAR_TASK");
            SignatureFinishActivity.start(this);
            finish();
            return;
        }
        AppToast.show(getResources().getString(R.string.signature_upload_failed));
        this.confirmPlan.setEnabled(true);
    }

    @Override // com.nio.sign2.feature.confirm.ISignatureUploadManager.IVSignatureUpload
    public void onUploadError(String str) {
        AppToast.show(getResources().getString(R.string.signature_upload_failed));
    }

    private void handlePlanChoice(SignaturePlanConfirmBean signaturePlanConfirmBean, boolean z) {
        String previewUrl;
        // A true flag means preview. The signature styles preview their image URL and the others
        // their preview URL, while the NIO text styles pass their content list and clear the URL
        // list.
        if (z) {
            List<PreviewImages> arrayList = new ArrayList<>();
            if (signaturePlanConfirmBean.getStyleCodeValue() == SignatureStyleCode.B_COLUUMN_SIGN.getValue() || signaturePlanConfirmBean.getStyleCodeValue() == SignatureStyleCode.CENTER_CONTROL_SIGN.getValue()) {
                previewUrl = signaturePlanConfirmBean.getImgUrl();
            } else {
                previewUrl = signaturePlanConfirmBean.getPreviewUrl();
            }
            PreviewImages previewImages = new PreviewImages();
            previewImages.setUrl(previewUrl);
            arrayList.add(previewImages);
            SignaturePlanConfirmBean signaturePlanConfirmBean2 = new SignaturePlanConfirmBean();
            signaturePlanConfirmBean2.setPreviewUrlList(arrayList);
            if (signaturePlanConfirmBean.getStyleCodeValue() == SignatureStyleCode.CENTER_CONTROL_NIO.getValue() || signaturePlanConfirmBean.getStyleCodeValue() == SignatureStyleCode.B_COLUUMN_NIO.getValue()) {
                signaturePlanConfirmBean2.setContentList(signaturePlanConfirmBean.getContentList());
                signaturePlanConfirmBean2.setPreviewUrlList(null);
            }
            MySignaturePreviewActivity.start(this, signaturePlanConfirmBean2);
            return;
        }
        // Editing: configs are copied, the plan data is rebuilt and the other-data flag is set, so
        // the choose screen restores this plan's selections.
        SyncPlanData();
        SignDataManager.getInstance().setPlanData(SignUtils.buildPlanData());
        SignDataManager.getInstance().setOtherDataConfig(true);
        int styleCodeValue = signaturePlanConfirmBean.getStyleCodeValue();
        // The three center-control codes open the center-control screen; every other code opens
        // the B-pillar screen.
        if (styleCodeValue == SignatureStyleCode.CENTER_CONTROL_SIGN.getValue() || styleCodeValue == SignatureStyleCode.CENTER_CONTROL_NIO.getValue() || styleCodeValue == SignatureStyleCode.CENTER_CONTROL_DEFAULT.getValue()) {
            RecordUtil.record("SignPage_FinishChangeSign_Click");
            startActivity(new Intent(this, SignatureCenterControlActivity.class));
            return;
        }
        RecordUtil.record("SignPage_FinishChangeBadge_Click");
        SignatureBPillarActivity.start(this);
    }

    @Override // com.nio.sign2.feature.confirm.ISignatureUploadManager.IVSignatureUpload
    public void onImagesUploadFailed(List<Response> list, boolean firstValid, boolean secondValid) {
        // Flags are applied only when there are at least two plans. With one plan nothing is
        // marked, but the adapter is still refreshed and the toast still shows.
        if (this.list != null && this.list.size() > 1) {
            // A false flag marks that plan invalid: firstValid covers the first plan, secondValid the
            // second. For example, firstValid=true and secondValid=false marks only the second plan.
            if (!firstValid) {
                this.list.get(0).setInvalid(true);
                if (!secondValid) {
                    this.list.get(1).setInvalid(true);
                }
            } else if (!secondValid) {
                this.list.get(1).setInvalid(true);
            }
        }
        this.adapter.notifyDataSetChanged();
        AppToast.show(getResources().getString(R.string.otd_core_upload_image_failed));
    }

    @Override // com.nio.sign2.feature.confirm.ISignatureUploadManager.IVSignatureUpload
    public Context getContext() {
        return this;
    }

    /**
     * Callback for the "sign.update.confirm" message registered in initView.
     */
    final void refreshData() {
        initData();
    }
}
