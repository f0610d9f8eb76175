/*
 * Answer to getComments. The list stays null when the server leaves it out.
 */
package com.nio.debug.sdk.data.entity;

import com.nio.debug.sdk.data.bean.StageOneCommentBean;

import java.util.List;

/** A feedback's comments, oldest first. */
public class CommentListResponse {
    private List<StageOneCommentBean> list;

    public List<StageOneCommentBean> getList() {
        return list;
    }
}
