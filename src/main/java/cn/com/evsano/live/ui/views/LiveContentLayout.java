/*
 * Builds the detail WebView and the chat layout once, in that order, and serves them from a fixed
 * two-element array through an anonymous PagerAdapter. The pager only attaches and detaches these
 * same two views, so the web page and the chat lines stay in their objects while a page is off
 * screen.
 */
package cn.com.evsano.live.ui.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewpager.widget.PagerAdapter;

import cn.com.evsano.live.ui.views.tab.LiveTabViewPager;

/** The live page's two tabs: the event's text, and its chat. */
public class LiveContentLayout extends LiveTabViewPager {
    public final WebView detailView;
    public final LiveChatLayout chatLayout;

    public LiveContentLayout(Context context) {
        super(context);
        detailView = new WebView(context);
        chatLayout = new LiveChatLayout(context);
        final View[] pages = {detailView, chatLayout};
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The key that instantiateItem returns for a page is the page view itself, so
                // identity is the whole test.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Position 0, the WebView, gets the first title; any other position gets the
                // second.
                return position == 0 ? "详情" : "聊天";
            }
        });
    }
}
