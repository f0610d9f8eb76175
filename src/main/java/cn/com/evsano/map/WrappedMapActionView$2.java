/*
 * Ignores the click value and calls access$4400 with false; the zoom-in consumer passes true to
 * the same method.
 */
package cn.com.evsano.map;

import io.reactivex.functions.Consumer;

/** A click on the zoom-out button: one zoom level out. */
class WrappedMapActionView$2 implements Consumer<Object> {
    final WrappedMapActionView view;

    WrappedMapActionView$2(WrappedMapActionView view) {
        this.view = view;
    }

    @Override
    public void accept(Object click) {
        WrappedMapActionView.access$4400(view, false);
    }
}
