/*
 * Supplies one TextView page per tip to a ViewPager. With two or more tips it adds a copy of the
 * last tip at the front and a copy of the first at the end. tipAt maps pager positions back to
 * tips, and onPageSelected jumps without animation from a copy to the real page, so both swiping
 * and auto-scroll wrap around. That jump only happens if this adapter is also registered as the
 * pager's page change listener. startAutoScroll and stopAutoScroll own the single timer that
 * advances one page every five seconds.
 */
package cn.com.evsano.okpower.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.com.evsano.base.Rx2Helper;
import cn.com.evsano.link.DeepLinkManager;
import cn.com.evsano.okpower.data.model.TipDataBean;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * The one-key power panel's tips, a page each. With more than one tip the pages go round: a copy of
 * the last tip stands before the first and a copy of the first after the last, and landing on a
 * copy jumps to the tip it copies. A tap opens the tip's link.
 */
public class TipViewAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    private final List<TipDataBean> tips;
    private final ViewPager viewPager;
    /**
     * The running auto-scroll timer, or null when stopped; only one timer exists at a time.
     */
    private Disposable autoScroll;

    public TipViewAdapter(List<TipDataBean> tips, ViewPager viewPager) {
        this.tips = tips;
        this.viewPager = viewPager;
    }

    private boolean loops() {
        return tips.size() > 1;
    }

    @Override
    public int getCount() {
        // For example, 3 tips give 5 pages: [copy of tip 3, tip 1, tip 2, tip 3, copy of tip 1].
        // One tip gives one page and no copies, and zero tips give no pages.
        return loops() ? tips.size() + 2 : tips.size();
    }

    private TipDataBean tipAt(int position) {
        if (!loops()) {
            return tips.get(position);
        }
        // With 3 tips: position 0 gives (0-1+3)%3 = 2, the last tip; position 1 gives 0; position
        // 4 gives 6%3 = 0, the first tip. Adding the size keeps the left operand non-negative at
        // position 0.
        return tips.get((position - 1 + tips.size()) % tips.size());
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TipDataBean tip = tipAt(position);
        TextView view = new TextView(container.getContext());
        view.setText(tip.getContent());
        RxView.clicks(view).subscribe(new TipViewAdapter$$Lambda$0(this, tip));
        container.addView(view);
        return view;
    }

    /**
     * Opens the tip's link with the pager's context; the second argument is not used.
     */
    void onTipClick(TipDataBean tip, Object ignore) {
        DeepLinkManager.open(viewPager.getContext(), tip.getLink());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the TextView that instantiateItem returned for this position.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void startAutoScroll() {
        // Any earlier timer is disposed first, so repeated calls never stack two timers.
        stopAutoScroll();
        // The first tick comes five seconds after the start, and each tick moves one page forward
        // with animation. On reaching the trailing copy, onPageSelected moves the pager back to
        // the first real page.
        autoScroll = Observable.interval(5, TimeUnit.SECONDS).compose(Rx2Helper.applySchedulers())
                .subscribe(tick -> viewPager.setCurrentItem(viewPager.getCurrentItem() + 1));
    }

    public void stopAutoScroll() {
        if (autoScroll != null) {
            autoScroll.dispose();
            autoScroll = null;
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (!loops()) {
            return;
        }
        // With 3 tips, landing on page 0 (the copy of tip 3) jumps to page 3, and landing on page
        // 4 (the copy of tip 1) jumps to page 1. Passing false makes the swap invisible.
        if (position == 0) {
            viewPager.setCurrentItem(tips.size(), false);
        } else if (position == tips.size() + 1) {
            viewPager.setCurrentItem(1, false);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
