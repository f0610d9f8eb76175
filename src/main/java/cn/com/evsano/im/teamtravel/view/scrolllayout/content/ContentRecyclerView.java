/*
 * Adds no behaviour to RecyclerView. Its three constructors mirror the parent's so layouts can
 * inflate it; the two-argument one is the one inflation calls.
 */
package cn.com.evsano.im.teamtravel.view.scrolllayout.content;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The list inside the trip page's sliding panel (the members). */
public class ContentRecyclerView extends RecyclerView {
    public ContentRecyclerView(Context context) {
        super(context);
    }

    public ContentRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
