// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (the data-binding runtime is not
// served): sets a TextView's text only when it differs, as bound text does.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text == null ? "" : text)) {
            view.setText(text);
        }
    }
}
