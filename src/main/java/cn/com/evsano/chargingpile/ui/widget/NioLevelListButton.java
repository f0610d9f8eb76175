package cn.com.evsano.chargingpile.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** The app's button whose background follows its level (state). */
public class NioLevelListButton extends AppCompatButton {
    public NioLevelListButton(Context context) {
        super(context);
    }

    public NioLevelListButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
