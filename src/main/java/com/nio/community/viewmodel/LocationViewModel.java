/*
 * Passes a PoiBean to observers through LiveData. setPoi uses setValue, so it must be called on
 * the main thread, and null is stored like any other value.
 */
package com.nio.community.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.nio.datamodel.channel.PoiBean;

/** The place last picked for the post being written (or one that says not to show a place). */
public class LocationViewModel extends ViewModel {
    private final MutableLiveData<PoiBean> poi = new MutableLiveData<>();

    public MutableLiveData<PoiBean> getPoi() {
        return poi;
    }

    public void setPoi(PoiBean bean) {
        poi.setValue(bean);
    }
}
