/*
 * Handles a file download. On success it ends loading and opens the file in the view. On error it
 * ends loading and shows a toast.
 */
package com.nio.vomorderuisdk.feature.order.details.pe.move;

import com.nio.vomuicore.utils.AppToast;
import com.niohouse.orderuisdk.R;

import java.io.File;

import io.reactivex.observers.DisposableObserver;

/**
 * A file download: the downloaded file is opened; either way the loading ends.
 */
class MovePeDetailPresenter$3 extends DisposableObserver<File> {
    final MovePeDetailPresenter this$0;

    MovePeDetailPresenter$3(MovePeDetailPresenter presenter) {
        this.this$0 = presenter;
    }

    @Override
    public void onNext(File file) {
        // Skips the view once it is detached, so a file arriving after the screen closes is not
        // opened.
        if (MovePeDetailPresenter.access$700(this$0) != null) {
            ((IMovePEDetailManager$IVPeDetail) MovePeDetailPresenter.access$800(this$0)).hideLoading();
            ((IMovePEDetailManager$IVPeDetail) MovePeDetailPresenter.access$900(this$0)).openFile(file);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (MovePeDetailPresenter.access$1000(this$0) != null) {
            ((IMovePEDetailManager$IVPeDetail) MovePeDetailPresenter.access$1100(this$0)).hideLoading();
        }
        // The toast is outside the view check, so it still shows after the screen is gone.
        AppToast.show(R.string.app_order_pe_agreement_no_file_info);
    }

    /**
     * Nothing to do; onNext has already ended loading and opened the file.
     */
    @Override
    public void onComplete() {
    }
}
