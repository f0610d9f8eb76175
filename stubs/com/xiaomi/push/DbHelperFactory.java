// Stand-in for the Xiaomi push SDK (not served): makes the database helper of a key (one file a
// key).
package com.xiaomi.push;

import android.content.Context;

public interface DbHelperFactory {
    DbHelper create(Context context, String key);
}
