/*
 * Lays out a key and a value side by side, and registers the row's own click listener,
 * KeyValueViewWithSelection$1, which is given this row.
 */
package cn.com.evsano.chargingpile.ui.charging;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of the charging progress: a key on the left, its value on the right. The row can be
 * tapped (the tap is only reported to analytics).
 */
public class KeyValueViewWithSelection extends LinearLayout {
    private final TextView keyView;

    private final TextView valueView;

    public KeyValueViewWithSelection(Context context) {
        // For rows built in code, this passes null attributes.
        this(context, null);
    }

    public KeyValueViewWithSelection(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        keyView = new TextView(context);
        valueView = new TextView(context);
        // Width 0 with weight 1 lets the key take all the leftover width, which pushes the value
        // to the right edge.
        addView(keyView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(valueView);
        setOnClickListener(new KeyValueViewWithSelection$1(this));
    }

    public void setKeyValue(String key, String value) {
        keyView.setText(key);
        // Null shows as "--", and getValue then returns "--" rather than null.
        valueView.setText(value == null ? "--" : value);
    }

    public CharSequence getValue() {
        return valueView.getText();
    }
}
