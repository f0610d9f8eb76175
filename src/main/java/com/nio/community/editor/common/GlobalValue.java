package com.nio.community.editor.common;

/** The community editor's app-wide state: whether a post is being published. */
public class GlobalValue {
    public static volatile boolean isPosting;

    /** Whether notes may be written beside posts; off, a topic's join button opens the post editor. */
    public static final androidx.lifecycle.MutableLiveData<Boolean> noteEnabled = new androidx.lifecycle.MutableLiveData<>(false);
}
