/*
 * Declares a banner page's two steps: build its view from a context, then bind each item by its
 * position.
 */
package com.nio.vomuicore.view.banner;

import android.content.Context;
import android.view.View;

/** One page of a ConvenientBanner: makes its view once, then shows an item in it. */
public interface Holder<T> {
    View createView(Context context);

    void updateUI(Context context, int position, T data);
}
