/*
 * Gson-mapped array of located entities, with a lookup that picks out the entry whose type is
 * "vehicle".
 */
package cn.com.evsano.poi.data.model;

import com.google.gson.annotations.SerializedName;

public class EntityLocations {
    @SerializedName("location")
    private EntityLocation[] mLocations;

    public boolean isEmpty() {
        return mLocations == null || mLocations.length == 0;
    }

    public EntityLocation getVehicleLocation() {
        if (isEmpty()) {
            return null;
        }
        // The first match in array order wins. No match returns null, the same result as an absent
        // or empty array.
        for (EntityLocation mLocation : mLocations) {
            if (mLocation.getType().equals("vehicle")) {
                return mLocation;
            }

        }
        return null;
    }
}
