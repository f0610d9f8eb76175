/*
 * Finds the navigation bar and the DWebView of a web container screen once, by id, so the screen
 * can set its title and load pages through these two fields. A missing id leaves its field null.
 */
package cn.com.evsano.map.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView;
import cn.com.evsano.map.R;

import com.nio.core.webView.DWebView;

/** Binding of charging_pile_activity_common_web_container: the navigation bar and the web view. */
public class ChargingPileActivityCommonWebContainerBinding extends ViewDataBinding {
    public final CommonNavigationBarView navigationBar;
    public final DWebView webView;

    public ChargingPileActivityCommonWebContainerBinding(View root) {
        super(null, root, 0);
        navigationBar = root.findViewById(R.id.navigation_bar);
        webView = root.findViewById(R.id.web_view);
    }
}
