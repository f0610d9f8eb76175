/*
 * Callback contract the tooltip dialog's OK button invokes, with no arguments.
 */
package nio.com.gallery.dialog;

/** The tooltip dialog's OK button was pressed (the dialog is already dismissed). */
public interface SureClickListener {
    void onClick();
}
