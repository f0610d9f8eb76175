package com.nio.community.editor.common;

/** The community editor's app-wide state: whether a post is being published. */
public class GlobalValue {
    public static volatile boolean isPosting;
}
