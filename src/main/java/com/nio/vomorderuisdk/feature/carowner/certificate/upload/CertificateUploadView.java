package com.nio.vomorderuisdk.feature.carowner.certificate.upload;

import com.nio.vomorderuisdk.domain.bean.certificate.CerUploadInfoBean;
import com.nio.vomuicore.base.IBaseViewMvp;

/**
 * Callbacks the upload screen implements: show certificate info, and report each upload's success
 * flag with its error text.
 */
public interface CertificateUploadView extends IBaseViewMvp {
    void showCertificateInfo(CerUploadInfoBean uploadInfoBean);

    void showUploadStatus(boolean succ, String errMsg);
}
