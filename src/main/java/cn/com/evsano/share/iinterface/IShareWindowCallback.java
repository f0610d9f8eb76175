/*
 * Set on the share panel's builder, which passes it to the window's dismiss listener.
 */
package cn.com.evsano.share.iinterface;

/** Told when the share panel closes. */
public interface IShareWindowCallback {
    void onDismiss();
}
