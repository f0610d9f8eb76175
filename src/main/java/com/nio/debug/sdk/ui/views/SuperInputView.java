/*
 * Builds a vertical pair of a multi-line EditText and a character counter in code. Text and focus
 * changes go to a callback that may be set or replaced at any time.
 */
package com.nio.debug.sdk.ui.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nio.debug.sdk.R;

/**
 * The feedback text box: up to MAX_LENGTH characters with a count under it; tells its CallBack
 * each change of the text and of its focus.
 */
public class SuperInputView extends LinearLayout {
    /**
     * The cap that the length filter enforces and the counter's denominator.
     */
    private static final int MAX_LENGTH = 500;
    private final EditText editText;
    private final TextView countView;
    private CallBack callBack;

    public interface CallBack {
        void onContentChanged(String content);

        void onFocusChanged(boolean hasFocused);
    }

    public SuperInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        editText = new EditText(context);
        // With an id, the EditText takes part in the framework's saved-state handling of its text.
        editText.setId(R.id.et_content);
        editText.setHint(R.string.debug_feedback_hint);
        editText.setGravity(Gravity.TOP);
        editText.setMinLines(4);
        // Input past 500 characters, whether typed or pasted, is cut by the filter, so the counter
        // never exceeds 500/500.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        countView = new TextView(context);
        countView.setGravity(Gravity.END);
        // Set here because afterTextChanged has not yet run for the empty box.
        countView.setText("0/" + MAX_LENGTH);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(countView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including text set through getEditText, so the counter
                // and the callback stay in step with the box.
                countView.setText(s.length() + "/" + MAX_LENGTH);
                if (callBack != null) {
                    callBack.onContentChanged(s.toString());
                }
            }
        });
        // Reports focus gained and focus lost alike.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (callBack != null) {
                callBack.onFocusChanged(hasFocus);
            }
        });
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public EditText getEditText() {
        return editText;
    }
}
