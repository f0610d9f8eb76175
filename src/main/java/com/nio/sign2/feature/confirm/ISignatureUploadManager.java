/*
 * Contract between the plan-confirmation screen and its presenter. The presenter uploads the plan
 * and builds the plan cards, and the view receives the outcome as a result, an error message or a
 * per-plan image failure.
 */
package com.nio.sign2.feature.confirm;

import android.content.Context;

import com.nio.infrastructure.IBaseMvpView;
import com.nio.infrastructure.IBasePresenter;
import com.nio.lib.cdn.platform.Response;
import com.nio.sign2.domain.bean.SignaturePlanConfirmBean;
import com.nio.sign2.domain.bean.SignatureUploadResult;

import java.util.List;

public interface ISignatureUploadManager {

    public interface IVSignatureUpload extends IBaseMvpView {
        Context getContext();

        /**
         * The two flags cover the first and second plan; false means that plan's images failed.
         */
        void onImagesUploadFailed(List<Response> list, boolean firstValid, boolean secondValid);

        void onUploadError(String str);

        void onUploadResult(SignatureUploadResult signatureUploadResult);
    }

    /**
     * The presenter side: it uploads the plan's pictures and submits the plan, and builds the
     * plan cards.
     */
    public interface IPSignatureUpload extends IBasePresenter<IVSignatureUpload> {
        void uploadSignature();

        List<SignaturePlanConfirmBean> getPlanList();
    }
}
