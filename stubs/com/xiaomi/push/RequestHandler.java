// Stand-in for the Xiaomi push SDK (not served): how one request attempt is made. Type 1 sends a
// raw body, type 2 form parameters.
package com.xiaomi.push;

import android.content.Context;

import java.io.IOException;
import java.util.List;

public abstract class RequestHandler {
    private final int type;

    protected RequestHandler(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public abstract boolean shouldSend(Context context, String url, List<KeyValuePair> params);

    public abstract String send(Context context, String url, List<KeyValuePair> params) throws IOException;
}
