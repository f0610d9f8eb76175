/*
 * Turns a finished HTTP or HTTPS connection into callbacks: a 2xx status reads the whole body into
 * memory and hands it to onSuccess, and any other status goes to onError. Subclasses supply
 * onSuccess and onError. handleResponse and handleHttpsResponse share readStream and differ only
 * in the connection type and in which exceptions they catch. Both close the buffered stream in
 * finally, so callers only pass a connection that is ready to read.
 */
package com.chuanglan.shanyan_sdk.http;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import javax.net.ssl.HttpsURLConnection;

public abstract class HttpResponseHandler {

    protected abstract void onSuccess(byte[] body);

    public abstract void onError(int eId, String msg);

    /**
     * Copies the stream into memory 2048 bytes at a time until read returns -1. Any exception
     * during the copy yields null rather than a partial array, and the callers turn that null into
     * an error.
     */
    private byte[] readStream(InputStream inputStream) {
        ByteArrayOutputStream outputStream = null;

        byte[] data;
        try {
            outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[2048];

            int read;
            while((read = inputStream.read(buffer, 0, buffer.length)) != -1) {
                outputStream.write(buffer, 0, read);
            }

            // Returning inside try still runs finally, so the buffer is flushed and closed on the
            // success path too.
            return outputStream.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            data = null;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (Exception closeException) {
                    closeException.printStackTrace();
                }
            }

        }

        return data;
    }

    public void handleResponse(HttpURLConnection connection) {
        BufferedInputStream stream = null;

        try {
            // Only 200 through 299 count as success; for example, 304 or 500 takes the else
            // branch.
            if (connection.getResponseCode() >= 200 && connection.getResponseCode() < 300) {
                ResponseInfo responseInfo = new ResponseInfo(connection.getContentType(), connection.getContentLength());
                this.onResponseInfo(responseInfo);
                stream = new BufferedInputStream(connection.getInputStream());
                byte[] body = this.readStream(stream);
                if (body == null) {
                    // A failed read becomes an IOException so it reaches the catch below and is
                    // reported as onError(1007, "IOException").
                    throw new IOException("Incomplete response body");
                }
                this.onSuccess(body);
            } else {
                // The status is used as both code and message; for example, 404 gives onError(404,
                // "404").
                this.onError(connection.getResponseCode(), connection.getResponseCode() + "");
            }
        } catch (Exception e) {
            // Any exception, including one thrown by onSuccess, is reported with code 1007 and the
            // exception's simple class name.
            this.onError(1007, e.getClass().getSimpleName());
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException closeException) {
                    closeException.printStackTrace();
                }
            }

            this.releaseStream();
        }

    }

    public void handleHttpsResponse(HttpsURLConnection connection) {
        BufferedInputStream stream = null;

        try {
            if (connection.getResponseCode() >= 200 && connection.getResponseCode() < 300) {
                ResponseInfo responseInfo = new ResponseInfo(connection.getContentType(), connection.getContentLength());
                this.onResponseInfo(responseInfo);
                stream = new BufferedInputStream(connection.getInputStream());
                byte[] body = this.readStream(stream);
                if (body == null) {
                    throw new IOException("Incomplete response body");
                }
                this.onSuccess(body);
            } else {
                this.onError(connection.getResponseCode(), connection.getResponseCode() + "");
            }
        } catch (IOException e) {
            // Only IOException reaches this handler, unlike in handleResponse; any other exception
            // from the connection or from onSuccess propagates to the caller after finally closes
            // the stream.
            this.onError(1007, e.getClass().getSimpleName());
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException closeException) {
                    closeException.printStackTrace();
                }
            }

            this.releaseStream();
        }

    }

    private void onResponseInfo(ResponseInfo responseInfo) {
    }

    private void releaseStream() {
    }
}
