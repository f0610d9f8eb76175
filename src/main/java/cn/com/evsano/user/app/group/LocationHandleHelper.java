/*
 * Converts one region from the region picker into a LocationItemBean with the same id, title and
 * type.
 */
package cn.com.evsano.user.app.group;

import android.text.TextUtils;

import cn.com.evsano.user.app.group.modle.LocationItemBean;

/** Turns the region picker's regions into a group's location levels. */
public class LocationHandleHelper {

    /** The level, or null for a level not picked (no title). */
    public static LocationItemBean toLocationItem(LocationItemFormateBean item) {
        // A null item or a null or empty title gives null, so a level left unpicked yields no
        // location item.
        if (item == null || TextUtils.isEmpty(item.title)) {
            return null;
        }
        return new LocationItemBean(item.id, item.title, item.type);
    }
}
