/*
 * Holds the two tab fragments of a store's evaluation pager. They are built once in the
 * constructor with filters 0 and 1 and the same shop id, so getItem and getFragment return the
 * same instances. That lets refreshAll and removeComment reach the tabs the pager shows, and only
 * the visible tab is resumed.
 */
package com.nio.so.carwash.feature.detail.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.nio.so.carwash.feature.detail.fragment.EvaluatePartFragment;

/** The two evaluation tabs: all, and with pictures. */
public class EvaluatePagerAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"全部", "有图"};
    private final EvaluatePartFragment[] pages;

    public EvaluatePagerAdapter(FragmentManager fm) {
        // A null shop id makes each tab look the id up from its host activity when it first
        // refreshes.
        this(fm, null);
    }

    public EvaluatePagerAdapter(FragmentManager fm, String shopId) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        pages = new EvaluatePartFragment[]{EvaluatePartFragment.newInstance(0, shopId), EvaluatePartFragment.newInstance(1, shopId)};
    }

    @Override
    public Fragment getItem(int position) {
        return pages[position];
    }

    public Fragment getFragment(int position) {
        return pages[position];
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    public void refreshAll() {
        for (EvaluatePartFragment page : pages) {
            // Tabs not yet added are skipped; they load on their own when their view is created.
            if (page.isAdded()) {
                page.refresh();
            }
        }
    }

    public void removeComment(int position, String commentId) {
        pages[position].removeComment(commentId);
    }
}
