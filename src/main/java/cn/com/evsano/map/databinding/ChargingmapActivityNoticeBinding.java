/*
 * Keeps a title string and a content string, and mirrors each into its text view when it is set,
 * beside the navigation bar. The getters return the last value passed to the matching setter, not
 * text that other code may later write to the views.
 */
package cn.com.evsano.map.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView;
import cn.com.evsano.map.R;

/** Binding of chargingmap_activity_notice: the title and content variables show in their views. */
public class ChargingmapActivityNoticeBinding extends ViewDataBinding {
    public final CommonNavigationBarView titleBar;
    public final TextView titleView;
    public final TextView contentView;
    private String mTitle;
    private String mContent;

    public ChargingmapActivityNoticeBinding(View root) {
        super(null, root, 0);
        titleBar = root.findViewById(R.id.title_bar);
        titleView = root.findViewById(R.id.title);
        contentView = root.findViewById(R.id.content);
    }

    /**
     * Stores the value first, then writes it to the view, so getTitle matches what was last set. A
     * null title leaves the view empty.
     */
    public void setTitle(String title) {
        mTitle = title;
        titleView.setText(title);
    }

    public String getTitle() {
        return mTitle;
    }

    public void setContent(String content) {
        mContent = content;
        contentView.setText(content);
    }

    public String getContent() {
        return mContent;
    }
}
