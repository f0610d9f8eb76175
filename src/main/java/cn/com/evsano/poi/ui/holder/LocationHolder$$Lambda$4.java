package cn.com.evsano.poi.ui.holder;

import io.reactivex.functions.Consumer;

/**
 * Passes every emitted value unchanged to the holder's onDeleteClick.
 */
final /* synthetic */ class LocationHolder$$Lambda$4 implements Consumer {
    private final LocationHolder arg$1;

    LocationHolder$$Lambda$4(LocationHolder locationHolder) {
        this.arg$1 = locationHolder;
    }

    @Override
    public void accept(Object obj) {
        this.arg$1.onDeleteClick(obj);
    }
}
