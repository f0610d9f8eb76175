/*
 * Posts one report synchronously with OkHttp and turns both a non-2xx answer and an I/O failure
 * into ReportSenderException, which sendPending treats as a reason to stop.
 */
package cn.com.evsano.report.sender;

import android.content.Context;

import cn.com.evsano.base.config.ServerConfig;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends a crash report to the app's back end (app/api/report/v1/crash) as plain text.
 */
public class BackendReportSender implements ReportSender {
    private final OkHttpClient client = new OkHttpClient();

    @Override
    public void send(Context context, String report) throws ReportSenderException {
        // The path is appended to ServerConfig.getBaseUrl() as is, so that base must end with a
        // slash.
        Request request = new Request.Builder()
                .url(ServerConfig.getBaseUrl() + "app/api/report/v1/crash")
                .post(RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), report))
                .build();
        // execute blocks the calling thread; the try-with-resources closes the response on every
        // path.
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new ReportSenderException("the report was refused: " + response.code());
            }
        } catch (IOException e) {
            throw new ReportSenderException("the report could not be sent: " + e.getMessage());
        }
    }
}
