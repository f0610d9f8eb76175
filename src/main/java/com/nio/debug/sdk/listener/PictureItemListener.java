/*
 * Implementers receive a tap as the whole picture list plus the index tapped, for example index 2
 * of five.
 */
package com.nio.debug.sdk.listener;

import java.util.ArrayList;

/** Told about a row of pictures: a tap on one, with all of them and its index. */
public interface PictureItemListener {
    void onPictureStart();

    void onPictureClick(ArrayList<String> pictures, int index);

    void onPictureEnd();

    void onPictureSelected(boolean selected);
}
