/*
 * A chat label that keeps an unread count fed by one static event stream shared by every instance.
 * Each card subscribes when attached to a window, disposes when detached, and re-renders its label
 * after every event.
 */
package com.nio.so.maintenance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

/**
 * The order's chat entry; shows the count of unread messages that reach it through events().
 */
public class IMCardView extends AppCompatTextView {
    /**
     * Static, so one post reaches every attached card. A PublishSubject does not replay, so events
     * sent while no card is subscribed are lost.
     */
    private static final PublishSubject<Object> EVENTS = PublishSubject.create();
    private Disposable subscription;
    /**
     * Kept per instance and not reset on detach, so a reattached card resumes its count.
     */
    private int unread;

    public IMCardView(Context context) {
        super(context);
    }

    public IMCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Posts an event: an Integer is a count of new messages, "read" clears them. */
    public static void post(Object event) {
        EVENTS.onNext(event);
    }

    public static Observable<Object> events() {
        return EVENTS;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        subscription = events().subscribe(new IMCardView$$Lambda$2(this));
        render();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (subscription != null) {
            subscription.dispose();
        }
        super.onDetachedFromWindow();
    }

    /**
     * For example, posting 2 then 3 gives 5, and "read" then gives 0. Any other value leaves the
     * count unchanged but still re-renders.
     */
    void handleEvent(Object value) {
        if (value instanceof Integer) {
            unread += (Integer) value;
        } else if ("read".equals(value)) {
            unread = 0;
        }
        render();
    }

    private void render() {
        // The count is added in parentheses only when positive, so a zero or negative total shows
        // the bare label.
        setText(unread > 0 ? "在线咨询 (" + unread + ")" : "在线咨询");
    }

    public int getUnread() {
        return unread;
    }
}
