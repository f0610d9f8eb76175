/*
 * Part of the back-end stand-in (see BackendServer): the chosen car numbers (carrecommend),
 * from backend/carrecommend.json: an account's number for a car model with the model's share
 * page, and the number's WeChat QR code as a PNG, drawn from the code's content (model, scene,
 * category and account) for a signed-in caller; a call without a token is refused (401).
 */
package cn.com.evsano.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

class SaleNumHandler implements BackendServer.Handler {
    private static final String PREFIX = "/app/api/mercury/v2/custom/";
    private static final int MODULES = 25;
    private static final int SCALE = 8;
    private final JsonObject data;

    SaleNumHandler() throws java.io.IOException {
        data = JsonParser.parseString(BackendServer.readResource("carrecommend.json")).getAsJsonObject();
    }

    @Override
    public MockResponse handle(RecordedRequest request) throws Exception {
        HttpUrl url = request.getRequestUrl();
        // the QR code's address is the base URL (which ends in a slash) and a path that starts with one
        String path = url.encodedPath().replaceFirst("^/+", "/");
        if (path.equals(PREFIX + "sale_num")) {
            String model = url.queryParameter("car_model");
            for (JsonElement element : data.getAsJsonArray("numbers")) {
                JsonObject number = element.getAsJsonObject();
                if (number.get("account_id").getAsString().equals(url.queryParameter("account_id")) && number.get("car_model").getAsString().equals(model)) {
                    JsonObject reply = new JsonObject();
                    reply.add("sale_num", number.get("sale_num"));
                    reply.add("share_info", data.getAsJsonObject("share").get(model));
                    return BackendServer.reply("success", "ok", reply);
                }
            }
            return BackendServer.reply("not_found", "No number chosen for this model", null);
        }
        if (path.equals(PREFIX + "wechat_qc_code/stream")) {
            String authorization = request.getHeader("Authorization");
            if (authorization == null || !authorization.startsWith("Bearer ") || authorization.length() <= "Bearer ".length()) {
                return new MockResponse().setResponseCode(401);
            }
            String content = url.queryParameter("car_model") + "|" + url.queryParameter("scene") + "|" + url.queryParameter("category") + "|" + url.queryParameter("account_id");
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new okio.Buffer().write(code(content)));
        }
        return null;
    }

    /** A square of MODULES x MODULES dark and light cells from the content's hash, with the three finder squares. */
    private static byte[] code(String content) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(content.getBytes("UTF-8"));
        BufferedImage image = new BufferedImage(MODULES * SCALE, MODULES * SCALE, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < MODULES; y++) {
            for (int x = 0; x < MODULES; x++) {
                int bit = (y * MODULES + x) % (hash.length * 8);
                boolean dark = finder(x, y) || (hash[bit / 8] >> (bit % 8) & 1) == 1;
                for (int dy = 0; dy < SCALE; dy++) {
                    for (int dx = 0; dx < SCALE; dx++) {
                        image.setRGB(x * SCALE + dx, y * SCALE + dy, dark ? 0x000000 : 0xFFFFFF);
                    }
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static boolean finder(int x, int y) {
        int fx = x < 7 ? x : x >= MODULES - 7 ? x - (MODULES - 7) : -1;
        int fy = y < 7 ? y : y >= MODULES - 7 ? y - (MODULES - 7) : -1;
        if (fx < 0 || fy < 0 || (x >= MODULES - 7 && y >= MODULES - 7)) {
            return false;
        }
        return fx == 0 || fx == 6 || fy == 0 || fy == 6 || (fx >= 2 && fx <= 4 && fy >= 2 && fy <= 4);
    }
}
