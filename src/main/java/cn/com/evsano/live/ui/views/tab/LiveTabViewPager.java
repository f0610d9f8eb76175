/*
 * A ViewPager whose setAdapter also posts a LiveTabViewPager$1 built on this pager, so that step
 * runs on the main thread after the current call returns, not inside setAdapter.
 */
package cn.com.evsano.live.ui.views.tab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/** The live page's tabs (details, chat); a new set of tabs starts at the first. */
public class LiveTabViewPager extends ViewPager {
    public LiveTabViewPager(Context context) {
        super(context);
    }

    public LiveTabViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        post(new LiveTabViewPager$1(this));
    }
}
