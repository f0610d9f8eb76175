// Stands for the vehicle service of the app's back end and the vehicles behind it:
// the vehicle list, each vehicle's summarized status, and remote commands that change that status.
// The vehicles start from src/main/resources/backend/vehicle.json.
package cn.com.evsano.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class VehicleHandler implements BackendServer.Handler {

    private static final Pattern COMMAND = Pattern.compile("/api/1/vehicle/([^/]+)/command/([a-z_]+)");
    private static final Pattern POLL = Pattern.compile("/api/1/vehicle/command/([^/]+)");
    private static final Pattern STATUS = Pattern.compile("/api/1/vehicle/([^/]+)/status/summarized");
    private static final Pattern NBS_CONFIG = Pattern.compile("/api/1/vehicle/([^/]+)/profile/nbs_config");

    private final JsonObject data;
    private final Map<String, JsonObject> commands = new HashMap<>();
    private final AtomicInteger nextCommand = new AtomicInteger(1);
    /** The open summon session of each vehicle: its key. */
    private final Map<String, String> nbsSessions = new HashMap<>();

    public VehicleHandler() {
        try {
            data = JsonParser.parseString(BackendServer.readResource("vehicle.json")).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public synchronized MockResponse handle(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        if ("GET".equals(request.getMethod()) && path.equals("/api/1/vehicle/list")) {
            return BackendServer.reply("success", null, data.getAsJsonArray("vehicles"));
        }
        if ("GET".equals(request.getMethod()) && path.equals("/api/1/lifestyle/car_config")) {
            String token = request.getHeader("Authorization");
            if (token == null || token.isEmpty()) {
                return BackendServer.reply("unauthorized", "请重新登录", null);
            }
            JsonObject config = data.getAsJsonObject("car_config").getAsJsonObject(request.getRequestUrl().queryParameter("vin"));
            return config == null ? BackendServer.reply("vehicle_not_found", "No such vehicle", null)
                    : BackendServer.reply("success", null, config);
        }
        if (path.equals("/api/1/vehicle/license")) {
            return "GET".equals(request.getMethod()) ? license(request.getRequestUrl().queryParameter("vehicle_id"))
                    : license(form(request.getBody().readUtf8()));
        }
        if ("GET".equals(request.getMethod()) && path.equals("/api/1/journey/monthly_report")) {
            return monthlyReport(request.getRequestUrl().queryParameter("vehicle_id"), request.getRequestUrl().queryParameter("month"));
        }
        if ("GET".equals(request.getMethod()) && path.equals("/api/1/lifestyle/journey/rank_config")) {
            JsonElement rank = data.getAsJsonObject("rank_config").get(request.getRequestUrl().queryParameter("vehicle_id"));
            return BackendServer.reply("success", null, rank != null ? rank : data.getAsJsonObject("rank_config").get("default"));
        }
        if ("POST".equals(request.getMethod()) && path.equals("/api/1/vehicle/auth/add_by_phone")) {
            return addAuth(form(request.getBody().readUtf8()));
        }
        if ("GET".equals(request.getMethod()) && path.equals("/api/1/vehicle/auth/accounts")) {
            return authAccounts(request.getRequestUrl().queryParameter("vehicle_id"));
        }
        if ("POST".equals(request.getMethod()) && path.equals("/api/1/vehicle/virtual_key/verify_code")) {
            return verifyCode(form(request.getBody().readUtf8()));
        }
        if ("POST".equals(request.getMethod())
                && (path.equals("/api/1/sec/pin/verify") || path.equals("/api/1/sec/bio/access_key/init"))) {
            return secured(path.substring("/api/1/sec/".length()), form(request.getBody().readUtf8()));
        }
        if (path.startsWith("/api/1/nomi/")) {
            return nomi(request, path.substring("/api/1/nomi/".length()));
        }
        if (path.startsWith("/api/1/vehicle/virtual_key/")) {
            return keys(request, path.substring("/api/1/vehicle/virtual_key/".length()));
        }
        if ("POST".equals(request.getMethod()) && path.startsWith("/api/1/sec/vehicle/")) {
            Map<String, String> form = form(request.getBody().readUtf8());
            for (String name : request.getRequestUrl().queryParameterNames()) {
                form.putIfAbsent(name, request.getRequestUrl().queryParameter(name));
            }
            return keyOperation(path.substring("/api/1/sec/vehicle/".length()), form);
        }
        Matcher m = STATUS.matcher(path);
        if (m.matches()) {
            JsonObject status = data.getAsJsonObject("status").getAsJsonObject(m.group(1));
            return status == null ? BackendServer.reply("vehicle_not_found", "No such vehicle", null)
                    : BackendServer.reply("success", null, status);
        }
        m = POLL.matcher(path);
        if (m.matches() && "GET".equals(request.getMethod())) {
            JsonObject command = commands.get(m.group(1));
            return command == null ? BackendServer.reply("command_not_found", "No such command", null)
                    : BackendServer.reply("success", null, command);
        }
        if ("POST".equals(request.getMethod()) && path.equals("/api/1/poseidon/qr/status")) {
            return qrStatus(form(request.getBody().readUtf8()));
        }
        if ("POST".equals(request.getMethod()) && path.startsWith("/api/1/ws/command/nbs/")) {
            Map<String, String> form = form(request.getBody().readUtf8());
            for (String name : request.getRequestUrl().queryParameterNames()) {
                form.putIfAbsent(name, request.getRequestUrl().queryParameter(name));
            }
            return nbs(path.substring("/api/1/ws/command/nbs/".length()), form);
        }
        m = NBS_CONFIG.matcher(path);
        if (m.matches()) {
            return nbsConfig(m.group(1), "POST".equals(request.getMethod()) ? form(request.getBody().readUtf8()) : null);
        }
        m = COMMAND.matcher(path);
        if (m.matches() && "POST".equals(request.getMethod())) {
            Map<String, String> form = form(request.getBody().readUtf8());
            for (String name : request.getRequestUrl().queryParameterNames()) {
                form.put(name, request.getRequestUrl().queryParameter(name));
            }
            return command(m.group(1), m.group(2), form);
        }
        return null;
    }

    private MockResponse license(String vehicleId) {
        JsonElement license = data.getAsJsonObject("licenses").get(vehicleId);
        return license == null ? BackendServer.reply("license_not_found", "未上传行驶证", null) : BackendServer.reply("success", null, license);
    }

    /** Stores a vehicle's licence: its VIN must be the vehicle's, its plate a Chinese plate, both pages given. */
    private MockResponse license(Map<String, String> form) {
        String vin = null;
        for (JsonElement v : data.getAsJsonArray("vehicles")) {
            if (v.getAsJsonObject().get("vehicle_id").getAsString().equals(form.get("vehicle_id"))) {
                vin = v.getAsJsonObject().get("vin").getAsString();
            }
        }
        if (vin == null) {
            return BackendServer.reply("vehicle_not_found", "No such vehicle", null);
        }
        if (!vin.equals(form.get("vin"))) {
            return BackendServer.reply("vin_mismatch", "车辆识别代号与车辆不符", null);
        }
        if (!form.getOrDefault("plate_no", "").matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) {
            return BackendServer.reply("plate_invalid", "号牌号码格式错误", null);
        }
        if (form.getOrDefault("front_img", "").isEmpty() || form.getOrDefault("back_img", "").isEmpty()) {
            return BackendServer.reply("image_missing", "请上传行驶证正副页", null);
        }
        JsonObject license = new JsonObject();
        for (String key : new String[]{"vehicle_id", "plate_no", "vin", "front_img", "back_img"}) {
            license.addProperty(key, form.get(key));
        }
        if (!form.getOrDefault("use_character", "").isEmpty()) {
            license.addProperty("use_character", form.get("use_character").toLowerCase());
        }
        data.getAsJsonObject("licenses").add(form.get("vehicle_id"), license);
        return BackendServer.reply("success", null, license);
    }

    private static double mileage(JsonArray trips, String month) {
        double sum = 0;
        for (JsonElement t : trips) {
            if (t.getAsJsonObject().get("date").getAsString().startsWith(month)) {
                sum += t.getAsJsonObject().get("mileage").getAsDouble();
            }
        }
        return sum;
    }

    private static void add(JsonObject o, String key, double value) {
        o.addProperty(key, (o.has(key) ? o.get(key).getAsDouble() : 0) + value);
    }

    /**
     * A vehicle's month from its trips: the days, totals, the rank (percent of the other vehicles
     * that drove less), money saved against fuel, mileage by purpose and by pilot use (all of it
     * "not purchased" where the car has no pilot), and the sudden events. No trips, no report.
     */
    private MockResponse monthlyReport(String vehicleId, String month) {
        JsonObject all = data.getAsJsonObject("trips");
        JsonArray trips = all.has(vehicleId) ? all.getAsJsonArray(vehicleId) : new JsonArray();
        JsonObject result = new JsonObject();
        JsonArray reports = new JsonArray();
        result.add("reports", reports);
        java.util.TreeMap<String, JsonObject> days = new java.util.TreeMap<>();
        JsonObject reasons = new JsonObject();
        JsonObject pilot = new JsonObject();
        JsonObject report = new JsonObject();
        String vin = null;
        for (JsonElement v : data.getAsJsonArray("vehicles")) {
            if (v.getAsJsonObject().get("vehicle_id").getAsString().equals(vehicleId)) {
                vin = v.getAsJsonObject().get("vin").getAsString();
            }
        }
        JsonObject config = vin == null ? null : data.getAsJsonObject("car_config").getAsJsonObject(vin);
        boolean pilotBought = config != null && config.get("np_type").getAsInt() != 0;
        double energy = 0;
        for (JsonElement e : trips) {
            JsonObject t = e.getAsJsonObject();
            String date = t.get("date").getAsString();
            if (!date.startsWith(month)) {
                continue;
            }
            JsonObject day = days.computeIfAbsent(date, d -> {
                JsonObject o = new JsonObject();
                o.addProperty("date", d);
                return o;
            });
            add(day, "mileage", t.get("mileage").getAsDouble());
            add(day, "energy", t.get("energy").getAsDouble());
            add(day, "charge_minutes", t.get("charge_minutes").getAsDouble());
            energy += t.get("energy").getAsDouble();
            add(reasons, t.get("tag").getAsString(), t.get("mileage").getAsDouble());
            String mode = t.has("pilot") ? t.get("pilot").getAsString() : "not_used";
            add(pilot, pilotBought ? mode : "not_purchased", t.get("pilot_mileage").getAsDouble());
            for (String event : new String[]{"rapid_acceleration", "rapid_deceleration", "rapid_swerve"}) {
                add(report, event, t.get(event).getAsDouble());
            }
        }
        if (days.isEmpty()) {
            return BackendServer.reply("success", null, result);
        }
        double total = mileage(trips, month);
        int others = 0;
        int less = 0;
        for (String other : all.keySet()) {
            if (!other.equals(vehicleId)) {
                others++;
                less += mileage(all.getAsJsonArray(other), month) < total ? 1 : 0;
            }
        }
        JsonObject prices = data.getAsJsonObject("report_prices");
        report.addProperty("month", month);
        report.addProperty("total_mileage", total);
        if (others > 0) {
            report.addProperty("total_mileage_rank", less * 100 / others);
        }
        report.addProperty("money_saved", Math.round((total * prices.get("fuel_per_km").getAsDouble()
                - energy * prices.get("electricity_per_kwh").getAsDouble()) * 100) / 100.0);
        JsonArray daily = new JsonArray();
        days.values().forEach(daily::add);
        report.add("daily_info", daily);
        JsonArray reasonList = new JsonArray();
        for (Map.Entry<String, JsonElement> r : reasons.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("name", r.getKey());
            o.add("mileage", r.getValue());
            reasonList.add(o);
        }
        report.add("reasons", reasonList);
        report.add("pilot_mileage", pilot);
        reports.add(report);
        return BackendServer.reply("success", null, result);
    }

    /** Authorizes the account of a mobile number on a vehicle, once. */
    private MockResponse addAuth(Map<String, String> form) {
        JsonElement account = data.getAsJsonObject("accounts").get(form.get("mobile"));
        if (account == null) {
            return BackendServer.reply("account_not_found", "该手机号未注册", null);
        }
        JsonObject auths = data.getAsJsonObject("auths");
        if (!auths.has(form.get("vehicle_id"))) {
            auths.add(form.get("vehicle_id"), new JsonArray());
        }
        JsonArray granted = auths.getAsJsonArray(form.get("vehicle_id"));
        if (granted.contains(account)) {
            return BackendServer.reply("auth_exists", "已授权该用户", null);
        }
        granted.add(account);
        JsonObject result = new JsonObject();
        result.addProperty("auth_id", form.get("vehicle_id") + "-" + account.getAsString());
        return BackendServer.reply("success", null, result);
    }

    /**
     * The PIN check of secured calls (the PIN arrives as its SHA-256 under key id "vehicle_pin"),
     * and the registration of a fingerprint's key, which needs the same PIN.
     */
    private MockResponse secured(String action, Map<String, String> form) {
        JsonObject security = data.getAsJsonObject("security");
        if (!"vehicle_pin".equals(form.get("pin_code_key_id"))
                || !security.get("pin_sha256").getAsString().equals(form.get("pin_code"))) {
            return BackendServer.reply("pin_invalid", "安全码错误", null);
        }
        if ("bio/access_key/init".equals(action)) {
            String md5 = form.getOrDefault("bio_md5", "");
            if (!md5.matches("[0-9a-f]{32}")) {
                return BackendServer.reply("bio_invalid", "指纹信息无效", null);
            }
            security.getAsJsonObject("bio_keys").addProperty(form.getOrDefault("device_id", ""), md5);
        }
        return BackendServer.reply("success", null, null);
    }

    /**
     * The assistant's moments: the emoji config, the word check, saving a config (it then waits
     * for review), the saved configs, and songs found by name or singer, a page of two at a time.
     */
    private MockResponse nomi(RecordedRequest request, String action) {
        JsonObject nomi = data.getAsJsonObject("nomi");
        boolean post = "POST".equals(request.getMethod());
        if ("moment/emoji_config".equals(action) && !post) {
            return BackendServer.reply("success", null, nomi.get("emoji_config"));
        }
        if ("moment/check_words".equals(action) && post) {
            String words = form(request.getBody().readUtf8()).getOrDefault("words", "");
            JsonArray found = new JsonArray();
            for (JsonElement word : nomi.getAsJsonArray("illegal_words")) {
                if (words.contains(word.getAsString())) {
                    found.add(word);
                }
            }
            JsonObject result = new JsonObject();
            result.add("illegal_words", found);
            return BackendServer.reply("success", null, result);
        }
        if ("moment/config".equals(action) && post) {
            Map<String, String> form = form(request.getBody().readUtf8());
            boolean known = false;
            JsonArray emojis = JsonParser.parseString(nomi.getAsJsonObject("emoji_config")
                    .getAsJsonObject("emoji_list").get("config_str").getAsString()).getAsJsonArray();
            for (JsonElement emoji : emojis) {
                known |= emoji.getAsJsonObject().get("type").getAsString().equals(form.get("type"));
            }
            if (!known) {
                return BackendServer.reply("emoji_not_found", "表情不存在", null);
            }
            if (form.getOrDefault("name", "").isEmpty()) {
                return BackendServer.reply("name_empty", "名称不能为空", null);
            }
            JsonArray moments = nomi.getAsJsonArray("moments");
            JsonObject config = new JsonObject();
            config.addProperty("id", "m" + (moments.size() + 1));
            for (String field : new String[]{"type", "is_private", "name", "desc", "lng", "lat", "forbid_type"}) {
                config.addProperty(field, form.getOrDefault(field, ""));
            }
            config.addProperty("state", "auditing");
            moments.add(config);
            return BackendServer.reply("success", null, config);
        }
        if ("moment/config/list".equals(action) && !post) {
            return BackendServer.reply("success", null, nomi.getAsJsonArray("moments"));
        }
        if ("song/search".equals(action) && !post) {
            String keyword = request.getRequestUrl().queryParameter("keyword");
            int page = Integer.parseInt(request.getRequestUrl().queryParameter("page"));
            JsonArray matched = new JsonArray();
            for (JsonElement song : nomi.getAsJsonArray("songs")) {
                JsonObject s = song.getAsJsonObject();
                if (keyword == null || keyword.isEmpty() || s.get("name").getAsString().contains(keyword)
                        || s.get("singer").getAsString().contains(keyword)) {
                    matched.add(s);
                }
            }
            JsonArray pageOf = new JsonArray();
            for (int i = (page - 1) * 2; i >= 0 && i < matched.size() && i < page * 2; i++) {
                pageOf.add(matched.get(i));
            }
            return BackendServer.reply("success", null, pageOf);
        }
        return null;
    }

    /** The accounts authorized on a vehicle, each with the keys bound to it. */
    private MockResponse authAccounts(String vehicleId) {
        JsonArray granted = data.getAsJsonObject("auths").getAsJsonArray(vehicleId);
        if (granted == null) {
            return BackendServer.reply("vehicle_not_found", "No such vehicle", null);
        }
        JsonArray accounts = new JsonArray();
        for (JsonElement account : granted) {
            JsonObject row = new JsonObject();
            row.add("account_id", account);
            row.add("keys", boundKeys(vehicleId, account.getAsString()));
            accounts.add(row);
        }
        JsonObject result = new JsonObject();
        result.add("accounts", accounts);
        return BackendServer.reply("success", null, result);
    }

    private JsonArray boundKeys(String vehicleId, String accountId) {
        JsonObject bound = data.getAsJsonObject("bound_keys");
        if (!bound.has(vehicleId)) {
            bound.add(vehicleId, new JsonObject());
        }
        JsonObject byAccount = bound.getAsJsonObject(vehicleId);
        if (!byAccount.has(accountId)) {
            byAccount.add(accountId, new JsonArray());
        }
        return byAccount.getAsJsonArray(accountId);
    }

    /**
     * Binds a key of the vehicle to an authorized account when the code is the one that account
     * was sent; each code binds once.
     */
    private MockResponse verifyCode(Map<String, String> form) {
        String vehicleId = form.get("vehicle_id");
        String accountId = form.get("account_id");
        JsonArray granted = data.getAsJsonObject("auths").getAsJsonArray(vehicleId);
        if (granted == null || !granted.contains(new com.google.gson.JsonPrimitive(accountId))) {
            return BackendServer.reply("account_not_authorized", "该账号未获授权", null);
        }
        JsonElement code = data.getAsJsonObject("identifying_codes").get(accountId);
        if (code == null || !code.getAsString().equals(form.get("code"))) {
            return BackendServer.reply("code_invalid", "验证码错误", null);
        }
        boolean keyFound = false;
        JsonArray keys = data.getAsJsonObject("keys").getAsJsonArray(vehicleId);
        for (JsonElement key : keys == null ? new JsonArray() : keys) {
            keyFound |= key.getAsJsonObject().get("key_id").getAsString().equals(form.get("key_id"));
        }
        if (!keyFound) {
            return BackendServer.reply("key_not_found", "钥匙不存在", null);
        }
        data.getAsJsonObject("identifying_codes").remove(accountId);
        boundKeys(vehicleId, accountId).add(form.get("key_id"));
        return BackendServer.reply("success", null, null);
    }

    /** A vehicle's keys: listed by kind, deleted (all but the owner's own), and a fob's colour set. */
    private MockResponse keys(RecordedRequest request, String action) {
        Map<String, String> form = BackendServer.form(request);
        String vehicleId = request.getRequestUrl().queryParameter("vehicle_id") != null
                ? request.getRequestUrl().queryParameter("vehicle_id") : form.get("vehicle_id");
        JsonArray keys = data.getAsJsonObject("keys").getAsJsonArray(vehicleId);
        if (keys == null) {
            keys = new JsonArray();
        }
        if ("list_by_vehicle_v2".equals(action) && "GET".equals(request.getMethod())) {
            java.util.List<String> types = request.getRequestUrl().queryParameterValues("key_type");
            JsonArray listed = new JsonArray();
            for (JsonElement key : keys) {
                if (types.isEmpty() || types.contains(key.getAsJsonObject().get("key_type").getAsString())) {
                    listed.add(key);
                }
            }
            JsonObject list = new JsonObject();
            list.add("keys", listed);
            return BackendServer.reply("success", null, list);
        }
        if ("delete".equals(action) && "DELETE".equals(request.getMethod())) {
            String keyId = request.getRequestUrl().queryParameter("key_id");
            for (int i = 0; i < keys.size(); i++) {
                JsonObject key = keys.get(i).getAsJsonObject();
                if (key.get("key_id").getAsString().equals(keyId)) {
                    if ("owner".equals(key.get("key_type").getAsString())) {
                        return BackendServer.reply("owner_key_not_deletable", "车主钥匙不能删除", null);
                    }
                    keys.remove(i);
                    return BackendServer.reply("success", null, null);
                }
            }
            return BackendServer.reply("key_not_found", "钥匙不存在", null);
        }
        if ("key_fob/set_color".equals(action) && "POST".equals(request.getMethod())) {
            JsonObject fob = key(vehicleId, form.get("key_fob_id"));
            if (fob == null || !"fob".equals(fob.get("key_type").getAsString())) {
                return BackendServer.reply("key_not_found", "钥匙不存在", null);
            }
            if (!data.getAsJsonArray("fob_colors").contains(new com.google.gson.JsonPrimitive(form.getOrDefault("color", "")))) {
                return BackendServer.reply("color_invalid", "不支持该颜色", null);
            }
            fob.addProperty("color", form.get("color"));
            return BackendServer.reply("success", null, null);
        }
        return null;
    }

    private JsonObject key(String vehicleId, String keyId) {
        JsonArray keys = data.getAsJsonObject("keys").getAsJsonArray(String.valueOf(vehicleId));
        for (JsonElement key : keys == null ? new JsonArray() : keys) {
            if (key.getAsJsonObject().get("key_id").getAsString().equals(keyId)) {
                return key.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * A key's secured operations: reported lost (revoke) and that taken back (recover), a bound NFC
     * card activated, each under the owner's PIN; and an unbound card bound (its kind in the path)
     * to the account on the phone by the code the car shows for it. Each moves the key from the
     * one state it applies to.
     */
    private MockResponse keyOperation(String action, Map<String, String> form) {
        JsonObject key = key(form.get("vehicle_id"), form.get("key_id"));
        if (key == null) {
            return BackendServer.reply("key_not_found", "钥匙不存在", null);
        }
        boolean bind = action.endsWith("/bind_key");
        String[] move = bind ? new String[]{"unbound", "inactive"}
                : "virtual_key/revoke".equals(action) ? new String[]{"active", "revoked"}
                : "virtual_key/recover".equals(action) ? new String[]{"revoked", "active"}
                : "virtual_key/activate".equals(action) && "nfc".equals(key.get("key_type").getAsString()) ? new String[]{"inactive", "active"}
                : null;
        if (move == null) {
            return null;
        }
        if (!bind && !pinMatches(form.get("pin_code_key_id"), form.get("pin_code"))) {
            return BackendServer.reply("pin_invalid", "安全码错误", null);
        }
        if (bind && !(action.equals(key.get("key_type").getAsString() + "/bind_key") && key.has("push_code")
                && key.get("push_code").getAsString().equals(form.get("push_code")))) {
            return BackendServer.reply("push_code_invalid", "验证码错误", null);
        }
        if (!move[0].equals(key.get("status").getAsString())) {
            return BackendServer.reply("key_state_invalid", "钥匙当前状态不支持该操作", null);
        }
        key.addProperty("status", move[1]);
        if (bind) {
            key.remove("push_code");
            key.addProperty("device_id", form.get("device_id"));
            key.addProperty("account_id", form.get("account_id"));
        }
        JsonObject result = new JsonObject();
        result.addProperty("status", "success");
        return BackendServer.reply("success", null, result);
    }

    /**
     * Moves a login QR code on: created, then (when a car's) scanned, then confirmed or cancelled.
     * A code that is unknown or already answered is refused.
     */
    private MockResponse qrStatus(Map<String, String> form) {
        JsonObject qr = data.getAsJsonObject("qr_codes").getAsJsonObject(form.get("qr_code"));
        String next = form.get("status");
        if (qr == null) {
            return BackendServer.reply("qr_not_found", "二维码无效", null);
        }
        String current = qr.get("status").getAsString();
        boolean open = "created".equals(current) || "scanned".equals(current);
        boolean allowed = "scanned".equals(next) ? "created".equals(current)
                : ("confirmed".equals(next) || "cancelled".equals(next)) && open;
        if (!allowed) {
            return BackendServer.reply("qr_expired", "二维码已失效", null);
        }
        qr.addProperty("status", next);
        JsonObject result = new JsonObject();
        result.addProperty("qr_code", form.get("qr_code"));
        result.addProperty("status", next);
        return BackendServer.reply("success", null, result);
    }

    /** Whether a secured request's PIN (its key id and SHA-256) is the owner's. */
    synchronized boolean pinMatches(String keyId, String pinSha256) {
        return "vehicle_pin".equals(keyId) && data.getAsJsonObject("security").get("pin_sha256").getAsString().equals(pinSha256);
    }

    /** Changes the owner's PIN (its SHA-256) that secured requests are checked against. */
    synchronized void setPin(String pinSha256) {
        data.getAsJsonObject("security").addProperty("pin_sha256", pinSha256);
    }

    /** The summarized status of the vehicle of that id (a copy), or null for an unknown vehicle. */
    synchronized JsonObject statusOf(String vehicleId) {
        JsonObject status = liveStatus(vehicleId);
        return status == null ? null : status.deepCopy();
    }

    private JsonObject liveStatus(String vehicleId) {
        for (JsonElement vehicle : data.getAsJsonArray("vehicles")) {
            if (vehicle.getAsJsonObject().get("vehicle_id").getAsString().equals(vehicleId)) {
                return data.getAsJsonObject("status").getAsJsonObject(vehicle.getAsJsonObject().get("vin").getAsString());
            }
        }
        return null;
    }

    /**
     * Remote summon: activation checks the security code and gives an online vehicle a session
     * key (the command fails for one offline); an operation of the session's key moves or stops
     * the vehicle, and aborts the session while a door is open; deactivation ends it.
     */
    private MockResponse nbs(String action, Map<String, String> form) {
        String vehicleId = form.getOrDefault("vehicle_id", "");
        JsonObject status = liveStatus(vehicleId);
        if (status == null) {
            return BackendServer.reply("vehicle_not_found", "No such vehicle", null);
        }
        if ("activate".equals(action)) {
            if (!"vehicle_pin".equals(form.get("key_id"))
                    || !data.getAsJsonObject("security").get("pin_sha256").getAsString().equals(form.get("pin_code"))) {
                return BackendServer.reply("pin_invalid", "安全码错误", null);
            }
            JsonObject command = new JsonObject();
            String id = "cmd" + nextCommand.getAndIncrement();
            command.addProperty("command_id", id);
            command.addProperty("command", "nbs_activate");
            if (status.getAsJsonObject("connection_status").get("is_online").getAsBoolean()) {
                String key = UUID.randomUUID().toString();
                nbsSessions.put(vehicleId, key);
                command.addProperty("status", "success");
                command.addProperty("session_key", key);
            } else {
                command.addProperty("status", "failed");
                command.addProperty("reason", "vehicle offline");
            }
            commands.put(id, command);
            JsonObject answer = new JsonObject();
            answer.addProperty("command_id", id);
            answer.addProperty("status", "pending");
            return BackendServer.reply("success", null, answer);
        }
        if ("operate".equals(action)) {
            String key = nbsSessions.get(vehicleId);
            if (key == null || !key.equals(form.get("session_key"))) {
                return BackendServer.reply("session_invalid", "召唤会话已结束", null);
            }
            JsonObject answer = new JsonObject();
            if (section(status, "door_status").get("is_open").getAsBoolean()) {
                nbsSessions.remove(vehicleId);
                answer.addProperty("status", "abort");
                answer.addProperty("reason", "door open");
            } else {
                answer.addProperty("status", "stop".equals(form.get("op")) ? "stopped" : "moving");
            }
            return BackendServer.reply("success", null, answer);
        }
        if ("deactivate".equals(action)) {
            nbsSessions.remove(vehicleId);
            return BackendServer.reply("success", null, null);
        }
        return null;
    }

    /** The vehicle's summon setting (side-collision detection), changed when a form is given. */
    private MockResponse nbsConfig(String vehicleId, Map<String, String> form) {
        JsonObject status = liveStatus(vehicleId);
        if (status == null) {
            return BackendServer.reply("vehicle_not_found", "No such vehicle", null);
        }
        JsonObject nbs = section(status, "nbs_status");
        if (form != null) {
            nbs.addProperty("side_detect_on", Boolean.parseBoolean(form.get("side_detect_on")));
        }
        JsonObject config = new JsonObject();
        config.addProperty("side_detect_on", nbs.has("side_detect_on") && nbs.get("side_detect_on").getAsBoolean());
        return BackendServer.reply("success", null, config);
    }

    /** Runs a command on the vehicle: an offline vehicle fails it, an unknown one is refused. */
    private MockResponse command(String vehicleId, String name, Map<String, String> form) {
        String vin = null;
        for (JsonElement vehicle : data.getAsJsonArray("vehicles")) {
            if (vehicle.getAsJsonObject().get("vehicle_id").getAsString().equals(vehicleId)) {
                vin = vehicle.getAsJsonObject().get("vin").getAsString();
            }
        }
        if (vin == null) {
            return BackendServer.reply("vehicle_not_found", "No such vehicle", null);
        }
        JsonObject status = data.getAsJsonObject("status").getAsJsonObject(vin);
        JsonObject command = new JsonObject();
        String id = "cmd" + nextCommand.getAndIncrement();
        command.addProperty("command_id", id);
        command.addProperty("command", name);
        boolean online = status.getAsJsonObject("connection_status").get("is_online").getAsBoolean();
        if (!online) {
            command.addProperty("status", "failed");
            command.addProperty("reason", "vehicle offline");
        } else {
            apply(status, name, form);
            command.addProperty("status", "success");
        }
        commands.put(id, command);
        JsonObject answer = new JsonObject();
        answer.addProperty("command_id", id);
        answer.addProperty("status", "pending");
        return BackendServer.reply("success", null, answer);
    }

    private static void apply(JsonObject status, String name, Map<String, String> form) {
        JsonObject door = section(status, "door_status");
        JsonObject hvac = section(status, "hvac_status");
        switch (name) {
            case "lock_doors":
            case "unlock_all_doors":
                boolean lock = name.equals("lock_doors");
                door.addProperty("is_locked", lock);
                section(status, "exterior_status").addProperty("is_locked", lock);
                break;
            case "turn_on_air_conditioner":
            case "turn_on_pre_heating":
                hvac.addProperty("ac_status", 1);
                hvac.addProperty("is_active", true);
                if (form.containsKey("temperature")) {
                    hvac.addProperty("target_temperature", Double.parseDouble(form.get("temperature")));
                }
                break;
            case "turn_off_air_conditioner":
            case "turn_off_pre_heating":
                hvac.addProperty("ac_status", 0);
                hvac.addProperty("is_active", false);
                break;
            case "set_win_mode":
                section(status, "window_status").addProperty("is_open", !"close".equals(form.get("mode")));
                break;
            case "set_soc_limit":
                section(status, "soc_status").addProperty("limit", Integer.parseInt(form.get("soc_limit")));
                break;
            case "set_nbs_side_detect":
                section(status, "nbs_status").addProperty("side_detect_on", Boolean.parseBoolean(form.get("side_detect_on")));
                break;
            default:
                // findme, tailgate and the rest change nothing the status shows
        }
    }

    private static JsonObject section(JsonObject status, String name) {
        if (!status.has(name)) {
            status.add(name, new JsonObject());
        }
        return status.getAsJsonObject(name);
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                try {
                    form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return form;
    }
}
