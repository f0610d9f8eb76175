/*
 * Exposes a reported position as latitude and longitude doubles, both in degrees.
 */
package cn.com.valrenia.app.kit;

/**
 * A position the app's location service reports: latitude and longitude in degrees.
 */
public interface ILocation {
    double getLatitude();

    double getLongitude();
}
