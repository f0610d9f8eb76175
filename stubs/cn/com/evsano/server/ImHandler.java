/*
 * Part of the back-end stand-in (see BackendServer): the chat module's team-trip endpoints
 * (api/1/im/teamup/...) and the chat-group calls they use, from backend/im.json. Trips, their
 * members, the microphone, the chat mode and the destination are kept in memory; a setting change
 * is pushed to every member connected to the trip's web socket. Crash reports the app sends are
 * kept in order (an empty one is refused).
 */
package cn.com.evsano.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

class ImHandler implements BackendServer.Handler {
    private static final String PREFIX = "/api/1/im/";
    private static final String RED_PACKET = "/api/1/redpacket/";
    private static final String LIVE = "/api/1/live/";
    private final JsonObject data;
    private final Map<String, List<WebSocket>> sockets = new ConcurrentHashMap<>();
    private int nextTeam = 3100;

    /** The crash reports the app sent (app/api/report/v1/crash), in order. */
    final java.util.List<String> crashReports = new java.util.ArrayList<>();

    ImHandler() throws java.io.IOException {
        data = JsonParser.parseString(BackendServer.readResource("im.json")).getAsJsonObject();
    }

    @Override
    public synchronized MockResponse handle(RecordedRequest request) throws Exception {
        HttpUrl url = request.getRequestUrl();
        if (url != null && url.encodedPath().equals("/app/api/report/v1/crash")) {
            String report = request.getBody().readUtf8();
            if (report.trim().isEmpty()) {
                return new MockResponse().setResponseCode(400).setBody("an empty report");
            }
            crashReports.add(report);
            JsonObject kept = new JsonObject();
            kept.addProperty("count", crashReports.size());
            return BackendServer.reply("success", "", kept);
        }
        if (url != null && url.encodedPath().equals("/app/api/pe/v4/power/posters")) {
            return posters(url);
        }
        if (url != null && url.encodedPath().startsWith(LIVE)) {
            return live(url.encodedPath().substring(LIVE.length()).split("/"));
        }
        if (url != null && url.encodedPath().startsWith(RED_PACKET)) {
            return redPacket(url, request.getMethod());
        }
        if (url == null || !url.encodedPath().startsWith(PREFIX)) {
            return null;
        }
        String path = url.encodedPath().substring(PREFIX.length());
        JsonObject body = null;
        if ("POST".equals(request.getMethod()) && request.getBodySize() > 0) {
            body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        }
        switch (path) {
            case "friends": {
                JsonArray list = new JsonArray();
                JsonElement ids = data.getAsJsonObject("friends").get(String.valueOf(url.queryParameter("account_id")));
                if (ids != null) {
                    for (JsonElement id : ids.getAsJsonArray()) {
                        JsonObject user = data.getAsJsonObject("users").getAsJsonObject(id.getAsString());
                        JsonObject friend = new JsonObject();
                        friend.add("account_id", id);
                        friend.add("displayName", user.get("nick"));
                        friend.add("index_str", user.get("index_str"));
                        friend.add("head_image", user.get("head_image"));
                        list.add(friend);
                    }
                }
                return BackendServer.reply("success", "", list);
            }
            case "exclusive_service": {
                JsonElement service = data.getAsJsonObject("exclusive_service").get(String.valueOf(url.queryParameter("account_id")));
                return BackendServer.reply("success", "", service == null ? new JsonObject() : service);
            }
            case "exclusive_service/ask": {
                JsonElement service = data.getAsJsonObject("exclusive_service").get(String.valueOf(url.queryParameter("account_id")));
                if (service != null) {
                    for (JsonElement order : service.getAsJsonObject().getAsJsonArray("orders")) {
                        if (order.getAsJsonObject().get("order_no").getAsString().equals(url.queryParameter("order_no"))) {
                            order.getAsJsonObject().addProperty("asked", true);
                            return BackendServer.reply("success", "", null);
                        }
                    }
                }
                return BackendServer.reply("order_not_found", "没有这个订单", null);
            }
            case "teamup/socket":
                return socket(url.queryParameter("team_id"));
            case "teamup/detail":
                return detail(url.queryParameter("parent_group_id"));
            case "teamup/member/list":
                return memberList(str(body, "team_id"));
            case "teamup/matrix":
                return matrix(url.queryParameter("origins"), url.queryParameter("destinations"));
            case "teamup/member/car_image": {
                JsonElement vehicle = data.getAsJsonObject("vehicles").get(String.valueOf(url.queryParameter("member_car_vid")));
                JsonObject team = team(url.queryParameter("team_id"));
                if (vehicle == null || team == null || member(team, url.queryParameter("member_account_id")) == null) {
                    return BackendServer.reply("not_found", "没有找到这位成员的车", null);
                }
                return BackendServer.reply("success", "", vehicle);
            }
            case "teamup/microphone/owner": {
                JsonObject team = team(url.queryParameter("team_id"));
                if (team == null) {
                    return BackendServer.reply("team_not_found", "车队不存在", null);
                }
                JsonObject owner = new JsonObject();
                for (JsonElement m : team.getAsJsonArray("members")) {
                    if (m.getAsJsonObject().get("microphone_status").getAsInt() == 1) {
                        owner.add("account_id", m.getAsJsonObject().get("account_id"));
                    }
                }
                return BackendServer.reply("success", "", owner);
            }
            case "teamup/microphone":
                return microphone(str(body, "team_id"), str(body, "operator_acc_id"), body == null ? 0 : body.get("status").getAsInt());
            case "teamup/quit":
                return quit(url.queryParameter("team_id"), url.queryParameter("operator_acc_id"));
            case "teamup/base_info":
                return baseInfo(body);
            case "teamup/password/check": {
                for (JsonElement g : data.getAsJsonArray("groups")) {
                    if (g.getAsJsonObject().get("password").getAsString().equals(url.queryParameter("password"))) {
                        JsonObject found = new JsonObject();
                        found.add("group_id", g.getAsJsonObject().get("group_id"));
                        found.add("group_name", g.getAsJsonObject().get("name"));
                        return BackendServer.reply("success", "", found);
                    }
                }
                return BackendServer.reply("password_error", "口令不正确", null);
            }
            case "teamup/group/members": {
                JsonObject group = group(url.queryParameter("group_id"));
                if (group == null) {
                    return BackendServer.reply("group_not_found", "群不存在", null);
                }
                JsonObject members = new JsonObject();
                members.add("group_id", group.get("group_id"));
                members.add("members", group.get("members"));
                return BackendServer.reply("success", "", members);
            }
            case "teamup/join":
                return join(str(body, "parent_group_id"), str(body, "operator_acc_id"));
            case "teamup/joined": {
                JsonArray joined = new JsonArray();
                for (JsonElement t : data.getAsJsonArray("teams")) {
                    if (member(t.getAsJsonObject(), url.queryParameter("operator_acc_id")) != null) {
                        JsonObject item = new JsonObject();
                        item.add("team_id", t.getAsJsonObject().get("team_id"));
                        item.add("parent_group_id", t.getAsJsonObject().get("parent_group_id"));
                        joined.add(item);
                    }
                }
                return BackendServer.reply("success", "", joined);
            }
            default:
                return null;
        }
    }

