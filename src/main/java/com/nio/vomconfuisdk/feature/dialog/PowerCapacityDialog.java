/*
 * Wraps the option use case inherited from PowerAndCapacityDialog so that every loaded list is
 * first copied into datas. The wrapper forwards setParams to the inner use case and maps its
 * result through PowerCapacityDialog$$Lambda$6.
 */
package com.nio.vomconfuisdk.feature.dialog;

import com.nio.vomconfsdk.model.OptionBean;
import com.nio.vomuicore.domain.interactor.UseCase;
import com.nio.vomuicore.view.picker.view.DialogBuilder;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The power and capacity dialog of the general (configuration detail) page: the power and capacity
 * dialog whose loaded options are also kept in datas as they come.
 */
public class PowerCapacityDialog extends PowerAndCapacityDialog {

    public PowerCapacityDialog(DialogBuilder dialogBuilder, PowerAndCapacityDialog$IOnSureClick2 iOnSureClick2, CompositeDisposable compositeDisposable) {
        super(dialogBuilder, iOnSureClick2, compositeDisposable);
        // Held in a local so the wrapper calls the inherited use case. Reading the useCase field
        // inside would reach the wrapper itself and call it again without end.
        UseCase<List<OptionBean>> options = useCase;
        useCase = new UseCase<List<OptionBean>>() {
            @Override
            public void setParams(String... params) {
                options.setParams(params);
            }

            @Override
            protected Observable<List<OptionBean>> buildUseCaseObservable() {
                return options.getObservable().map(new PowerCapacityDialog$$Lambda$6(PowerCapacityDialog.this));
            }
        };
    }

    final List<OptionBean> _lambda$initData$6$PowerCapacityDialog(List list) {
        datas.clear();
        datas.addAll(list);
        // datas itself is returned, so later steps see the same list the dialog holds.
        return datas;
    }
}
