package cn.com.evsano.chargingpile.data.model;

import java.io.Serializable;

/** A reply or request of the charging back end; the screens that read its fields are not in yet. */
public class RouteBook implements Serializable {
}
