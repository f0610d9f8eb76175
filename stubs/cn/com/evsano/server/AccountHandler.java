// Part of the back-end stand-in (see BackendServer): the account area's endpoints, served from
// backend/account.json. Sends SMS codes (kept in an outbox, as no SMS can go out here), logs in
// with a code or a carrier token, registers numbers it has verified, completes third-party
// profiles, records policy agreement and inviters, and answers the key-value settings.
package cn.com.evsano.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static cn.com.evsano.server.BackendServer.reply;

public class AccountHandler implements BackendServer.Handler {

    /** The SMS codes sent, by number: the last one sent to each. */
    private static final Map<String, String> OUTBOX = new LinkedHashMap<>();

    /** The last SMS code sent to the number, as its phone would show it. */
    public static String lastSmsCode(String mobile) {
        synchronized (OUTBOX) {
            return OUTBOX.get(mobile);
        }
    }

    /** A nickname changes once in half a year. */
    private static final long NICKNAME_PERIOD = 183L * 24 * 3600 * 1000;

    private final JsonObject data;
    private final Map<String, JsonObject> usersByMobile = new HashMap<>();
    private final Set<String> verified = new HashSet<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Integer> agreedVersions = new HashMap<>();
    /** The phones third-party accounts added, until their profile is completed. */
    private final Map<String, String> thirdMobiles = new HashMap<>();
    /** Logged-in accounts by access token. */
    private final Map<String, JsonObject> sessions = new HashMap<>();
    /** The avatars uploaded, by id: kept while the server runs. */
    private final Map<String, byte[]> headImages = new HashMap<>();
    /** Who invited whom: account id to inviter's account id. */
    private final Map<String, String> inviters = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextAccountId = 100001;

