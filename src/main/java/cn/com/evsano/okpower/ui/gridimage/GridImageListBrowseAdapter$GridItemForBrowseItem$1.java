/*
 * Click listener for one image in the browse grid. On a tap it looks up the listener set on the
 * owning grid view and, if one exists, reports the item's index and image. It then records the
 * click with the Sensors Data tracker.
 */
package cn.com.evsano.okpower.ui.gridimage;

import android.view.View;
import android.view.View.OnClickListener;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class GridImageListBrowseAdapter$GridItemForBrowseItem$1 implements OnClickListener {
    final /* synthetic */ GridImageListBrowseAdapter this$0;
    final /* synthetic */ GridImageListBrowseAdapter$GridItemForBrowseItem val$this$1;

    GridImageListBrowseAdapter$GridItemForBrowseItem$1(GridImageListBrowseAdapter$GridItemForBrowseItem gridItemForBrowseItem, GridImageListBrowseAdapter gridImageListBrowseAdapter) {
        this.val$this$1 = gridItemForBrowseItem;
        this.this$0 = gridImageListBrowseAdapter;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        GridImageListView.OnItemChildClickListener clickListener = this.this$0.getGridImageListView().getOnItemChildClickListener();
        // With no listener set, the tap is not reported, but the click is still tracked.
        if (clickListener != null) {
            clickListener.onItemChildClick(GridImageListBrowseAdapter$GridItemForBrowseItem.getIndex(this.val$this$1), GridImageListBrowseAdapter$GridItemForBrowseItem.getImage(this.val$this$1));
        }
        // Tracking runs after the callback, so an exception thrown by the listener skips it.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
