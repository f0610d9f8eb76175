/*
 * Reserves and paints a header strip above each row whose adapter position is a key in
 * letterPositions, drawing the mapped letter in it. getItemOffsets adds headerHeight of top space
 * to those rows, and onDraw fills that space for each visible child, so both read the same map.
 * The map is read live rather than copied, so after it changes the list needs a new layout for the
 * offsets to follow.
 */
package cn.com.evsano.poi.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

/**
 * Puts a letter header above the first row of each letter group. It reads the positions from the
 * map it is given, which its owner keeps up to date.
 */
public class PoiCharacterItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Maps adapter position to letter; a position absent from it gets no header.
     */
    private final Map<Integer, String> letterPositions;
    private final int headerHeight;
    private final Paint background = new Paint();
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int padding;

    public PoiCharacterItemDecoration(Context context, Map<Integer, String> letterPositions) {
        this.letterPositions = letterPositions;
        float density = context.getResources().getDisplayMetrics().density;
        // A 28dp header and a 16dp text inset, in pixels: at density 3 they are 84 and 48.
        headerHeight = (int) (28 * density);
        padding = (int) (16 * density);
        background.setColor(Color.parseColor("#F2F2F2"));
        text.setColor(Color.parseColor("#666666"));
        // scaledDensity makes the 13sp text follow the user's font scale.
        text.setTextSize(13 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed can report NO_POSITION (-1), which matches no key, so it gets no
        // space.
        outRect.set(0, letterPositions.containsKey(position) ? headerHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            String letter = letterPositions.get(parent.getChildAdapterPosition(child));
            if (letter != null) {
                // The strip fills the gap just above the child's top, between the list's
                // horizontal paddings.
                int bottom = child.getTop();
                c.drawRect(parent.getPaddingLeft(), bottom - headerHeight, parent.getWidth() - parent.getPaddingRight(), bottom, background);
                // Baseline a third of the header above the child's top; for an 84 px header that
                // is 28 px up.
                c.drawText(letter, parent.getPaddingLeft() + padding, bottom - headerHeight / 3f, text);
            }
        }
    }
}
