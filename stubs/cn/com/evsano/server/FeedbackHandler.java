/*
 * Part of the back-end stand-in (see BackendServer): the user's feedback records
 * (debug/feedback/v1/...), from backend/feedback.json. The list is newest first, filtered by status
 * ("all", "processing", "finished") and paged (page from 1, pageSize); the counts are computed from
 * the records. A submitted feedback (debug/feedback/v1/submit, JSON content, category, scene,
 * images, audio and audioDuration) becomes a new "processing" record answered "0000"; the same text again is "4104", an
 * empty one "fail". One feedback (debug/feedback/v1/detail?msgId=, "1006" when there is none) with
 * its writer (the user's nickname), its time and its state: "4" finished, "3" in discussion (it has comments), "2" received; its comments
 * (debug/feedback/v1/comments?msgId=), oldest first, each with its replies (parentId); a comment
 * posted (debug/feedback/v1/comment: feedbackId, content or audioUrl, images, audioDuration) in the user's name; deleting
 * one (debug/feedback/v1/comment/delete: msgId) with its replies, only the user's own ("fail"
 * otherwise). The FAQ home (debug/faq/v1/...): the recommended tabs, a tag's questions paged
 * (JSON pageIndex from 1, pageCount, tagId; answers left out), the hot questions, one answer by
 * faqId; and a topic's latest posts (debug/topic/v1/feed: topic_id, count).
 */
package cn.com.evsano.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

class FeedbackHandler implements BackendServer.Handler {
    private final JsonObject data;

    FeedbackHandler() throws java.io.IOException {
        data = JsonParser.parseString(BackendServer.readResource("feedback.json")).getAsJsonObject();
    }

