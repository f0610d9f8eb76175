/*
 * Part of the back-end stand-in (see BackendServer): the community channel endpoints, served from
 * backend/channels.json. Feeds are paged by a last_id cursor (the sort_id of the last block seen)
 * or by offset; likes, follows and favourites are kept and show in later pages. A topic's posts
 * (channel topic_ID) come the most liked ("hot") or the latest ("new") first. The discover page's
 * community feed (/b/discovery_cn/community) has the posts of the communities the user is in, as
 * the moments handler keeps them.
 */
package cn.com.evsano.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

class ChannelsHandler implements BackendServer.Handler {
    private final JsonObject data;
    /** Every block by id, so that a like shows wherever the block is listed. */
    private final Map<String, JsonObject> blocksById = new HashMap<>();
    private final Map<String, Integer> relations = new HashMap<>();
    private final MomentsHandler moments;

    ChannelsHandler(MomentsHandler moments) throws java.io.IOException {
        this.moments = moments;
        data = JsonParser.parseString(BackendServer.readResource("channels.json")).getAsJsonObject();
        for (JsonElement block : data.getAsJsonArray("blocks")) {
            blocksById.put(block.getAsJsonObject().get("id").getAsString(), block.getAsJsonObject());
        }
        JsonArray events = new JsonArray();
        for (JsonElement event : data.getAsJsonArray("city_events")) {
            JsonObject e = event.getAsJsonObject();
            JsonObject detail = new JsonObject();
            detail.add("title", e.get("title"));
            detail.add("address", e.get("address"));
            detail.add("show_date", e.get("date"));
            detail.addProperty("resource_type", "activity");
            JsonObject block = new JsonObject();
            block.add("id", e.get("id"));
            block.addProperty("type", "activity");
            block.add("sort_id", e.get("id"));
            block.add("city_id", e.get("city_id"));
            block.add("detail", detail);
            events.add(block);
        }
        data.add("city_blocks", events);
    }

    @Override
    public synchronized MockResponse handle(RecordedRequest request) throws Exception {
        HttpUrl url = request.getRequestUrl();
        if (url != null && url.encodedPath().equals("/b/discovery_cn/community")) {
            JsonArray joined = new JsonArray();
            for (JsonElement block : data.getAsJsonArray("blocks")) {
                JsonElement community = block.getAsJsonObject().get("community");
                if (community != null && moments.isJoined(community.getAsString())) {
                    joined.add(withRelation(block.getAsJsonObject()));
                }
            }
            return page(joined, url);
        }
        if (url == null || !url.encodedPath().startsWith("/channel/")) {
            return null;
        }
        String path = url.encodedPath();
        if (path.startsWith("/channel/lbs_blocks/")) {
            String poi = URLDecoder.decode(path.substring("/channel/lbs_blocks/".length()), "UTF-8");
            return page(filter("poi", poi), url);
        }
        if (path.startsWith("/channel/web/")) {
            JsonElement page = data.getAsJsonObject("web").get(path.substring("/channel/web/".length()));
            return page == null ? new MockResponse().setResponseCode(404)
                    : new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(page.getAsString());
        }
        switch (path) {
            case "/channel/tabs":
                return BackendServer.reply("success", "", data.get("tabs"));
            case "/channel/lois":
                return BackendServer.reply("success", "", data.get("lois"));
            case "/channel/blocks":
                return page(sorted(filter("channel", url.queryParameter("channel")), url.queryParameter("sort")), url);
            case "/channel/city_blocks":
                return page(cityBlocks(url.queryParameter("city_id")), url);
            case "/channel/live/status": {
                JsonElement status = data.getAsJsonObject("live").get(String.valueOf(url.queryParameter("id")));
                if (status == null) {
                    return BackendServer.reply("not_found", "no such live", null);
                }
                JsonObject detail = new JsonObject();
                detail.add("content", status);
                return BackendServer.reply("success", "", detail);
            }
            case "/channel/like":
                return like(form(request));
            case "/channel/follow":
                return follow(form(request));
            case "/channel/favorite":
                return favorite(form(request));
            default:
                return BackendServer.reply("not_found", "unknown path", null);
        }
    }

