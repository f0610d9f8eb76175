/*
 * BlockStore sends userId as account_id and isFollow as the follow flag.
 */
package com.nio.channels.flux.data;

public class FollowRequestData {
    public final boolean isFollow;
    public final String userId;

    public FollowRequestData(boolean isFollow, String userId) {
        this.isFollow = isFollow;
        this.userId = userId;
    }
}
