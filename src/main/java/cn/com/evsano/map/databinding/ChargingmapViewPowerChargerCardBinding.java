/*
 * Resolves the views of a charging station card once, by id. These are a DragUpDownLayout2 around
 * a scroll view; a header with name, favorite and close; the address; the DC and AC counts;
 * entries for the station list, navigation and comments; a ResourceTipsView; and a comment count.
 * The card fills texts and click handlers through these fields, and the binding holds no data of
 * its own.
 */
package cn.com.evsano.map.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.com.evsano.chargingmap.ui.common.DragUpDownLayout2;
import cn.com.evsano.chargingmap.view.common.ResourceTipsView;
import cn.com.evsano.map.R;

/** Binding of chargingmap_view_power_charger_card, the charging station card. */
public class ChargingmapViewPowerChargerCardBinding extends ViewDataBinding {
    public final DragUpDownLayout2 dragLayout;
    public final ScrollView scrollView;
    public final View header;
    public final TextView powerChargerName;
    public final TextView favorite;
    public final View close;
    public final TextView address;
    public final TextView dcCount;
    public final TextView acCount;
    public final View stationList;
    public final View navigation;
    public final View commentsEntry;
    public final ResourceTipsView tipsView;
    public final View mapResourceDetailComments;
    public final TextView commentsCount;

    public ChargingmapViewPowerChargerCardBinding(View root) {
        // With a local field count of zero, nothing is re-bound automatically. When new station
        // data arrives, the card must write each text again itself.
        super(null, root, 0);
        dragLayout = root.findViewById(R.id.drag_layout);
        scrollView = root.findViewById(R.id.scroll_view);
        header = root.findViewById(R.id.header);
        powerChargerName = root.findViewById(R.id.power_charger_name);
        favorite = root.findViewById(R.id.favorite);
        close = root.findViewById(R.id.close);
        address = root.findViewById(R.id.address);
        dcCount = root.findViewById(R.id.dc_count);
        acCount = root.findViewById(R.id.ac_count);
        stationList = root.findViewById(R.id.station_list);
        navigation = root.findViewById(R.id.navigation);
        commentsEntry = root.findViewById(R.id.comments_entry);
        tipsView = root.findViewById(R.id.tips_view);
        mapResourceDetailComments = root.findViewById(R.id.map_resource_detail_comments);
        commentsCount = root.findViewById(R.id.comments_count);
    }
}
