/*
 * Builds the small tag shown beside a name: centred text in the accent colour on the label
 * background, with 4dp of side padding converted to pixels.
 */
package cn.com.evsano.chargingpile.ui;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import cn.com.evsano.map.R;

/**
 * A small tag beside a commenter's name (a status such as owner or staff).
 */
public class UserLabel extends AppCompatTextView {

    public UserLabel(Context context) {
        super(context);
        // Density turns dp into pixels and the cast truncates, so at density 2.625 the 10.5 px
        // result becomes 10.
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
        setGravity(Gravity.CENTER);
        setTextColor(getResources().getColor(R.color.charging_pile_accent, null));
        setBackgroundColor(getResources().getColor(R.color.charging_pile_label_bg, null));
    }
}
