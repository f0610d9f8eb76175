// Stand-in for the Xiaomi push SDK (not served): the default attempt, an HTTP POST of the form
// parameters (type 2) over the platform's URL connection, answering the body of a 2xx response.
package com.xiaomi.push;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

public class DefaultPolicy extends RequestHandler {
    public DefaultPolicy() {
        super(2);
    }

    @Override
    public boolean shouldSend(Context context, String url, List<KeyValuePair> params) {
        return true;
    }

    @Override
    public String send(Context context, String url, List<KeyValuePair> params) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            StringBuilder form = new StringBuilder();
            if (params != null) {
                for (KeyValuePair pair : params) {
                    if (form.length() > 0) {
                        form.append('&');
                    }
                    form.append(URLEncoder.encode(pair.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(pair.getValue() == null ? "" : pair.getValue(), "UTF-8"));
                }
            }
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes("UTF-8"));
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    body.write(buffer, 0, read);
                }
            }
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
