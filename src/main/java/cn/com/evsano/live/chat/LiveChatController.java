/*
 * Holds one live event's chat room: whether it is entered, and where sent messages show.
 * Constructing it starts entering at once through LiveAccountManager.enterChatRoom, which calls
 * enterRoom when the sign-in is in place. Until then sendMessage refuses everything.
 */
package cn.com.evsano.live.chat;

import cn.com.evsano.live.account.LiveAccountManager;
import cn.com.evsano.live.ui.views.LiveMessageView;
import cn.com.evsano.live.watch.LiveWatchController;

/**
 * The live event's chat room: entered once the live chat account is signed in; the messages sent
 * here show in the message view with the sender's account. (The chat room service is not here:
 * the room keeps what this device sends.)
 */
public class LiveChatController {
    private final String chatroomId;
    private final LiveMessageView messageView;
    private final LiveWatchController watchController;
    /**
     * Set only by enterRoom and never cleared.
     */
    private boolean entered;

    public LiveChatController(String chatroomId, LiveMessageView messageView, LiveWatchController watchController) {
        this.chatroomId = chatroomId;
        this.messageView = messageView;
        this.watchController = watchController;
        LiveAccountManager.enterChatRoom(this);
    }

    public void enterRoom() {
        entered = true;
        messageView.setEnabled(true);
    }

    public boolean isEntered() {
        return entered;
    }

    public String getChatroomId() {
        return chatroomId;
    }

    /** Sends a message to the room; false when the room is not entered or the text is blank. */
    public boolean sendMessage(String text) {
        if (!entered || text == null || text.trim().isEmpty()) {
            return false;
        }
        // The text is trimmed before it shows, e.g. "  hi " shows as "hi". The danmu gets the same
        // text only when a watch controller is given and its danmu is on.
        messageView.addMessage(LiveAccountManager.getLoginInfo().getAccount(), text.trim());
        if (watchController != null && watchController.isDanmuOn()) {
            watchController.showDanmu(text.trim());
        }
        return true;
    }
}
