/*
 * Base for pages that choose a single option per type. loadNotes fetches the car type's option
 * notes into a map keyed by type and id. pick sends one type-to-id choice to the repository; each
 * result has the host ConfFragment reload its picks and price. loadInteriorImage fetches an
 * interior picture and hands it to onInteriorImageLoaded, which subclasses may override. Every
 * call runs on the io scheduler, is delivered on the main thread, reports errors as a toast and is
 * disposed with the view.
 */
package com.nio.vomconfuisdk.feature.conf;

import com.nio.vomconfuisdk.bean.ConfResultBean;
import com.nio.vomconfuisdk.domain.bean.Configure;
import com.nio.vomuicore.domain.bean.InteriorImage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * A page that picks one option of a type (colour, interior, key). Its status: CONF while the
 * options are being loaded and shown, CONFMAP once the picks are shown on it. A pick goes to the
 * service; when it changed the interior's picture (flag), the picture is loaded.
 */
public abstract class BConfFragment extends AConf {
    protected BConfFragment$Status status = BConfFragment$Status.CONF;
    /**
     * The map is empty until loadNotes succeeds, so noteOf returns null before then. Each load
     * replaces the map rather than merging into it.
     */
    protected Map<String, String> notes = new HashMap<>();

    /** The notes of the car type's options. */
    protected void loadNotes() {
        Function<ConfResultBean, Object> toNotes = new BConfFragment$$Lambda$3(this);
        // The mapped value is typed Object and is cast back to a map on the main thread when it
        // arrives.
        disposables.add(repository.getConfResult(carType())
                .map(toNotes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> notes = (Map<String, String>) result, ConfFragment::handleError));
    }

    /**
     * A result without a note map gives an empty map, never null.
     */
    final Object mapConfResult(ConfResultBean result) {
        return result.getNoteMap() == null ? new HashMap<String, String>() : result.getNoteMap();
    }

    /** The note of an option, or null. */
    protected String noteOf(String type, String id) {
        // Keys join type and id with an underscore: type COLOR with id 12 looks up COLOR_12.
        return notes.get(type + "_" + id);
    }

    protected void pick(String type, String id, boolean flag) {
        // The request map holds exactly one entry, this type and its id.
        disposables.add(repository.selectConfigure(carType(), Collections.singletonMap(type, id), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BConfFragment$$Lambda$12(this, flag), ConfFragment::handleError));
    }

    void onConfigureLoaded(boolean flag, Configure configure) {
        // Each successful pick reloads the host's picks and price through ConfFragment.refresh.
        conf().refresh();
    }

    protected void loadInteriorImage(String interiorId) {
        disposables.add(repository.getInteriorImage(interiorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BConfFragment$$Lambda$23(this), ConfFragment::handleError));
    }

    /**
     * This does nothing here; pages that show an interior picture override it.
     */
    protected void onInteriorImageLoaded(InteriorImage image) {
    }
}
