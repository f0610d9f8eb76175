/*
 * Response model for a store's evaluation page, with getters only. Fields missing from the
 * response stay null, including both comment lists and the nested ShopInfo.
 */
package com.nio.so.carwash.data;

import java.util.List;

/** One page of a store's evaluations, its total and star, and the recommended comments. */
public class StoreEvaluateList {
    private ShopInfo shopInfo;
    /**
     * The total and the stars arrive as strings and are not parsed here.
     */
    private String appraiseCount;
    private List<Comment> recommendComments;
    private List<Comment> shopAppraiseList;

    public ShopInfo getShopInfo() { return shopInfo; }
    public String getAppraiseCount() { return appraiseCount; }
    public List<Comment> getRecommendComments() { return recommendComments; }
    public List<Comment> getShopAppraiseList() { return shopAppraiseList; }

    public static class ShopInfo {
        private String star;

        public String getStar() { return star; }
    }

    public static class Comment {
        private String commentId;
        private String userName;
        private String content;
        private String star;
        /**
         * StoreCommentFragment offers deletion by long press only when this is true.
         */
        private boolean mine;

        public String getCommentId() { return commentId; }
        public String getUserName() { return userName; }
        public String getContent() { return content; }
        public String getStar() { return star; }
        public boolean isMine() { return mine; }
    }
}
