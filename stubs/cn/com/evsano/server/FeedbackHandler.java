/*
 * Part of the back-end stand-in (see BackendServer): the user's feedback records
 * (debug/feedback/v1/...), from backend/feedback.json. The list is newest first, filtered by status
 * ("all", "processing", "finished") and paged (page from 1, pageSize); the counts are computed from
 * the records.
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
