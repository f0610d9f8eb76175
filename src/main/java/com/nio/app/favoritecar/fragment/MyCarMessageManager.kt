/*
 * A process-wide object, so every subscriber and registration is shared across screens. Tab
 * selections go through a PublishSubject that replays nothing, so only current subscribers hear
 * them. registerMessage listens on Messenger for SAVE_WISH_LIST with a shared handler. refresh
 * sends REFRESH through Messenger, and the fragment reloads its page on that token.
 */
package com.nio.app.favoritecar.fragment

import com.nio.vomuicore.messenger.Messenger
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The my-car tab's messages: which tab the host shows ("tab_mycar" for this one), and a refresh of
 * the tab once a wish list (a configuration) is saved.
 */
object MyCarMessageManager {
    const val TAG = "MyCarMessageManager"
    const val SAVE_WISH_LIST = "SAVE_WISH_LIST"
    const val REFRESH = "MY_CAR_REFRESH"

    private val tabs = PublishSubject.create<String>()

    fun tabs(): Observable<String> = tabs

    fun selectTab(tab: String) = tabs.onNext(tab)

    fun registerMessage() {
        Messenger.getDefault().register(this, SAVE_WISH_LIST, String::class.java, MyCarMessageManagerRegisterMessage1)
    }

    /**
     * Drops every Messenger registration held for this object.
     */
    fun unregisterMessage() = Messenger.getDefault().unregister(this)

    fun refresh() = Messenger.getDefault().send(TAG, REFRESH)
}
