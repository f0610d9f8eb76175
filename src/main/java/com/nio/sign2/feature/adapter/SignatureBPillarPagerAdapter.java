/*
 * Picks each page's type from its CenterStackBean's style code and creates the page through the
 * fragment's newInstance. The page count is the size of the style list.
 */
package com.nio.sign2.feature.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.nio.sign2.domain.bean.CenterStackBean;
import com.nio.sign2.domain.bean.SignatureStyleCode;
import com.nio.sign2.feature.choose.fragment.SignatureImageFragment;
import com.nio.sign2.feature.choose.fragment.bpillar.SignatureBPillarTextFragment;

import java.util.List;

/**
 * The B-pillar chooser's pages, one a style: the maker's-text style is written on a text page, the
 * others (the default badge, the handwriting) are picture pages.
 */
public class SignatureBPillarPagerAdapter extends FragmentStatePagerAdapter {
    private final List<CenterStackBean> styles;

    public SignatureBPillarPagerAdapter(FragmentManager fm, List<CenterStackBean> styles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.styles = styles;
    }

    @Override
    public Fragment getItem(int position) {
        CenterStackBean style = styles.get(position);
        // The code is compared as text: B_COLUUMN_NIO's value 21 becomes "21", which must equal
        // getStyleCode exactly. A value such as "21 ", or a null code, gets a picture page.
        if (String.valueOf(SignatureStyleCode.B_COLUUMN_NIO.getValue()).equals(style.getStyleCode())) {
            return SignatureBPillarTextFragment.newInstance(style);
        }
        return SignatureImageFragment.newInstance(style);
    }

    @Override
    public int getCount() {
        return styles.size();
    }
}
