/*
 * Draws the characters in equal cells down its height and maps each touch's y to one of those
 * cells. During a gesture, current keeps the last cell, so a move into a new cell fires
 * onCharacterChangeStart again before onCharacterChanged. Lifting or cancelling resets it and
 * fires the end. Without characters or a listener, touches go to the plain View handling.
 */
package cn.com.evsano.common.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical strip of index characters (letters of a grouped list). Touching or sliding over it
 * reports the character under the finger: first at the touch, then as it changes, and the end
 * when the finger lifts.
 */
public class SideBar extends View {

    public interface OnCharacterChangeListener {
        void onCharacterChangeStart(String character);

        void onCharacterChanged(String character, boolean outOfBounds);

        void onCharacterChangeEnd();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> characters = new ArrayList<>();
    private OnCharacterChangeListener listener;
    private int current = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#00BCBC"));
        paint.setTextAlign(Paint.Align.CENTER);
        // 12 sp in pixels through scaledDensity, so it follows the user's font scale.
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setCharacters(List<String> characters) {
        this.characters = new ArrayList<>(characters);
        invalidate();
    }

    public List<String> getCharacters() {
        return characters;
    }

    public void setCharacterChangeListener(OnCharacterChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (characters.isEmpty()) {
            return;
        }
        // Example: height 260 and 26 characters give cells of 10, so the first baseline sits at
        // 7.5 and the second at 17.5, centred across the width.
        float cell = (float) getHeight() / characters.size();
        for (int i = 0; i < characters.size(); i++) {
            canvas.drawText(characters.get(i), getWidth() / 2f, cell * i + cell * 0.75f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (characters.isEmpty() || listener == null) {
            return super.onTouchEvent(event);
        }
        // Same cells as the drawing: with height 260 and 26 characters, y 135 gives 13.5,
        // truncated to 13. The cast truncates toward zero, so a y just above the top (above -10)
        // still gives 0 and counts as inside, while y 260 or more gives 26 and counts as outside.
        int index = (int) (event.getY() / getHeight() * characters.size());
        boolean outOfBounds = index < 0 || index >= characters.size();
        // Clamped after the bounds test, so the listener always gets a real character (the first
        // or the last) while outOfBounds says the finger has left the strip.
        index = Math.max(0, Math.min(characters.size() - 1, index));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = index;
                listener.onCharacterChangeStart(characters.get(index));
                return true;
            case MotionEvent.ACTION_MOVE:
                if (index != current) {
                    current = index;
                    listener.onCharacterChangeStart(characters.get(index));
                }
                listener.onCharacterChanged(characters.get(index), outOfBounds);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                current = -1;
                listener.onCharacterChangeEnd();
                return true;
            // Other actions are still consumed, so the gesture stays with this view.
            default:
                return true;
        }
    }
}
