// Stand-in for the app's own back end (not to be had): one in-process HTTP server (okhttp's
// MockWebServer) that serves the endpoints the jobs call, each area's through its own handler in
// this package, from small data files under src/main/resources/backend/. start() points the app's
// ServerConfig at it.
package cn.com.evsano.server;

import cn.com.evsano.base.config.ServerConfig;
import com.nio.so.commonlib.SoKit;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class BackendServer {

    /** One area's endpoints: answers a request it serves, or null to let the next handler try. */
    public interface Handler {
        MockResponse handle(RecordedRequest request) throws Exception;
    }

    private static MockWebServer server;

    /** Starts the server with fresh data (stopping a running one) and returns its base URL. */
    public static synchronized String start() throws IOException {
        stop();
        final VehicleHandler vehicles = new VehicleHandler();
        final CarOrderHandler orders = new CarOrderHandler();
        final PaymentHandler payments = new PaymentHandler();
        final MomentsHandler moments = new MomentsHandler();
        final List<Handler> handlers = Arrays.<Handler>asList(
                new SoHandler(),
                new ChargingPileHandler(),
                vehicles,
                new CarSetupHandler(vehicles),
                new MyOrdersHandler(),
                new FeedbackHandler(),
                new VomBillHandler(),
                new AccountHandler(),
                new ChannelsHandler(moments),
                new PowerHomeHandler(),
                new ConfHandler(orders, payments),
                payments,
                new ChargingMapHandler(),
                orders,
                new OrderDeliveryHandler(),
                new OwnerServicesHandler(),
                new PinHandler(vehicles),
                new PoiHandler(),
                new OkPowerHandler(),
                new ImHandler(),
                new SignHandler(),
                new IntegratedHandler(),
                new UpdateHandler(),
                new CommunityHandler(),
                new SaleNumHandler(),
                moments,
                new SearchHandler(),
                new VoucherHandler());
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    for (Handler handler : handlers) {
                        MockResponse response = handler.handle(request);
                        if (response != null) {
                            return response;
                        }
                    }
                    return new MockResponse().setResponseCode(404);
                } catch (Exception e) {
                    return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
                }
            }
        });
        server.start();
        String url = server.url("/").toString();
        ServerConfig.setBaseUrl(url);
        SoKit.getInstance().setBaseUrl(url);
        return url;
    }

    public static synchronized void stop() throws IOException {
        if (server != null) {
            server.shutdown();
            server = null;
        }
    }

    static String readResource(String name) throws IOException {
        try (java.io.InputStream in = BackendServer.class.getResourceAsStream("/backend/" + name)) {
            if (in == null) {
                throw new IOException("missing data file backend/" + name);
            }
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** The fields of a form-encoded request body. */
    static java.util.Map<String, String> form(okhttp3.mockwebserver.RecordedRequest request) {
        java.util.Map<String, String> form = new java.util.HashMap<>();
        String body = request.getBody().clone().readUtf8();
        if (body.isEmpty()) {
            return form;
        }
        okhttp3.HttpUrl parsed = okhttp3.HttpUrl.get("http://form/?" + body);
        for (String name : parsed.queryParameterNames()) {
            form.put(name, parsed.queryParameter(name));
        }
        return form;
    }

    /** Great-circle distance in km between two points given in degrees. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The JSON reply the app's clients expect: result code, message and data. */
    static MockResponse reply(String resultCode, String message, com.google.gson.JsonElement data) {
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("result_code", resultCode);
        body.addProperty("message", message);
        body.addProperty("display_msg", message);
        body.addProperty("request_id", java.util.UUID.randomUUID().toString());
        body.addProperty("server_time", System.currentTimeMillis() / 1000);
        if (data != null) {
            body.add("data", data);
        }
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString());
    }
}
