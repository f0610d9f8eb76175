/*
 * A text view for the battery row that draws battery data with AbConfCompareAdapter.powerText, so
 * it matches the list's battery row; null data shows empty text.
 */
package com.nio.integrated.feature.general;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.nio.vomuicore.domain.bean.BatteryInfoBean;

/** The general page's battery row: the picked capacity and purchase way. */
public class PowerConfView extends AppCompatTextView {
    public PowerConfView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPowerData(BatteryInfoBean powerData) {
        setText(AbConfCompareAdapter.powerText(powerData));
    }
}
