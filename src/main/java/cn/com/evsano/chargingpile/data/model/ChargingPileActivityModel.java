/*
 * Gson fills these public snake_case fields from JSON keys of the same names, since none carries a
 * SerializedName, so renaming a field breaks its mapping.
 */
package cn.com.evsano.chargingpile.data.model;

import java.io.Serializable;

/** An activity a charging station runs (e.g. a red packet, type "charger_red_packet"): its id, name and page. */
public class ChargingPileActivityModel implements Serializable {

    public String activity_id;

    public String activity_type;

    public String activity_name;

    public String activity_url;
}
