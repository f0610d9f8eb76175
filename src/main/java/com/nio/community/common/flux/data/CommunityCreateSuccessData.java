/*
 * Holds one publishing event. Each constructor sets a single field, and the is-methods read which
 * one is present: the start event has a block type, the done event the request, the failure the
 * error.
 */
package com.nio.community.common.flux.data;

import cn.com.evsano.base.flux.contract.FluxData;

import java.util.Set;

/**
 * What the store tells of a publish: it started (the post's block type), it is out (the request),
 * or it failed (the error, and the local images the server refused).
 */
public class CommunityCreateSuccessData implements FluxData.OnNotifyData {
    private CommunityCreateRequestData request;
    private String blockType;
    private Throwable error;
    private Set<String> violateImages;

    public CommunityCreateSuccessData(CommunityCreateRequestData request) {
        this.request = request;
    }

    public CommunityCreateSuccessData(String blockType) {
        this.blockType = blockType;
    }

    public CommunityCreateSuccessData(Throwable error) {
        this.error = error;
    }

    public boolean isSuccess() {
        // True for start and done events alike, since only failures carry an error.
        return error == null;
    }

    /** The publish has started (its block type is told); the editor may go. */
    public boolean isStarted() {
        return blockType != null;
    }

    /** The post is out, so lists that show it load again. */
    public boolean isNeedRefresh() {
        return request != null;
    }

    public CommunityCreateRequestData getRequest() {
        return request;
    }

    public String getBlockType() {
        return blockType;
    }

    public Throwable getError() {
        return error;
    }

    public Set<String> getViolateImages() {
        return violateImages;
    }

    public void setViolateImages(Set<String> violateImages) {
        // Only the picture unit sets this, on failures; otherwise it stays null.
        this.violateImages = violateImages;
    }
}
