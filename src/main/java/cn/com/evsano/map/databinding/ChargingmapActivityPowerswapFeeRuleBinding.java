/*
 * Holds a fee rule screen's views and one string, the link text, which the setter stores and shows
 * in linkTextView at once. The caller fills the rule container and the notice; this class only
 * finds them.
 */
package cn.com.evsano.map.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView;
import cn.com.evsano.map.R;

/** Binding of chargingmap_activity_powerswap_fee_rule: the link text variable shows as the heading. */
public class ChargingmapActivityPowerswapFeeRuleBinding extends ViewDataBinding {
    public final CommonNavigationBarView titleBar;
    public final TextView linkTextView;
    public final LinearLayout ruleContainer;
    public final TextView notice;
    private String mLinkText;

    public ChargingmapActivityPowerswapFeeRuleBinding(View root) {
        super(null, root, 0);
        titleBar = root.findViewById(R.id.title_bar);
        linkTextView = root.findViewById(R.id.link_text);
        ruleContainer = root.findViewById(R.id.rule_container);
        notice = root.findViewById(R.id.notice);
    }

    /**
     * No observer is involved. The text appears immediately, on the calling thread, which must be
     * the UI thread because it touches a TextView.
     */
    public void setLinkText(String linkText) {
        mLinkText = linkText;
        linkTextView.setText(linkText);
    }

    public String getLinkText() {
        return mLinkText;
    }
}
