/*
 * The callback the edit box receives through setClusterInput. onInputAction is the method the box
 * itself calls, from its text watcher, when a lone '@' or '#' is typed.
 */
package com.nio.community.ui.view.TopicEdit;

import android.view.View;

import java.util.List;

/**
 * What a post's edit box tells its screen: a key typed that opens a picker ('@' as
 * KeyEvent.KEYCODE_AT 77, '#' as KeyEvent.KEYCODE_POUND 18), the picker buttons, and pictures to show.
 */
public interface IClusterInput {

    void onInputAction(int action);

    void onAtClick(View v);

    void onTopicClick(View v);

    void showImages(List<String> images);
}
