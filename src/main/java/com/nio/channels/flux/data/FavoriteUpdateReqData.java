/*
 * Holds values fixed at construction. BlockStore sends userId as resource_id, id as resource_type
 * and status as status.
 */
package com.nio.channels.flux.data;

public class FavoriteUpdateReqData {
    public final String userId;
    public final String id;
    public final int status;

    public FavoriteUpdateReqData(String userId, String id, int status) {
        this.userId = userId;
        this.id = id;
        this.status = status;
    }
}
