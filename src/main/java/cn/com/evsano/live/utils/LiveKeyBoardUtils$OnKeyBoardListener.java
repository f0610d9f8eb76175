/*
 * Both calls come only when the keyboard's open state changes.
 */
package cn.com.evsano.live.utils;

/** Told when the soft keyboard opens (with its height) or closes. */
public interface LiveKeyBoardUtils$OnKeyBoardListener {
    void onKeyBoardShow(int height);

    void onKeyBoardHide();
}
