// Stands for the car setup endpoints of the app's back end: the mall home (its components
// on now, or the closed notice) and the cart's count; the home-screen widget's info
// (a vehicle's status from the vehicle service, VehicleHandler, its tips and the user's daily check-in,
// kept as days before today) and each vehicle's nickname, plate number, status notification and
// residence, checked and stored, with its status from the vehicle service (its software update's
// state the one its versions page serves), the phone NFC key's
// instructions and gate version of a vehicle that has it, from
// src/main/resources/backend/carsetup.json.
package cn.com.evsano.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.HashSet;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class CarSetupHandler implements BackendServer.Handler {

    private final VehicleHandler vehicles;
    private final JsonObject data;

    public CarSetupHandler(VehicleHandler vehicles) {
        this.vehicles = vehicles;
        try {
            data = JsonParser.parseString(BackendServer.readResource("carsetup.json")).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public synchronized MockResponse handle(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        if (path.startsWith("/mall/v1/") && "GET".equals(request.getMethod())) {
            return mall(path.substring("/mall/v1/".length()));
        }
        if (path.startsWith("/app/api/icar/v1/vehicle/")) {
            return setup(request, path.substring("/app/api/icar/v1/vehicle/".length()));
        }
        if (!"GET".equals(request.getMethod()) || !path.equals("/app/api/icar/v2/widget/info")) {
            return null;
        }
        String vehicleId = request.getRequestUrl().queryParameter("vehicle_id");
        JsonObject status = vehicleId == null ? null : vehicles.statusOf(vehicleId);
        if (status == null) {
            return BackendServer.reply("vehicle_not_found", "No such vehicle", null);
        }
        JsonObject info = new JsonObject();
        info.add("vehicle_status", status);
        JsonObject tips = data.getAsJsonObject("tips");
        info.add("wti_entries", tips.has(vehicleId) ? tips.get(vehicleId).deepCopy() : new JsonArray());
        info.add("check_in_info", checkIn(data.getAsJsonArray("check_in_days_ago")));
        return BackendServer.reply("success", null, info);
    }

    /**
     * The mall, in its own envelope (resultCode, message, resultData): the home's components that are
     * on now (no start or end given, or now within them), or the closed notice while the mall is
     * closed; the cart's count is the sum of its items' quantities.
     */
    private MockResponse mall(String what) {
        JsonObject mall = data.getAsJsonObject("mall");
        JsonObject body = new JsonObject();
        if ("home".equals(what)) {
            if (!mall.get("open").getAsBoolean()) {
                body.addProperty("resultCode", "mall_closed");
                body.add("resultData", mall.get("closed").deepCopy());
            } else {
                long now = System.currentTimeMillis() / 1000;
                JsonArray on = new JsonArray();
                for (JsonElement e : mall.getAsJsonArray("components")) {
                    JsonObject c = e.getAsJsonObject();
                    boolean started = !c.has("start_time") || c.get("start_time").getAsLong() <= now;
                    boolean ended = c.has("end_time") && c.get("end_time").getAsLong() < now;
                    if (started && !ended) {
                        on.add(c.deepCopy());
                    }
                }
                JsonObject home = new JsonObject();
                home.add("components", on);
                body.addProperty("resultCode", "success");
                body.add("resultData", home);
            }
        } else if ("cart/count".equals(what)) {
            int count = 0;
            for (JsonElement item : mall.getAsJsonArray("cart")) {
                count += item.getAsJsonObject().get("quantity").getAsInt();
            }
            body.addProperty("resultCode", "success");
            body.addProperty("resultData", count);
        } else {
            return null;
        }
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString());
    }

    /** A vehicle's nickname (1 to 12 characters) and plate number (province, letter, 5 or 6 more). */
    private MockResponse setup(RecordedRequest request, String what) {
        Map<String, String> form = new HashMap<>();
        if ("GET".equals(request.getMethod())) {
            form.put("vehicle_id", request.getRequestUrl().queryParameter("vehicle_id"));
            form.put("account_id", request.getRequestUrl().queryParameter("account_id"));
        } else {
            for (String pair : request.getBody().readUtf8().split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        JsonObject setups = data.getAsJsonObject("setup");
        String vehicleId = form.get("vehicle_id");
        if (vehicleId == null || !setups.has(vehicleId)) {
            return BackendServer.reply("vehicle_not_found", "No such vehicle", null);
        }
        if (what.startsWith("auth/")) {
            return auth(request.getMethod(), what.substring("auth/".length()), vehicleId, form);
        }
        if (what.startsWith("nfc/") && "GET".equals(request.getMethod())) {
            return nfc(what.substring("nfc/".length()), vehicleId);
        }
        JsonObject setup = setups.getAsJsonObject(vehicleId);
        if (("fota/versions".equals(what) || "fota/release_note".equals(what)) && "GET".equals(request.getMethod())) {
            return fotaVersions(what, setup.getAsJsonObject("fota"), request.getRequestUrl().queryParameter("version"));
        }
        if ("fota/config".equals(what) && "GET".equals(request.getMethod())) {
            JsonObject fota = setup.getAsJsonObject("fota");
            return fota == null || !fota.has("config") ? BackendServer.reply("no_config", "暂无倒计时配置", null)
                    : BackendServer.reply("success", null, fota.get("config"));
        }
        if (what.startsWith("fota/countdown") && "POST".equals(request.getMethod())) {
            return fotaCountdown(what.substring("fota/countdown".length()), setup.getAsJsonObject("fota"), form);
        }
        if ("nickname".equals(what) && "POST".equals(request.getMethod())) {
            String nickname = form.getOrDefault("nickname", "").trim();
            if (nickname.isEmpty() || nickname.codePointCount(0, nickname.length()) > 12) {
                return BackendServer.reply("invalid_nickname", "昵称需为1至12个字", null);
            }
            setup.addProperty("nickname", nickname);
        } else if ("plate_number".equals(what) && "POST".equals(request.getMethod())) {
            String plate = form.getOrDefault("plate_number", "");
            if (!plate.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) {
                return BackendServer.reply("invalid_plate_number", "车牌号格式不正确", null);
            }
            setup.addProperty("plate_number", plate);
        } else if ("residence".equals(what) && "POST".equals(request.getMethod())) {
            String name = form.getOrDefault("poi_name", "").trim();
            if (name.isEmpty()) {
                return BackendServer.reply("invalid_residence", "请选择常驻地", null);
            }
            JsonObject poi = new JsonObject();
            poi.addProperty("poi_id", form.get("poi_id"));
            poi.addProperty("poi_name", name);
            poi.addProperty("poi_address", form.get("poi_address"));
            poi.addProperty("poi_lat", Double.parseDouble(form.getOrDefault("poi_lat", "0")));
            poi.addProperty("poi_lng", Double.parseDouble(form.getOrDefault("poi_lng", "0")));
            setup.add("residence", poi);
        } else if ("status_notify".equals(what) && "POST".equals(request.getMethod())) {
            setup.addProperty("status_notify", Boolean.parseBoolean(form.get("enabled")));
        } else if (!"setup".equals(what) || !"GET".equals(request.getMethod())) {
            return null;
        }
        JsonObject reply = setup.deepCopy();
        JsonObject status = vehicles.statusOf(vehicleId);
        if (status != null) {
            JsonObject fota = setup.getAsJsonObject("fota");
            if (fota != null) {
                // the update the status says waits is the one the versions page offers (a countdown still waits)
                JsonObject fotaStatus = new JsonObject();
                String state = fota.get("status").getAsString();
                fotaStatus.addProperty("status", "countdown".equals(state) ? "to_update" : state);
                status.add("fota_status", fotaStatus);
            }
            reply.add("vehicle_status", status);
        }
        return BackendServer.reply("success", null, reply);
    }

    /**
     * The phone NFC key's documents of a vehicle that has it, each as {key: {"value": ...}}: the
     * instructions, and the gate (the lowest app version its NFC works with).
     */
    private MockResponse nfc(String what, String vehicleId) {
        JsonObject nfc = data.getAsJsonObject("nfc").getAsJsonObject(vehicleId);
        String key = "instructions".equals(what) ? "nfc_instructions" : "gate".equals(what) ? "nfc_update_info" : null;
        if (key == null) {
            return null;
        }
        if (nfc == null) {
            return BackendServer.reply("nfc_not_supported", "该车辆不支持手机NFC钥匙", null);
        }
        JsonObject value = new JsonObject();
        value.add("value", nfc.get(key));
        JsonObject reply = new JsonObject();
        reply.add(key, value);
        return BackendServer.reply("success", null, reply);
    }

    /**
     * The vehicle's software versions with the update waiting (to install or counting down), and a
     * version's release note, its text sent in Base64.
     */
    private MockResponse fotaVersions(String what, JsonObject fota, String version) {
        if (fota == null) {
            return BackendServer.reply("no_versions", "暂无软件信息", null);
        }
        if ("fota/versions".equals(what)) {
            JsonObject reply = new JsonObject();
            reply.add("versions", fota.get("versions"));
            String status = fota.get("status").getAsString();
            if ("to_update".equals(status) || "countdown".equals(status)) {
                reply.add("update", fota.get("update"));
            }
            return BackendServer.reply("success", null, reply);
        }
        JsonElement note = fota.getAsJsonObject("notes").get(String.valueOf(version));
        if (note == null) {
            return BackendServer.reply("note_not_found", "暂无更新说明", null);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("detail", java.util.Base64.getEncoder().encodeToString(note.getAsString().getBytes(StandardCharsets.UTF_8)));
        return BackendServer.reply("success", null, reply);
    }

    /**
     * The countdown before the vehicle's waiting software update installs: started for 1 to 600
     * seconds while an update waits, then confirmed (it installs) or cancelled.
     */
    private MockResponse fotaCountdown(String action, JsonObject fota, Map<String, String> form) {
        String status = fota == null ? "" : fota.get("status").getAsString();
        if (action.isEmpty()) {
            long duration = Long.parseLong(form.getOrDefault("duration", "0"));
            if (!"to_update".equals(status) && !"countdown".equals(status)) {
                return BackendServer.reply("no_update", "没有待安装的更新", null);
            }
            if (duration < 1 || duration > 600) {
                return BackendServer.reply("invalid_duration", "倒计时时长无效", null);
            }
            fota.addProperty("status", "countdown");
            fota.addProperty("countdown", duration);
            return BackendServer.reply("success", null, fota.get("update"));
        }
        if (!"countdown".equals(status)) {
            return BackendServer.reply("no_countdown", "没有进行中的倒计时", null);
        }
        fota.addProperty("status", "/confirm".equals(action) ? "updating" : "to_update");
        fota.remove("countdown");
        JsonObject reply = new JsonObject();
        reply.add("status", fota.get("status"));
        return BackendServer.reply("success", null, reply);
    }

    /**
     * The users the vehicle is shared with, and each one's granted permissions: saved the first time
     * and updated after, each under the owner's PIN.
     */
    private MockResponse auth(String method, String what, String vehicleId, Map<String, String> form) {
        JsonObject auth = data.getAsJsonObject("auth").getAsJsonObject(vehicleId);
        if (auth == null) {
            return BackendServer.reply("vehicle_not_found", "No such vehicle", null);
        }
        if ("users".equals(what) && "GET".equals(method)) {
            JsonObject reply = new JsonObject();
            for (String key : new String[]{"title", "sub_title", "explain_url"}) {
                reply.add(key, auth.get(key));
            }
            JsonArray users = new JsonArray();
            for (JsonElement user : auth.getAsJsonArray("users")) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"account_id", "name", "mobile"}) {
                    row.add(key, user.getAsJsonObject().get(key));
                }
                users.add(row);
            }
            reply.add("users", users);
            return BackendServer.reply("success", null, reply);
        }
        JsonObject user = null;
        for (JsonElement u : auth.getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("account_id").getAsString().equals(form.get("account_id"))) {
                user = u.getAsJsonObject();
            }
        }
        if (user == null) {
            return BackendServer.reply("account_not_authorized", "该账号未获授权", null);
        }
        if (("options/save".equals(what) || "options/update".equals(what)) && "POST".equals(method)) {
            if (!vehicles.pinMatches(form.get("pin_code_key_id"), form.get("pin_code"))) {
                return BackendServer.reply("pin_invalid", "安全码错误", null);
            }
            boolean saved = user.has("key_id");
            if (saved != what.endsWith("update")) {
                return saved ? BackendServer.reply("auth_option_exists", "权限已保存", null)
                        : BackendServer.reply("auth_option_not_found", "权限尚未保存", null);
            }
            java.util.List<String> codes = java.util.Arrays.asList(form.getOrDefault("permissions", "").split(","));
            JsonArray granted = new JsonArray();
            for (JsonElement permission : auth.getAsJsonArray("permissions")) {
                if (codes.contains(permission.getAsJsonObject().get("code").getAsString())) {
                    granted.add(permission.getAsJsonObject().get("code"));
                }
            }
            user.add("granted", granted);
            user.addProperty("key_id", form.get("pin_code_key_id"));
        } else if (!"options".equals(what) || !"GET".equals(method)) {
            return null;
        }
        JsonObject reply = new JsonObject();
        reply.add("name", user.get("name"));
        reply.add("mobile", user.get("mobile"));
        reply.add("explain_url", auth.get("explain_url"));
        if (user.has("key_id")) {
            reply.add("key_id", user.get("key_id"));
        }
        JsonArray options = new JsonArray();
        for (JsonElement permission : auth.getAsJsonArray("permissions")) {
            JsonObject option = permission.getAsJsonObject().deepCopy();
            option.addProperty("has_permission", user.getAsJsonArray("granted").contains(option.get("code")));
            options.add(option);
        }
        reply.add("options", options);
        return BackendServer.reply("success", null, reply);
    }

    /**
     * The user's check-ins are kept as days before today. Checked in when today is among them; days
     * counts the run of days ending today or yesterday.
     */
    static JsonObject checkIn(JsonArray daysAgo) {
        LocalDate today = LocalDate.now();
        Set<LocalDate> days = new HashSet<>();
        for (JsonElement ago : daysAgo) {
            days.add(today.minusDays(ago.getAsLong()));
        }
        boolean checkedIn = days.contains(today);
        LocalDate day = checkedIn ? today : today.minusDays(1);
        int run = 0;
        while (days.contains(day)) {
            run++;
            day = day.minusDays(1);
        }
        JsonObject result = new JsonObject();
        result.addProperty("checked_in", checkedIn);
        result.addProperty("days", run);
        return result;
    }
}
