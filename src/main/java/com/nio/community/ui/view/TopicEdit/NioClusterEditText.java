/*
 * Adds two operations on the Annotatios spans the parent box keeps on its text. deleteBackward
 * lets one backspace at the end of a mark remove the whole name. setAnnotatios restores spans from
 * saved start and end values, such as the ones getEntities writes, once the draft's text is in
 * place.
 */
package com.nio.community.ui.view.TopicEdit;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.util.AttributeSet;

import com.nio.datamodel.channel.Annotatios;

import java.util.List;

/**
 * The post editor's edit box: as the evaluation's, with a mark deleted whole from its end and the
 * marks of a draft put back on its text.
 */
public class NioClusterEditText extends NioClusterEditTextWithScrollView {

    public NioClusterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Deletes the mark that ends at the cursor, else the character before it; false when nothing was. */
    public boolean deleteBackward() {
        Editable text = getText();
        int cursor = getSelectionStart();
        // Acts only on a collapsed cursor past the start of the text. At 0, or with a range
        // selected, it returns false and changes nothing.
        if (text == null || cursor <= 0 || cursor != getSelectionEnd()) {
            return false;
        }
        // getSpans at a point also returns marks that only touch it, so the end check keeps one
        // that ends exactly at the cursor. For example, a mark at 3..8 with the cursor at 8 loses
        // all five characters at once.
        for (Annotatios mark : text.getSpans(cursor, cursor, Annotatios.class)) {
            if (text.getSpanEnd(mark) == cursor) {
                text.delete(text.getSpanStart(mark), cursor);
                return true;
            }
        }
        text.delete(cursor - 1, cursor);
        return true;
    }

    /** Puts a draft's marks back where they stood in its text. */
    public void setAnnotatios(List<Annotatios> annotatios) {
        Editable text = getText();
        for (Annotatios mark : annotatios) {
            // Skips null marks and any whose range is empty, negative or past the text's end. A
            // range that no longer fits the text is left unmarked instead of being set.
            if (mark != null && mark.getStart() >= 0 && mark.getEnd() <= text.length() && mark.getStart() < mark.getEnd()) {
                text.setSpan(mark, mark.getStart(), mark.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
