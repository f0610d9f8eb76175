/*
 * Contract for handling a caller's intent with an application context.
 */
package com.xiaomi.push;

import android.content.Context;
import android.content.Intent;

public interface IntentHandler {

    void handle(Context applicationContext, Intent intentFromCaller);
}
