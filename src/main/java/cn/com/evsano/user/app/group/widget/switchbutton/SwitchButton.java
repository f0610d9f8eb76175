/*
 * A SwitchCompat that adds no behaviour; its only constructor takes (Context, AttributeSet), so it
 * is built from layout XML.
 */
package cn.com.evsano.user.app.group.widget.switchbutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/** The group pages' on/off switch. */
public class SwitchButton extends SwitchCompat {

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
