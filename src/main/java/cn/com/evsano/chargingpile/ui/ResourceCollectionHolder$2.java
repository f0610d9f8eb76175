/*
 * Forwards a long click on a ResourceCollectionHolder's view to the holder's item listener, if one
 * is set, with the holder's current data. Returning false leaves the event unconsumed.
 */
package cn.com.evsano.chargingpile.ui;

import android.view.View;

class ResourceCollectionHolder$2 implements View.OnLongClickListener {
    final ResourceCollectionHolder holder;

    ResourceCollectionHolder$2(ResourceCollectionHolder resourceCollectionHolder) {
        this.holder = resourceCollectionHolder;
    }

    public boolean onLongClick(View view) {
        if (ResourceCollectionHolder.getItemListener(this.holder) != null) {
            ResourceCollectionHolder.getItemListener(this.holder).onItemLongClick(this.holder.data);
        }
        return false;
    }
}
