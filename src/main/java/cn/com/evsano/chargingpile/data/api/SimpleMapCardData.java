package cn.com.evsano.chargingpile.data.api;

import java.io.Serializable;

/** A station's short map-card reply; the card that reads its fields is not in yet. */
public class SimpleMapCardData implements Serializable {
}
