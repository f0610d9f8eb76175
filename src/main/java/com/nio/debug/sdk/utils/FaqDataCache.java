/*
 * Cache of FAQ lists keyed by an integer scene, reached through FaqDataCache$Singleton. Lists are
 * stored and returned by reference, so a caller's list becomes the cached one, and later puts for
 * the same scene append to it.
 */
package com.nio.debug.sdk.utils;

import com.nio.debug.sdk.data.bean.FaqBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class FaqDataCache {

    private HashMap<Integer, List<FaqBean>> faqCache = new HashMap<>();

    public static FaqDataCache getInstance() {
        return FaqDataCache$Singleton.getInstance();
    }

    /**
     * Returns null for a scene never stored.
     */
    public List<FaqBean> getFaqList(Integer scene) {
        if (faqCache.containsKey(scene)) {
            return faqCache.get(scene);
        }
        return null;
    }

    public void updateAnswer(Integer scene, final Integer faqId, final String answer) {
        if (faqCache.containsKey(scene)) {
            // With no scheduler, fromIterable walks the list on the calling thread before
            // returning, and sets the answer on each bean whose id matches; an unknown scene does
            // nothing.
            Observable.fromIterable(faqCache.get(scene))
                    .subscribe(faqBean -> {
                        if (faqBean.getFaqId() == faqId)
                            faqBean.setAnswer(answer);
                    });
        }
    }

    public void putFaqList(Integer scene, List<FaqBean> faqList) {
        if (faqCache.containsKey(scene)) {
            // Appends to the list stored first, so that list object is changed in place.
            faqCache.get(scene).addAll(faqList);
        } else {
            faqCache.put(scene, faqList);
        }
    }

    public void clear() {
        faqCache.clear();
    }

    public boolean hasFaqList(Integer scene) {
        if (faqCache.containsKey(scene)) {
            return true;
        }
        return false;
    }
}
