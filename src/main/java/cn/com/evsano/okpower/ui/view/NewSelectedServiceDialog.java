/*
 * Builds its whole view in code from a Builder: a title, one radio button per packet, and then
 * cancel and confirm buttons. setPackets must be called before build, because the constructor
 * iterates the list, and both listeners must be set before their buttons are tapped. Radio button
 * ids are the packet index plus one, and confirm maps the checked id back to that index.
 */
package cn.com.evsano.okpower.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.List;

import cn.com.evsano.okpower.data.model.OkPowerSelectedPacketBean;

/**
 * The choice of how to pay for a one-key power call: one of the owner's prepaid packs or a single
 * service paid afterwards. Confirm passes the chosen index, or -1 when nothing is chosen (the
 * dialog then stays).
 */
public class NewSelectedServiceDialog extends Dialog {

    NewSelectedServiceDialog(Builder builder) {
        super(builder.context);
        Context context = builder.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The white background is set in code, since the view comes from no layout.
        root.setBackgroundColor(0xFFFFFFFF);
        TextView title = new TextView(context);
        title.setText(builder.title);
        root.addView(title);
        RadioGroup choices = new RadioGroup(context);
        for (int i = 0; i < builder.packets.size(); i++) {
            RadioButton choice = new RadioButton(context);
            // Ids start at 1, so packet 0 gets id 1. This keeps every id clear of the -1 that
            // getCheckedRadioButtonId returns when nothing is checked.
            choice.setId(i + 1);
            choice.setText(builder.packets.get(i).getName());
            choices.addView(choice);
        }
        root.addView(choices);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        // Cancel only reports BUTTON_NEGATIVE to the listener and does not dismiss; the listener
        // must dismiss through the DialogInterface if that is wanted.
        cancel.setOnClickListener(v -> builder.cancelListener.onClick(this, DialogInterface.BUTTON_NEGATIVE));
        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> {
            // With a checked id of 3, which is 2, the third packet. With nothing checked, -1 - 1 =
            // -2 is raised to -1.
            int which = Math.max(choices.getCheckedRadioButtonId() - 1, -1);
            builder.confirmListener.onClick(this, which);
            // The listener is called even with -1, but the dialog stays open so the user can still
            // choose.
            if (which >= 0) {
                dismiss();
            }
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        root.addView(buttons);
        setContentView(root);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private List<OkPowerSelectedPacketBean> packets;
        private DialogInterface.OnClickListener cancelListener;
        private DialogInterface.OnClickListener confirmListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPackets(List<OkPowerSelectedPacketBean> packets) {
            this.packets = packets;
            return this;
        }

        public Builder setCancelListener(DialogInterface.OnClickListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public Builder setConfirmListener(DialogInterface.OnClickListener listener) {
            this.confirmListener = listener;
            return this;
        }

        /**
         * Views are created in the constructor, so setters called after build have no effect on
         * this dialog.
         */
        public NewSelectedServiceDialog build() {
            return new NewSelectedServiceDialog(this);
        }
    }
}
