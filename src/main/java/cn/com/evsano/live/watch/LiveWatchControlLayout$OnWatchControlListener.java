package cn.com.evsano.live.watch;

/** What the watch controls ask of the live page. */
public interface LiveWatchControlLayout$OnWatchControlListener {
    /** The full-screen button: state 0 portrait asks for landscape, 1 the way back. */
    void onFullScreenClick(int screenState);

    /** The bullet comments were switched on (1) or off (0). */
    void onDanmuStateChanged(int danmuState);

    /** A chat message to send; true when it went. */
    boolean onSendMessage(String text);
}
