/*
 * Extends InteriorDialog by overriding dismiss. Whenever dismiss is called, the interior last
 * stored in everyShowBean is sent to carSelectConfigureUseCase before the dialog is torn down, and
 * the result goes to ConfDialogForInteriorDialogDismissConsumer. The constructor also gives
 * loadingView its own click listener.
 */
package com.nio.vomconfuisdk.feature.dialog;

import com.nio.vomconfuisdk.domain.bean.Configure;
import com.nio.vomuicore.view.picker.view.DialogBuilder;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The interior change dialog as the interior screen opens it: closing it without confirming
 * keeps the interior it showed last (sent to the service, the answer not needed).
 */
public class ConfDialogForInteriorDialog extends InteriorDialog {

    public ConfDialogForInteriorDialog(DialogBuilder builder, IOnSureClick onSureClick, CompositeDisposable compositeDisposable,
                                       String title) {
        super(builder, onSureClick, compositeDisposable, title);
        loadingView.setOnClickListener(ConfDialogForInteriorDialogClickListener.$instance);
    }

    static void _lambda$initView$0$ConfDialogForInteriorDialog(android.view.View view) {
    }

    static void _lambda$dismiss$8$ConfDialogForInteriorDialog(Configure configure) {
    }

    @Override
    public void dismiss() {
        // Holding the dialog's lock keeps two dismiss calls from sending the selection and tearing
        // down at the same time.
        synchronized (this) {
            // With nothing shown yet there is no selection to send, and the dialog simply closes.
            if (everyShowBean != null) {
                carSelectConfigureUseCase.setParams(carType, everyShowBean.getType(), everyShowBean.getId(), powerCode);
                // Errors are swallowed, so a failed request never stops the dialog from closing.
                compositeDisposable.add(carSelectConfigureUseCase.getObservable()
                        .subscribe(ConfDialogForInteriorDialogDismissConsumer.$instance, error -> {
                        }));
            }
            // Cleared before dismissDialog, so that call already sees false.
            isNeedDismissBack = false;
            dismissDialog();
        }
    }
}
