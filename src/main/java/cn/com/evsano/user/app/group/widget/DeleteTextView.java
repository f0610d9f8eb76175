/*
 * Builds the chip in code as a LinearLayout with a name TextView and a delete TextView side by
 * side. setText and getText act on the name, and setOnDeleteClick wires only the delete part.
 */
package cn.com.evsano.user.app.group.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A chip: a name and a "×" that asks for the chip to be deleted.
 */
public class DeleteTextView extends LinearLayout {

    public interface OnDeleteClick {
        void onDeleteClick();
    }

    private final TextView textView;
    private final TextView deleteView;

    public DeleteTextView(Context context) {
        this(context, null);
    }

    public DeleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The padding is 8dp turned into pixels and truncated. At density 2.75 that is 22px on the
        // left and 11px on the other sides.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad / 2, pad / 2);
        setBackgroundColor(0xFFEEF3F5);
        textView = new TextView(context);
        textView.setTextColor(0xFF222222);
        deleteView = new TextView(context);
        deleteView.setText("\u00D7");
        deleteView.setTextColor(0xFF888888);
        deleteView.setPadding(pad, 0, pad, 0);
        addView(textView);
        addView(deleteView);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public void setOnDeleteClick(OnDeleteClick listener) {
        // A null listener clears the click handler.
        deleteView.setOnClickListener(listener == null ? null : v -> listener.onDeleteClick());
    }
}
