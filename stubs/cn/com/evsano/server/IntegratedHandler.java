// Part of the back-end stand-in (see BackendServer): the integrated car pages' web pages (area G18).
// The gift letter page is posted the letter's form (user, car, gift, receiver, whether the gift was
// received) and writes the letter from it: the gift with its receiver once received, else a call
// to choose the address; the page hands its share data to the app's JSInterface.
package cn.com.evsano.server;

import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

class IntegratedHandler implements BackendServer.Handler {

    @Override
    public MockResponse handle(RecordedRequest request) {
        if (!"/h5/vom/gift-letter".equals(request.getRequestUrl().encodedPath()) || !"POST".equals(request.getMethod())) {
            return null;
        }
        Map<String, String> form = BackendServer.form(request);
        if (!form.containsKey("carType") || !form.containsKey("isReceived")) {
            return new MockResponse().setResponseCode(400);
        }
        boolean received = "true".equals(form.get("isReceived"));
        StringBuilder html = new StringBuilder("<html><body>");
        html.append("<h1>").append(text(form, "userName")).append("，您好</h1>");
        html.append("<p>感谢您订购 ").append(text(form, "carType")).append("，为您准备了礼品：")
                .append(text(form, "productName")).append("</p>");
        if (!text(form, "img").isEmpty()) {
            html.append("<img src=\"").append(text(form, "img")).append("\"/>");
        }
        if (received) {
            html.append("<p id=\"receiver\">").append(text(form, "receiver")).append(' ')
                    .append(text(form, "mobile")).append(' ').append(text(form, "address")).append("</p>");
        } else if (!text(form, "address").isEmpty()) {
            html.append("<p id=\"receiver\">寄往：").append(text(form, "receiver")).append(' ')
                    .append(text(form, "address")).append("</p><button onclick=\"JSInterface.toIndex()\">确认领取</button>");
        } else {
            html.append("<p id=\"receiver\">请选择收货地址</p>");
        }
        html.append("<script>JSInterface.info(JSON.stringify({title:'").append(js(text(form, "productName")))
                .append("',desc:'").append(js(text(form, "carType"))).append("',url:location.href,thumb:'")
                .append(js(text(form, "img"))).append("'}));");
        if ("true".equals(form.get("scrollToBottom"))) {
            html.append("window.scrollTo(0,document.body.scrollHeight);");
        }
        html.append("</script></body></html>");
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(html.toString());
    }

    private static String text(Map<String, String> form, String name) {
        String value = form.get(name);
        return value == null ? "" : value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String js(String value) {
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }
}
