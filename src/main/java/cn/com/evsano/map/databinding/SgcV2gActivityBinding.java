/*
 * Holds the views of the inflated sgc_v2g_activity: the root itself as the container, the common
 * navigation bar and the bridge web view, each found once by id when the binding is built.
 */
package cn.com.evsano.map.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView;
import cn.com.evsano.map.R;

import com.github.lzyzsd.jsbridge.BridgeWebView;

/** Binding of sgc_v2g_activity: the screen, its navigation bar and the page. */
public class SgcV2gActivityBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final CommonNavigationBarView navigationBar;
    public final BridgeWebView webView;

    public SgcV2gActivityBinding(View root) {
        super(null, root, 0);
        // The root must itself be a LinearLayout, or this cast throws ClassCastException.
        container = (LinearLayout) root;
        navigationBar = root.findViewById(R.id.navigation_bar);
        webView = root.findViewById(R.id.sgc_web_view);
    }
}
