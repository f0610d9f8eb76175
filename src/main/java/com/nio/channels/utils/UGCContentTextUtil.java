/*
 * Turns a post's text and its annotation ranges into spanned text whose marked ranges are tappable
 * AnnotationSpans, and keeps those ranges in step when the text is edited. buildContent clamps
 * each range to the text and skips empty ones. getContentText builds the same text without a
 * listener. A tapped span reports a topic or a user to the IEventListener, together with the block
 * tagged on the card around it.
 */
package com.nio.channels.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.nio.channels.listener.IEventListener;
import com.nio.datamodel.channel.Annotatios;
import com.nio.datamodel.channel.BlocksBean;

import java.util.List;

/**
 * Builds a post's text: the users (@name, type 1) and topics (#name#, type 2) its annotations mark
 * become tappable; a tap past the text's end still opens the post.
 */
public class UGCContentTextUtil {

    /**
     * Moves the annotations from the place on by count characters (forward when add, else back),
     * as text is put in or taken out there.
     */
    public static void shiftAnnotations(List<Annotatios> annotatios, int from, boolean add, int count) {
        // Example: from 5, add true, count 3 moves an annotation at 7..10 to 10..13 and one at
        // 5..8 to 8..11. One starting at 2 stays where it is, even if it reaches past 5.
        int delta = add ? count : -count;
        for (Annotatios annotatio : annotatios) {
            if (annotatio != null && annotatio.getStart() >= from) {
                annotatio.setStart(annotatio.getStart() + delta);
                annotatio.setEnd(annotatio.getEnd() + delta);
            }
        }
    }

    public static String formatTitle(String title) {
        return title == null ? "" : title.trim();
    }

    public static CharSequence buildContent(String tag, String content, Context context, TextView textView,
                                            List<Annotatios> links, String id, String type, IEventListener listener) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content == null ? "" : content);
        if (links != null) {
            for (Annotatios annotatios : links) {
                if (annotatios == null) {
                    continue;
                }
                // Ranges are clamped to the text. In a 10-character text an annotation at 8..15
                // becomes 8..10, while one at 12..15 becomes 12..10 and is skipped, as are
                // reversed or empty ranges.
                int start = Math.max(0, annotatios.getStart());
                int end = Math.min(builder.length(), annotatios.getEnd());
                if (start >= end) {
                    continue;
                }
                // Exclusive at both ends, so text later inserted at either edge does not become
                // part of the link.
                builder.setSpan(new AnnotationSpan(annotatios, listener), start, end, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setOnTouchListener(new LinkMovementMethodOverride());
        // Returns an immutable copy of the built text.
        return new SpannedString(builder);
    }

    public static CharSequence getContentText(String tag, String content, Context context, TextView textView,
                                              List<Annotatios> links, String id, String type, String pageName) {
        // With a null listener the spans still look like links, but tapping them does nothing,
        // because AnnotationSpan.onClick returns early.
        return buildContent(tag, content, context, textView, links, id, type, null);
    }

    private static class AnnotationSpan extends ClickableSpan {
        private final Annotatios annotatios;
        private final IEventListener listener;

        AnnotationSpan(Annotatios annotatios, IEventListener listener) {
            this.annotatios = annotatios;
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            if (listener == null) {
                return;
            }
            Object block = blockOf(widget);
            // Type 2 opens a topic, and type 1 opens a user only when the user id is non-empty;
            // any other type does nothing.
            if (annotatios.getType() == 2) {
                listener.onTopicClick(annotatios.getTopicId(), annotatios.getName(), block);
            } else if (annotatios.getType() == 1 && !TextUtils.isEmpty(annotatios.getUserId())) {
                listener.onUserClick(annotatios.getUserId(), block);
            }
        }

        /** The block of the card the text is in: the tag of the card's row. */
        private static Object blockOf(View view) {
            // Walks from the tapped view up through its parents and returns the first BlocksBean
            // tag it finds, or null when none of them has one.
            while (view != null) {
                if (view.getTag() instanceof BlocksBean) {
                    return view.getTag();
                }
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            return null;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // A fixed color with no underline replaces the default link look, since the parent's
            // draw state is not applied here.
            ds.setColor(0xFF2B6CB0);
            ds.setUnderlineText(false);
        }
    }
}
