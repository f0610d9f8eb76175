/*
 * Middle layer of the topic answer: TopicListResponse holds this object, and this object holds the
 * blocks list.
 */
package com.nio.debug.sdk.data.entity;

import java.util.List;

public class TopicList {
    private List<TopicBlocksBean> blocks;

    public List<TopicBlocksBean> getBlocks() {
        return blocks;
    }

    public void setBlocks(List<TopicBlocksBean> blocks) {
        this.blocks = blocks;
    }
}
