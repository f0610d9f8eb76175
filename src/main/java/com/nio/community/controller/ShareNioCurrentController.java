/*
 * Keeps one listener in an eagerly created single instance and hands it one result. notifyResult
 * clears the field before calling, so a second or re-entrant call finds nothing. An exception from
 * the listener is printed rather than thrown to the caller.
 */
package com.nio.community.controller;

import io.reactivex.functions.Consumer;

/**
 * A share into the community that another screen started: it is told how the post editor ended
 * (1: posted, 3: left), once; the editor drops the listener as it goes.
 */
public class ShareNioCurrentController {

    private static final ShareNioCurrentController INSTANCE = new ShareNioCurrentController();

    private Consumer<Integer> listener;

    public static ShareNioCurrentController getInstance() {
        return INSTANCE;
    }

    public void setListener(Consumer<Integer> listener) {
        this.listener = listener;
    }

    public void notifyResult(int result) {
        Consumer<Integer> current = listener;
        listener = null;
        if (current != null) {
            try {
                current.accept(result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void release() {
        listener = null;
    }
}
