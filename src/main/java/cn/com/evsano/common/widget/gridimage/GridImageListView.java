/*
 * Keeps a list of image paths and rebuilds every cell whenever it changes. Each cell is a 96 dp
 * square picture loaded with Glide, with a delete mark in its top end corner. Taps only report the
 * position to the listener. Deleting is left to the caller, who calls removeImageAt to take the
 * picture out.
 */
package cn.com.evsano.common.widget.gridimage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Pictures in rows of three, each with a delete mark; taps on a picture or its mark are told. */
public class GridImageListView extends GridLayout {

    public interface OnGridEvent {
        void onImageClick(int position);

        void onImageDelete(int position);
    }

    private final List<String> images = new ArrayList<>();
    private OnGridEvent listener;

    /**
     * Only the XML-inflation constructor exists, and it fixes three columns.
     */
    public GridImageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
    }

    public void setOnItemChildClickListener(OnGridEvent listener) {
        this.listener = listener;
    }

    public List<String> getImages() {
        return new ArrayList<>(images);
    }

    /**
     * Replaces the whole list; calling it with no paths empties the grid.
     */
    public void setImages(String... paths) {
        images.clear();
        images.addAll(Arrays.asList(paths));
        show();
    }

    public void removeImageAt(int position) {
        // Positions outside the list are ignored.
        if (position >= 0 && position < images.size()) {
            images.remove(position);
            show();
        }
    }

    private void show() {
        removeAllViews();
        // 96 dp in pixels: at density 3 that is 288.
        int size = (int) (96 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < images.size(); i++) {
            // Captured per cell; it stays right because every change rebuilds all the cells.
            int position = i;
            FrameLayout cell = new FrameLayout(getContext());
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(0xFFE5E5E5);
            Glide.with(getContext()).load(images.get(i)).into(image);
            image.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onImageClick(position);
                }
            });
            cell.addView(image, new FrameLayout.LayoutParams(size, size));
            TextView delete = new TextView(getContext());
            delete.setText("×");
            delete.setOnClickListener(v -> {
                // Only reports the tap; the list and the grid stay as they are.
                if (listener != null) {
                    listener.onImageDelete(position);
                }
            });
            cell.addView(delete, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END));
            addView(cell);
        }
    }
}
