/*
 * check() reads the installed version code, sends it with the platform to the update endpoint on
 * an OkHttp background thread, and passes the reply to parse(). Only a bean whose version code is
 * larger than the installed one is handed to DownloadService. Every failure along the way, from a
 * malformed URL to an unreadable reply, ends quietly with nothing done. verify() stands apart: it
 * hashes a file with MD5 and compares the result with a hex string.
 */
package cn.com.evsano.update.util;

import android.content.Context;
import android.content.pm.PackageInfo;

import cn.com.evsano.base.config.ServerConfig;
import cn.com.evsano.update.bean.ForceUpdateBean;
import cn.com.evsano.update.service.DownloadService;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's update check: asks the back end whether a newer version than the installed one is
 * out, and hands one to DownloadService; and the APK's checksum check.
 */
public class UpdateCheckUtils {

    /** Asks in the background; a newer version starts its download, anything else does nothing. */
    public static void check(final Context context) {
        // The application context is kept because the request may answer after the caller that
        // started it has gone.
        final Context app = context.getApplicationContext();
        HttpUrl url = HttpUrl.parse(ServerConfig.getBaseUrl() + "app/api/update/v1/check");
        // HttpUrl.parse gives null for a malformed address; the check then ends without a request.
        if (url == null) {
            return;
        }
        // This gives a query such as ?platform=android&version_code=42.
        url = url.newBuilder().addQueryParameter("platform", "android")
                .addQueryParameter("version_code", String.valueOf(installedVersionCode(app))).build();
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            // A network failure ends the check with nothing done.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ForceUpdateBean bean = parse(response.body() == null ? null : response.body().string());
                // For example, with 42 installed, a reply offering 43 starts the download, while
                // 42 or lower does nothing.
                if (bean != null && bean.getVersionCode() > installedVersionCode(app)) {
                    DownloadService.Companion.start(app, bean);
                }
            }
        });
    }

    /** The update in a check's reply, or null when there is none or the reply is no success. */
    static ForceUpdateBean parse(String body) {
        try {
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            JsonElement data = json.get("data");
            // Only a reply shaped like {"result_code":"success","data":{...}} yields a bean. A
            // missing result_code throws inside the try and also gives null.
            if (!"success".equals(json.get("result_code").getAsString()) || data == null || !data.isJsonObject()) {
                return null;
            }
            return new Gson().fromJson(data, ForceUpdateBean.class);
        } catch (RuntimeException e) {
            // Covers malformed JSON and a reply that isn't a JSON object, so callers only ever get
            // a bean or null.
            return null;
        }
    }

    static int installedVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            // A failed lookup reports 0, so any offered version above 0 counts as newer.
            return 0;
        }
    }

    /** True when the file's MD5 is the given checksum (hex, either case). */
    public static boolean verify(String md5, File file) {
        // A null checksum, a missing file or a directory never matches.
        if (md5 == null || file == null || !file.isFile()) {
            return false;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // The file is read in 8 KB chunks, so a large APK is never held in memory whole.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // %02x keeps leading zeros and prints bytes as unsigned: 0x0a gives "0a" and -1
                // gives "ff", so the 16 digest bytes always make 32 characters.
                hex.append(String.format("%02x", b));
            }
            // Surrounding spaces and letter case in the expected value don't affect the match.
            return hex.toString().equalsIgnoreCase(md5.trim());
        } catch (Exception e) {
            // Any read or digest failure counts as a mismatch.
            return false;
        }
    }
}