    @Override
    public synchronized MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        if (path.equals("/debug/feedback/v1/list")) {
            return list(url);
        }
        if (path.equals("/debug/feedback/v1/submit")) {
            return submit(JsonParser.parseString(request.getBody().clone().readUtf8()).getAsJsonObject());
        }
        if (path.equals("/debug/feedback/v1/detail")) {
            return detail(url.queryParameter("msgId"));
        }
        if (path.equals("/debug/feedback/v1/comments")) {
            JsonObject body = new JsonObject();
            JsonArray list = new JsonArray();
            commentsOf(url.queryParameter("msgId")).forEach(list::add);
            body.add("list", list);
            return answer("success", null, body);
        }
        if (path.startsWith("/debug/feedback/v1/comment/") || path.equals("/debug/feedback/v1/comment")) {
            JsonObject body = JsonParser.parseString(request.getBody().clone().readUtf8()).getAsJsonObject();
            return path.endsWith("/delete") ? deleteComment(body.get("msgId").getAsInt()) : postComment(body);
        }
        if (path.equals("/debug/faq/v1/tabs")) {
            JsonObject body = new JsonObject();
            body.add("list", data.getAsJsonArray("tabs"));
            return answer("success", null, body);
        }
        if (path.startsWith("/debug/faq/") || path.startsWith("/debug/topic/")) {
            JsonObject params;
            try {
                params = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
            } catch (RuntimeException e) {
                return answer("fail", "the body must be a JSON object", null);
            }
            switch (path) {
                case "/debug/faq/v1/page":
                    return faqPage(params);
                case "/debug/faq/v1/hot":
                    return hotFaqs();
                case "/debug/faq/v1/detail":
                    return faqDetail(params);
                case "/debug/topic/v1/feed":
                    return topicFeed(params);
                default:
                    return null;
            }
        }
        if (path.equals("/debug/feedback/v1/count")) {
            JsonObject counts = new JsonObject();
            int processing = 0;
            int finished = 0;
            for (JsonElement record : data.getAsJsonArray("records")) {
                String status = record.getAsJsonObject().get("status").getAsString();
                if ("processing".equals(status)) {
                    processing++;
                } else if ("finished".equals(status)) {
                    finished++;
                }
            }
            counts.addProperty("total", data.getAsJsonArray("records").size());
            counts.addProperty("processing", processing);
            counts.addProperty("finished", finished);
            counts.addProperty("nickname", data.get("nickname").getAsString());
            return answer("success", null, counts);
        }
        return null;
    }

    private MockResponse submit(JsonObject feedback) {
        String content = feedback.has("content") ? feedback.get("content").getAsString().trim() : "";
        if (content.isEmpty()) {
            return answer("fail", "the content is empty", null);
        }
        int msgId = 0;
        for (JsonElement element : data.getAsJsonArray("records")) {
            if (content.equals(element.getAsJsonObject().get("content").getAsString())) {
                return answer("4104", "already submitted", null);
            }
            msgId = Math.max(msgId, element.getAsJsonObject().get("msgId").getAsInt());
        }
        JsonObject record = new JsonObject();
        record.addProperty("msgId", msgId + 1);
        record.addProperty("content", content);
        record.addProperty("status", "processing");
        record.addProperty("createTime", System.currentTimeMillis());
        for (String key : new String[]{"category", "scene", "images", "audio", "audioDuration"}) {
            record.add(key, feedback.get(key));
        }
        data.getAsJsonArray("records").add(record);
        return answer("0000", null, null);
    }

    private List<JsonObject> commentsOf(String msgId) {
        List<JsonObject> comments = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("comments")) {
            JsonObject comment = element.getAsJsonObject();
            if (comment.get("feedbackId").getAsString().equals(msgId) && !comment.has("parentId")) {
                JsonArray replies = new JsonArray();
                for (JsonElement reply : data.getAsJsonArray("comments")) {
                    if (reply.getAsJsonObject().has("parentId") && reply.getAsJsonObject().get("parentId").equals(comment.get("msgId"))) {
                        replies.add(reply);
                    }
                }
                JsonObject withReplies = comment.deepCopy();
                withReplies.add("replies", replies);
                comments.add(withReplies);
            }
        }
        comments.sort((a, b) -> Long.compare(a.get("createTime").getAsLong(), b.get("createTime").getAsLong()));
        return comments;
    }

    private MockResponse postComment(JsonObject body) {
        String content = body.has("content") ? body.get("content").getAsString().trim() : "";
        boolean hasAudio = body.has("audioUrl") && !body.get("audioUrl").isJsonNull();
        if ((content.isEmpty() && !hasAudio) || !body.has("feedbackId")) {
            return answer("fail", "feedbackId and content or a voice clip are needed", null);
        }
        int msgId = 0;
        for (JsonElement element : data.getAsJsonArray("comments")) {
            msgId = Math.max(msgId, element.getAsJsonObject().get("msgId").getAsInt());
        }
        JsonObject comment = new JsonObject();
        comment.add("feedbackId", body.get("feedbackId"));
        comment.addProperty("msgId", msgId + 1);
        comment.addProperty("content", content);
        comment.add("images", body.get("images"));
        comment.add("audioUrl", body.get("audioUrl"));
        comment.add("audioDuration", body.get("audioDuration"));
        comment.addProperty("userId", data.get("userId").getAsString());
        comment.add("userName", data.get("nickname"));
        comment.addProperty("userRole", "owner");
        comment.addProperty("createTime", System.currentTimeMillis());
        data.getAsJsonArray("comments").add(comment);
        return answer("success", null, comment);
    }

    private MockResponse deleteComment(int msgId) {
        JsonArray comments = data.getAsJsonArray("comments");
        for (int i = 0; i < comments.size(); i++) {
            JsonObject comment = comments.get(i).getAsJsonObject();
            if (comment.get("msgId").getAsInt() == msgId) {
                if (!comment.get("userId").getAsString().equals(data.get("userId").getAsString())) {
                    return answer("fail", "only your own comments can be deleted", null);
                }
                for (int j = comments.size() - 1; j >= 0; j--) {
                    JsonObject other = comments.get(j).getAsJsonObject();
                    if (other.get("msgId").getAsInt() == msgId || (other.has("parentId") && other.get("parentId").getAsInt() == msgId)) {
                        comments.remove(j);
                    }
                }
                return answer("success", null, null);
            }
        }
        return answer("fail", "no such comment", null);
    }

    private MockResponse detail(String msgId) {
        for (JsonElement element : data.getAsJsonArray("records")) {
            JsonObject record = element.getAsJsonObject();
            if (record.get("msgId").getAsString().equals(msgId)) {
                String state = "finished".equals(record.get("status").getAsString()) ? "4" : commentsOf(msgId).isEmpty() ? "2" : "3";
                JsonObject detail = new JsonObject();
                detail.add("msgId", record.get("msgId"));
                detail.add("content", record.get("content"));
                detail.add("userName", data.get("nickname"));
                detail.add("createTime", record.get("createTime"));
                detail.addProperty("state", state);
                detail.addProperty("stateName", state.equals("4") ? "已回复" : state.equals("3") ? "讨论中" : "已受理");
                detail.addProperty("stateDesc", state.equals("4") ? "问题已处理完成，感谢你的反馈" : state.equals("3") ? "工程师正在和你沟通" : "我们已收到你的反馈，正在处理");
                return answer("success", null, detail);
            }
        }
        return answer("1006", "no such feedback", null);
    }

    private MockResponse list(HttpUrl url) {
        String status = url.queryParameter("status");
        int page;
        int pageSize;
        try {
            page = Integer.parseInt(url.queryParameter("page"));
            pageSize = Integer.parseInt(url.queryParameter("pageSize"));
        } catch (NumberFormatException e) {
            return answer("fail", "page and pageSize must be numbers", null);
        }
        if (page < 1 || pageSize < 1) {
            return answer("fail", "page and pageSize start at 1", null);
        }
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("records")) {
            JsonObject record = element.getAsJsonObject();
            if (status == null || "all".equals(status) || status.equals(record.get("status").getAsString())) {
                matching.add(record);
            }
        }
        matching.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        JsonArray pageList = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(matching.size(), page * pageSize); i++) {
            pageList.add(matching.get(i));
        }
        JsonObject body = new JsonObject();
        body.add("list", pageList);
        body.addProperty("total", matching.size());
        return answer("success", null, body);
    }

    private static JsonObject question(JsonObject faq) {
        JsonObject item = new JsonObject();
        item.add("faqId", faq.get("faqId"));
        item.add("question", faq.get("question"));
        return item;
    }

    private MockResponse faqPage(JsonObject params) {
        if (!params.has("pageIndex") || !params.has("pageCount") || !params.has("tagId")) {
            return answer("fail", "pageIndex, pageCount and tagId are needed", null);
        }
        int pageIndex = params.get("pageIndex").getAsInt();
        int pageCount = params.get("pageCount").getAsInt();
        int tagId = params.get("tagId").getAsInt();
        if (pageIndex < 1 || pageCount < 1) {
            return answer("fail", "pageIndex and pageCount start at 1", null);
        }
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("faqs")) {
            if (element.getAsJsonObject().get("tagId").getAsInt() == tagId) {
                matching.add(element.getAsJsonObject());
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (pageIndex - 1) * pageCount; i < Math.min(matching.size(), pageIndex * pageCount); i++) {
            list.add(question(matching.get(i)));
        }
        JsonObject page = new JsonObject();
        page.addProperty("pageIndex", String.valueOf(pageIndex));
        page.addProperty("pageCount", String.valueOf(pageCount));
        page.addProperty("total", String.valueOf(matching.size()));
        page.addProperty("totalPage", String.valueOf((matching.size() + pageCount - 1) / pageCount));
        JsonObject body = new JsonObject();
        body.add("page", page);
        body.add("list", list);
        return answer("success", null, body);
    }

    private MockResponse hotFaqs() {
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("faqs")) {
            if (element.getAsJsonObject().get("hot").getAsBoolean()) {
                list.add(question(element.getAsJsonObject()));
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("resultCode", "success");
        body.add("data", list);
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString());
    }

    private MockResponse faqDetail(JsonObject params) {
        int faqId = params.has("faqId") ? params.get("faqId").getAsInt() : -1;
        for (JsonElement element : data.getAsJsonArray("faqs")) {
            JsonObject faq = element.getAsJsonObject();
            if (faq.get("faqId").getAsInt() == faqId) {
                JsonObject detail = new JsonObject();
                detail.addProperty("faqId", faqId);
                detail.add("answer", faq.get("answer"));
                return answer("success", null, detail);
            }
        }
        return answer("fail", "no such question", null);
    }

    private MockResponse topicFeed(JsonObject params) {
        String topicId = params.has("topic_id") ? params.get("topic_id").getAsString() : "";
        int count = params.has("count") ? params.get("count").getAsInt() : 5;
        List<JsonObject> posts = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("topics")) {
            if (topicId.equals(element.getAsJsonObject().get("topicId").getAsString())) {
                posts.add(element.getAsJsonObject());
            }
        }
        posts.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
        JsonArray blocks = new JsonArray();
        for (int i = 0; i < Math.min(count, posts.size()); i++) {
            JsonObject block = new JsonObject();
            block.add("title", posts.get(i).get("title"));
            block.add("url", posts.get(i).get("url"));
            blocks.add(block);
        }
        JsonObject topicList = new JsonObject();
        topicList.add("blocks", blocks);
        JsonObject body = new JsonObject();
        body.add("topicList", topicList);
        return answer("success", null, body);
    }

    private static MockResponse answer(String resultCode, String message, JsonObject data) {
        JsonObject body = new JsonObject();
        body.addProperty("resultCode", resultCode);
        if (message != null) {
            body.addProperty("message", message);
        }
        if (data != null) {
            body.add("data", data);
        }
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString());
    }
}
