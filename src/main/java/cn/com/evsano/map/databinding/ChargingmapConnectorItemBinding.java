/*
 * Finds the name, type, state and lock text views of one connector row, so a caller holding one
 * binding per row view can set the four texts without repeated lookups.
 */
package cn.com.evsano.map.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.com.evsano.map.R;

/** Binding of chargingmap_connector_item: a connector row. */
public class ChargingmapConnectorItemBinding extends ViewDataBinding {
    public final TextView connectorName;
    public final TextView connectorType;
    public final TextView connectorState;
    public final TextView connectorLock;

    public ChargingmapConnectorItemBinding(View root) {
        super(null, root, 0);
        connectorName = root.findViewById(R.id.connector_name);
        connectorType = root.findViewById(R.id.connector_type);
        connectorState = root.findViewById(R.id.connector_state);
        connectorLock = root.findViewById(R.id.connector_lock);
    }
}
