/*
 * Two callbacks through which LiveChatInputDialog hands back, or clears, the unsent text.
 */
package cn.com.evsano.live.ui.views;

/** Keeps the chat text between openings of the input: set when closed unsent, cleared once sent. */
public interface LiveChatInputDialog$OnChatInputListener {
    void setInput(String chat);

    void clearInput();
}
