/*
 * Ignores the click value and calls access$4400 with true; the zoom-out consumer passes false to
 * the same method.
 */
package cn.com.evsano.map;

import io.reactivex.functions.Consumer;

/** A click on the zoom-in button: one zoom level in. */
class WrappedMapActionView$1 implements Consumer<Object> {
    final WrappedMapActionView view;

    WrappedMapActionView$1(WrappedMapActionView view) {
        this.view = view;
    }

    @Override
    public void accept(Object click) {
        WrappedMapActionView.access$4400(view, true);
    }
}
