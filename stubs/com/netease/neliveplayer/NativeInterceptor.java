// Stand-in for the live player SDK's hook that may take an engine request before the player does.
package com.netease.neliveplayer;

public interface NativeInterceptor {
    boolean intercept();
}
