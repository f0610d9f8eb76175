/*
 * A ConfDialog for the "KEY" type that replaces the base initData with its own chain. It reads the
 * current picks and stores them in configureMap, selectMap and selectConfigureBean. It then loads
 * the keys and refills datas with them one by one, each with its index. Finally it updates the
 * adapter and the shown name.
 */
package com.nio.vomconfuisdk.feature.dialog;

import com.nio.vomconfsdk.model.OptionBean;
import com.nio.vomuicore.domain.interactor.UseCase;
import com.nio.vomuicore.utils.rxandroid.MapWithIndex;
import com.nio.vomuicore.utils.rxandroid.RxNonNullUtils;
import com.nio.vomuicore.utils.rxandroid.Transformers;
import com.nio.vomuicore.view.picker.view.DialogBuilder;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/** The key change dialog: the car type's keys in a row, the picked one marked. */
public class KeyDialog extends ConfDialog {
    public static final String TYPE = "KEY";

    public KeyDialog(DialogBuilder builder, IOnSureClick onSureClick, CompositeDisposable compositeDisposable, String title) {
        super(builder, onSureClick, compositeDisposable);
        useCase = new UseCase<List<OptionBean>>() {
            @Override
            protected Observable<List<OptionBean>> buildUseCaseObservable() {
                return repository.getOptions(params[0], TYPE);
            }
        };
        tvTitle.setText(title);
    }

    /** The picks, then the keys, each added with its place in the row; the flagged one is picked. */
    @Override
    protected void initData(boolean needQuery) {
        carConfSelectUseCase.setParams(carType);
        // The key request takes the car type as params[0].
        useCase.setParams(carType);
        compositeDisposable.add(carConfSelectUseCase.getObservable()
                .flatMap(map -> {
                    configureMap = map;
                    selectMap = map.getConfigureMap();
                    selectConfigureBean = selectMap == null ? null : selectMap.get(TYPE);
                    // Only a fresh query resets everyShowBean to the saved key; a refresh keeps
                    // whatever is being shown.
                    if (needQuery) {
                        everyShowBean = selectConfigureBean;
                    }
                    return useCase.getObservable();
                })
                .flatMap(keys -> {
                    // Cleared only once the keys have arrived, so the old row stays until the new
                    // list is ready.
                    datas.clear();
                    return RxNonNullUtils.fromIterable(keys);
                })
                .compose(Transformers.<OptionBean>mapWithIndex())
                .subscribe(new KeyDialog$$Lambda$6(this), error -> {
                }, () -> {
                    // Runs once all keys are added. If no key has flag 1, selectPosition keeps its
                    // earlier value.
                    adapter.setSelectedPosition(selectPosition);
                    adapter.notifyDataSetChanged();
                    // If there is no saved key, the name text stays as it was.
                    if (selectConfigureBean != null) {
                        tvName.setText(selectConfigureBean.getName());
                    }
                }));
    }

    final void _lambda$initData$6$KeyDialog(MapWithIndex.Indexed indexed) {
        OptionBean key = (OptionBean) indexed.value();
        // With keys flagged 0, 1, 0 this sets selectPosition to 1. If several carry flag 1, the
        // last one wins.
        if (key.getFlag() == 1) {
            selectPosition = (int) indexed.index();
        }
        // Every key is added, flagged or not, in the order received.
        datas.add(key);
    }
}
