// Part of the back-end stand-in (see BackendServer): the topic search, served from
// backend/search.json. It keeps the topics whose name holds every typed word (any case), hottest
// first, with the heat written out as the rows show it.
package cn.com.evsano.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static cn.com.evsano.server.BackendServer.reply;

public class SearchHandler implements BackendServer.Handler {

    private final JsonArray topics;

    SearchHandler() throws java.io.IOException {
        topics = JsonParser.parseString(BackendServer.readResource("search.json")).getAsJsonObject().getAsJsonArray("topics");
    }

    @Override
    public MockResponse handle(RecordedRequest request) {
        if (!"/api/1/search/topics".equals(request.getRequestUrl().encodedPath())) {
            return null;
        }
        String keyword = request.getRequestUrl().queryParameter("keyword");
        if (keyword == null || keyword.trim().isEmpty()) {
            return reply("bad_request", "keyword is required", null);
        }
        String[] words = keyword.trim().toLowerCase(Locale.ROOT).split("\\s+");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : topics) {
            JsonObject topic = element.getAsJsonObject();
            String title = topic.get("title").getAsString().toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : words) {
                all &= title.contains(word);
            }
            if (all) {
                found.add(topic);
            }
        }
        found.sort((a, b) -> Long.compare(b.get("heat").getAsLong(), a.get("heat").getAsLong()));
        JsonArray rows = new JsonArray();
        for (JsonObject topic : found) {
            JsonObject row = new JsonObject();
            row.add("id", topic.get("id"));
            row.add("title", topic.get("title"));
            row.addProperty("summary", topic.get("heat").getAsLong() + " heat");
            if (topic.has("icon")) {
                row.add("icon", topic.get("icon"));
            }
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("topics", rows);
        return reply("success", null, data);
    }
}
