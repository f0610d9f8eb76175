/*
 * Text view for one find-groups filter. Callers set its label through setItemContent, and the two
 * constructors let it be created in code or from a layout.
 */
package cn.com.evsano.user.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One filter of the find-groups bar (type, region): shows what is picked, or the layout's text.
 */
public class FindCommunityGroupItemView extends AppCompatTextView {

    public FindCommunityGroupItemView(Context context) {
        super(context);
    }

    public FindCommunityGroupItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the shown text with the given content; nothing else is kept.
     */
    public void setItemContent(String content) {
        setText(content);
    }
}
