/*
 * Stand-in for the captcha SDK that the account's calls meet (the captcha service is not here): a plain
 * dialog. "Verify" passes the check and answers a token with the validator this stand-in issued for it,
 * which the back end checks through check(), as it would ask the captcha service; "Cancel" passes nothing.
 */
package cn.com.evsano.captcha;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiConsumer;

public final class CaptchaSdk {

    /** The validators issued, by token, until checked. */
    private static final Map<String, String> ISSUED = new HashMap<>();

    private CaptchaSdk() {
    }

    /** Shows the check of this type; a pass answers its token and validator. */
    public static void verify(Activity activity, String captchaType, BiConsumer<String, String> onPassed, Runnable onCancelled) {
        new AlertDialog.Builder(activity)
                .setTitle("Security check")
                .setMessage("Confirm that you are a person (" + captchaType + " check)")
                .setPositiveButton("Verify", (dialog, which) -> {
                    String token = UUID.randomUUID().toString();
                    String validator = UUID.randomUUID().toString();
                    synchronized (ISSUED) {
                        ISSUED.put(token, validator);
                    }
                    onPassed.accept(token, validator);
                })
                .setNegativeButton("Cancel", (dialog, which) -> onCancelled.run())
                .setOnCancelListener(dialog -> onCancelled.run())
                .show();
    }

    /** The captcha service's answer whether this token passed with this validator; a token is checked once. */
    public static boolean check(String token, String validator) {
        synchronized (ISSUED) {
            return token != null && validator != null && validator.equals(ISSUED.remove(token));
        }
    }
}
