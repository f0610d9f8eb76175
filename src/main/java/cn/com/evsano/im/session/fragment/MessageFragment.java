/*
 * Shows one conversation's message list and handles sending, resending, picking messages for a
 * merged forward, and red packet display. onCreateView reads the arguments, wires the views and
 * subscribes messageObserver. From then on every change notice and every successful send calls
 * reload. The loaded history lands in handleInitViewResult, which rebuilds messages and keeps the
 * sends that failed locally at the end. A long press opens a menu whose forward button seeds
 * selected and turns on selecting, and the forward bar hands a copy of selected to the target
 * picker. onDestroyView undoes the observer, the load, the presenter and the exclusive service set
 * up in onCreateView.
 */
package cn.com.evsano.im.session.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.common.base.dialog.CommonAlertDialog;
import cn.com.evsano.im.R;
import cn.com.evsano.im.message.MessageFactory;
import cn.com.evsano.im.message.TIMRedPacketMessage;
import cn.com.evsano.im.presentation.event.V2MessageEvent;
import cn.com.evsano.im.presentation.model.UIMessage;
import cn.com.evsano.im.session.emoji.EmoticonView;
import cn.com.evsano.redpacket.RedPacketPresenter;
import cn.com.evsano.redpacket.RedPacketPresenter$RedPacketMessageView;
import cn.com.evsano.redpacket.app.event.TIMClickRedPacketEvent;
import cn.com.evsano.redpacket.im.extra.RedPacketExtra;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Observer;
import java.util.Set;

/**
 * The messages of one conversation (arguments "session_type": 1 user or 2 group, "session_id",
 * "session_name"): send text, resend the failed ones, long-press a message to pick messages and
 * forward them merged into one, and open red packets.
 */
public class MessageFragment extends Fragment implements RedPacketPresenter$RedPacketMessageView {

