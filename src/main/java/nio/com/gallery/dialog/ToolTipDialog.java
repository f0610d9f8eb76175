/*
 * Shows a message dialog with an OK button and an optional cancel button, all configured from a
 * builder. The constructor copies the builder's values into fields, then inflates the layout.
 * Views are looked up and content bound only when the layout is the bundled tooltip layout, so any
 * other layout is shown without text or click listeners from this class. Each button dismisses the
 * dialog before calling its listener.
 */
package nio.com.gallery.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import nio.com.gallery.R;

/**
 * 自定义AlertDialog
 */
public class ToolTipDialog extends AppCompatDialog {
    
    private int layoutId;
    private String message;
    private String cancelText;
    private String okText;
    private SureClickListener sureListener;
    private CancelClickListener cancelListener;
    
    private Context context;
    private TextView cancelView;
    private TextView okView;
    private TextView msgView;
    private boolean cancelable;
    private View centerLine;
    
    public ToolTipDialog(Context context, ToolTipDialog$Builder builder) {
        // The theme comes from the builder, so both constructors end up in the same setup path.
        this(context, ToolTipDialog$Builder.getThemeResId(builder), builder);
    }

    public ToolTipDialog(Context context, int themeResId, ToolTipDialog$Builder builder) {
        super(context, themeResId);
        this.message = ToolTipDialog$Builder.getMessage(builder);
        this.cancelText = ToolTipDialog$Builder.getCancelText(builder);
        this.okText = ToolTipDialog$Builder.getOkText(builder);
        this.cancelListener = ToolTipDialog$Builder.getCancelListener(builder);
        this.sureListener = ToolTipDialog$Builder.getSureListener(builder);
        this.layoutId = ToolTipDialog$Builder.getLayoutId(builder);
        this.cancelable = ToolTipDialog$Builder.isCancelable(builder);
        // initView must run after every field above is set, because bindContent reads them during
        // construction.
        initView(context);
    }

    private void bindContent() {
        // Binding runs from the constructor, so an empty or null message makes building the dialog
        // throw.
        if (TextUtils.isEmpty(message)) {
            throw new NullPointerException("msg must be not null");
        }
        msgView.setText(message);
        // The cancel button and its divider are made visible only when cancel text is given;
        // otherwise they keep the visibility the layout gives them and get no click listener.
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
            cancelView.setVisibility(View.VISIBLE);
            centerLine.setVisibility(View.VISIBLE);
            cancelView.setOnClickListener(this::onCancelClick);
        }

        okView.setText(okText);
        okView.setOnClickListener(this::onSureClick);
    }
    
    private void initView(Context context) {
        this.context = context;
        setContentView(layoutId);
        // For the bundled layout, the window background is cleared and the width stretched to
        // match the parent, and touching outside cancels only when the builder's cancelable flag
        // is set.
        if (layoutId == R.layout.gallery_tooltip_dialog) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            setCanceledOnTouchOutside(cancelable);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            cancelView = findViewById(R.id.tv_cancel);
            okView = findViewById(R.id.tv_ok);
            msgView = findViewById(R.id.tv_msg);
            centerLine = findViewById(R.id.center_line);
            bindContent();
        }
    }
    
    /**
     * Dismisses first and then notifies, so the listener runs after dismissal has been requested.
     */
    final void onSureClick(View view) {
        dismiss();
        if (sureListener != null) {
            sureListener.onClick();
        }
    }
    
    final void onCancelClick(View view) {
        dismiss();
        if (cancelListener != null) {
            cancelListener.onClick();
        }
    }
}
