package com.liulishuo.okdownload.core.connection;

import com.liulishuo.okdownload.RedirectUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The header and method calls build up on builder c until execute() builds request d and runs it into
 * response b.
 */
public class DownloadOkHttp3Connection
        implements DownloadConnection, DownloadConnection.Connected {
    private Request d;
    Response b;
    private final Request.Builder c;
    final OkHttpClient a;

    DownloadOkHttp3Connection(OkHttpClient client, String url) {
        this(client, new Request.Builder().url(url));
    }

    DownloadOkHttp3Connection(OkHttpClient client, Request.Builder builder) {
        this.a = client;
        this.c = builder;
    }

    public Connected execute() throws IOException {
        this.d = this.c.build();
        // execute() blocks the calling thread, and network failures surface here as IOException.
        this.b = this.a.newCall(this.d).execute();

        return this;
    }

    public void addHeader(String name, String value) {
        this.c.addHeader(name, value);
    }

    public boolean setRequestMethod(String method) throws ProtocolException {
        // A null body is always passed, and OkHttp rejects methods that require one, such as POST,
        // with IllegalArgumentException.
        this.c.method(method, null);
        return true;
    }

    public String getResponseHeaderField(String name) {
        // Returns null before execute() runs, and after release() clears the response.
        return this.b == null ? null : this.b.header(name);
    }

    /**
     * Closes the response and drops the request. Calling it before execute(), or a second time, only
     * nulls the fields.
     */
    public void release() {
        this.d = null;
        if (this.b != null) {
            this.b.close();
        }
        this.b = null;
    }

    public Map<String, List<String>> getRequestProperties() {
        // Before execute(), or after release(), a throwaway request is built so the headers added so far can
        // still be read.
        if (this.d != null) {
            return this.d.headers().toMultimap();
        }

        return this.c.build().headers().toMultimap();
    }

    public int getResponseCode() throws IOException {
        // Both getResponseCode() and getInputStream() need execute() first; without it they throw instead of returning a default.
        if (this.b == null) {
            throw new IOException("Please invoke execute first!");
        }

        return this.b.code();
    }

    public InputStream getInputStream() throws IOException {
        if (this.b == null) {
            throw new IOException("Please invoke execute first!");
        }

        ResponseBody body = this.b.body();
        if (body == null) {
            throw new IOException("no body found on response!");
        }

        return body.byteStream();
    }

    public Map<String, List<String>> getResponseHeaderFields() {
        return this.b == null ? null : this.b.headers().toMultimap();
    }

    public String getRedirectLocation() {
        // Needs execute() first, because b is dereferenced without a check. A URL is returned only when
        // a redirect led to a successful response.
        Response priorResponse = this.b.priorResponse();
        if (priorResponse != null && this.b.isSuccessful()) {
            if (RedirectUtil.isRedirect(priorResponse.code())) {
                return this.b.request().url().toString();
            }
        }
        return null;
    }
}
