/*
 * One cell of the photo grid. bind stores the cell's index and image name and shows the name in
 * the cell's root view, which must be a TextView. The static getters expose both fields to the
 * click listener installed at construction, which is given this cell and the adapter.
 */
package cn.com.evsano.okpower.ui.gridimage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A cell of the photo grid: the photo's index and name; its tap goes through the $1 listener.
 */
public class GridImageListBrowseAdapter$GridItemForBrowseItem extends RecyclerView.ViewHolder {

    private int index;
    private String image;

    GridImageListBrowseAdapter$GridItemForBrowseItem(View itemView, GridImageListBrowseAdapter adapter) {
        super(itemView);
        itemView.setOnClickListener(new GridImageListBrowseAdapter$GridItemForBrowseItem$1(this, adapter));
    }

    /**
     * Called on every bind, so a recycled cell's fields always describe the row it currently
     * shows.
     */
    void bind(int index, String image) {
        this.index = index;
        this.image = image;
        ((TextView) itemView).setText(image);
    }

    static int getIndex(GridImageListBrowseAdapter$GridItemForBrowseItem item) {
        return item.index;
    }

    static String getImage(GridImageListBrowseAdapter$GridItemForBrowseItem item) {
        return item.image;
    }
}
