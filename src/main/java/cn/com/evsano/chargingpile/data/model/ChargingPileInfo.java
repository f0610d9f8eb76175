/*
 * Fields are matched by name to the reply's keys, with no SerializedName in between.
 */
package cn.com.evsano.chargingpile.data.model;

import java.io.Serializable;

/** The connector a scanned pile code names: its id, name, status and whether it has a parking lock. */
public class ChargingPileInfo implements Serializable {
    public String connector_id;
    public String name;
    public String status;
    /**
     * A boxed Boolean, so a missing key stays null and must be checked before it is unboxed.
     */
    public Boolean park_lock_available;
}
