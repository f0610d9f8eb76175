/*
 * Every method has an empty default, so an implementer overrides only the taps it handles and the
 * rest are ignored.
 */
package com.nio.channels.iinterface;

import android.graphics.Rect;

import com.nio.channels.listener.IEventListener;
import com.nio.datamodel.channel.BlocksBean;

import java.util.List;

/**
 * Taps on a post's pictures: one of several (with every picture and where each is on screen),
 * or the only one.
 */
public interface IUGCImgEvent {

    default void onImagesClick(List<? extends ImgMetaData> metaList, List<Rect> locations, int position) {
    }

    default void onImageClick(String imgUrl, int position) {
    }

    /**
     * Double and long presses also carry the post's block, its id and position, and the listener
     * to report to.
     */
    default void onDoubleClick(BlocksBean bean, String id, int position, String uniqueId, boolean hasLiked,
                               IEventListener listener, boolean inBlockList) {
    }

    default void onLongClick(BlocksBean bean, IEventListener listener, String id, int position) {
    }
}
