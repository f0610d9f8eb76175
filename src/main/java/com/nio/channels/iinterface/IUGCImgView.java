/*
 * Implementers receive the thumbnail and full-size address lists together with the target for tap
 * events.
 */
package com.nio.channels.iinterface;

import java.util.List;

/**
 * A view that shows a post's pictures.
 */
public interface IUGCImgView {

    void setImages(List<String> thumbnails, List<String> images, IUGCImgEvent event);
}
