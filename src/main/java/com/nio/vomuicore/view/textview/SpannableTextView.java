/*
 * Turns chosen phrases of a text into tappable coloured spans and reports each tap by the phrase's
 * index in the given list. Both setters rebuild a SpannableString and add a ClickableSpan at the
 * first occurrence of each phrase. They then set LinkMovementMethod so the spans receive taps.
 * setSpanView2 also takes a colour resource per phrase and falls back to the fixed link colour.
 */
package com.nio.vomuicore.view.textview;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * A text in which given phrases are links: a tap on the i-th phrase calls the listener with i.
 */
public class SpannableTextView extends AppCompatTextView {

    /** The index of the phrase tapped. */
    public interface IOnclickListener {
        void onClick(int index);
    }

    /**
     * Opaque ARGB colour for links that have no colour of their own.
     */
    private static final int LINK_COLOR = 0xFF00A3B4;

    public SpannableTextView(Context context) {
        super(context);
    }

    public SpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows text with each of phrases (the first place it occurs) as a link. */
    public void setSpannableText(String text, List<String> phrases, IOnclickListener listener) {
        // Null text becomes empty, so every phrase is then skipped.
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (phrases != null) {
            for (int i = 0; i < phrases.size(); i++) {
                String phrase = phrases.get(i);
                // Null or empty phrases are skipped, since an empty one would match at 0 with no
                // length; for example, "terms" in "Read the terms" starts at 9.
                int start = phrase == null || phrase.isEmpty() ? -1 : spannable.toString().indexOf(phrase);
                if (start < 0) {
                    continue;
                }
                // The index stays the phrase's place in the list, even when earlier phrases were
                // skipped.
                final int index = i;
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (listener != null) {
                            listener.onClick(index);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint paint) {
                        paint.setColor(LINK_COLOR);
                        // The link keeps its colour but drops the default underline.
                        paint.setUnderlineText(false);
                    }
                }, start, start + phrase.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(spannable);
        // Without this movement method, ClickableSpan taps are not delivered.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shows content with each of contents (the first place it occurs) as a link drawn in the colour
     * resource of the same index; the listener gets the index tapped.
     */
    public void setSpanView2(String content, String[] contents, int[] colors, IOnclickListener listener) {
        SpannableString spannable = new SpannableString(content == null ? "" : content);
        for (int i = 0; contents != null && i < contents.length; i++) {
            String phrase = contents[i];
            int start = phrase == null || phrase.isEmpty() ? -1 : spannable.toString().indexOf(phrase);
            if (start < 0) {
                continue;
            }
            final int index = i;
            // colors holds colour resource ids, resolved here with Context.getColor; a phrase past
            // the end of the array uses LINK_COLOR.
            final int color = colors != null && i < colors.length ? getContext().getColor(colors[i]) : LINK_COLOR;
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listener != null) {
                        listener.onClick(index);
                    }
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    // Uses the colour resolved when the span was made, not read again at draw
                    // time.
                    paint.setColor(color);
                    paint.setUnderlineText(false);
                }
            }, start, start + phrase.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannable);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