    /** The blocks whose key (a channel they are in, or their place) has the value. */
    private JsonArray filter(String key, String value) {
        JsonArray result = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("blocks")) {
            JsonObject block = element.getAsJsonObject();
            JsonElement values = block.get(key);
            boolean match = values != null && (values.isJsonArray() ? values.getAsJsonArray().contains(new com.google.gson.JsonPrimitive(String.valueOf(value)))
                    : values.getAsString().equals(value));
            if (match) {
                result.add(withRelation(block));
            }
        }
        return result;
    }

    /** A topic's posts: "hot" has the most liked first, "new" the latest; else as listed. */
    private static JsonArray sorted(JsonArray blocks, String sort) {
        String key = "hot".equals(sort) ? "like_count" : "new".equals(sort) ? "publish_time" : null;
        if (key == null) {
            return blocks;
        }
        java.util.List<JsonElement> list = new java.util.ArrayList<>();
        blocks.forEach(list::add);
        list.sort(java.util.Comparator.comparingLong((JsonElement b) -> {
            JsonElement value = b.getAsJsonObject().getAsJsonObject("detail").get(key);
            return value == null ? 0 : value.getAsLong();
        }).reversed());
        JsonArray result = new JsonArray();
        list.forEach(result::add);
        return result;
    }

    private JsonArray cityBlocks(String cityId) {
        JsonArray result = new JsonArray();
        for (JsonElement block : data.getAsJsonArray("city_blocks")) {
            if (block.getAsJsonObject().get("city_id").getAsString().equals(cityId)) {
                result.add(block);
            }
        }
        return result;
    }

    private JsonObject withRelation(JsonObject block) {
        JsonObject detail = block.getAsJsonObject("detail");
        if (detail != null && detail.has("publisher")) {
            JsonObject publisher = detail.getAsJsonObject("publisher");
            Integer relation = relations.get(publisher.get("account_id").getAsString());
            if (relation != null) {
                publisher.addProperty("relation", relation);
            }
        }
        return block;
    }

    /** A page: after the block whose sort_id is last_id when given, else from offset. */
    private MockResponse page(JsonArray blocks, HttpUrl url) {
        int limit = intParam(url, "limit", 20);
        int start = intParam(url, "offset", 0);
        String lastId = url.queryParameter("last_id");
        if (lastId != null && !lastId.isEmpty()) {
            start = blocks.size();
            for (int i = 0; i < blocks.size(); i++) {
                if (lastId.equals(blocks.get(i).getAsJsonObject().get("sort_id").getAsString())) {
                    start = i + 1;
                    break;
                }
            }
        }
        JsonArray pageBlocks = new JsonArray();
        for (int i = Math.max(0, start); i < blocks.size() && pageBlocks.size() < limit; i++) {
            pageBlocks.add(blocks.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("blocks", pageBlocks);
        page.addProperty("has_more", start + pageBlocks.size() < blocks.size());
        if (pageBlocks.size() > 0) {
            page.add("last_id", pageBlocks.get(pageBlocks.size() - 1).getAsJsonObject().get("sort_id"));
        }
        return BackendServer.reply("success", "", page);
    }

    private MockResponse like(Map<String, String> form) {
        JsonObject block = blocksById.get(form.get("resource_id"));
        if (block == null) {
            return BackendServer.reply("not_found", "no such content", null);
        }
        JsonObject detail = block.getAsJsonObject("detail");
        boolean like = Boolean.parseBoolean(form.get("like"));
        boolean liked = detail.has("has_liked") && detail.get("has_liked").getAsBoolean();
        int count = detail.has("like_count") ? detail.get("like_count").getAsInt() : 0;
        if (like != liked) {
            count += like ? 1 : -1;
        }
        detail.addProperty("has_liked", like);
        detail.addProperty("like_count", count);
        JsonObject result = new JsonObject();
        result.add("resource_id", block.get("id"));
        result.addProperty("has_liked", like);
        result.addProperty("like_count", count);
        return BackendServer.reply("success", "", result);
    }

    private MockResponse follow(Map<String, String> form) {
        String accountId = form.get("account_id");
        if (accountId == null || !accountId.matches("\\d+")) {
            return BackendServer.reply("invalid_param", "bad account", null);
        }
        int relation = Boolean.parseBoolean(form.get("follow")) ? 1 : 0;
        relations.put(accountId, relation);
        JsonObject result = new JsonObject();
        result.addProperty("account_id", Integer.parseInt(accountId));
        result.addProperty("relation", relation);
        return BackendServer.reply("success", "", result);
    }

    /** Status 2 takes the content out of the favourites channel. */
    private MockResponse favorite(Map<String, String> form) {
        JsonObject block = blocksById.get(form.get("resource_id"));
        if (block == null) {
            return BackendServer.reply("not_found", "no such content", null);
        }
        if ("2".equals(form.get("status")) && block.has("channel")) {
            block.getAsJsonArray("channel").remove(new com.google.gson.JsonPrimitive("favorite"));
        }
        JsonObject result = new JsonObject();
        result.add("resource_id", block.get("id"));
        return BackendServer.reply("success", "", result);
    }

    private static int intParam(HttpUrl url, String name, int fallback) {
        String value = url.queryParameter(name);
        return value == null || !value.matches("\\d+") ? fallback : Integer.parseInt(value);
    }

    private static Map<String, String> form(RecordedRequest request) throws Exception {
        Map<String, String> form = new HashMap<>();
        for (String pair : request.getBody().clone().readString(StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }
}
