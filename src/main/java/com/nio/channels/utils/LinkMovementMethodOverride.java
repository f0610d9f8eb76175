/*
 * Touch listener for a TextView showing a SpannedString that makes ClickableSpans respond to taps.
 * A quick press and release over a link clicks it, and a press held 500 ms or longer triggers a
 * long click instead. Touches away from links, or on other text types, are left to the view.
 */
package com.nio.channels.utils;

import android.text.Layout;
import android.text.SpannedString;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class LinkMovementMethodOverride implements View.OnTouchListener {
    private long lastDownTime;
    public LinkMovementMethodOverride() {
    }

    /**
     * The view must be a TextView, since it is cast without a check.
     */
    public boolean onTouch(View v, MotionEvent event) {
        TextView widget = (TextView) v;
        Object text = widget.getText();
        if (text instanceof SpannedString) {
            SpannedString buffer = (SpannedString) text;
            int action = event.getAction();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                // Converts the touch into layout coordinates by removing total padding and adding
                // scroll; for example, x 50 with 12 px of left padding and no scroll gives 38.
                x = x - widget.getTotalPaddingLeft();
                y = y - widget.getTotalPaddingTop();
                x = x + widget.getScrollX();
                y = y + widget.getScrollY();
                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, (float) x);
                // Spans are looked up at the single character offset under the touch, so a link
                // matches only where it covers that offset.
                ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
                if (link.length != 0) {
                    if (action == MotionEvent.ACTION_UP) {
                        v.cancelLongPress();
                        v.setPressed(false);
                        try {
                            // A touch past the end of the text counts as a click on the view itself
                            String string = widget.getText().toString();
                            float measureText = widget.getPaint().measureText(string);
                            if (x > measureText + 10) {
                                v.performClick();
                                return true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The time since the ACTION_DOWN recorded below decides between a click on
                        // the first span and a long click.
                        if ((System.currentTimeMillis() - lastDownTime) < 500) {
                            link[0].onClick(widget);
                        } else {
                            v.performLongClick();
                        }
                        return true;
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        // Returning false lets the view keep handling the press, while
                        // lastDownTime is kept for the release.
                        lastDownTime = System.currentTimeMillis();
                        return false;
                    }
                    return true;
                }
            }
        }
        return false;
    }
}
