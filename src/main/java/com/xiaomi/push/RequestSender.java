/*
 * Sends a request through a RequestHandler by trying candidate URLs in turn and returns the first
 * non-empty response. The static helpers estimate each attempt's size for the RequestLogger
 * registered for the path.
 */
package com.xiaomi.push;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

public abstract class RequestSender {

    // estimated request size including per-packet overhead
    static int calcPayloadSize(int urlLength, int bodyLength) {

        // Integer division adds 132 per full 1448 of (body + 243); for a URL of 20 and a body of
        // 1000, 1243/1448 is 0, giving 1080 + 20 + 1000 = 2100, while a body of 2000 gives 132 +
        // 1080 + 20 + 2000 = 3232.
        return (bodyLength + 243) / 1448 * 132 + 1080 + urlLength + bodyLength;
    }

    static int calcPayloadSizeWithList(int param, int paramsTextLength, int bodyLength) {
        // The caller passes the URL length as param; with params text 100, URL 20 and body 50,
        // 300/1448 is 0, giving 1011 + 100 + 20 + 50 = 1181.
        return (paramsTextLength + 200) / 1448 * 132 + 1011 + paramsTextLength + param + bodyLength;
    }

    private static int calcSizeByType(RequestHandler requestHandler, String target, List<KeyValuePair> params, String rawContent) {
        if (requestHandler.getType() == 1) {
            return calcPayloadSize(target.length(), utf8Length(rawContent));
        } else if (requestHandler.getType()
                == 2) {

            int paramsTextLength = totalTextLength(params);

            return calcPayloadSizeWithList(target.length(),
                    paramsTextLength, utf8Length(rawContent));
        } else {
            // Handler types other than 1 and 2 report a size of -1.
            return -1;
        }
    }

    static int utf8Length(String raw) {
        if (TextUtils.isEmpty(raw)) {
            return 0;
        }
        try {
            // Counts encoded bytes rather than chars, so "é" counts as 2.
            return raw.getBytes("UTF-8").length;
        } catch (UnsupportedEncodingException ignored) {

        }
        return 0;
    }

    static int totalTextLength(List<KeyValuePair> params) {
        int length = 0;
        if (params == null) {
            return 0;
        }
        for (KeyValuePair pair : params) {
            if (!TextUtils.isEmpty(pair.getKey())) {
                length += pair.getKey().length();
            }
            if (!TextUtils.isEmpty(pair.getValue())) {
                length += pair.getValue().length();
            }
        }

        // Sums the char lengths of non-empty keys and values and doubles them; key "id" with value
        // "42" gives 8.
        return length * 2;
    }

    /**
     * @param params possible null
     */
    public static String send(Context context, String pathOrUrl,
                              List<KeyValuePair> params) {
        // Uses DefaultPolicy as the handler and enables logging.
        return sendWithRetry(context, pathOrUrl, params, new DefaultPolicy(), true);
    }

    /**
     * @param params possible null
     */
    public static String sendWithRetry(Context context, String pathOrUrl,
                                       List<KeyValuePair> params, RequestHandler requestHandler,
                                       boolean withLogger) {

        String rawContent = null;

        // Without a connection nothing is attempted and null is returned.
        if (NetworkUtils2.isConnected(context)) {
            try {
                List<String> urls = new ArrayList<String>();

                RequestLogger requestLogger = null;

                if (withLogger
                        && (requestLogger = LoggerRegistry.getInstance().getLogger(pathOrUrl)) != null) {
                    // With a registered logger, its URL list for the path is tried first.
                    urls = requestLogger.getUrls(pathOrUrl);
                }
                if (!urls.contains(pathOrUrl)) {
                    // The requested path is tried last unless the logger's list already holds it.
                    urls.add(pathOrUrl);
                }
                //for循环遍历，添加到日志当中。
                for (String target : urls) {
                    List<KeyValuePair> list = null;
                    if (params != null) {
                        // Each attempt gets its own copy of params, so changes the handler makes
                        // to one list never reach the next attempt.
                        list = new ArrayList<KeyValuePair>(params);
                    }

                    long startTime = System.currentTimeMillis();

                    try {
                        // When the handler declines, the result of the previous attempt (null if
                        // none) is returned without trying further URLs.
                        if (requestHandler.shouldSend(context, target, list)) {
                            String content = rawContent
                                    = requestHandler.send(context, target, list);
                            if (!TextUtils.isEmpty(content)) {
                                if (requestLogger != null) {
                                    requestLogger.logSuccess(target,
                                            System.currentTimeMillis() - startTime,
                                            calcSizeByType(requestHandler, target, list, content));
                                }
                                return content;
                            }
                            // An empty response is logged as a failure and the loop moves on to
                            // the next URL.
                            if (requestLogger != null) {
                                requestLogger.logFailure(target,
                                        System.currentTimeMillis() - startTime,
                                        calcSizeByType(requestHandler, target, list, content),
                                        null);
                            }
                        } else {
                            return rawContent;
                        }
                    } catch (IOException e) {
                        if (requestLogger != null) {
                            requestLogger.logFailure(target,
                                    System.currentTimeMillis() - startTime,
                                    calcSizeByType(requestHandler, target, list, rawContent),
                                    e);
                        }

                        e.printStackTrace();
                    }
                }
            } catch (MalformedURLException e) {
                rawContent = null;
                e.printStackTrace();
            }
        }

        // After every URL fails, this is the last attempt's response, empty or null.
        return rawContent;
    }

}
