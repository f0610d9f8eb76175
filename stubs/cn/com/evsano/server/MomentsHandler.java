/*
 * Part of the back-end stand-in (see BackendServer): the communities ("moments") and the community
 * topics, from backend/moments.json, for the app's one user. Topics: a keyword search (name
 * holds the keyword, most posts first, 20 at most) and the hot list (by heat, 10). Communities: the
 * discover classifies (each tag's communities by its code, joined flags computed), the user's own
 * (paged by offset and limit), a tag's (by first and second tag, pages of 10 by offset), the
 * recommended ones the user has not joined (most members first, paged by offset and limit or after
 * a last id), joining (kept while the server runs; the member count grows), the name check of a new
 * community (given, 2 to 16 characters, not taken), the founding rule and the user's permission
 * checked against it (credit, points, identity rank), the labels, identities and key-value settings,
 * and the city (nearest centre) a new community at a position is founded in. Posts: pictures
 * uploaded one a request (kept by their MD5; with check=1 a picture on the blocked list is refused
 * as image_violation), and notes (an author, a title or parts, only pictures uploaded here; the
 * note's topics gain a post each and their ids are answered); videos (kept by their MD5) and video
 * posts (a video uploaded here, at most 1000 characters of text); posts of words and pictures
 * (words or pictures, at most 9, uploaded here; their topics gain a post each), and whether the
 * user let posts be shared to the car sites. A topic's page (not found:
 * resource_not_found) with what sharing it shares; counters of actions on resources (a topic's
 * views), one more a report. Test-drive evaluations: an order's form (its stars and their words),
 * and its evaluation, once an order (a star of the order, words of that star, pictures uploaded
 * here; put in the posts, its topics gain a post), answered with the link to open.
 */
package cn.com.evsano.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

class MomentsHandler implements BackendServer.Handler {
    private static final String PREFIX = "/app/api/moments/v1/";
    private static final int TAG_PAGE = 10;

    private final JsonObject data;
    private final Set<String> joined = new HashSet<>();
    private final Map<String, byte[]> images = new java.util.HashMap<>();
    private final List<JsonObject> notes = new ArrayList<>();
    private final Map<String, JsonObject> reports = new java.util.HashMap<>();
    private final Map<String, Long> counters = new java.util.concurrent.ConcurrentHashMap<>();

    MomentsHandler() throws java.io.IOException {
        data = JsonParser.parseString(BackendServer.readResource("moments.json")).getAsJsonObject();
        for (JsonElement id : data.getAsJsonArray("joined")) {
            joined.add(id.getAsString());
        }
    }

    /** Whether the user is in the community. */
    boolean isJoined(String communityId) {
        return joined.contains(communityId);
    }

