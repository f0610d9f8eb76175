package com.nio.debug.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.nio.debug.sdk.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The comment/reply publish bar: an input that opens the keyboard (the input board). It follows
 * the board through the window insets and tells the screen when it shows or hides.
 */
public class PublishLayout extends LinearLayout {
    private EditText input;
    private OnResetHeightCallback onResetHeightCallback;
    private int inputBoardHeight;
    private Disposable showing;

    public interface OnResetHeightCallback {
        void onInputBoardShown();

        void onInputBoardHidden();
    }

    public PublishLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflate(context, R.layout.debug_widget_publish, this);
        input = findViewById(R.id.et_publish);
        setOnClickListener(new PublishLayout$$Lambda$0(this));
        setOnApplyWindowInsetsListener((v, insets) -> {
            int height = insets.getInsets(WindowInsets.Type.ime()).bottom;
            if (height != inputBoardHeight) {
                inputBoardHeight = height;
                if (onResetHeightCallback != null && height > 0) {
                    onResetHeightCallback.onInputBoardShown();
                } else if (onResetHeightCallback != null) {
                    onResetHeightCallback.onInputBoardHidden();
                }
            }
            return insets;
        });
    }

    public void setOnResetHeightCallback(OnResetHeightCallback callback) {
        this.onResetHeightCallback = callback;
    }

    public int getInputBoardHeight() {
        return inputBoardHeight;
    }

    /** Where the content above the bar ends on the screen: the bar's top. */
    public int getBottomPositionOnScreen() {
        int[] location = new int[2];
        getLocationOnScreen(location);
        return location[1];
    }

    /** Opens the input board once the bar has been laid out. */
    public void showInputBoard() {
        if (showing != null) {
            showing.dispose();
        }
        showing = Completable.timer(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new PublishLayout$$Lambda$8(this));
    }

    final void onLayoutClick(View view) {
        showInputBoard();
    }

    final void onActionDone() {
        input.requestFocus();
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(input, 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (showing != null) {
            showing.dispose();
        }
        super.onDetachedFromWindow();
    }
}
