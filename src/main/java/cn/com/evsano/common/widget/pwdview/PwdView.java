/*
 * An EditText set up for numeric password input, capped at PWD_LENGTH characters and shown as dots
 * by default. After every change to its text, the watcher reports the whole text. It also reports
 * the text as finished whenever its length is exactly PWD_LENGTH.
 */
package cn.com.evsano.common.widget.pwdview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * A field for a numeric PIN of a fixed length (six digits). Each change is reported, and once all
 * digits are typed the whole PIN is reported as finished.
 */
public class PwdView extends EditText {

    public interface OnPwdChangedListener {
        void onTextChanged(String psw);

        void onInputFinish(String psw);
    }

    /**
     * Sets both the input cap and the finish check.
     */
    public static final int PWD_LENGTH = 6;

    private OnPwdChangedListener listener;

    public PwdView(Context context) {
        this(context, null);
    }

    public PwdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Replaces any filters set from XML; typing past six characters is dropped.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PWD_LENGTH)});
        // A letter spacing of 1 em spreads the digits apart.
        setLetterSpacing(1f);
        setPwdVisibility(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener == null) {
                    return;
                }
                String pwd = s.toString();
                listener.onTextChanged(pwd);
                // Fires on every change that leaves six characters, such as setText with six
                // digits, not only on the sixth keystroke.
                if (pwd.length() == PWD_LENGTH) {
                    listener.onInputFinish(pwd);
                }
            }
        });
    }

    public void setOnPwdChangedListener(OnPwdChangedListener listener) {
        this.listener = listener;
    }

    /** Shows the digits, or dots in their place. */
    public void setPwdVisibility(boolean visible) {
        setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    }

    /** Empties the field for a new attempt. */
    public void clearPwd() {
        // Goes through the watcher, so the listener gets onTextChanged with an empty string.
        setText("");
    }

    /** Takes the focus and asks for the keyboard. */
    public void showSoftInput() {
        requestFocus();
        // getSystemService may return null, hence the check.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
