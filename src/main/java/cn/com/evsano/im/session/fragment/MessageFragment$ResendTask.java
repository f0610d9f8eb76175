/*
 * Resends on its own HandlerThread from a snapshot of the failed messages. When the looper is
 * ready, it makes a Handler with MessageFragmentResendCallback and posts the first message; the
 * static accessors let that callback read the list, the conversation and the handler. quitSafely
 * stops the thread and then raises a message event with null.
 */
package cn.com.evsano.im.session.fragment;

import android.os.Handler;
import android.os.HandlerThread;

import cn.com.evsano.im.presentation.event.V2MessageEvent;
import cn.com.evsano.im.presentation.model.UIMessage;

import java.util.ArrayList;
import java.util.List;

/** Sends a conversation's failed messages again on its own thread, one at a time. */
class MessageFragment$ResendTask extends HandlerThread {
    private final List<UIMessage> pendingMessages;
    private final String sessionId;
    private final int sessionType;
    /**
     * null until onLooperPrepared runs, so the accessor returns null before the thread has
     * started.
     */
    private Handler handler;

    MessageFragment$ResendTask(List<UIMessage> pending, String sessionId, int sessionType) {
        super("message-resend");
        // A copy, so later changes to the caller's list do not change what is resent.
        this.pendingMessages = new ArrayList<>(pending);
        this.sessionId = sessionId;
        this.sessionType = sessionType;
    }

    static List<UIMessage> getPendingMessages(MessageFragment$ResendTask task) {
        return task.pendingMessages;
    }

    static String getSessionId(MessageFragment$ResendTask task) {
        return task.sessionId;
    }

    static int getSessionType(MessageFragment$ResendTask task) {
        return task.sessionType;
    }

    static Handler getHandler(MessageFragment$ResendTask task) {
        return task.handler;
    }

    @Override
    protected void onLooperPrepared() {
        handler = new Handler(getLooper(), new MessageFragmentResendCallback(this));
        // This empty message, with what set to 0, starts the work on this thread.
        handler.sendEmptyMessage(0);
    }

    /** Done: the chat shows the messages' new states. */
    @Override
    public boolean quitSafely() {
        boolean quit = super.quitSafely();
        // The event is raised after quitting has been requested, whatever the quit call returned.
        V2MessageEvent.getInstance().onNewMessage(null);
        return quit;
    }
}
