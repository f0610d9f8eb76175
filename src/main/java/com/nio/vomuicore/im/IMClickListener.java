/*
 * One callback given the activity to open from, the chat id and the name to show.
 */
package com.nio.vomuicore.im;

import android.app.Activity;

/**
 * Opens a chat with a person (an advisor) from a vom screen; the app sets it on VomOrderUISdk.
 */
public interface IMClickListener {
    void onClick(Activity activity, String chatId, String nickName);
}
