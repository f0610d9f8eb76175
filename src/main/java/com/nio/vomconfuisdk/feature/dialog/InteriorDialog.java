/*
 * A ConfDialog for the "INTERIOR" type that adds two things to the base flow. First, the ceiling
 * picker in rvInteriorMaterial, whose picks are sent to carSelectConfigureUseCase at once. Second,
 * a big interior picture. After the base initData runs, the current picks are fetched again, the
 * picked interior's images are requested, and the panorama is loaded into ivInteriorBig. Image and
 * selection errors are all swallowed, so the dialog keeps what it last showed.
 */
package com.nio.vomconfuisdk.feature.dialog;

import android.view.View;

import com.nio.vomconfsdk.model.OptionBean;
import com.nio.vomconfuisdk.nio.R;
import com.nio.vomconfuisdk.utils.ConfUtil;
import com.nio.vomuicore.domain.bean.ConfigureBean;
import com.nio.vomuicore.domain.bean.ConfigureMap;
import com.nio.vomuicore.domain.bean.InteriorImage;
import com.nio.vomuicore.domain.interactor.UseCase;
import com.nio.vomuicore.utils.GlideUtil;
import com.nio.vomuicore.view.picker.view.DialogBuilder;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * The interior change dialog: the interiors in a row, the picked interior's picture, and the
 * ceiling picker (InteriorCeilingView); a ceiling picked is sent at once and counts as a change.
 */
public class InteriorDialog extends ConfDialog {
    /**
     * Key of the interior in the pick map, and the option type asked of the repository.
     */
    public static final String TYPE = "INTERIOR";

    public InteriorDialog(DialogBuilder builder, IOnSureClick onSureClick, CompositeDisposable compositeDisposable, String title) {
        super(builder, onSureClick, compositeDisposable);
        useCase = new UseCase<List<OptionBean>>() {
            @Override
            protected Observable<List<OptionBean>> buildUseCaseObservable() {
                return repository.getOptions(params[0], TYPE);
            }
        };
        tvTitle.setText(title);
        rvInteriorMaterial.setVisibility(View.VISIBLE);
        // Each ceiling tap sends the ceiling's own type and id, together with the dialog's car
        // type and power code.
        rvInteriorMaterial.setOnCeilingSelectListener(ceiling -> {
            carSelectConfigureUseCase.setParams(carType, ceiling.getType(), ceiling.getId(), powerCode);
            compositeDisposable.add(carSelectConfigureUseCase.getObservable().subscribe(configure1 -> {
                // The returned configuration replaces the stored one, and position is reset to the
                // saved selectPosition.
                configure = configure1;
                position = selectPosition;
            }, error -> {
            }));
        });
    }

    @Override
    protected void initBean() {
        selectConfigureBean = selectMap == null ? null : selectMap.get(TYPE);
    }

    @Override
    protected void initData(boolean needQuery) {
        super.initData(needQuery);
        // Runs after the base work; needQuery is passed on to decide whether the ceilings are
        // fetched too.
        updateInteriorImage(needQuery);
    }

    private void updateInteriorImage(boolean needQuery) {
        // carType must already be set. The picks are read again here rather than taken from the
        // base load.
        carConfSelectUseCase.setParams(carType);
        Function<ConfigureMap, ObservableSource<InteriorImage>> toImage = new InteriorDialog$$Lambda$1(this, needQuery);
        compositeDisposable.add(carConfSelectUseCase.getObservable()
                .flatMap(toImage)
                .subscribe(this::showInteriorImage, error -> {
                }, InteriorDialog$$Lambda$9.$instance));
    }

    /** The picked interior's pictures; on opening, the ceilings are loaded too. */
    final ObservableSource<InteriorImage> _lambda$initData$1$InteriorDialog(boolean needQuery, ConfigureMap map) {
        // Ceilings are fetched only when a fresh query is asked for, not on every refresh.
        if (needQuery) {
            rvInteriorMaterial.getInteriorData(carType);
        }
        ConfigureBean interior = map.getConfigureMap() == null ? null : map.getConfigureMap().get(TYPE);
        // If there are no picks or no interior pick, the stream is empty, so showInteriorImage is
        // never called and the old picture stays.
        if (interior == null) {
            return Observable.empty();
        }
        // The request runs on the io scheduler and delivers on the main thread, where the views
        // are touched. A failed request ends quietly as an empty stream.
        return repository.getInteriorImage(interior.getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(Observable.empty());
    }

    static void _lambda$updateInteriorImage$9$InteriorDialog() {
    }

    private void showInteriorImage(InteriorImage image) {
        // Made visible before loading, so the placeholder shows while the panorama downloads.
        ivInteriorBig.setVisibility(View.VISIBLE);
        GlideUtil.loadImage(context, ivInteriorBig, R.mipmap.icon_default_normal, ConfUtil.getImageUrl(image.getPanorama()));
    }
}
