/*
 * Base for pages that list many options. load first fetches the car type's summary and only then
 * asks options() for the page's list. It flattens that list and hands each option, paired with its
 * position, to the caller's consumer on the main thread. onLoaded runs after the last option.
 */
package com.nio.vomconfuisdk.feature.conf;

import com.nio.vomconfsdk.model.OptionBean;
import com.nio.vomconfuisdk.bean.ConfResultBean;
import com.nio.vomuicore.utils.rxandroid.MapWithIndex;
import com.nio.vomuicore.utils.rxandroid.RxNonNullUtils;
import com.nio.vomuicore.utils.rxandroid.Transformers;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * A page listing options (wheels, extras): its options are loaded after the car type's summary
 * and handed to the page one by one with their place in the list.
 */
public abstract class BOptionFragment extends AConf {
    protected String title;
    /**
     * The running load is kept so that a new load call disposes the old one, and items of two
     * loads never interleave.
     */
    private Disposable loading;

    /** The page's options. */
    protected abstract Observable<List<OptionBean>> options();

    protected void load(Consumer<MapWithIndex.Indexed<OptionBean>> onItem) {
        Function<ConfResultBean, Object> toSummary = new BOptionFragment$$Lambda$2(this);
        if (loading != null) {
            loading.dispose();
        }
        // options() is subscribed only after the summary arrives. A failed summary means no
        // options at all, just the error toast.
        loading = repository.getConfResult(carType())
                .map(toSummary)
                .flatMap(summary -> options())
                .flatMap(RxNonNullUtils::fromIterable)
                .compose(Transformers.<OptionBean>mapWithIndex())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(BOptionFragment$$Lambda$13.INSTANCE)
                .subscribe(onItem, ConfFragment::handleError, this::onLoaded);
        // The load is also added to disposables so that leaving the view stops it. Disposing an
        // already finished load has no effect.
        disposables.add(loading);
    }

    /**
     * Keeps the summary's title and passes the result on unchanged.
     */
    final Object mapConfResult(ConfResultBean result) {
        title = result.getTitle();
        return result;
    }

    static void onActionCompleted() {
    }

    /** All the options have been handed over. */
    protected void onLoaded() {
    }
}
