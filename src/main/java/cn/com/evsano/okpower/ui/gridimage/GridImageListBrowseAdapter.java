/*
 * Adapts a fixed array of image names to grid cells, inflating each cell from the grid item
 * layout. Each cell is built with this adapter so its click handling can reach the owning
 * GridImageListView, and through it the listener, via getGridImageListView. The array reference is
 * stored as given, and its length fixes the cell count.
 */
package cn.com.evsano.okpower.ui.gridimage;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.okpower.R;

/**
 * The cells of a photo grid, for browsing: each cell reports its tap to the grid's listener.
 */
public class GridImageListBrowseAdapter extends RecyclerView.Adapter<GridImageListBrowseAdapter$GridItemForBrowseItem> {

    private final GridImageListView gridImageListView;
    private final String[] images;

    public GridImageListBrowseAdapter(GridImageListView gridImageListView, String[] images) {
        this.gridImageListView = gridImageListView;
        this.images = images;
    }

    public GridImageListView getGridImageListView() {
        return gridImageListView;
    }

    @Override
    public GridImageListBrowseAdapter$GridItemForBrowseItem onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cell is handed this adapter at creation, so a tap can be routed to the grid's
        // listener.
        return new GridImageListBrowseAdapter$GridItemForBrowseItem(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.okpower_item_grid_image, parent, false), this);
    }

    @Override
    public void onBindViewHolder(GridImageListBrowseAdapter$GridItemForBrowseItem holder, int position) {
        // The position doubles as the array index and is also the index the cell keeps to report
        // when tapped.
        holder.bind(position, images[position]);
    }

    @Override
    public int getItemCount() {
        // An empty array shows no cells.
        return images.length;
    }
}