    private int sessionType;
    private String sessionId;
    private String sessionName;
    /**
     * The rows the adapter shows, in order: the loaded history first, then the sends that failed
     * on this screen.
     */
    private final List<UIMessage> messages = new ArrayList<>();
    /**
     * Messages checked for forwarding. A LinkedHashSet keeps them in the order they were picked
     * and ignores a second check of the same message.
     */
    private final Set<UIMessage> selected = new LinkedHashSet<>();
    /**
     * True while picking messages: rows show checkboxes, and long presses and red packet taps are
     * ignored.
     */
    private boolean selecting;
    /**
     * The menu for the last long-pressed message, read by handleDialogClick; it is null before the
     * first long press.
     */
    private MessageMenu messageDialog;
    private MessageAdapter adapter;
    private RedPacketPresenter redPacketPresenter;
    private ExclusiveServiceController exclusiveService;
    /**
     * The latest history load, disposed in onDestroyView; each reload replaces it.
     */
    private Disposable loading;
    private View root;
    private View selectBar;
    private View progress;
    /**
     * Change notices are passed to reload on the UI thread, because the adapter must be updated
     * there. Once the fragment has no activity, the notice is dropped.
     */
    private final Observer messageObserver = (o, arg) -> {
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::reload);
        }
    };

    /**
     * Packs the three values into arguments so they come back through requireArguments in
     * onCreateView, also after the fragment is recreated.
     */
    public static MessageFragment newInstance(int sessionType, String sessionId, String sessionName) {
        Bundle args = new Bundle();
        args.putInt("session_type", sessionType);
        args.putString("session_id", sessionId);
        args.putString("session_name", sessionName);
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Static package-level reads of private state, for helper classes in this package.
     */
    static int getSessionType(MessageFragment fragment) {
        return fragment.sessionType;
    }

    static MessageMenu getMessageDialog(MessageFragment fragment) {
        return fragment.messageDialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A missing session_type falls back to a one-to-one conversation; session_id and
        // session_name stay null when absent.
        sessionType = requireArguments().getInt("session_type", UIMessage.CONVERSATION_C2C);
        sessionId = requireArguments().getString("session_id");
        sessionName = requireArguments().getString("session_name");
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        root = view;
        RecyclerView list = view.findViewById(R.id.messageList);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MessageAdapter();
        list.setAdapter(adapter);
        selectBar = view.findViewById(R.id.selectBar);
        progress = view.findViewById(R.id.messageProgress);
        EditText input = view.findViewById(R.id.messageInput);
        view.findViewById(R.id.messageSend).setOnClickListener(v -> {
            String text = input.getText().toString();
            // Empty input sends nothing. The field is cleared before sending, so a second tap
            // reads empty text and cannot send the same text again.
            if (!TextUtils.isEmpty(text)) {
                input.setText(null);
                send(MessageFactory.text(text));
            }
        });
        view.findViewById(R.id.messageForward).setOnClickListener(v -> chooseForwardTarget());
        view.findViewById(R.id.messageCancelSelect).setOnClickListener(v -> setSelecting(false));
        view.findViewById(R.id.messageResend).setOnClickListener(v -> resendFailed());
        EmoticonView stickers = view.findViewById(R.id.emoticonView);
        stickers.setStickerListener(sticker -> send(MessageFactory.sticker(sticker.mRawPic)));
        // The sticker button toggles: a visible panel drops its preview and hides, and a hidden
        // one is shown.
        view.findViewById(R.id.messageSticker).setOnClickListener(v -> {
            if (stickers.getVisibility() == View.VISIBLE) {
                stickers.hidePreview();
                stickers.setVisibility(View.GONE);
            } else {
                stickers.show();
            }
        });
        View trip = view.findViewById(R.id.messageTeamTrip);
        // The team trip entry exists only for group conversations, where sessionId is the group id
        // passed on as group_id.
        trip.setVisibility(sessionType == UIMessage.CONVERSATION_GROUP ? View.VISIBLE : View.GONE);
        trip.setOnClickListener(v -> startActivity(new android.content.Intent(getContext(),
                cn.com.evsano.im.teamtravel.feature.teamupStatus.TeamTravelActivity.class).putExtra("group_id", sessionId)));
        // The exclusive service panel is built only for the conversation whose id equals
        // ExclusiveServiceController.SESSION_ID. Elsewhere exclusiveService stays null, which
        // onDestroyView checks.
        if (ExclusiveServiceController.SESSION_ID.equals(sessionId)) {
            exclusiveService = new ExclusiveServiceController((ViewGroup) view.findViewById(R.id.exclusiveServiceHost));
            exclusiveService.load();
        }
        redPacketPresenter = new RedPacketPresenter(this, requireActivity());
        redPacketPresenter.registerEventBus();
        redPacketPresenter.checkPermission();
        // The observer is added before the first load, so a change that arrives during that load
        // still triggers another reload.
        V2MessageEvent.getInstance().addObserver(messageObserver);
        reload();
        return view;
    }

    /** Loads the conversation's messages; they arrive in handleInitViewResult. */
    private void reload() {
        // The history call takes a user id or a group id. For a group, sessionId goes second and
        // the first is null; for a one-to-one chat it is the other way round.
        loading = Observable.fromCallable(() -> V2TIMManager.getInstance().getHistoryMessageList(
                sessionType == UIMessage.CONVERSATION_GROUP ? null : sessionId,
                sessionType == UIMessage.CONVERSATION_GROUP ? sessionId : null))
                .subscribe(new MessageFragmentConsumer(this));
    }

    /**
     * Rebuilds the list from a loaded history, collecting the failed sends before clearing and
     * putting them back at the end. For example, rows [A, B failed] with history [A, C] become [A,
     * C, B], and the resend button shows. result must be a List of V2TIMMessage, or the casts
     * throw.
     */
    void handleInitViewResult(Object result) {
        List<UIMessage> failed = new ArrayList<>();
        for (UIMessage m : messages) {
            if (m.status() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL) {
                failed.add(m);
            }
        }
        messages.clear();
        for (Object o : (List<?>) result) {
            messages.add(new UIMessage((V2TIMMessage) o, null, sessionType, sessionId));
        }
        // Failed messages are only on this screen: the IM keeps the sent ones.
        messages.addAll(failed);
        root.findViewById(R.id.messageResend).setVisibility(failed.isEmpty() ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    /**
     * The status is read right after sendTo returns. A failed message is kept locally and shown at
     * once with the resend button; any other status reloads the history, so the sent message
     * appears from there.
     */
    private void send(UIMessage message) {
        message.sendTo(sessionType, sessionId, null);
        if (message.status() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL) {
            messages.add(message);
            root.findViewById(R.id.messageResend).setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        } else {
            reload();
        }
    }

    /** Sends the failed messages again, one every 100 ms. */
    private void resendFailed() {
        // Collects every row whose status is send-failed, in list order; when there are none, no
        // task is started.
        List<UIMessage> failed = new ArrayList<>();
        for (UIMessage m : messages) {
            if (m.status() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL) {
                failed.add(m);
            }
        }
        if (!failed.isEmpty()) {
            new MessageFragment$ResendTask(failed, sessionId, sessionType).start();
        }
    }

    /**
     * messageDialog is set before the dialog shows so that handleDialogClick can find the pressed
     * message. Both buttons get the same listener type, and handleDialogClick tells them apart by
     * button index.
     */
    private void showMessageMenu(UIMessage message) {
        messageDialog = new MessageMenu(message);
        CommonAlertDialog dialog = new CommonAlertDialog.Builder(getContext())
                .setMessage(message.getMsgDsc())
                .setPositiveButton(R.string.message_menu_forward, new MessageFragmentDialogClickListener(this))
                .setNegativeButton(R.string.teamup_cancel, new MessageFragmentDialogClickListener(this))
                .create();
        dialog.setOnDismissListener(new MessageFragmentDismissListener(this));
        dialog.show();
    }

    /**
     * Only the forward button, with a pressed message still held, starts picking, and it resets
     * the selection to that one message. Any other button, or a menu whose message was released,
     * just closes the dialog.
     */
    void handleDialogClick(DialogInterface dialog, int index) {
        if (index == DialogInterface.BUTTON_POSITIVE && messageDialog != null && messageDialog.getPressed() != null) {
            selected.clear();
            selected.add(messageDialog.getPressed());
            setSelecting(true);
        }
        dialog.dismiss();
    }

    /**
     * Leaving picking mode empties the selection; the full refresh makes every row show or hide
     * its checkbox.
     */
    private void setSelecting(boolean selecting) {
        this.selecting = selecting;
        if (!selecting) {
            selected.clear();
        }
        selectBar.setVisibility(selecting ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    /** The conversations to forward to: this one and the others this device has. */
    List<String[]> forwardTargets() {
        // Each target is {type as text, id, display name}. The current conversation comes first,
        // named by sessionName or else its id. The others are named by their id and typed as group
        // when their first field is "group", one-to-one otherwise; the current one is skipped so
        // it is not listed twice.
        List<String[]> targets = new ArrayList<>();
        targets.add(new String[]{String.valueOf(sessionType), sessionId, sessionName == null ? sessionId : sessionName});
        for (String[] c : V2TIMManager.getInstance().getConversationList()) {
            int type = c[0].equals("group") ? UIMessage.CONVERSATION_GROUP : UIMessage.CONVERSATION_C2C;
            if (!(type == sessionType && c[1].equals(sessionId))) {
                targets.add(new String[]{String.valueOf(type), c[1], c[1]});
            }
        }
        return targets;
    }

    private void chooseForwardTarget() {
        List<String[]> targets = forwardTargets();
        // Dialog item i is targets[i], so the index a click reports matches the list handed to the
        // click handler.
        String[] names = new String[targets.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = targets.get(i)[2];
        }
        // The selection is copied when the dialog opens, so clearing it later, for instance
        // through setSelecting(false), does not change what gets forwarded.
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.message_forward_to)
                .setItems(names, new MessageFragment$9(this, targets, new ArrayList<>(selected)))
                .show();
    }

    /** After a forward: leave the picking, and show the merged message if it came here. */
    void onForwarded() {
        setSelecting(false);
        reload();
    }

    @Override
    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hiddenProgress() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Teardown mirrors onCreateView: the observer is removed first so no new notice schedules
        // a reload, then the pending load is disposed.
        V2MessageEvent.getInstance().deleteObserver(messageObserver);
        if (loading != null) {
            loading.dispose();
        }
        redPacketPresenter.destroy();
        if (exclusiveService != null) {
            exclusiveService.destroy();
        }
        super.onDestroyView();
    }

    /**
     * Binds each row of messages, with a single view type whose rows come from message_item.
     */
    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_item, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            UIMessage message = messages.get(position);
            View row = holder.itemView;
            String text = message.getMsgDsc();
            // Red packets add their status from the message's local custom data; when that does
            // not parse, the plain description is shown.
            if (message.getContent() instanceof TIMRedPacketMessage) {
                RedPacketExtra extra = RedPacketExtra.parse(message.getMessage().getLocalCustomData());
                if (extra != null) {
                    text += " (" + extra.getStatus() + ")";
                }
            }
            ((TextView) row.findViewById(R.id.messageText)).setText(text);
            row.findViewById(R.id.messageFailed).setVisibility(
                    message.status() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL ? View.VISIBLE : View.GONE);
            CheckBox check = row.findViewById(R.id.messageCheck);
            check.setVisibility(selecting ? View.VISIBLE : View.GONE);
            // The old listener is removed before setChecked; otherwise a recycled row's listener
            // would add or remove the message that row showed before.
            check.setOnCheckedChangeListener(null);
            check.setChecked(selected.contains(message));
            check.setOnCheckedChangeListener((b, checked) -> {
                if (checked) {
                    selected.add(message);
                } else {
                    selected.remove(message);
                }
            });
            // Returning true consumes the long press so the click listener does not also fire;
            // while picking, long presses open no menu.
            row.setOnLongClickListener(v -> {
                if (!selecting) {
                    showMessageMenu(message);
                }
                return true;
            });
            row.setOnClickListener(v -> {
                // Outside picking mode, a tap on a red packet posts a TIMClickRedPacketEvent
                // carrying the message on the default EventBus; other taps do nothing.
                if (!selecting && message.getContent() instanceof TIMRedPacketMessage) {
                    EventBus.getDefault().post(new TIMClickRedPacketEvent(message));
                }
            });
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
