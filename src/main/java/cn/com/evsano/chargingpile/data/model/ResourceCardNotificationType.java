package cn.com.evsano.chargingpile.data.model;

/** The kind of notice a resource card shows; the card that reads it is not in yet. */
public enum ResourceCardNotificationType {
}
