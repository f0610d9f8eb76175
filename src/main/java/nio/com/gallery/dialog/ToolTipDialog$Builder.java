/*
 * Collects a tooltip dialog's settings through chained setters, each of which returns the same
 * builder, and passes itself to the ToolTipDialog constructor in build. The dialog cannot reach
 * the private fields, so it reads each one through a package-private static getter that takes the
 * builder as its argument. Nothing is checked: texts and listeners that were never set stay null
 * and are handed on as they are.
 */
package nio.com.gallery.dialog;

import android.content.Context;

import nio.com.gallery.R;

/**
 * Builds a {@link ToolTipDialog}: its message, button texts and listeners, layout and theme. The
 * dialog reads them back through the static getters.
 */
public class ToolTipDialog$Builder {
    private final Context context;
    /**
     * Defaults to the AppCompat light alert-dialog theme until setThemeResId replaces it.
     */
    private int themeResId = androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert;
    /**
     * Defaults to the library's own tooltip layout; setLayoutId swaps it.
     */
    private int layoutId = R.layout.gallery_tooltip_dialog;
    private String message;
    private String cancelText;
    private String okText;
    private SureClickListener sureListener;
    private CancelClickListener cancelListener;
    /**
     * True unless setCancelable(false) is called; the dialog reads it through isCancelable.
     */
    private boolean cancelable = true;

    public ToolTipDialog$Builder(Context context) {
        this.context = context;
    }

    public ToolTipDialog$Builder setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * The text and the listener are set together, so a second call replaces both; a null listener
     * is stored as it is.
     */
    public ToolTipDialog$Builder setOkText(String okText, SureClickListener listener) {
        this.okText = okText;
        this.sureListener = listener;
        return this;
    }

    public ToolTipDialog$Builder setCancelText(String cancelText, CancelClickListener listener) {
        this.cancelText = cancelText;
        this.cancelListener = listener;
        return this;
    }

    public ToolTipDialog$Builder setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public ToolTipDialog$Builder setThemeResId(int themeResId) {
        this.themeResId = themeResId;
        return this;
    }

    public ToolTipDialog$Builder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * Each call makes a new dialog over this same builder object, so dialogs built from one
     * builder share its settings.
     */
    public ToolTipDialog build() {
        return new ToolTipDialog(context, this);
    }

    /**
     * The getters are static and take the builder explicitly; being package-private, they let only
     * classes in this package read the settings.
     */
    static int getThemeResId(ToolTipDialog$Builder builder) {
        return builder.themeResId;
    }

    static String getMessage(ToolTipDialog$Builder builder) {
        return builder.message;
    }

    static String getCancelText(ToolTipDialog$Builder builder) {
        return builder.cancelText;
    }

    static String getOkText(ToolTipDialog$Builder builder) {
        return builder.okText;
    }

    static CancelClickListener getCancelListener(ToolTipDialog$Builder builder) {
        return builder.cancelListener;
    }

    static SureClickListener getSureListener(ToolTipDialog$Builder builder) {
        return builder.sureListener;
    }

    static int getLayoutId(ToolTipDialog$Builder builder) {
        return builder.layoutId;
    }

    static boolean isCancelable(ToolTipDialog$Builder builder) {
        return builder.cancelable;
    }
}
