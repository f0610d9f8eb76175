/*
 * Every image tap defaults to openPost. A tap among several pictures passes its position, while a
 * single picture or a VLOG passes -1. openPost forwards the post's detail link to onContentClick
 * and does nothing when the block or its detail is null. These defaults don't use the picture
 * lists, the on-screen bounds or the addresses.
 */
package com.nio.channels.listener;

import android.graphics.Rect;

import com.nio.channels.iinterface.ImgMetaData;
import com.nio.datamodel.channel.BlocksBean;

import java.util.List;

/**
 * Image taps of a post card. They open the post, where its pictures are shown in full.
 */
public interface ChannelTripleImageEventListener extends IEventListener {

    default void onTripleImageClick(String dynamicId, BlocksBean blocksBean, List<? extends ImgMetaData> metaList,
                                    List<Rect> locations, int position) {
        openPost(blocksBean, position);
    }

    default void onSingleImageClick(String dynamicId, String imgUrl, BlocksBean blocksBean) {
        openPost(blocksBean, -1);
    }

    default void notifyVLOGClick(String imgUrl, BlocksBean blocksBean) {
        openPost(blocksBean, -1);
    }

    default void openPost(BlocksBean blocksBean, int position) {
        if (blocksBean != null && blocksBean.detail != null) {
            onContentClick(blocksBean.detail.link, blocksBean, position);
        }
    }
}