    @Override
    public MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        if (path.equals("/app/api/community/v1/topics/search")) {
            String keyword = url.queryParameter("keyword");
            List<JsonObject> rows = new ArrayList<>();
            if (keyword != null && !keyword.trim().isEmpty()) {
                String key = keyword.trim().toLowerCase();
                for (JsonElement element : data.getAsJsonArray("topics")) {
                    JsonObject topic = element.getAsJsonObject();
                    if (topic.get("name").getAsString().toLowerCase().contains(key)) {
                        rows.add(topic);
                    }
                }
            }
            rows.sort((a, b) -> b.get("post_count").getAsInt() - a.get("post_count").getAsInt());
            return BackendServer.reply("success", "ok", topics(rows, 20));
        }
        if (path.equals("/app/api/community/v1/image") && "POST".equals(request.getMethod())) {
            byte[] bytes = request.getBody().clone().readByteArray();
            if (bytes.length == 0) {
                return BackendServer.reply("image_empty", "No picture", null);
            }
            String md5 = okio.ByteString.of(bytes).md5().hex();
            if ("1".equals(url.queryParameter("check"))) {
                for (JsonElement blocked : data.getAsJsonArray("blocked_images")) {
                    if (blocked.getAsString().equals(md5)) {
                        return BackendServer.reply("image_violation", "A picture breaks the community rules", null);
                    }
                }
            }
            String link = url.newBuilder().encodedPath("/app/api/community/v1/image/" + md5 + ".jpg").query(null).build().toString();
            images.put(link, bytes);
            return BackendServer.reply("success", "ok", new com.google.gson.JsonPrimitive(link));
        }
        if (path.equals("/app/api/community/v1/video") && "POST".equals(request.getMethod())) {
            byte[] bytes = request.getBody().clone().readByteArray();
            if (bytes.length == 0) {
                return BackendServer.reply("video_empty", "No video", null);
            }
            String link = url.newBuilder().encodedPath("/app/api/community/v1/video/"
                    + okio.ByteString.of(bytes).md5().hex() + ".mp4").query(null).build().toString();
            images.put(link, bytes);
            return BackendServer.reply("success", "ok", new com.google.gson.JsonPrimitive(link));
        }
        if (path.equals("/app/api/community/v1/vlog") && "POST".equals(request.getMethod())) {
            Map<String, String> form = BackendServer.form(request);
            String video = form.get("video_url");
            String content = form.get("content");
            if (video == null || !images.containsKey(video)) {
                return BackendServer.reply("video_unknown", "The video was not uploaded", null);
            }
            if (content != null && content.length() > 1000) {
                return BackendServer.reply("content_long", "At most 1000 characters", null);
            }
            JsonObject stored = new JsonObject();
            stored.addProperty("id", "v" + (notes.size() + 1));
            stored.addProperty("video_url", video);
            stored.addProperty("content", content);
            notes.add(stored);
            JsonObject answer = new JsonObject();
            answer.addProperty("id", stored.get("id").getAsString());
            answer.add("topic_ids", new JsonArray());
            return BackendServer.reply("success", "ok", answer);
        }
        if (path.equals("/app/api/community/v1/post") && "POST".equals(request.getMethod())) {
            return post(JsonParser.parseString(request.getBody().clone().readUtf8()).getAsJsonObject());
        }
        if (path.equals("/app/api/community/v1/share/auth")) {
            return BackendServer.reply("success", "ok", data.get("share_auth"));
        }
        if (path.equals("/app/api/community/v1/note") && "POST".equals(request.getMethod())) {
            JsonObject body = JsonParser.parseString(request.getBody().clone().readUtf8()).getAsJsonObject();
            if (!body.has("user_id") || body.get("user_id").getAsLong() <= 0) {
                return BackendServer.reply("no_author", "Sign in to post", null);
            }
            JsonObject note = body.getAsJsonObject("note");
            JsonArray sections = note == null || !note.has("section") ? new JsonArray() : note.getAsJsonArray("section");
            String title = note == null || !note.has("title") ? null : text(note.getAsJsonObject("title"), "content");
            if ((title == null || title.trim().isEmpty()) && sections.size() == 0) {
                return BackendServer.reply("note_empty", "The note is empty", null);
            }
            List<String> pictures = new ArrayList<>();
            if (note.has("cover")) {
                pictures.add(text(note.getAsJsonObject("cover"), "url"));
            }
            JsonArray topicIds = new JsonArray();
            for (JsonElement element : sections) {
                JsonObject section = element.getAsJsonObject();
                if ("image".equals(text(section, "type")) && section.has("image")) {
                    pictures.add(text(section.getAsJsonObject("image"), "url"));
                }
                if (section.has("annotations")) {
                    for (JsonElement mark : section.getAsJsonArray("annotations")) {
                        JsonObject annotation = mark.getAsJsonObject();
                        if (annotation.get("type").getAsInt() == 2) {
                            topicIds.add(annotation.get("topic_id").getAsString());
                        }
                    }
                }
            }
            for (String picture : pictures) {
                if (!images.containsKey(picture)) {
                    return BackendServer.reply("image_unknown", "A picture was not uploaded", null);
                }
            }
            for (JsonElement id : topicIds) {
                for (JsonElement element : data.getAsJsonArray("topics")) {
                    JsonObject topic = element.getAsJsonObject();
                    if (topic.get("id").getAsString().equals(id.getAsString())) {
                        topic.addProperty("post_count", topic.get("post_count").getAsInt() + 1);
                    }
                }
            }
            JsonObject stored = body.deepCopy();
            stored.addProperty("id", "n" + (notes.size() + 1));
            stored.addProperty("extra", url.queryParameter("extra"));
            notes.add(stored);
            JsonObject answer = new JsonObject();
            answer.addProperty("id", stored.get("id").getAsString());
            answer.add("topic_ids", topicIds);
            return BackendServer.reply("success", "ok", answer);
        }
        if (path.equals("/app/api/community/v1/invite_drive/skeleton")) {
            JsonElement order = data.getAsJsonObject("invite_drive").get(String.valueOf(url.queryParameter("order_no")));
            return order == null ? BackendServer.reply("not_found", "No such order", null) : BackendServer.reply("success", "ok", order);
        }
        if (path.equals("/app/api/community/v1/invite_drive/report")) {
            return inviteDriveReport(JsonParser.parseString(request.getBody().clone().readUtf8()).getAsJsonObject());
        }
        if (path.equals("/app/api/community/v1/topic")) {
            for (JsonElement element : data.getAsJsonArray("topics")) {
                JsonObject row = element.getAsJsonObject();
                if (row.get("id").getAsString().equals(url.queryParameter("id"))) {
                    JsonObject topic = row.deepCopy();
                    JsonObject share = new JsonObject();
                    share.add("url", row.get("share_url"));
                    share.addProperty("title", "#" + text(row, "name") + "#");
                    share.add("description", row.get("summary"));
                    share.add("image", row.get("img_url"));
                    JsonObject page = new JsonObject();
                    page.add("topic", topic);
                    page.add("share", share);
                    return BackendServer.reply("success", "ok", page);
                }
            }
            return BackendServer.reply("resource_not_found", "This topic is gone", null);
        }
        if (path.equals("/app/api/data/v1/counter")) {
            JsonObject body = JsonParser.parseString(request.getBody().clone().readUtf8()).getAsJsonObject();
            String key = text(body, "resource_type") + "/" + text(body, "resource_id") + "/" + text(body, "action");
            JsonObject count = new JsonObject();
            count.addProperty("count", counters.merge(key, 1L, Long::sum));
            return BackendServer.reply("success", "ok", count);
        }
        if (path.equals("/app/api/community/v1/topics/hot")) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement element : data.getAsJsonArray("topics")) {
                rows.add(element.getAsJsonObject());
            }
            rows.sort((a, b) -> b.get("heat").getAsInt() - a.get("heat").getAsInt());
            return BackendServer.reply("success", "ok", topics(rows, 10));
        }
        if (!path.startsWith(PREFIX)) {
            return null;
        }
        switch (path.substring(PREFIX.length())) {
            case "permission":
                return permission();
            case "my_communities": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject community : communities()) {
                    if (joined.contains(community.get("id").getAsString())) {
                        rows.add(community);
                    }
                }
                int offset = number(url.queryParameter("offset"), 0);
                int limit = number(url.queryParameter("limit"), 10);
                return BackendServer.reply("success", "ok", page(rows, offset, limit));
            }
            case "group_name/check": {
                String name = url.queryParameter("name");
                if (name == null || name.trim().isEmpty()) {
                    return BackendServer.reply("name_empty", "The community needs a name", null);
                }
                String trimmed = name.trim();
                if (trimmed.length() < 2 || trimmed.length() > 16) {
                    return BackendServer.reply("name_length", "A name has 2 to 16 characters", null);
                }
                for (JsonObject community : communities()) {
                    if (community.get("name").getAsString().equalsIgnoreCase(trimmed)) {
                        return BackendServer.reply("name_taken", "This name is taken", null);
                    }
                }
                return BackendServer.reply("success", "ok", null);
            }
            case "tag/communities": {
                JsonObject body = JsonParser.parseString(request.getBody().clone().readUtf8()).getAsJsonObject();
                String first = text(body, "tag_first");
                String second = text(body, "tag_second");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject community : communities()) {
                    if ((first == null || tagged(community, first)) && (second == null || tagged(community, second))) {
                        rows.add(community);
                    }
                }
                rows.sort((a, b) -> b.get("members").getAsInt() - a.get("members").getAsInt());
                return BackendServer.reply("success", "ok", page(rows, number(text(body, "offset"), 0), TAG_PAGE));
            }
            case "config": {
                JsonObject values = new JsonObject();
                String keys = url.queryParameter("keys");
                JsonObject config = data.getAsJsonObject("config");
                if (keys != null && !keys.isEmpty()) {
                    for (JsonElement asked : JsonParser.parseString(keys).getAsJsonArray()) {
                        String key = text(asked.getAsJsonObject(), "key");
                        if (key != null && config.has(key)) {
                            values.add(key, config.get(key));
                        }
                    }
                }
                return BackendServer.reply("success", "ok", values);
            }
            case "create_rule":
                return BackendServer.reply("success", "ok", rule());
            case "recommend": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject community : communities()) {
                    if (!joined.contains(community.get("id").getAsString())) {
                        rows.add(community);
                    }
                }
                rows.sort((a, b) -> b.get("members").getAsInt() - a.get("members").getAsInt());
                String lastId = url.queryParameter("last_id");
                int offset = number(url.queryParameter("offset"), 0);
                int limit = number(url.queryParameter("limit"), 10);
                if (lastId != null) {
                    offset = 0;
                    for (int i = 0; i < rows.size(); i++) {
                        if (lastId.equals(rows.get(i).get("id").getAsString())) {
                            offset = i + 1;
                        }
                    }
                }
                JsonObject page = page(rows, offset, limit);
                JsonArray shown = page.getAsJsonArray("communities");
                if (shown.size() > 0) {
                    page.addProperty("last_id", shown.get(shown.size() - 1).getAsJsonObject().get("id").getAsString());
                }
                return BackendServer.reply("success", "ok", page);
            }
            case "identity_config":
                return BackendServer.reply("success", "ok", data.getAsJsonArray("identities"));
            case "join": {
                String id = BackendServer.form(request).get("community_id");
                JsonObject community = null;
                for (JsonObject row : communities()) {
                    if (row.get("id").getAsString().equals(id)) {
                        community = row;
                    }
                }
                if (community == null) {
                    return BackendServer.reply("not_found", "No such community", null);
                }
                if (!joined.add(id)) {
                    return BackendServer.reply("already_joined", "You are in this community already", null);
                }
                community.addProperty("members", community.get("members").getAsInt() + 1);
                JsonObject answer = new JsonObject();
                answer.addProperty("community_id", id);
                answer.addProperty("member_count", community.get("members").getAsInt());
                return BackendServer.reply("success", "ok", answer);
            }
            case "establish/city": {
                double lat;
                double lng;
                try {
                    lat = Double.parseDouble(url.queryParameter("lat"));
                    lng = Double.parseDouble(url.queryParameter("lng"));
                } catch (RuntimeException e) {
                    return BackendServer.reply("bad_position", "lat and lng are needed", null);
                }
                JsonObject nearest = null;
                double best = Double.MAX_VALUE;
                for (JsonElement element : data.getAsJsonArray("cities")) {
                    JsonObject city = element.getAsJsonObject();
                    double dLat = Math.toRadians(city.get("lat").getAsDouble() - lat);
                    double dLng = Math.toRadians(city.get("lng").getAsDouble() - lng) * Math.cos(Math.toRadians(lat));
                    double distance = dLat * dLat + dLng * dLng;
                    if (distance < best) {
                        best = distance;
                        nearest = city;
                    }
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("zone_code", nearest.get("zone_code").getAsString());
                answer.addProperty("title", nearest.get("title").getAsString());
                return BackendServer.reply("success", "ok", answer);
            }
            case "label_config":
                return BackendServer.reply("success", "ok", data.getAsJsonArray("labels"));
            case "classifies": {
                JsonArray classifies = new JsonArray();
                for (JsonElement element : data.getAsJsonArray("classifies")) {
                    JsonObject tag = element.getAsJsonObject().deepCopy();
                    JsonArray members = new JsonArray();
                    for (JsonObject community : communities()) {
                        if (tagged(community, tag.get("code").getAsString())) {
                            members.add(shown(community));
                        }
                    }
                    tag.add("communities", members);
                    classifies.add(tag);
                }
                JsonObject answer = new JsonObject();
                answer.add("classifies", classifies);
                return BackendServer.reply("success", "ok", answer);
            }
            default:
                return null;
        }
    }

    /** The user may found a community with the rule's credit and points and at least its identity. */
    private MockResponse permission() {
        JsonObject user = data.getAsJsonObject("user");
        JsonObject rule = data.getAsJsonObject("create_rule");
        if (user.get("credit").getAsInt() < rule.get("minimum_credit").getAsInt()) {
            return BackendServer.reply("credit_low", "Your credit is below " + rule.get("minimum_credit").getAsInt(), null);
        }
        if (user.get("nio_value").getAsInt() < rule.get("minimum_nio_value").getAsInt()) {
            return BackendServer.reply("points_low", "You need " + rule.get("minimum_nio_value").getAsInt() + " points", null);
        }
        if (rank(user.get("identity").getAsString()) < rank(rule.get("minimum_identity").getAsString())) {
            return BackendServer.reply("identity_low", "Only " + identityName(rule.get("minimum_identity").getAsString()) + "s may found a community", null);
        }
        return BackendServer.reply("success", "ok", null);
    }

    private JsonObject rule() {
        JsonObject rule = data.getAsJsonObject("create_rule").deepCopy();
        rule.addProperty("minimum_identity_name", identityName(rule.get("minimum_identity").getAsString()));
        return rule;
    }

    private int rank(String identity) {
        for (JsonElement element : data.getAsJsonArray("identities")) {
            if (element.getAsJsonObject().get("code").getAsString().equals(identity)) {
                return element.getAsJsonObject().get("rank").getAsInt();
            }
        }
        return 0;
    }

    private String identityName(String identity) {
        for (JsonElement element : data.getAsJsonArray("identities")) {
            if (element.getAsJsonObject().get("code").getAsString().equals(identity)) {
                return element.getAsJsonObject().get("name").getAsString();
            }
        }
        return identity;
    }

    private List<JsonObject> communities() {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("communities")) {
            rows.add(element.getAsJsonObject());
        }
        return rows;
    }

    private static boolean tagged(JsonObject community, String tag) {
        for (JsonElement element : community.getAsJsonArray("tags")) {
            if (element.getAsString().equals(tag)) {
                return true;
            }
        }
        return false;
    }

    /** A community as the app reads it. */
    private JsonObject shown(JsonObject community) {
        JsonObject row = new JsonObject();
        row.addProperty("id", community.get("id").getAsString());
        row.addProperty("name", community.get("name").getAsString());
        row.addProperty("desc", community.get("desc").getAsString());
        row.addProperty("member_count", community.get("members").getAsInt());
        row.addProperty("is_joined", joined.contains(community.get("id").getAsString()));
        return row;
    }

    private JsonObject page(List<JsonObject> rows, int offset, int limit) {
        JsonArray list = new JsonArray();
        for (int i = Math.max(offset, 0); i < rows.size() && i < offset + limit; i++) {
            list.add(shown(rows.get(i)));
        }
        JsonObject page = new JsonObject();
        page.add("communities", list);
        page.addProperty("total", rows.size());
        page.addProperty("has_more", offset + limit < rows.size());
        return page;
    }

    /**
     * A test-drive order's evaluation, once an order: a star of the order, words of that star, only
     * pictures uploaded here; put in the posts, its topics gain a post. Answers the link to open.
     */
    /** A post of words and pictures: words or pictures, at most 9 uploaded here; its topics gain a post. */
    private synchronized MockResponse post(JsonObject body) {
        String content = text(body, "content");
        JsonArray pictures = body.has("images") ? body.getAsJsonArray("images") : new JsonArray();
        if ((content == null || content.trim().isEmpty()) && pictures.size() == 0) {
            return BackendServer.reply("post_empty", "The post is empty", null);
        }
        if (pictures.size() > 9 || (content != null && content.length() > 1000)) {
            return BackendServer.reply("post_long", "At most 9 pictures and 1000 characters", null);
        }
        for (JsonElement picture : pictures) {
            if (!images.containsKey(picture.getAsString())) {
                return BackendServer.reply("image_unknown", "A picture was not uploaded", null);
            }
        }
        JsonArray topicIds = new JsonArray();
        if (body.has("annotations")) {
            for (JsonElement mark : body.getAsJsonArray("annotations")) {
                if (mark.getAsJsonObject().get("type").getAsInt() == 2) {
                    String id = mark.getAsJsonObject().get("topic_id").getAsString();
                    topicIds.add(id);
                    for (JsonElement element : data.getAsJsonArray("topics")) {
                        JsonObject topic = element.getAsJsonObject();
                        if (topic.get("id").getAsString().equals(id)) {
                            topic.addProperty("post_count", topic.get("post_count").getAsInt() + 1);
                        }
                    }
                }
            }
        }
        JsonObject stored = body.deepCopy();
        stored.addProperty("id", "p" + (notes.size() + 1));
        notes.add(stored);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", stored.get("id").getAsString());
        answer.add("topic_ids", topicIds);
        return BackendServer.reply("success", "ok", answer);
    }

    private synchronized MockResponse inviteDriveReport(JsonObject body) {
        String orderNo = text(body, "order_no");
        JsonElement order = orderNo == null ? null : data.getAsJsonObject("invite_drive").get(orderNo);
        if (order == null) {
            return BackendServer.reply("not_found", "No such order", null);
        }
        if (reports.containsKey(orderNo)) {
            return BackendServer.reply("already_reported", "This test drive has been rated", null);
        }
        JsonObject star = null;
        for (JsonElement element : order.getAsJsonObject().getAsJsonArray("stars")) {
            if (element.getAsJsonObject().get("star_id").getAsString().equals(text(body, "star_id"))) {
                star = element.getAsJsonObject();
            }
        }
        if (star == null) {
            return BackendServer.reply("invalid_star", "Give the test drive a rating", null);
        }
        if (body.has("tag_ids") && body.get("tag_ids").isJsonArray()) {
            for (JsonElement tag : body.getAsJsonArray("tag_ids")) {
                if (!star.toString().contains("\"tag_id\":\"" + tag.getAsString() + "\"")) {
                    return BackendServer.reply("invalid_tag", "A word does not fit the rating", null);
                }
            }
        }
        String pictures = text(body, "images");
        if (pictures != null && !pictures.isEmpty()) {
            for (String picture : pictures.split(",")) {
                if (!images.containsKey(picture)) {
                    return BackendServer.reply("image_unknown", "A picture was not uploaded", null);
                }
            }
        }
        if (body.has("is_add_to_ugc") && body.get("is_add_to_ugc").getAsBoolean() && body.has("annotations") && body.get("annotations").isJsonArray()) {
            for (JsonElement annotation : body.getAsJsonArray("annotations")) {
                for (JsonElement element : data.getAsJsonArray("topics")) {
                    JsonObject topic = element.getAsJsonObject();
                    if (annotation.getAsJsonObject().get("type").getAsInt() == 2
                            && topic.get("id").getAsString().equals(annotation.getAsJsonObject().get("topic_id").getAsString())) {
                        topic.addProperty("post_count", topic.get("post_count").getAsInt() + 1);
                    }
                }
            }
        }
        reports.put(orderNo, body);
        JsonObject answer = new JsonObject();
        answer.add("url", order.getAsJsonObject().get("done_link"));
        return BackendServer.reply("success", "ok", answer);
    }

    private static JsonArray topics(List<JsonObject> rows, int most) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < rows.size() && i < most; i++) {
            JsonObject row = new JsonObject();
            row.add("id", rows.get(i).get("id"));
            row.add("name", rows.get(i).get("name"));
            row.add("post_count", rows.get(i).get("post_count"));
            list.add(row);
        }
        return list;
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static int number(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
