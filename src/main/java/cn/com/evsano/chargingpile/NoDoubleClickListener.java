package cn.com.evsano.chargingpile;

/**
 * The charging screens' click listener that lets one tap through per half second; it is the
 * app's {@link cn.com.evsano.base.views.NoDoubleClickListener}.
 */
public abstract class NoDoubleClickListener extends cn.com.evsano.base.views.NoDoubleClickListener {
}
