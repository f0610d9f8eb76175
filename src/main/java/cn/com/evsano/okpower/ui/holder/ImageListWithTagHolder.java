/*
 * Recycler view holder that shows a vertical list of image groups inside one row. initViews builds
 * the inner RecyclerView with a linear layout, a divider and its adapter. bind then refills that
 * adapter from the wrapped ImageList array, keeping only the groups that have images.
 */
package cn.com.evsano.okpower.ui.holder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.common.base.adapter.BaseRecyclerViewHolder;
import cn.com.evsano.common.base.widget.recyclerview.DividerItemDecoration;
import cn.com.evsano.okpower.R;
import cn.com.evsano.poi.ui.ViewModeWrapper;
import cn.com.evsano.okpower.data.model.ImageList;

public class ImageListWithTagHolder extends BaseRecyclerViewHolder<ViewModeWrapper<ImageList[]>> {
    private ImageListWithTagHolder$Adapter feedbackAdapter;
    private RecyclerView feedbackRecyclerView;

    public ImageListWithTagHolder(Context context, int resLayoutId) {
        super(context, resLayoutId);
    }

    public int getLayoutId() {
        return R.layout.layout_okpower_service_feedbacks;
    }

    /**
     * bind uses the adapter created here, so this must run before any bind.
     */
    public void initViews() {
        this.feedbackRecyclerView = (RecyclerView) this.itemView.findViewById(R.id.feedbacks);
        this.feedbackAdapter = new ImageListWithTagHolder$Adapter(this.context);
        this.feedbackRecyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this.context, 1);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this.context, R.drawable.common_item_decoration_horizontal));
        this.feedbackRecyclerView.addItemDecoration(dividerItemDecoration);
        this.feedbackRecyclerView.setAdapter(this.feedbackAdapter);
    }

    /**
     * The new holder gets the same context and view type.
     */
    public BaseRecyclerViewHolder createHolder() {
        return new ImageListWithTagHolder(this.context, this.viewType);
    }

    @Override
    public void bind(int position, ViewModeWrapper<ImageList[]> dataSet, int itemType, ViewGroup parent) {
        // Clearing first stops a recycled holder from keeping the previous row's groups.
        this.feedbackAdapter.clear();
        // The wrapped value must be a non-null array. For example, groups [A with images, B
        // without] leave only A in the adapter.
        for (ImageList imagesGroup : (ImageList[]) dataSet.getValue()) {
            if (imagesGroup.hasImages()) {
                this.feedbackAdapter.addItem(imagesGroup);
            }
        }
        // The refresh runs only when at least one group was added.
        if (this.feedbackAdapter.getItemCount() > 0) {
            this.feedbackAdapter.notifyDataSetChanged();
        }
    }
}
