// Part of the back-end stand-in (see BackendServer): the vehicle PIN service, served from
// backend/pin.json. It proves the owner's identity by an SMS code (kept in an outbox, as no SMS
// can go out here) or by an ID document, hands a one-use ticket for it, and changes the vehicle PIN
// (the one VehicleHandler checks, kept as a SHA-256 digest only).
package cn.com.evsano.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static cn.com.evsano.server.BackendServer.form;
import static cn.com.evsano.server.BackendServer.reply;

public class PinHandler implements BackendServer.Handler {

    private static volatile String lastSmsCode;
    private static volatile VehicleHandler vehicles;

    /** The last code the owner's phone received. */
    public static String lastSmsCode() {
        return lastSmsCode;
    }

    /** Whether the PIN kept now is this one. */
    public static boolean isPin(String pin) {
        return vehicles.pinMatches("vehicle_pin", digest(pin));
    }

    private final JsonObject owner;
    private final int pinLength;
    private final Set<String> tickets = new HashSet<>();
    private final SecureRandom random = new SecureRandom();
    private String code;

    PinHandler(VehicleHandler vehicles) throws java.io.IOException {
        PinHandler.vehicles = vehicles;
        JsonObject data = JsonParser.parseString(BackendServer.readResource("pin.json")).getAsJsonObject();
        owner = data.getAsJsonObject("owner");
        pinLength = data.get("pin_length").getAsInt();
        lastSmsCode = null;
    }

    @Override
    public synchronized MockResponse handle(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        if (!path.startsWith("/pin/v1/")) {
            return null;
        }
        Map<String, String> form = form(request);
        switch (path.substring("/pin/v1/".length())) {
            case "identity": {
                JsonObject data = new JsonObject();
                data.add("mobile", owner.get("mobile"));
                return reply("success", null, data);
            }
            case "sms_code":
                code = String.valueOf(100000 + random.nextInt(900000));
                lastSmsCode = code;
                return reply("success", null, null);
            case "verify_identity": {
                boolean ok;
                if (form.containsKey("id_type")) {
                    ok = owner.get("id_type").getAsString().equals(form.get("id_type"))
                            && owner.get("id_number").getAsString().equalsIgnoreCase(String.valueOf(form.get("id_number")).trim());
                } else {
                    ok = code != null && code.equals(form.get("code"));
                    if (ok) {
                        code = null;
                    }
                }
                if (!ok) {
                    return reply("identity_mismatch", "The code or document does not match", null);
                }
                String ticket = UUID.randomUUID().toString();
                tickets.add(ticket);
                JsonObject data = new JsonObject();
                data.addProperty("ticket", ticket);
                return reply("success", null, data);
            }
            case "modify": {
                String pin = form.get("pin");
                if (!tickets.remove(form.get("ticket"))) {
                    return reply("invalid_ticket", "Verify your identity first", null);
                }
                if (pin == null || pin.length() != pinLength || !pin.chars().allMatch(Character::isDigit)) {
                    return reply("invalid_pin", "The PIN must be " + pinLength + " digits", null);
                }
                vehicles.setPin(digest(pin));
                return reply("success", null, null);
            }
            default:
                return new MockResponse().setResponseCode(404);
        }
    }

    private static String digest(String pin) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(pin.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
