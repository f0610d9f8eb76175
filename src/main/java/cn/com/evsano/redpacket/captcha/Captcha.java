/*
 * Configured through its setters and then started; start reports back through the CaptchaListener
 * asynchronously on the main looper, reset cancels an answer still queued, and isRunning is true
 * from start until that answer or a reset. RedPacketPresenter$1 is such a listener.
 */
package cn.com.evsano.redpacket.captcha;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * The slide captcha asked of a suspicious user before a red packet opens. The captcha service
 * (its SDK and its servers) is not here: this is a plain stand-in that keeps the settings and, when
 * started, answers its listener that the check could not be done, so no suspicious user passes.
 */
public class Captcha {

    /** The captcha's answers. */
    public interface CaptchaListener {
        void onValidate(boolean passed, String validate, String message);

        void onError(int code, String message);
    }

    public static final int ERROR_UNAVAILABLE = -1;

    private final Activity activity;
    /**
     * Bound to the main looper, so the listener always runs on the main thread whatever thread
     * called start.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CaptchaListener listener;
    private int timeout;
    private boolean enabled;
    private String sceneId;
    private String tips;
    private boolean running;

    public Captcha(Activity activity) {
        this.activity = activity;
    }

    public void setTimeout(int timeoutMillis) {
        this.timeout = timeoutMillis;
    }

    public void setListener(CaptchaListener listener) {
        this.listener = listener;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getTips() {
        return tips;
    }

    /**
     * Removes every queued callback, so a start not yet answered never calls its listener.
     */
    public void reset() {
        running = false;
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        // Without enabled set or a listener, start returns without an answer and running stays as
        // it was.
        if (!enabled || listener == null) {
            return;
        }
        running = true;
        handler.post(() -> {
            running = false;
            listener.onError(ERROR_UNAVAILABLE, "captcha service unavailable");
        });
    }
}
