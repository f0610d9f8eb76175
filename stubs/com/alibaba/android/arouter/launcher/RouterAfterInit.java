// Stands for the router's start once its tables are registered (see core.RouterMapRegister): the
// router looks up its interceptor service when it starts, which it can only find once the tables
// that the build plugin would have registered are in.
package com.alibaba.android.arouter.launcher;

public final class RouterAfterInit {
    private RouterAfterInit() {
    }

    public static void run() {
        _ARouter.afterInit();
    }
}
