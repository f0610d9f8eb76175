/*
 * Changes one flag on the window's decor view and leaves the others as they are.
 */
package com.nio.vomuicore.utils;

import android.view.View;
import android.view.Window;

/** Dark (or light) status bar text for a screen with a light top. */
public class BarTextColorUtil {
    public static void setBarTextColor(Window window, boolean dark) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // OR sets only the light-status-bar bit for dark text; AND with its complement clears it
        // for light text. Other flags, such as fullscreen, stay as they were.
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
