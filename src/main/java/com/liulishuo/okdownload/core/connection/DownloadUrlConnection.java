/*
 * Adapts a java.net.URLConnection to the DownloadConnection and Connected interfaces. The
 * constructors store the URL, the optional configuration and a redirect handler, then h() opens
 * the connection, through a proxy if one is configured, and applies any timeouts. execute() saves
 * the request headers, connects, and gives the handler this object, which is both the connection
 * and the connected view, along with those headers. Response getters read the URLConnection
 * directly, and getRedirectLocation asks the handler. access$2600 lets other code swap the stored
 * URL.
 */
package com.liulishuo.okdownload.core.connection;

import com.liulishuo.okdownload.IRedirectHandler;
import com.liulishuo.okdownload.core.Util;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public class DownloadUrlConnection implements DownloadConnection, DownloadConnection.Connected {
    protected URLConnection a;
    private URL c;
    private IRedirectHandler d;
    private DownloadUrlConnection$Configuration b;

    public DownloadUrlConnection(String originUrl, DownloadUrlConnection$Configuration configuration) throws IOException {
        // A malformed string makes new URL throw MalformedURLException, which is an IOException.
        this(new URL(originUrl), configuration);
    }

    public DownloadUrlConnection(URL url, DownloadUrlConnection$Configuration configuration) throws IOException {
        // A DownloadUrlConnection$RedirectHandler is created when no handler is given.
        this(url, configuration, new DownloadUrlConnection$RedirectHandler());
    }

    public DownloadUrlConnection(URL url, DownloadUrlConnection$Configuration configuration, IRedirectHandler redirectHandler) throws IOException {
        this.b = configuration;
        this.c = url;
        this.d = redirectHandler;
        // h() reads both the configuration and the URL, so it must run after they are assigned.
        this.h();
    }

    // Replaces the url of the given connection.
    static URL access$2600(DownloadUrlConnection connection, URL url) {
        connection.c = url;
        return url;
    }

    public Connected execute() throws IOException {
        // Request properties must be read before connect(), because URLConnection throws
        // IllegalStateException for getRequestProperties once it is connected.
        Map originHeaders = this.getRequestProperties();
        this.a.connect();
        this.d.handleRedirect(this, this, originHeaders);
        return this;
    }

    public void addHeader(String name, String value) {
        this.a.addRequestProperty(name, value);
    }

    public boolean setRequestMethod(String method) throws ProtocolException {
        // Only HTTP connections take a method. For any other URLConnection nothing changes and
        // false is returned.
        if (this.a instanceof HttpURLConnection) {
            ((HttpURLConnection) this.a).setRequestMethod(method);
            return true;
        } else {
            return false;
        }
    }

    public String getResponseHeaderField(String name) {
        return this.a.getHeaderField(name);
    }

    public void release() {
        try {
            // Only the input stream is closed; disconnect() is never called here.
            InputStream inputStream = this.a.getInputStream();
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException ignored) {
            // closing failed, nothing left to release
        }

    }

    public Map<String, List<String>> getRequestProperties() {
        return this.a.getRequestProperties();
    }

    public int getResponseCode() throws IOException {
        // Non-HTTP connections report 0 instead of a status code.
        return this.a instanceof HttpURLConnection ? ((HttpURLConnection) this.a).getResponseCode() : 0;
    }

    public InputStream getInputStream() throws IOException {
        return this.a.getInputStream();
    }

    public Map<String, List<String>> getResponseHeaderFields() {
        return this.a.getHeaderFields();
    }

    /**
     * The value comes from the redirect handler, so it reflects only what the handler saw during
     * execute().
     */
    public String getRedirectLocation() {
        return this.d.getRedirectLocation();
    }

    /**
     * With a null configuration the plain openConnection() is used and no timeouts are set.
     * Otherwise the proxy, read timeout and connect timeout are each applied only when non-null,
     * so the unset ones keep the URLConnection defaults.
     */
    void h() throws IOException {
        Util.d("DownloadUrlConnection", "config connection for " + this.c);
        if (this.b != null && this.b.proxy != null) {
            this.a = this.c.openConnection(this.b.proxy);
        } else {
            this.a = this.c.openConnection();
        }

        if (this.b != null) {
            if (this.b.readTimeout != null) {
                this.a.setReadTimeout(this.b.readTimeout);
            }

            if (this.b.connectTimeout != null) {
                this.a.setConnectTimeout(this.b.connectTimeout);
            }
        }

    }
}
