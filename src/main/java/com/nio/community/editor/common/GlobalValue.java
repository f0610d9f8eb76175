/*
 * Holds process-wide editor state in static fields that screens read directly.
 */
package com.nio.community.editor.common;

/** The community editor's app-wide state: whether a post is being published. */
public class GlobalValue {
    /**
     * Volatile, so a change made on one thread is seen by readers on others, such as
     * UploadManager.hasTask.
     */
    public static volatile boolean isPosting;

    /** The signed-in account, as the editor checks it. */
    public static final cn.com.evsano.account.AccountManager login = cn.com.evsano.account.AccountManager.getInstance();

    /** Whether notes may be written beside posts; off, a topic's join button opens the post editor. */
    public static final androidx.lifecycle.MutableLiveData<Boolean> noteEnabled = new androidx.lifecycle.MutableLiveData<>(false);
}
