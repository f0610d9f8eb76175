/*
 * Shows the B-pillar badge styles as a tab strip bound to a pager, and reports over Messenger
 * whether the next-step button should be enabled for the selected style. onCreateView finds the
 * views, then reads the SignatureAllData argument that newInstance stored; the pager and tabs are
 * built only when that data holds styles. Tab index, page index and style index stay in step
 * because styleNames is filled in style order, and initTitleIndex records the current one. Every
 * selection change ends in refreshNextBtn, which checks the selected style's config in
 * SignDataManager.
 */
package com.nio.sign2.feature.choose.fragment.bpillar;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.nio.infrastructure.BaseMvpFragment;
import com.nio.sign2.R;
import com.nio.sign2.domain.bean.CenterStackBean;
import com.nio.sign2.domain.bean.CenterStackStyleConfig;
import com.nio.sign2.domain.bean.SignatureAllData;
import com.nio.sign2.domain.bean.SignatureStyleCode;
import com.nio.sign2.feature.adapter.SignatureBPillarPagerAdapter;
import com.nio.sign2.feature.adapter.SignatureNavigationAdapter;
import com.nio.sign2.feature.choose.SignatureBPillarActivity;
import com.nio.sign2.utils.SignDataManager;
import com.nio.sign2.utils.SignUtils;
import com.nio.sign2.view.NoScrollViewPager;
import com.nio.vomuicore.messenger.Messenger;
import com.nio.vomuicore.utils.StrUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.nio.debug.sdk.ui.views.magicindicator.MagicIndicator;
import com.nio.debug.sdk.ui.views.magicindicator.ViewPagerHelper;
import com.nio.debug.sdk.ui.views.magicindicator.buildins.commonnavigator.CommonNavigator;

public class SignatureBPillarFragment extends BaseMvpFragment {
    /** Hears a tapped style tab by its index. */
    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    /**
     * Optional outside listener; a tab tap calls it after the pager and the activity have moved to
     * the new index.
     */
    private OnItemClickListener itemClickListener;
    private NoScrollViewPager mViewPager;
    private SignatureBPillarPagerAdapter pagerAdapter;
    private View rootView;
    private List<CenterStackBean> styleBeans;
    private MagicIndicator viewPagerTabs;
    /**
     * Copied from SignDataManager in initData. When true, the fragment restores the stored
     * selection and reads the other-config map instead of the main one.
     */
    private boolean isOtherDataIsConfig = false;
    /**
     * Index of the selected style in styleBeans. It is 0 until a tab is tapped or a stored style
     * code matches, and refreshNextBtn reads it, so it must be set first.
     */
    private int initTitleIndex = 0;
    private List<String> styleNames = new ArrayList();
    /**
     * Selected style's code as an int, set by refreshNextBtn. It serves both as the config-map key
     * and to pick the enable rule.
     */
    private int styleCode = 0;

    /**
     * Stores the data under the "data" key that initData reads back.
     */
    public static SignatureBPillarFragment newInstance(SignatureAllData signatureAllData) {
        SignatureBPillarFragment fragment = new SignatureBPillarFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", signatureAllData);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initView() {
        this.mViewPager = (NoScrollViewPager) this.rootView.findViewById(R.id.b_column_mark_view_pager);
        this.viewPagerTabs = (MagicIndicator) this.rootView.findViewById(R.id.b_column_mark_magic_indicator);
    }

    private void updateBtn(boolean z) {
        // Publishes the enabled flag under the "sign.update.btn.bpillar" tag; this fragment
        // changes no button itself.
        Messenger.getDefault().send(Boolean.valueOf(z), "sign.update.btn.bpillar");
    }

    /**
     * Uses mViewPager, so initView must have run first.
     */
    private void initData() {
        this.isOtherDataIsConfig = SignDataManager.getInstance().isOtherDataConfig();
        Bundle arguments = getArguments();
        if (arguments != null) {
            SignatureAllData allData = (SignatureAllData) arguments.getParcelable("data");
            if (allData != null) {
                this.styleBeans = allData.getbPillar();
                // Names are rebuilt in styleBeans order, so tab i, page i and style i all refer to
                // the same style.
                this.styleNames.clear();
                // With no styles, neither the adapter nor the indicator is set, so refreshNextBtn,
                // which indexes styleBeans, never runs.
                if (this.styleBeans != null && this.styleBeans.size() > 0) {
                    for (CenterStackBean styleBean : this.styleBeans) {
                        this.styleNames.add(styleBean.getStyleName());
                    }
                    this.pagerAdapter = new SignatureBPillarPagerAdapter(getChildFragmentManager(), this.styleBeans);
                    // A limit equal to the style count keeps every page alive while switching; for
                    // example, 3 styles keep all 3 pages.
                    this.mViewPager.setOffscreenPageLimit(this.styleBeans.size());
                    this.mViewPager.setAdapter(this.pagerAdapter);
                    setIndicator();
                }
            }
        }
    }

