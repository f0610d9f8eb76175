/*
 * Watches typing for a single '@' or '#' and reports it through the IClusterInput the screen set.
 * The picker's result comes back through insertAnnotation. Marks are Annotatios objects set as
 * spans, so the text keeps their positions up to date through edits, and getEntities later copies
 * those positions into the objects. The insert methods unset the callback while they write, so
 * text put in by code never triggers onInputAction.
 */
package com.nio.community.ui.view.TopicEdit;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import com.nio.datamodel.channel.Annotatios;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A post's edit box inside a scroll view: the users (@) and topics (#) put in are kept as marks on
 * their text, so that they move with edits and go when their text is deleted. Typing '@' or '#'
 * tells the screen, which opens its picker.
 */
public class NioClusterEditTextWithScrollView extends AppCompatEditText {
    /**
     * May be null, in which case the watcher reports nothing.
     */
    private IClusterInput clusterInput;

    public NioClusterEditTextWithScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count 1 with before 0 means exactly one character was added and none replaced.
                // Pasting "@name" or an IME replacing a whole word therefore does not report.
                if (clusterInput != null && count == 1 && before == 0) {
                    char typed = s.charAt(start);
                    if (typed == '@') {
                        clusterInput.onInputAction(KeyEvent.KEYCODE_AT);
                    } else if (typed == '#') {
                        clusterInput.onInputAction(KeyEvent.KEYCODE_POUND);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setClusterInput(IClusterInput clusterInput) {
        this.clusterInput = clusterInput;
    }

    public String getContent() {
        return getText() == null ? "" : getText().toString();
    }

    /** Puts the text in at the cursor, marked as the annotation. */
    public void insertAnnotation(Annotatios annotatios, String text) {
        IClusterInput input = clusterInput;
        // Cleared during the insert and restored afterwards, so even an inserted lone '@' or '#'
        // does not reach onInputAction.
        clusterInput = null;
        // getSelectionStart is -1 when there is no cursor, and max moves that case to the start of
        // the text.
        int start = Math.max(0, getSelectionStart());
        getText().insert(start, text);
        // EXCLUSIVE_EXCLUSIVE keeps text typed right before or after the name out of the mark. For
        // example, inserting "#car" at 4 marks 4..8.
        getText().setSpan(annotatios, start, start + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        clusterInput = input;
    }

    public void insertText(String text) {
        IClusterInput input = clusterInput;
        clusterInput = null;
        getText().insert(Math.max(0, getSelectionStart()), text);
        clusterInput = input;
    }

    /**
     * Deletes one character without regard to marks, unlike the subclass's deleteBackward. At the
     * start of the text it does nothing.
     */
    public void deletePreviousChar() {
        int cursor = getSelectionStart();
        if (cursor > 0) {
            getText().delete(cursor - 1, cursor);
        }
    }

    /** The annotations still in the text, in order, each with where its text now ends. */
    public List<Annotatios> getEntities() {
        Editable text = getText();
        // getSpans promises no order, so the marks are sorted by their current start.
        Annotatios[] marks = text.getSpans(0, text.length(), Annotatios.class);
        Arrays.sort(marks, (a, b) -> text.getSpanStart(a) - text.getSpanStart(b));
        List<Annotatios> entities = new ArrayList<>();
        for (Annotatios mark : marks) {
            // A mark whose text was fully deleted stays behind as an empty span. Such marks are
            // left out of the result.
            if (text.getSpanEnd(mark) > text.getSpanStart(mark)) {
                // Writes the current positions into the mark objects themselves. For example, a
                // mark inserted at 4..8 reads 6..10 after two characters are typed before it.
                mark.setStart(text.getSpanStart(mark));
                mark.setEnd(text.getSpanEnd(mark));
                entities.add(mark);
            }
        }
        return entities;
    }

    public void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Flag 0 hides the keyboard however it was shown.
            manager.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }
}
