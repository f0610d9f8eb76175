/*
 * Holds one UIMessage until release clears it. After that getPressed returns null, which
 * handleDialogClick checks before starting a selection.
 */
package cn.com.evsano.im.session.fragment;

import cn.com.evsano.im.presentation.model.UIMessage;

/** The message a long press picked for the message menu; released when the menu closes. */
class MessageMenu {
    private UIMessage pressed;

    MessageMenu(UIMessage pressed) {
        this.pressed = pressed;
    }

    UIMessage getPressed() {
        return pressed;
    }

    void release() {
        pressed = null;
    }
}