    private void setIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        SignatureNavigationAdapter navigationAdapter = new SignatureNavigationAdapter(getActivity(), this.styleNames);
        navigationAdapter.setOnItemClickListener(new SignatureNavigationAdapter.OnItemClickListener() { // from class: com.nio.sign2.feature.choose.fragment.bpillar.SignatureBPillarFragment.1
            @Override // com.nio.sign2.feature.adapter.SignatureNavigationAdapter.OnItemClickListener
            public void onItemClick(int i) {
                // Record the index before refreshNextBtn, which reads it.
                SignatureBPillarFragment.this.initTitleIndex = i;
                SignatureBPillarFragment.this.mViewPager.setCurrentItem(i);
                if (getActivity() instanceof SignatureBPillarActivity) {
                    ((SignatureBPillarActivity) getActivity()).setCurrentIndex(i);
                }
                if (SignatureBPillarFragment.this.itemClickListener != null) {
                    SignatureBPillarFragment.this.itemClickListener.onItemClick(i);
                }
                SignatureBPillarFragment.this.refreshNextBtn();
            }
        });
        commonNavigator.setAdapter(navigationAdapter);
        this.viewPagerTabs.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        if (titleContainer != null) {
            // 2 is LinearLayout.SHOW_DIVIDER_MIDDLE, so dividers appear only between tabs, not at
            // the ends.
            titleContainer.setShowDividers(2);
            titleContainer.setDividerDrawable(new ColorDrawable() { // from class: com.nio.sign2.feature.choose.fragment.bpillar.SignatureBPillarFragment.2
                @Override // android.graphics.drawable.ColorDrawable
                public int getIntrinsicWidth() {
                    // The divider is 37dp converted to pixels; at a display density of 2.0 that
                    // gives a 74px gap between tabs.
                    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 37.0f,
                            getResources().getDisplayMetrics());
                }
            });
        }
        // Binding makes the indicator follow the pager's scrolls and page changes.
        ViewPagerHelper.bind(this.viewPagerTabs, this.mViewPager);
        if (this.isOtherDataIsConfig) {
            Map selectedStyleCodes = SignDataManager.getInstance().getSelectedStyleCodes();
            // Stored style code for the B-pillar entry, looked up under this fixed key. If it is
            // absent the value is null and no style matches.
            String str = (String) selectedStyleCodes.get("B\u67f1\u5168\u94dd\u5fbd\u7ae0");
            // The first style whose code equals the stored one becomes the start tab; the early
            // return keeps refreshNextBtn from running a second time.
            for (int i = 0; i < this.styleBeans.size(); i++) {
                if (this.styleBeans.get(i).getStyleCode().equals(str)) {
                    this.initTitleIndex = i;
                    this.mViewPager.setCurrentItem(this.initTitleIndex);
                    if (getActivity() instanceof SignatureBPillarActivity) {
                        ((SignatureBPillarActivity) getActivity()).setCurrentIndex(this.initTitleIndex);
                    }
                    refreshNextBtn();
                    return;
                }
            }
        }
        // Reached with no stored data or no match: the first tab stays selected and the button is
        // checked for it.
        refreshNextBtn();
    }

    private void refreshNextBtn() {
        // For example, a style code "5" parses to 5 and is looked up below as the key "5".
        this.styleCode = StrUtil.parseInt(this.styleBeans.get(this.initTitleIndex).getStyleCode());
        SignDataManager.getInstance().getStyleConfigs();
        // Editing an existing plan reads the copied other-config map; a fresh choice reads the
        // main one.
        Map configMap = this.isOtherDataIsConfig ? SignDataManager.getInstance().getOtherStyleConfigs() : SignDataManager.getInstance().getStyleConfigs();
        CenterStackStyleConfig centerStackStyleConfig = (CenterStackStyleConfig) configMap.get(this.styleCode + "");
        // The signature style needs an image path, the NIO style needs first-line content, and
        // other selectable styles need their selected flag. A missing config falls through and
        // disables the button.
        if (centerStackStyleConfig != null) {
            if (this.styleCode == SignatureStyleCode.B_COLUUMN_SIGN.getValue()) {
                if (StrUtil.isNotEmpty(centerStackStyleConfig.getImageFilePath())) {
                    updateBtn(true);
                    return;
                } else {
                    updateBtn(false);
                    return;
                }
            } else if (this.styleCode == SignatureStyleCode.B_COLUUMN_NIO.getValue()) {
                if (!StrUtil.isNotEmpty(centerStackStyleConfig.getContentFirst())) {
                    updateBtn(false);
                    return;
                } else {
                    updateBtn(true);
                    return;
                }
            } else if (!SignUtils.isSelectableStyle(this.styleCode)) {
                return;
            } else {
                if (centerStackStyleConfig.isSelected()) {
                    updateBtn(true);
                    return;
                }
            }
        }
        updateBtn(false);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // initView must come before initData, which uses the pager found here.
        this.rootView = View.inflate(getActivity(), R.layout.signature_bpillar_fragment, null);
        initView();
        initData();
        return this.rootView;
    }
}
