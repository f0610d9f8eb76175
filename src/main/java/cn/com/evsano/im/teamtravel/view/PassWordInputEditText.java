/*
 * Restricts a text field to digits and to at most LENGTH characters, whether typed or pasted.
 */
package cn.com.evsano.im.teamtravel.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The four-digit password field of a team trip. */
public class PassWordInputEditText extends AppCompatEditText {
    public static final int LENGTH = 4;

    public PassWordInputEditText(Context context) {
        this(context, null);
    }

    public PassWordInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces the whole array, so filters from the layout, such as maxLength, are
        // dropped.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
    }
}
