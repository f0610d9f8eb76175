/*
 * Each tip pairs a title with the url it opens; both are filled by field name and may be null.
 */
package cn.com.evsano.chargingpile.data.model;

import java.io.Serializable;

/** One tip the charging screen lists during a session: its text and the page it opens. */
public class ChargingTipsItemModel implements Serializable {

    public String title;

    public String url;
}
