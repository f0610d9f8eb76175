/*
 * An overlay shown while content loads. show and hide toggle the whole view, and showMessage shows
 * the spinner, optional text and no finish view. Child views are found only in onFinishInflate, so
 * the view must be inflated from a layout holding those ids before showMessage is called.
 */
package cn.com.evsano.chargingpile.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.com.evsano.map.R;

public class ChargingPileLoadingView extends FrameLayout {
    private View finishView;
    private View loadingContent;
    private TextView messageView;
    private View progressView;

    public ChargingPileLoadingView(Context context) {
        super(context);
    }

    public ChargingPileLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChargingPileLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void showMessage(String message) {
        // A null or empty message hides the text line rather than leaving a blank gap; the spinner
        // is shown either way.
        if (TextUtils.isEmpty(message)) {
            this.messageView.setVisibility(GONE);
        } else {
            this.messageView.setVisibility(VISIBLE);
        }
        this.messageView.setText(message);
        this.progressView.setVisibility(VISIBLE);
        this.finishView.setVisibility(GONE);
    }

    // Click handler for the loading content; does nothing.
    final static void onContentClick(View view) {
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.loadingContent = findViewById(R.id.loading_content);
        // The message line starts hidden until showMessage gives it text.
        this.loadingContent.findViewById(R.id.loading_message).setVisibility(GONE);
        // Setting a click listener makes the content clickable, so taps on the overlay are
        // consumed and don't reach views beneath it.
        this.loadingContent.setOnClickListener(ChargingPileLoadingView$$Lambda$0.INSTANCE);
        this.messageView = (TextView) this.loadingContent.findViewById(R.id.loading_message);
        this.finishView = this.loadingContent.findViewById(R.id.loading_finish);
        this.progressView = this.loadingContent.findViewById(R.id.pb_load);
    }
}
