/*
 * A RecyclerView with a three-column GridLayoutManager set at construction. Each call to setImages
 * replaces the adapter with a new one over the given array. The tap listener is stored here, and
 * grid cells reach it through their adapter's getGridImageListView; it stays null until set.
 */
package cn.com.evsano.okpower.ui.gridimage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A grid of photos, three a row; a tapped photo is reported with its index.
 */
public class GridImageListView extends RecyclerView {

    /**
     * Receives the 0-based index of the tapped image and its name.
     */
    public interface OnItemChildClickListener {
        void onItemChildClick(int index, String image);
    }

    private OnItemChildClickListener onItemChildClickListener;

    public GridImageListView(Context context) {
        this(context, null);
    }

    public GridImageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Three columns, so seven images lay out as rows of 3, 3 and 1.
        setLayoutManager(new GridLayoutManager(context, 3));
    }

    public void setImages(String[] images) {
        // A new adapter on every call discards the cells made for the previous array.
        setAdapter(new GridImageListBrowseAdapter(this, images));
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }
}
