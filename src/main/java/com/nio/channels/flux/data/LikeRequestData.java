/*
 * Holds values fixed at construction. BlockStore sends userId, idName and isLike in the order
 * ChannelsCall.like takes them.
 */
package com.nio.channels.flux.data;

/**
 * A like or unlike of one resource; userId is the resource's id as BlockFluxController.clickLike
 * is called.
 */
public class LikeRequestData {
    public final String userId;
    public final boolean isLike;
    public final String idName;
    public final String idValue;

    public LikeRequestData(String userId, boolean isLike, String idName, String idValue) {
        this.userId = userId;
        this.isLike = isLike;
        this.idName = idName;
        this.idValue = idValue;
    }
}
