/*
 * Adds nothing to FrameLayout beyond the inflation constructor, so its content and look come
 * wholly from the layout it is used in.
 */
package cn.com.evsano.okpower.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The one-key power panel's car card; the panel shows or hides it with its states.
 */
public class VehicleInfoView extends FrameLayout {

    public VehicleInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
