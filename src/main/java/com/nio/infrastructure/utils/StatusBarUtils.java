/*
 * Static helpers that style the status bar of an activity's window. The colour setters make the
 * window paint an opaque bar of its own. adaptTitleBar instead lets content run under a
 * transparent bar and shifts a title bar down by getStatusBarHeight. setStatusBarForView,
 * setStatusBarView, setStatusBar and fitStatusBar all forward to adaptTitleBar. The two boolean
 * methods toggle dark status icons through vendor-specific window fields found by reflection, and
 * report whether that worked.
 */
package com.nio.infrastructure.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Status bar colour, icon tint and the room a title bar needs under a see-through status bar.
 */
public class StatusBarUtils {

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // The translucent-status flag is cleared first, because setStatusBarColor has no visible
        // effect while it is set. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the window to
        // paint the colour at all.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * alpha (0-255) darkens the colour: 0 keeps it, 255 gives black.
     */
    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        // keep is the fraction of each channel retained, and adding 0.5 rounds to the nearest
        // value. Example: red 200 with alpha 51 gives keep 0.8, and 200 * 0.8 + 0.5 = 160.5, which
        // truncates to 160. The input colour's own alpha is ignored, and the result is always
        // opaque.
        float keep = 1 - alpha / 255f;
        int blended = Color.argb(255, (int) (Color.red(color) * keep + 0.5), (int) (Color.green(color) * keep + 0.5),
                (int) (Color.blue(color) * keep + 0.5));
        setStatusBarColor(activity, blended);
    }

    public static int getStatusBarHeight(Activity activity) {
        // Looks up the framework's dimension resource by name. An id of 0 means the resource was
        // not found, and the method then returns 0.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Lets the layout draw under a transparent status bar and moves titleBar's content down by the
     * status bar's height, growing a fixed-height bar by the same amount.
     */
    public static void adaptTitleBar(Activity activity, View titleBar) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN lets the layout extend behind the status bar. LAYOUT_STABLE keeps the
        // insets steady when system bars show or hide.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The window changes above apply even when titleBar is null; only the offsetting of the
        // bar is skipped.
        if (titleBar == null) {
            return;
        }
        int height = getStatusBarHeight(activity);
        ViewGroup.LayoutParams params = titleBar.getLayoutParams();
        // Only a fixed pixel height is grown. MATCH_PARENT and WRAP_CONTENT are negative constants
        // and are left as they are. Example: a 56px bar under a 24px status bar becomes 80px, and
        // its top padding grows by 24.
        if (params != null && params.height > 0) {
            params.height += height;
            titleBar.setLayoutParams(params);
        }
        // The extra top padding pushes the bar's children below the status bar. A wrap-content bar
        // grows by that padding alone.
        titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + height,
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
    }

    public static void setStatusBarForView(Activity activity, View titleBar) {
        adaptTitleBar(activity, titleBar);
    }

    public static void setStatusBarView(Activity activity, View titleBar) {
        adaptTitleBar(activity, titleBar);
    }

    public static void setStatusBar(Activity activity, View titleBar) {
        adaptTitleBar(activity, titleBar);
    }

    public static void fitStatusBar(Activity activity, View titleBar) {
        adaptTitleBar(activity, titleBar);
    }

    /**
     * MIUI's own dark-icon flag; false where the system has none.
     */
    public static boolean setDarkStatusIconMiui(Window window, boolean dark) {
        try {
            // The class and the field exist only on that vendor's builds. Any failed lookup or
            // call lands in the catch and yields false.
            Class<?> params = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int flag = params.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(params);
            Method setExtraFlags = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            setExtraFlags.invoke(window, dark ? flag : 0, flag);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Flyme's own dark-icon flag; false where the system has none.
     */
    public static boolean setDarkStatusIconFlyme(Window window, boolean dark) {
        try {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Both fields are private additions to WindowManager.LayoutParams on that vendor's
            // builds, so getDeclaredField and setAccessible are needed to reach them.
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // getInt(null) reads the static flag constant.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            // Sets or clears only the dark bit and keeps every other bit of the flags field.
            meizuFlags.setInt(lp, dark ? value | bit : value & ~bit);
            // The change is made on a copy of the attributes object, so setAttributes is needed
            // for the window to apply it.
            window.setAttributes(lp);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
