/*
 * Holds an unlike's user id and its id name and value, all fixed at construction.
 */
package com.nio.channels.flux.data;

public class UnLikeRequestData {
    public final String userId;
    public final String idName;
    public final String idValue;

    public UnLikeRequestData(String userId, String idName, String idValue) {
        this.userId = userId;
        this.idName = idName;
        this.idValue = idValue;
    }
}
