/*
 * Part of the back-end stand-in (see BackendServer): the app update, from backend/update.json.
 * The check answers the newest version above the caller's version code for its platform (or no
 * data), with its package's URL and the MD5 computed from the package's bytes; the package is served
 * whole or from the byte a Range header names (206).
 */
package cn.com.evsano.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import okio.Buffer;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

class UpdateHandler implements BackendServer.Handler {
    private static final String CHECK = "/app/api/update/v1/check";
    private static final String PACKAGE = "/app/api/update/v1/apk/";
    private final JsonObject data;

    UpdateHandler() throws java.io.IOException {
        data = JsonParser.parseString(BackendServer.readResource("update.json")).getAsJsonObject();
    }

    @Override
    public MockResponse handle(RecordedRequest request) throws Exception {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        if (path.equals(CHECK)) {
            int current;
            try {
                current = Integer.parseInt(url.queryParameter("version_code"));
            } catch (NumberFormatException e) {
                return BackendServer.reply("fail", "version_code must be a number", null);
            }
            String platform = url.queryParameter("platform");
            JsonObject newest = null;
            for (JsonElement element : data.getAsJsonArray("versions")) {
                JsonObject version = element.getAsJsonObject();
                int code = version.get("version_code").getAsInt();
                if (code > current && version.get("platform").getAsString().equals(platform)
                        && (newest == null || code > newest.get("version_code").getAsInt())) {
                    newest = version;
                }
            }
            if (newest == null) {
                return BackendServer.reply("success", "no newer version", null);
            }
            JsonObject update = new JsonObject();
            int code = newest.get("version_code").getAsInt();
            update.addProperty("version_code", code);
            update.addProperty("version_name", newest.get("version_name").getAsString());
            update.addProperty("update_message", newest.get("update_message").getAsString());
            update.addProperty("url", url.resolve(PACKAGE + code).toString());
            update.addProperty("checksum", md5(bytes(newest)));
            return BackendServer.reply("success", "ok", update);
        }
        if (path.startsWith(PACKAGE)) {
            JsonObject version = find(path.substring(PACKAGE.length()));
            if (version == null) {
                return new MockResponse().setResponseCode(404);
            }
            byte[] all = bytes(version);
            String range = request.getHeader("Range");
            long from = 0;
            if (range != null && range.startsWith("bytes=") && range.endsWith("-")) {
                from = Long.parseLong(range.substring(6, range.length() - 1));
                if (from >= all.length) {
                    return new MockResponse().setResponseCode(416).setHeader("Content-Range", "bytes */" + all.length);
                }
            }
            MockResponse response = new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive")
                    .setBody(new Buffer().write(Arrays.copyOfRange(all, (int) from, all.length)));
            if (range != null) {
                response.setResponseCode(206).setHeader("Content-Range", "bytes " + from + "-" + (all.length - 1) + "/" + all.length);
            }
            return response;
        }
        return null;
    }

    private JsonObject find(String code) {
        for (JsonElement element : data.getAsJsonArray("versions")) {
            if (element.getAsJsonObject().get("version_code").getAsString().equals(code)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static byte[] bytes(JsonObject version) {
        return version.get("package").getAsString().getBytes(StandardCharsets.UTF_8);
    }

    static String md5(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
