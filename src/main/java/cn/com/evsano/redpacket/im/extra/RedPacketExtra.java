/*
 * Round-trips a single status through the one key red_packet_status: toString writes it and parse
 * reads it back, e.g. new RedPacketExtra("finished").toString() is
 * {"red_packet_status":"finished"}, and parsing that returns status "finished".
 */
package cn.com.evsano.redpacket.im.extra;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** The red packet's state kept on its chat message (as JSON), so the chat draws it opened or not. */
public class RedPacketExtra {
    private final String status;

    public RedPacketExtra(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    /** Reads the state back from a message's local data; null when there is none. */
    public static RedPacketExtra parse(String localCustomData) {
        // Null or empty data, and JSON without the key, give null; text that is not a JSON object
        // makes Gson throw.
        if (localCustomData == null || localCustomData.isEmpty()) {
            return null;
        }
        JsonObject json = JsonParser.parseString(localCustomData).getAsJsonObject();
        return json.has("red_packet_status") ? new RedPacketExtra(json.get("red_packet_status").getAsString()) : null;
    }

    @Override
    public String toString() {
        JsonObject json = new JsonObject();
        json.addProperty("red_packet_status", status);
        return json.toString();
    }
}
