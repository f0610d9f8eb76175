/*
 * Fetches the first 20 blocks of another channel and hands them to its ChannelListFragment's
 * insertBlocks, then shows the caller's text. Only one fetch is kept: a new call disposes the
 * previous one, so overlapping requests insert only the latest channel.
 */
package com.nio.channels.controller;

import android.text.TextUtils;
import android.widget.Toast;

import com.nio.channels.R;
import com.nio.channels.network.ChannelsCall;
import com.nio.channels.ui.fragment.ChannelListFragment;

import io.reactivex.disposables.Disposable;

/**
 * Carries out what a card asks of its feed beyond navigation: putting another channel's blocks
 * at the top.
 */
public class ChannelEventController {
    private final ChannelListFragment fragment;
    private Disposable request;

    public ChannelEventController(ChannelListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * text: what to say once the blocks are in; type: the channel whose blocks to put in.
     */
    public void insertChannel(String text, String type) {
        // An empty type sends no request and leaves any earlier one running.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        if (request != null) {
            request.dispose();
        }
        // The channel rides in the path's query. page() appends offset 0 and limit 20 to it and
        // adds no last_id.
        request = ChannelsCall.getBlocks("channel/blocks?channel=" + type, 0, 20, "")
                .subscribe(block -> {
                    // Nothing is inserted when the reply has no blocks or the fragment's view is
                    // gone. The text shows only after an insert.
                    if (block.blocks != null && !block.blocks.isEmpty() && fragment.getView() != null) {
                        fragment.insertBlocks(block.blocks);
                        if (!TextUtils.isEmpty(text)) {
                            Toast.makeText(fragment.getContext(), text, Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new ChannelEventController$$Lambda$7(this));
    }

    void handleError(Throwable throwable) {
        // A detached fragment has no context, so the error is dropped silently.
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), R.string.channel_load_error, Toast.LENGTH_SHORT).show();
        }
    }
}
