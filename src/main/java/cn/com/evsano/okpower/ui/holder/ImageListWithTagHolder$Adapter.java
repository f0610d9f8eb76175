/*
 * Lists the feedback groups of one order, which the feedback row fills through clear and addItem.
 * Neither method notifies the list, so the caller must refresh after changing items. Each row
 * shows its group's tag, a photo count and a GridImageListView of the photos. A tapped photo opens
 * a dialog titled with the tag and giving the photo's 1-based position, the total and the photo's
 * name.
 */
package cn.com.evsano.okpower.ui.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.com.evsano.common.base.dialog.CommonAlertDialog;
import cn.com.evsano.okpower.R;
import cn.com.evsano.okpower.data.model.ImageList;
import cn.com.evsano.okpower.ui.gridimage.GridImageListView;

/**
 * The feedback groups of an order: a row a group, its tag, how many photos it holds and their
 * grid; a tapped photo is shown by name.
 */
class ImageListWithTagHolder$Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<ImageList> items = new ArrayList<>();

    ImageListWithTagHolder$Adapter(Context context) {
        this.context = context;
    }

    void clear() {
        items.clear();
    }

    void addItem(ImageList group) {
        items.add(group);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A plain anonymous ViewHolder is used, since each bind looks up its child views again.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.okpower_item_feedback_group, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageList group = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_feedback_tag)).setText(group.getTag());
        ((TextView) holder.itemView.findViewById(R.id.tv_feedback_count))
                .setText(context.getString(R.string.okpower_feedback_photos, group.getImages().length));
        GridImageListView grid = holder.itemView.findViewById(R.id.grid_feedback_images);
        // Each bind gives the grid a new adapter over this group's images.
        grid.setImages(group.getImages());
        // The listener is replaced on every bind, so it always captures the group shown in this
        // row. The index is 0-based and shown plus one, so the third of five photos reads as 3 of
        // 5.
        grid.setOnItemChildClickListener((index, image) -> new CommonAlertDialog.Builder(context)
                .setTitle(group.getTag())
                .setMessage(context.getString(R.string.okpower_photo_of, index + 1, group.getImages().length, image))
                .setPositiveButton(android.R.string.ok, null)
                .create().show());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
