/*
 * A task that, when run, moves the pager back to its first page, index 0.
 */
package cn.com.evsano.live.ui.views.tab;

class LiveTabViewPager$1 implements Runnable {
    final LiveTabViewPager pager;

    LiveTabViewPager$1(LiveTabViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        this.pager.setCurrentItem(0);
    }
}
