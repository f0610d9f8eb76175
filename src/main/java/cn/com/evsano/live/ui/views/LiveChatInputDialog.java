/*
 * A dialog for typing a chat message. newInstance builds it with the text to start from, a
 * listener that keeps unsent text, and the watch controls' listener that sends. Send passes the
 * text to onSendMessage, and only when that returns true is the text cleared and the dialog
 * closed. Any other close hands the current text to setInput, so the next opening can start from
 * it.
 */
package cn.com.evsano.live.ui.views;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import cn.com.evsano.live.R;
import cn.com.evsano.live.watch.LiveWatchControlLayout$OnWatchControlListener;

/** The live chat's input at the bottom: send the text, or close keeping it for next time. */
public class LiveChatInputDialog extends DialogFragment {
    private String initial;
    private LiveChatInputDialog$OnChatInputListener inputListener;
    private LiveWatchControlLayout$OnWatchControlListener sendTo;
    private EditText input;
    private boolean sent;

    public static LiveChatInputDialog newInstance(String initial, LiveChatInputDialog$OnChatInputListener inputListener,
                                                  LiveWatchControlLayout$OnWatchControlListener sendTo) {
        LiveChatInputDialog dialog = new LiveChatInputDialog();
        dialog.initial = initial;
        dialog.inputListener = inputListener;
        dialog.sendTo = sendTo;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        View content = View.inflate(getActivity(), R.layout.live_chat_input_dialog, null);
        input = content.findViewById(R.id.live_chat_input);
        input.setText(initial);
        content.findViewById(R.id.live_chat_send).setOnClickListener(v -> {
            // A false from onSendMessage leaves sent false and the dialog open, so a refused
            // message keeps its text.
            if (sendTo != null && sendTo.onSendMessage(input.getText().toString())) {
                sent = true;
                // sent is set before dismiss, so onDismiss skips setInput and the cleared text is
                // not stored again.
                inputListener.clearInput();
                dismiss();
            }
        });
        dialog.setContentView(content);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // input is null when the dialog's view was never built, and then nothing is stored.
        if (!sent && input != null && inputListener != null) {
            inputListener.setInput(input.getText().toString());
        }
        super.onDismiss(dialog);
    }
}