    AccountHandler() throws java.io.IOException {
        data = JsonParser.parseString(BackendServer.readResource("account.json")).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            usersByMobile.put(user.get("mobile").getAsString(), user);
            nextAccountId = Math.max(nextAccountId, user.get("account_id").getAsInt() + 1);
        }
        synchronized (OUTBOX) {
            OUTBOX.clear();
        }
    }

    @Override
    public synchronized MockResponse handle(RecordedRequest request) throws Exception {
        String path = request.getRequestUrl().encodedPath();
        if (path.equals("/api/1/account/head_image")) {
            return headImage(request);
        }
        Map<String, String> form = form(request);
        switch (path) {
            case "/api/1/account/privacy_policy":
                return reply("success", null, data.get("policy"));
            case "/api/1/account/privacy_policy/agree":
                return agree(form);
            case "/api/1/account/sms_code":
                return sendCode(form.get("mobile"));
            case "/api/1/account/login":
                return login(form.get("mobile"), form.get("verification_code"));
            case "/api/1/account/quick_login":
                return quickLogin(form.get("token"));
            case "/api/1/account/register":
                return register(form.get("mobile"), form.get("nickname"));
            case "/api/1/account/third_profile":
                return thirdProfile(form.get("union_id"), form.get("account_token"), form.get("nickname"));
            case "/api/1/account/inviter/check":
                return checkInviter(account(request), form.get("mobile"));
            case "/api/1/account/inviter/confirm":
                return confirmInviter(account(request), form);
            case "/api/1/account/profile":
                return "GET".equals(request.getMethod()) ? profile(account(request))
                        : updateProfile(account(request), form.get("field"), form.get("value"));
            case "/api/1/account/third_login":
                return thirdLogin(form.get("type"), form.get("token"));
            case "/api/1/account/third_bind":
                return bindThird(account(request), form.get("type"), form.get("code"));
            case "/api/1/account/third_phone":
                return thirdPhone(form);
            case "/api/1/account/third_binds":
                return thirdBinds(account(request));
            case "/api/1/account/third_unbind":
                return unbindThird(account(request), form.get("type"));
            case "/api/1/account/jd/authorize":
                return jdAuthorizePage(request.getRequestUrl().queryParameter("redirect_uri"));
            case "/api/1/account/addresses":
                return "GET".equals(request.getMethod()) ? addresses(account(request)) : saveAddress(account(request), form);
            case "/api/1/account/address":
                return address(account(request), form(request.getRequestUrl()).get("id"));
            case "/api/1/account/address/delete":
                return deleteAddress(account(request), form.get("id"));
            case "/api/1/account/address/default":
                return defaultAddress(account(request), form.get("id"));
            case "/api/1/app/key_value_configs":
                return keyValueConfigs(form.get("param"));
            default:
                return null;
        }
    }

    private MockResponse agree(Map<String, String> form) {
        int version = Integer.parseInt(form.getOrDefault("version", "0"));
        int current = data.getAsJsonObject("policy").get("version").getAsInt();
        if (version != current) {
            return reply("policy_version_outdated", "the policy has changed, please read it again", null);
        }
        agreedVersions.put(form.getOrDefault("mobile", ""), version);
        return reply("success", null, null);
    }

    private MockResponse sendCode(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}|\\+\\d{6,19}")) {
            return reply("invalid_mobile", "invalid mobile number", null);
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile, code);
        synchronized (OUTBOX) {
            OUTBOX.put(mobile, code);
        }
        return reply("success", null, null);
    }

    private MockResponse login(String mobile, String code) {
        if (mobile == null || code == null || !code.equals(codes.get(mobile))) {
            return reply("invalid_verification_code", "wrong or expired code", null);
        }
        codes.remove(mobile);
        return loginVerified(mobile);
    }

    private MockResponse quickLogin(String token) {
        JsonElement mobile = token == null ? null : data.getAsJsonObject("carrier_tokens").get(token);
        if (mobile == null) {
            return reply("invalid_token", "the one-tap login token is not valid", null);
        }
        return loginVerified(mobile.getAsString());
    }

    /** A proved number logs in; one with no account may register next. */
    private MockResponse loginVerified(String mobile) {
        JsonObject user = usersByMobile.get(mobile);
        if (user == null) {
            verified.add(mobile);
            JsonObject pending = new JsonObject();
            pending.addProperty("mobile", mobile);
            return reply("need_register", "this number has no account yet", pending);
        }
        return reply("success", null, session(user));
    }

    private MockResponse register(String mobile, String nickname) {
        if (mobile == null || !verified.contains(mobile)) {
            return reply("mobile_not_verified", "verify the number first", null);
        }
        if (nickname == null || nickname.trim().isEmpty()) {
            return reply("invalid_nickname", "a nickname is needed", null);
        }
        verified.remove(mobile);
        return reply("success", null, session(newUser(mobile, nickname.trim())));
    }

    private MockResponse thirdProfile(String unionId, String accountToken, String nickname) {
        JsonElement expected = unionId == null ? null : data.getAsJsonObject("third_accounts").get(unionId);
        if (expected == null || !expected.getAsString().equals(accountToken)) {
            return reply("invalid_account_token", "the third-party login has expired", null);
        }
        if (nickname == null || nickname.trim().isEmpty()) {
            return reply("invalid_nickname", "a nickname is needed", null);
        }
        data.getAsJsonObject("third_accounts").remove(unionId);
        return reply("success", null, session(newUser(thirdMobiles.remove(unionId), nickname.trim())));
    }

    private MockResponse keyValueConfigs(String keys) {
        JsonObject configs = data.getAsJsonObject("configs");
        JsonObject result = new JsonObject();
        if (keys != null) {
            for (String key : keys.split(",")) {
                if (configs.has(key.trim())) {
                    result.add(key.trim(), configs.get(key.trim()));
                }
            }
        }
        return reply("success", null, result);
    }

    private JsonObject account(RecordedRequest request) {
        String auth = request.getHeader("Authorization");
        return auth == null || !auth.startsWith("Bearer ") ? null : sessions.get(auth.substring(7));
    }

    private MockResponse checkInviter(JsonObject account, String mobile) {
        if (account == null) {
            return reply("unauthorized", "please log in", null);
        }
        JsonObject inviter = mobile == null ? null : usersByMobile.get(mobile);
        if (inviter == null) {
            return reply("inviter_not_found", "no user has this number", null);
        }
        if (inviter.get("account_id").equals(account.get("account_id"))) {
            return reply("invalid_inviter", "you cannot invite yourself", null);
        }
        JsonObject shown = new JsonObject();
        shown.add("account_id", inviter.get("account_id"));
        shown.add("nickname", inviter.get("nickname"));
        shown.addProperty("mobile", mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4));
        return reply("success", null, shown);
    }

    /** Names the inviter; where the data asks a captcha for it, one that passed (checked with the captcha service) is needed. */
    private MockResponse confirmInviter(JsonObject account, Map<String, String> form) {
        String inviterId = form.get("inviter_id");
        if (account == null) {
            return reply("unauthorized", "please log in", null);
        }
        String id = account.get("account_id").getAsString();
        if (inviters.containsKey(id)) {
            return reply("already_invited", "an inviter is already named", null);
        }
        if (inviterId == null || inviterId.equals(id)) {
            return reply("invalid_inviter", "you cannot invite yourself", null);
        }
        JsonObject captcha = data.getAsJsonObject("captcha");
        if (captcha != null && captcha.has("inviter_confirm")
                && !cn.com.evsano.captcha.CaptchaSdk.check(form.get("captcha_token"), form.get("captcha_validator"))) {
            JsonObject ask = new JsonObject();
            ask.addProperty("been_invited", false);
            ask.add("captcha_type", captcha.get("inviter_confirm"));
            return reply("success", null, ask);
        }
        inviters.put(id, inviterId);
        JsonObject result = new JsonObject();
        result.addProperty("been_invited", true);
        result.addProperty("ticket", UUID.randomUUID().toString());
        return reply("success", null, result);
    }

    private MockResponse profile(JsonObject account) {
        if (account == null) {
            return reply("unauthorized", "please log in", null);
        }
        JsonObject profile = new JsonObject();
        for (String key : new String[]{"nickname", "gender", "head_image_url", "intro", "region", "show_car", "show_group"}) {
            if (account.has(key)) {
                profile.add(key, account.get(key));
            }
        }
        profile.addProperty("can_modify_nick", !account.has("nickname_changed_at")
                || System.currentTimeMillis() - account.get("nickname_changed_at").getAsLong() >= NICKNAME_PERIOD);
        return reply("success", null, profile);
    }

    /** An avatar goes up (its url answered, as an AccountTransformImageBean) or is read back by its id. */
    private MockResponse headImage(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        if ("GET".equals(request.getMethod())) {
            byte[] image = headImages.get(url.queryParameter("id"));
            return image == null ? new MockResponse().setResponseCode(404)
                    : new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new okio.Buffer().write(image));
        }
        JsonObject account = account(request);
        if (account == null) {
            return reply("unauthorized", "please log in", null);
        }
        String id = account.get("account_id").getAsString() + "-" + (headImages.size() + 1);
        headImages.put(id, request.getBody().clone().readByteArray());
        JsonObject uploaded = new JsonObject();
        uploaded.addProperty("url", url.newBuilder().query(null).addQueryParameter("id", id).build().toString());
        return reply("success", null, uploaded);
    }

    /** One profile field changes; a nickname may change once in half a year. */
    private MockResponse updateProfile(JsonObject account, String field, String value) {
        if (account == null) {
            return reply("unauthorized", "please log in", null);
        }
        if (field == null || !field.matches("nickname|gender|head_image_url|intro|region|hobbies|show_car|show_group")) {
            return reply("invalid_field", "this field cannot be changed", null);
        }
        if (field.matches("show_car|show_group") && !"true".equals(value) && !"false".equals(value)) {
            return reply("invalid_switch", "a switch is true or false", null);
        }
        if (field.equals("gender") && !"male".equals(value) && !"female".equals(value)) {
            return reply("invalid_gender", "gender is male or female", null);
        }
        if (field.equals("hobbies")) {
            Set<String> offered = new HashSet<>();
            for (JsonElement e : data.getAsJsonObject("configs").getAsJsonObject("hobby_config").getAsJsonArray("hobbies")) {
                offered.add(e.getAsJsonObject().get("id").getAsString());
            }
            for (String id : (value == null ? "" : value).split(",")) {
                if (!id.isEmpty() && !offered.contains(id)) {
                    return reply("invalid_hobby", "no such hobby: " + id, null);
                }
            }
        }
        if (field.equals("nickname")) {
            if (value == null || value.trim().isEmpty()) {
                return reply("invalid_nickname", "a nickname is needed", null);
            }
            long now = System.currentTimeMillis();
            if (account.has("nickname_changed_at") && now - account.get("nickname_changed_at").getAsLong() < NICKNAME_PERIOD) {
                return reply("nickname_change_too_often", "the nickname can change once in half a year", null);
            }
            account.addProperty("nickname_changed_at", now);
        }
        account.addProperty(field, value);
        return reply("success", null, null);
    }

    /**
     * Another app's token logs in the account it is bound to; a token not bound yet gets a
     * union id and account token to complete a profile with.
     */
    private MockResponse thirdLogin(String type, String token) {
        if (type == null || token == null || token.isEmpty()) {
            return reply("invalid_token", "the sign-in has expired", null);
        }
        for (JsonObject user : usersByMobile.values()) {
            if (user.has("token_" + type) && user.get("token_" + type).getAsString().equals(token)) {
                return reply("success", null, session(user));
            }
        }
        String unionId = type + "-" + UUID.randomUUID();
        String accountToken = UUID.randomUUID().toString();
        data.getAsJsonObject("third_accounts").addProperty(unionId, accountToken);
        JsonObject pending = new JsonObject();
        pending.addProperty("union_id", unionId);
        pending.addProperty("account_token", accountToken);
        return reply("need_profile", "complete your profile", pending);
    }

    /** Another app's authorization code binds its account, once, to the logged-in one. */
    private MockResponse bindThird(JsonObject account, String type, String code) {
        if (account == null) {
            return reply("unauthorized", "please log in", null);
        }
        JsonObject codes = data.getAsJsonObject("bind_codes");
        JsonElement name = code == null || !codes.has(type + ":" + code) ? null : codes.remove(type + ":" + code);
        if (name == null) {
            return reply("invalid_bind_code", "the authorization has expired", null);
        }
        account.addProperty("bound_" + type, name.getAsString());
        return reply("success", null, name);
    }

    /**
     * A third-party account adds its phone, proved by an SMS code or a carrier token: a number with
     * an account logs that account in (the other app bound to it); a new one is kept for the
     * profile to complete next.
     */
    private MockResponse thirdPhone(Map<String, String> form) {
        String unionId = form.get("union_id");
        JsonElement expected = unionId == null ? null : data.getAsJsonObject("third_accounts").get(unionId);
        if (expected == null || !expected.getAsString().equals(form.get("account_token"))) {
            return reply("invalid_account_token", "the third-party login has expired", null);
        }
        String mobile;
        if (form.get("token") != null) {
            JsonElement carrier = data.getAsJsonObject("carrier_tokens").get(form.get("token"));
            if (carrier == null) {
                return reply("invalid_token", "the one-tap login token is not valid", null);
            }
            mobile = carrier.getAsString();
        } else {
            mobile = form.get("mobile");
            String code = form.get("verification_code");
            if (mobile == null || code == null || !code.equals(codes.get(mobile))) {
                return reply("invalid_verification_code", "wrong or expired code", null);
            }
            codes.remove(mobile);
        }
        JsonObject user = usersByMobile.get(mobile);
        if (user != null) {
            data.getAsJsonObject("third_accounts").remove(unionId);
            user.addProperty("bound_" + unionId.substring(0, Math.max(0, unionId.indexOf('-'))), unionId);
            return reply("success", null, session(user));
        }
        thirdMobiles.put(unionId, mobile);
        JsonObject pending = new JsonObject();
        pending.addProperty("union_id", unionId);
        pending.addProperty("account_token", expected.getAsString());
        pending.addProperty("mobile", mobile);
        return reply("need_profile", "complete your profile", pending);
    }

    /** The other apps' accounts bound to this one, by type. */
    private MockResponse thirdBinds(JsonObject account) {
        if (account == null) {
            return reply("unauthorized", "please log in", null);
        }
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (Map.Entry<String, JsonElement> e : account.entrySet()) {
            if (e.getKey().startsWith("bound_")) {
                JsonObject bind = new JsonObject();
                bind.addProperty("type", e.getKey().substring("bound_".length()));
                bind.add("name", e.getValue());
                list.add(bind);
            }
        }
        return reply("success", null, list);
    }

    private MockResponse unbindThird(JsonObject account, String type) {
        if (account == null) {
            return reply("unauthorized", "please log in", null);
        }
        if (type == null || !account.has("bound_" + type)) {
            return reply("not_bound", "this account is not bound", null);
        }
        account.remove("bound_" + type);
        JsonObject result = new JsonObject();
        result.addProperty("type", type);
        result.addProperty("unbound", true);
        return reply("success", null, result);
    }

    /**
     * Stands for JD's authorization page: its link sends the browser back to the redirect address
     * with a fresh code, which the bind call takes once.
     */
    private MockResponse jdAuthorizePage(String redirectUri) {
        if (redirectUri == null || redirectUri.isEmpty()) {
            return new MockResponse().setResponseCode(400).setBody("redirect_uri is needed");
        }
        String code = UUID.randomUUID().toString();
        data.getAsJsonObject("bind_codes").addProperty("jd:" + code, "JD user " + code.substring(0, 4));
        String link = HttpUrl.parse(redirectUri).newBuilder().addQueryParameter("code", code).build().toString();
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><body><p>Let this app use your JD account?</p><a href=\"" + link
                        + "\">Authorize</a></body></html>");
    }

    /** The account's shipping addresses, with the most it may keep. */
    private MockResponse addresses(JsonObject account) {
        if (account == null) {
            return reply("unauthorized", "please log in", null);
        }
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (JsonElement e : data.getAsJsonArray("addresses")) {
            if (e.getAsJsonObject().get("account_id").equals(account.get("account_id"))) {
                list.add(e);
            }
        }
        JsonObject result = new JsonObject();
        result.add("addresses", list);
        result.add("max_count", data.get("address_max_count"));
        return reply("success", null, result);
    }

    private JsonObject findAddress(JsonObject account, String id) {
        for (JsonElement e : data.getAsJsonArray("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("account_id").equals(account.get("account_id")) && a.get("id").getAsString().equals(id)) {
                return a;
            }
        }
        return null;
    }

    private MockResponse address(JsonObject account, String id) {
        if (account == null) {
            return reply("unauthorized", "please log in", null);
        }
        JsonObject a = findAddress(account, id);
        return a == null ? reply("address_not_found", "no such address", null) : reply("success", null, a);
    }

    /** Adds an address (no id) or changes one; a default one takes the default from the others. */
    private MockResponse saveAddress(JsonObject account, Map<String, String> form) {
        if (account == null) {
            return reply("unauthorized", "please log in", null);
        }
        for (String key : new String[]{"name", "phone", "province", "city", "county", "detail"}) {
            if (form.get(key) == null || form.get(key).trim().isEmpty()) {
                return reply("invalid_address", "the " + key + " is needed", null);
            }
        }
        com.google.gson.JsonArray all = data.getAsJsonArray("addresses");
        JsonObject a = form.get("id") == null ? null : findAddress(account, form.get("id"));
        if (a == null) {
            int count = 0;
            int nextId = 1;
            for (JsonElement e : all) {
                nextId = Math.max(nextId, e.getAsJsonObject().get("id").getAsInt() + 1);
                if (e.getAsJsonObject().get("account_id").equals(account.get("account_id"))) {
                    count++;
                }
            }
            if (count >= data.get("address_max_count").getAsInt()) {
                return reply("address_limit", "no more addresses can be added", null);
            }
            a = new JsonObject();
            a.add("account_id", account.get("account_id"));
            a.addProperty("id", nextId);
            a.addProperty("is_default", count == 0);
            all.add(a);
        }
        a.addProperty("name", form.get("name").trim());
        a.addProperty("phone", form.get("phone").trim());
        a.addProperty("detail", form.get("detail").trim());
        JsonObject area = new JsonObject();
        for (String key : new String[]{"province", "city", "county"}) {
            area.addProperty(key, form.get(key).trim());
        }
        a.add("area", area);
        if ("true".equals(form.get("is_default"))) {
            makeDefault(account, a);
        }
        return reply("success", null, a);
    }

    private void makeDefault(JsonObject account, JsonObject chosen) {
        for (JsonElement e : data.getAsJsonArray("addresses")) {
            if (e.getAsJsonObject().get("account_id").equals(account.get("account_id"))) {
                e.getAsJsonObject().addProperty("is_default", e == chosen);
            }
        }
    }

    private MockResponse deleteAddress(JsonObject account, String id) {
        if (account == null) {
            return reply("unauthorized", "please log in", null);
        }
        JsonObject a = findAddress(account, id);
        if (a == null) {
            return reply("address_not_found", "no such address", null);
        }
        data.getAsJsonArray("addresses").remove(a);
        return reply("success", null, null);
    }

    private MockResponse defaultAddress(JsonObject account, String id) {
        if (account == null) {
            return reply("unauthorized", "please log in", null);
        }
        JsonObject a = findAddress(account, id);
        if (a == null) {
            return reply("address_not_found", "no such address", null);
        }
        makeDefault(account, a);
        return reply("success", null, null);
    }

    private JsonObject newUser(String mobile, String nickname) {
        JsonObject user = new JsonObject();
        user.addProperty("account_id", String.valueOf(nextAccountId++));
        user.addProperty("mobile", mobile);
        user.addProperty("nickname", nickname);
        if (mobile != null) {
            usersByMobile.put(mobile, user);
        }
        data.getAsJsonArray("users").add(user);
        return user;
    }

    private JsonObject session(JsonObject user) {
        JsonObject bean = new JsonObject();
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        bean.addProperty("access_token", token);
        bean.add("account_id", user.get("account_id"));
        bean.add("mobile", user.get("mobile"));
        return bean;
    }

    private static Map<String, String> form(RecordedRequest request) {
        return BackendServer.form(request);
    }

    private static Map<String, String> form(HttpUrl url) {
        Map<String, String> query = new HashMap<>();
        for (String name : url.queryParameterNames()) {
            query.put(name, url.queryParameter(name));
        }
        return query;
    }
}
