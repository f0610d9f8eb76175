/*
 * Title bar for the address screens, built by inflating multi_address_title_bar_layout into this
 * LinearLayout.
 */
package cn.com.evsano.account.multiaddress.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import cn.com.evsano.account.R;

public class MultiAddressTitleBarView extends LinearLayout {
    public MultiAddressTitleBarView(Context context) {
        super(context);
        initView();
    }


    public MultiAddressTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MultiAddressTitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * All three constructors call this, so the bar gets its children whether it is created from
     * code or from XML. Inflating with this view as root attaches the layout's views directly as
     * its children.
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater)
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.multi_address_title_bar_layout, this);
    }
}
