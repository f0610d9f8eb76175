/*
 * Makes a custom IM message from an Elem holding the link's parts. The public constructor makes
 * the link form and card makes the card form; they differ only in the card flag, which UIMessage
 * reads to label the message. The push fields are only stored here and read back by the getters,
 * and they are 0 and null until pushSetting is called.
 */
package cn.com.evsano.im.message;

import cn.com.evsano.im.presentation.model.UIMessage;

import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMManager;

/**
 * A shared link as a chat message: title, text, picture and the link it opens; a card shows the
 * same parts as a card. The push setting says how the message is announced when the receiver is
 * away (the push type, the sender and the line shown).
 */
public class RichContentMessage extends UIMessage {
    private int pushType;
    private String pushSender;
    private String pushDesc;

    public RichContentMessage(String title, String content, String imageUrl, String url) {
        this(new Elem(title, content, imageUrl, url, false));
    }

    private RichContentMessage(Elem elem) {
        // The Elem given here is what UIMessage.getMsgDsc tests for when it labels the message.
        super(V2TIMManager.getInstance().createCustomMessage(elem), null, 0, null);
    }

    /** The same parts shown as a card. */
    public static RichContentMessage card(String title, String content, String imageUrl, String url) {
        return new RichContentMessage(new Elem(title, content, imageUrl, url, true));
    }

    /**
     * Each call replaces all three push values together.
     */
    public void pushSetting(int type, String sender, String desc) {
        this.pushType = type;
        this.pushSender = sender;
        this.pushDesc = desc;
    }

    public int getPushType() {
        return pushType;
    }

    public String getPushSender() {
        return pushSender;
    }

    public String getPushDesc() {
        return pushDesc;
    }

    /** The message's element: the parts of the shared link. */
    public static class Elem extends V2TIMElem {
        private final String title;
        private final String content;
        private final String imageUrl;
        private final String url;
        private final boolean card;

        Elem(String title, String content, String imageUrl, String url, boolean card) {
            this.title = title;
            this.content = content;
            this.imageUrl = imageUrl;
            this.url = url;
            this.card = card;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getUrl() {
            return url;
        }

        public boolean isCard() {
            return card;
        }
    }
}
