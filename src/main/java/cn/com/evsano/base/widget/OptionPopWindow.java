/*
 * Builds the popup's content in code as a vertical list of text rows, one per option string. show
 * creates the window and opens it at once. A listener passed to setOptionSelected afterwards is
 * still read in time, because each row's click handler reads optionSelected only when tapped and
 * then dismisses the window.
 */
package cn.com.evsano.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * A drop-down list of options shown under an anchor view. Tapping an option reports its position
 * and closes the list.
 */
public class OptionPopWindow extends PopupWindow {

    /**
     * position is the index into the options list given to show.
     */
    public interface IOptionSelected {
        void onSelected(int position);
    }

    private IOptionSelected optionSelected;

    private OptionPopWindow(Context context, List<String> options) {
        super(context);
        // 12 dp converted to pixels, so with density 2 each side gets 24 px.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < options.size(); i++) {
            // Copied into a final local so each row's lambda keeps its own index.
            final int position = i;
            TextView item = new TextView(context);
            item.setText(options.get(i));
            item.setTextColor(0xFF222222);
            item.setPadding(pad, pad, pad, pad);
            item.setOnClickListener(v -> {
                if (optionSelected != null) {
                    optionSelected.onSelected(position);
                }
                // The window closes whether or not a listener is set.
                dismiss();
            });
            list.addView(item);
        }
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Focusable and outside-touchable together let a tap outside the popup, or the back key,
        // close it.
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /** Shows the options under the anchor. */
    public static OptionPopWindow show(Context context, View anchor, List<String> options) {
        // An empty options list gives an empty white popup.
        OptionPopWindow window = new OptionPopWindow(context, options);
        window.showAsDropDown(anchor);
        return window;
    }

    /**
     * Returns this so it can be chained onto show(...).
     */
    public OptionPopWindow setOptionSelected(IOptionSelected listener) {
        this.optionSelected = listener;
        return this;
    }
}
