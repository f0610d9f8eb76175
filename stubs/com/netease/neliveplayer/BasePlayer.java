// Stand-in for the live player SDK's base player (not in the tree): it keeps the listeners and tells them.
package com.netease.neliveplayer;

import com.netease.neliveplayer.sdk.NELivePlayer;

public abstract class BasePlayer extends NELivePlayer {
    protected OnPreparedListener onPreparedListener;
    protected OnBufferingUpdateListener onBufferingUpdateListener;
    protected OnErrorListener onErrorListener;
    protected OnInfoListener onInfoListener;
    protected OnCompletionListener onCompletionListener;
    protected OnParseDefinitionListener onParseDefinitionListener;

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public void setOnParseDefinitionListener(OnParseDefinitionListener listener) {
        onParseDefinitionListener = listener;
    }

    public void clearCallbacks() {
        onPreparedListener = null;
        onBufferingUpdateListener = null;
        onErrorListener = null;
        onInfoListener = null;
        onCompletionListener = null;
        onParseDefinitionListener = null;
    }

    protected void notifyOnPrepared() {
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared(this);
        }
    }

    protected void notifyOnBufferingUpdate(int percent) {
        if (onBufferingUpdateListener != null) {
            onBufferingUpdateListener.onBufferingUpdate(this, percent);
        }
    }

    protected void notifyOnInfo(int what, int extra) {
        if (onInfoListener != null) {
            onInfoListener.onInfo(this, what, extra);
        }
    }

    protected void notifyOnCompletion() {
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion(this);
        }
    }

    // an error no listener took ends the play
    protected void notifyUnhandledError() {
        notifyOnCompletion();
    }
}
