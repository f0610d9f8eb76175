/*
 * Callback contract the tooltip dialog's cancel button invokes, with no arguments.
 */
package nio.com.gallery.dialog;

/** The tooltip dialog's cancel button was pressed (the dialog is already dismissed). */
public interface CancelClickListener {
    void onClick();
}
