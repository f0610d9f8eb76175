/*
 * Keeps IGridImage items and rebuilds all cells on refresh. Each cell is a 96 dp picture with
 * 4-pixel margins, and the cell's background shows as a red frame around a refused
 * ReviewedGridImage. A delete mark removes its item itself, rebuilds, then calls onImageItemClick
 * with the removed position. Items are held by reference, so a later setViolate shows only after
 * refresh.
 */
package cn.com.evsano.common.widget.gridimage;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A post's pictures in rows of three; a refused one (ReviewedGridImage) is framed in red. Its
 * delete mark takes the picture out and tells the item listener the place it had.
 */
public class GridImageView extends GridLayout {
    private final List<IGridImage> images = new ArrayList<>();
    /**
     * A Kotlin function type, so Kotlin callers can pass a lambda; only the delete mark calls it.
     */
    private Function1<Integer, Unit> onImageItemClick;

    public GridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
    }

    public void setOnImageItemClick(Function1<Integer, Unit> listener) {
        onImageItemClick = listener;
    }

    public void setImages(List<IGridImage> list) {
        images.clear();
        images.addAll(list);
        refresh();
    }

    public List<IGridImage> getImages() {
        return new ArrayList<>(images);
    }

    /**
     * Paths in grid order, as each item's getPath gives them.
     */
    public List<String> getImagePathList() {
        List<String> paths = new ArrayList<>();
        for (IGridImage image : images) {
            paths.add(image.getPath());
        }
        return paths;
    }

    /** Draws the pictures again, with their marks as they now are. */
    public void refresh() {
        removeAllViews();
        int size = (int) (96 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < images.size(); i++) {
            int position = i;
            IGridImage item = images.get(i);
            FrameLayout cell = new FrameLayout(getContext());
            // Only a ReviewedGridImage can be refused; any other item gets a transparent cell.
            boolean violate = item instanceof ReviewedGridImage && ((ReviewedGridImage) item).isViolate();
            cell.setBackgroundColor(violate ? Color.RED : Color.TRANSPARENT);
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(0xFFE5E5E5);
            Glide.with(getContext()).load(item.getPath()).into(image);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
            // These are raw pixels, not dp; this band of cell background around the picture is
            // what shows red.
            params.setMargins(4, 4, 4, 4);
            cell.addView(image, params);
            TextView delete = new TextView(getContext());
            delete.setText("×");
            delete.setOnClickListener(v -> {
                // Example: deleting the second of a, b, c leaves a, c on screen, and then the
                // listener gets 1.
                images.remove(position);
                refresh();
                if (onImageItemClick != null) {
                    onImageItemClick.invoke(position);
                }
            });
            cell.addView(delete, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END));
            addView(cell);
        }
    }
}