    private static String str(JsonObject body, String key) {
        return body == null || !body.has(key) || body.get(key).isJsonNull() ? null : body.get(key).getAsString();
    }

    private JsonObject group(String groupId) {
        for (JsonElement g : data.getAsJsonArray("groups")) {
            if (g.getAsJsonObject().get("group_id").getAsString().equals(groupId)) {
                return g.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject team(String teamId) {
        for (JsonElement t : data.getAsJsonArray("teams")) {
            if (t.getAsJsonObject().get("team_id").getAsString().equals(teamId)) {
                return t.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject teamOfGroup(String groupId) {
        for (JsonElement t : data.getAsJsonArray("teams")) {
            if (t.getAsJsonObject().get("parent_group_id").getAsString().equals(groupId)) {
                return t.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject member(JsonObject team, String accountId) {
        for (JsonElement m : team.getAsJsonArray("members")) {
            if (m.getAsJsonObject().get("account_id").getAsString().equals(accountId)) {
                return m.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject detailOf(JsonObject team) {
        JsonObject detail = new JsonObject();
        detail.add("team_id", team.get("team_id"));
        detail.add("parent_group_id", team.get("parent_group_id"));
        detail.addProperty("current_member", team.getAsJsonArray("members").size());
        detail.add("chat_mode", team.get("chat_mode"));
        detail.add("destination", team.get("destination"));
        detail.add("creator_acc_id", team.get("creator"));
        return detail;
    }

    private MockResponse detail(String groupId) {
        if (group(groupId) == null) {
            return BackendServer.reply("group_not_found", "群不存在", null);
        }
        JsonObject team = teamOfGroup(groupId);
        JsonObject answer = new JsonObject();
        answer.addProperty("is_teamup", team != null);
        if (team != null) {
            answer.add("teamup_detail", detailOf(team));
        }
        return BackendServer.reply("success", "", answer);
    }

    /** The members in the order they joined, each with the chat profile of the account. */
    private MockResponse memberList(String teamId) {
        JsonObject team = team(teamId);
        if (team == null) {
            return BackendServer.reply("team_not_found", "车队不存在", null);
        }
        JsonArray list = new JsonArray();
        for (JsonElement m : team.getAsJsonArray("members")) {
            JsonObject member = m.getAsJsonObject();
            String account = member.get("account_id").getAsString();
            JsonObject user = data.getAsJsonObject("users").getAsJsonObject(account);
            JsonObject item = new JsonObject();
            item.addProperty("account_id", account);
            item.addProperty("role", account.equals(team.get("creator").getAsString()) ? 1 : 0);
            item.add("team_alias", member.get("team_alias"));
            item.add("microphone_status", member.get("microphone_status"));
            if (member.has("lat")) {
                item.add("lat", member.get("lat"));
                item.add("lng", member.get("lng"));
            }
            JsonObject im = new JsonObject();
            im.addProperty("im_id", "im_" + account);
            if (user != null) {
                item.add("vehicle_id", user.get("vehicle_id"));
                im.add("nick", user.get("nick"));
                im.add("head_image", user.get("head_image"));
            }
            item.add("im_user", im);
            list.add(item);
        }
        return BackendServer.reply("success", "", list);
    }

    /** Straight-line distance in metres between "lat,lng" points and the time at 60 km/h. */
    private MockResponse matrix(String origins, String destinations) {
        try {
            String[] o = origins.split(",");
            String[] d = destinations.split(",");
            long metres = Math.round(1000 * BackendServer.km(Double.parseDouble(o[0]), Double.parseDouble(o[1]), Double.parseDouble(d[0]), Double.parseDouble(d[1])));
            JsonObject item = new JsonObject();
            item.addProperty("distance", metres);
            item.addProperty("duration", Math.round(metres / (60000.0 / 3600)));
            JsonArray list = new JsonArray();
            list.add(item);
            return BackendServer.reply("success", "", list);
        } catch (RuntimeException e) {
            return BackendServer.reply("invalid_param", "坐标不正确", null);
        }
    }

    /** Status 1 takes the microphone from whoever holds it; 0 gives it back. */
    private MockResponse microphone(String teamId, String accountId, int status) {
        JsonObject team = team(teamId);
        JsonObject me = team == null ? null : member(team, accountId);
        if (me == null) {
            return BackendServer.reply("not_member", "你不在这个车队里", null);
        }
        if (status == 1) {
            for (JsonElement m : team.getAsJsonArray("members")) {
                m.getAsJsonObject().addProperty("microphone_status", 0);
            }
        }
        me.addProperty("microphone_status", status == 1 ? 1 : 0);
        return BackendServer.reply("success", "", new JsonPrimitive(true));
    }

    /** The member leaves; when the last one leaves the trip ends. */
    private MockResponse quit(String teamId, String accountId) {
        JsonObject team = team(teamId);
        JsonObject me = team == null ? null : member(team, accountId);
        if (me == null) {
            return BackendServer.reply("not_member", "你不在这个车队里", null);
        }
        team.getAsJsonArray("members").remove(me);
        if (team.getAsJsonArray("members").size() == 0) {
            data.getAsJsonArray("teams").remove(team);
        } else if (accountId.equals(team.get("creator").getAsString())) {
            team.add("creator", team.getAsJsonArray("members").get(0).getAsJsonObject().get("account_id"));
        }
        return BackendServer.reply("success", "", new JsonPrimitive(true));
    }

    /** A member changes the chat mode or the destination; the change is pushed to the trip. */
    private MockResponse baseInfo(JsonObject body) {
        JsonObject team = team(str(body, "team_id"));
        if (team == null || member(team, str(body, "operator_acc_id")) == null) {
            return BackendServer.reply("not_member", "你不在这个车队里", null);
        }
        JsonArray changes = new JsonArray();
        if (body.has("chat_mode")) {
            int mode = body.get("chat_mode").getAsInt();
            if (mode != 1 && mode != 2) {
                return BackendServer.reply("invalid_param", "不支持的通话模式", null);
            }
            changes.add(change("chat_mode", team.get("chat_mode"), String.valueOf(mode)));
            team.addProperty("chat_mode", mode);
        }
        if (body.has("destination")) {
            changes.add(change("destination", team.get("destination"), body.get("destination").getAsString()));
            team.add("destination", body.get("destination"));
        }
        JsonObject push = new JsonObject();
        push.addProperty("type", "setting");
        push.add("team_id", team.get("team_id"));
        push.add("data", changes);
        for (WebSocket socket : sockets.getOrDefault(team.get("team_id").getAsString(), new ArrayList<>())) {
            socket.send(push.toString());
        }
        return BackendServer.reply("success", "", new JsonPrimitive("ok"));
    }

    private static JsonObject change(String type, JsonElement before, String after) {
        JsonObject item = new JsonObject();
        item.addProperty("operate_type_enum", type);
        item.add("before", before == null || before.isJsonNull() ? JsonNull.INSTANCE : new JsonPrimitive(before.getAsString()));
        item.addProperty("after", after);
        return item;
    }

    /** Joining the group's trip; the first to join starts it and leads it. */
    private MockResponse join(String groupId, String accountId) {
        JsonObject group = group(groupId);
        if (group == null || accountId == null) {
            return BackendServer.reply("group_not_found", "群不存在", null);
        }
        boolean inGroup = false;
        for (JsonElement m : group.getAsJsonArray("members")) {
            inGroup |= m.getAsString().equals(accountId);
        }
        if (!inGroup) {
            return BackendServer.reply("not_group_member", "加入群后才能加入车队", null);
        }
        JsonObject team = teamOfGroup(groupId);
        if (team == null) {
            team = new JsonObject();
            team.addProperty("team_id", "t" + (nextTeam++));
            team.addProperty("parent_group_id", groupId);
            team.addProperty("chat_mode", 1);
            team.add("destination", JsonNull.INSTANCE);
            team.addProperty("creator", accountId);
            team.add("members", new JsonArray());
            data.getAsJsonArray("teams").add(team);
        }
        if (member(team, accountId) == null) {
            JsonObject me = new JsonObject();
            me.addProperty("account_id", accountId);
            me.add("team_alias", JsonNull.INSTANCE);
            me.addProperty("microphone_status", 0);
            team.getAsJsonArray("members").add(me);
        }
        return BackendServer.reply("success", "", detailOf(team));
    }

    private MockResponse socket(final String teamId) {
        if (team(teamId) == null) {
            return new MockResponse().setResponseCode(404);
        }
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                sockets.computeIfAbsent(teamId, k -> new CopyOnWriteArrayList<>()).add(webSocket);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                sockets.getOrDefault(teamId, new ArrayList<>()).remove(webSocket);
                webSocket.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                sockets.getOrDefault(teamId, new ArrayList<>()).remove(webSocket);
            }
        });
    }

    // ---- red packets (api/1/redpacket/...) ----

    private JsonObject packet(String id) {
        for (JsonElement p : data.getAsJsonArray("red_packets")) {
            if (p.getAsJsonObject().get("id").getAsString().equals(id)) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    private static int taken(JsonObject packet) {
        int sum = 0;
        for (Map.Entry<String, JsonElement> e : packet.getAsJsonObject("opened").entrySet()) {
            sum += e.getValue().getAsInt();
        }
        return sum;
    }

    /** The packet's state for one account: finished (opened by it), exhausted, timeout or accepted. */
    private String statusFor(JsonObject packet, String accountId) {
        JsonObject opened = packet.getAsJsonObject("opened");
        if (accountId != null && opened.has(accountId)) {
            return "finished";
        }
        if (opened.size() >= packet.get("count").getAsInt()) {
            return "exhausted";
        }
        if (packet.get("expire").getAsLong() * 1000 < System.currentTimeMillis()) {
            return "timeout";
        }
        return "accepted";
    }

    private MockResponse redPacket(HttpUrl url, String method) {
        String[] parts = url.encodedPath().substring(RED_PACKET.length()).split("/");
        String account = url.queryParameter("account_id");
        if (parts.length == 1 && "permission".equals(parts[0])) {
            JsonObject answer = new JsonObject();
            answer.addProperty("allowed", account != null);
            return BackendServer.reply(account != null ? "success" : "not_login", account != null ? "" : "请先登录", answer);
        }
        if (parts.length == 2 && "security".equals(parts[0]) && "risk".equals(parts[1])) {
            boolean risky = false;
            for (JsonElement d : data.getAsJsonArray("risky_devices")) {
                risky |= d.getAsString().equals(url.queryParameter("device_id"));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("risky", risky);
            return BackendServer.reply("success", "", answer);
        }
        JsonObject packet = parts.length == 2 ? packet(parts[0]) : null;
        if (packet == null) {
            return BackendServer.reply("red_packet_not_found", "红包不存在", null);
        }
        JsonObject opened = packet.getAsJsonObject("opened");
        switch (parts[1]) {
            case "status": {
                JsonObject status = new JsonObject();
                String state = statusFor(packet, account);
                status.addProperty("status", state);
                status.addProperty("credit", account != null && opened.has(account) ? opened.get(account).getAsInt() : 0);
                status.add("headline", packet.get("headline"));
                status.add("note", packet.get("note"));
                status.add("sub_note", packet.get("sub_note"));
                JsonObject suspicious = data.getAsJsonObject("suspicious_accounts");
                status.addProperty("is_suspicious", account != null && suspicious.has(account));
                status.addProperty("surplus_times", account != null && suspicious.has(account) ? suspicious.get(account).getAsInt() : 0);
                JsonObject publisher = new JsonObject();
                String sender = packet.get("sender").getAsString();
                publisher.add("name", data.getAsJsonObject("users").getAsJsonObject(sender).get("nick"));
                publisher.add("head_image", data.getAsJsonObject("users").getAsJsonObject(sender).get("head_image"));
                status.add("publisher", publisher);
                return BackendServer.reply("success", "", status);
            }
            case "open": {
                if (!"POST".equals(method) || account == null) {
                    return BackendServer.reply("not_login", "请先登录", null);
                }
                String state = statusFor(packet, account);
                if (!"accepted".equals(state)) {
                    return BackendServer.reply("red_packet_" + state, "finished".equals(state) ? "你已经领过这个红包了" : "红包已无法领取", null);
                }
                // Each take gets the left credit split evenly over the left shares; the last takes the rest.
                int leftCount = packet.get("count").getAsInt() - opened.size();
                int leftCredit = packet.get("total_credit").getAsInt() - taken(packet);
                int credit = leftCount == 1 ? leftCredit : leftCredit / leftCount;
                opened.addProperty(account, credit);
                JsonObject answer = new JsonObject();
                answer.addProperty("credit", credit);
                answer.addProperty("status", "accepted");
                answer.addProperty("packet_status", "finished");
                return BackendServer.reply("success", "", answer);
            }
            case "rank": {
                List<Map.Entry<String, JsonElement>> rows = new ArrayList<>(opened.entrySet());
                rows.sort((a, b) -> b.getValue().getAsInt() - a.getValue().getAsInt());
                JsonArray rank = new JsonArray();
                for (Map.Entry<String, JsonElement> row : rows) {
                    JsonObject item = new JsonObject();
                    JsonObject user = data.getAsJsonObject("users").getAsJsonObject(row.getKey());
                    item.add("name", user == null ? new JsonPrimitive(row.getKey()) : user.get("nick"));
                    item.add("credit", row.getValue());
                    rank.add(item);
                }
                return BackendServer.reply("success", "", rank);
            }
            default:
                return null;
        }
    }

    // ---- live events (api/1/live/...) ----

    private MockResponse live(String[] parts) {
        JsonElement live = data.getAsJsonObject("lives").get(parts[0]);
        if (live == null) {
            return BackendServer.reply("live_not_found", "直播不存在", null);
        }
        if (parts.length == 1) {
            JsonObject detail = live.getAsJsonObject().deepCopy();
            detail.remove("lottery");
            return BackendServer.reply("success", "", detail);
        }
        if ("lottery".equals(parts[1])) {
            JsonElement lottery = live.getAsJsonObject().get("lottery");
            if (lottery == null || lottery.isJsonNull()) {
                return BackendServer.reply("no_lottery", "本场直播没有抽奖", null);
            }
            JsonObject answer = lottery.getAsJsonObject().deepCopy();
            answer.addProperty("drawn", answer.get("draw_time").getAsLong() * 1000 <= System.currentTimeMillis());
            return BackendServer.reply("success", "", answer);
        }
        return null;
    }

    // ---- power-swap posters (app/api/pe/v4/power/posters) ----

    /** The module's banners: those for everywhere, and those whose area holds the given point. */
    private MockResponse posters(HttpUrl url) {
        String module = url.queryParameter("business_module");
        String lat = url.queryParameter("latitude");
        String lng = url.queryParameter("longitude");
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("posters")) {
            JsonObject poster = e.getAsJsonObject();
            if (module != null && !module.equals(poster.get("business_module").getAsString())) {
                continue;
            }
            if (!poster.get("lat").isJsonNull()) {
                if (lat == null || lng == null) {
                    continue;
                }
                double km = BackendServer.km(Double.parseDouble(lat), Double.parseDouble(lng), poster.get("lat").getAsDouble(), poster.get("lng").getAsDouble());
                if (km > poster.get("radius_km").getAsDouble()) {
                    continue;
                }
            }
            JsonObject item = new JsonObject();
            for (String key : new String[]{"id", "title", "content", "image", "link_url", "share_template_id"}) {
                item.add(key, poster.get(key));
            }
            list.add(item);
        }
        return BackendServer.reply("success", "", list);
    }
}
