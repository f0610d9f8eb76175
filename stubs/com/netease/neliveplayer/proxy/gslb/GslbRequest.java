// Stand-in for the live player SDK's GSLB (load-balancer) request: the worker sends the request to the
// given address and hands the answer's code and body to the callback. The player asks only when
// PlayerEnvironment's options turn GSLB on (off here: there is no GSLB service).
package com.netease.neliveplayer.proxy.gslb;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class GslbRequest {
    public interface Callback {
        void onResult(int code, String body);
    }

    final String method;
    final String url;
    final String content;
    final Callback callback;

    public GslbRequest(String method, String url, String content, Callback callback) {
        this.method = method;
        this.url = url;
        this.content = content;
        this.callback = callback;
    }

    public static class Worker implements Runnable {
        private final GslbRequest request;

        public Worker(GslbRequest request) {
            this.request = request;
        }

        @Override
        public void run() {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
                connection.setRequestMethod(request.method);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
                connection.getOutputStream().write(request.content.getBytes("UTF-8"));
                int code = connection.getResponseCode();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                    byte[] buffer = new byte[4096];
                    for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                        body.write(buffer, 0, n);
                    }
                }
                request.callback.onResult(code, body.toString("UTF-8"));
            } catch (Exception e) {
                request.callback.onResult(-1, null);
            }
        }
    }
}
