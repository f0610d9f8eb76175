/*
 * Base for the configurator's pager pages. Each page gets the repository, a bag of running calls
 * that is emptied when its view goes, and its hosting ConfFragment, which supplies the car type.
 * After every load of the picks, ConfFragment calls onPicksChanged on each page whose view exists.
 */
package com.nio.vomconfuisdk.feature.conf;

import androidx.fragment.app.Fragment;

import com.nio.vomconfuisdk.data.repository.CarRepositoryImp;
import com.nio.vomuicore.domain.bean.ConfigureMap;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A page of the configurator, hosted by ConfFragment's pager: it reads the car type from its host
 * and is told when the picks change. Its views' animations report to animationListener.
 */
public abstract class AConf extends Fragment {
    /**
     * ConfFragment gets its repository through the same getInstance call.
     */
    protected final CarRepositoryImp repository = CarRepositoryImp.getInstance();
    protected final CompositeDisposable disposables = new CompositeDisposable();
    protected final OnAnimationListener animationListener = new AConf$$Lambda$4(this);
    protected boolean animationDone;

    protected ConfFragment conf() {
        // This works only while the page is nested in a ConfFragment. Without a parent fragment it
        // returns null, and carType() then throws.
        return (ConfFragment) getParentFragment();
    }

    protected String carType() {
        return conf().getCarType();
    }

    /** The page's views have come in. */
    void onAnimationDone() {
        // It is set here and never reset, so it stays true when the page's view is rebuilt.
        animationDone = true;
    }

    /** The car's picks as they now stand. */
    public abstract void onPicksChanged(ConfigureMap map);

    @Override
    public void onDestroyView() {
        // clear() disposes this view's calls but leaves the bag usable, so a recreated view can
        // add new ones.
        disposables.clear();
        super.onDestroyView();
    }
}
