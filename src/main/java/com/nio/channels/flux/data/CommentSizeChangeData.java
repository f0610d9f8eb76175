/*
 * Holds values fixed at construction. The feed adds change to the comment count of the block whose
 * id equals contentId.
 */
package com.nio.channels.flux.data;

public class CommentSizeChangeData {
    public final String userId;
    public final String contentId;
    public final int change;

    public CommentSizeChangeData(String userId, String contentId, int change) {
        this.userId = userId;
        this.contentId = contentId;
        this.change = change;
    }
}
