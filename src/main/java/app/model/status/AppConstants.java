/*
 * A compile-time false constant, so code under if (DEBUG) is compiled out.
 */
package app.model.status;

public class AppConstants {
    public static final boolean DEBUG = false;
}
