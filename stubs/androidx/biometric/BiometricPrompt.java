// Stands for androidx.biometric's BiometricPrompt (the library is not served): the system's
// fingerprint sheet is a plain dialog here, whose "touch" button stands for a matching finger and
// whose negative button cancels. Only the members the app calls.
package androidx.biometric;

import android.app.AlertDialog;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;

public class BiometricPrompt {

    public static final int ERROR_CANCELED = 5;
    public static final int ERROR_USER_CANCELED = 10;
    public static final int ERROR_NEGATIVE_BUTTON = 13;

    public abstract static class AuthenticationCallback {
        public void onAuthenticationError(int errorCode, CharSequence errString) {
        }

        public void onAuthenticationSucceeded(AuthenticationResult result) {
        }

        public void onAuthenticationFailed() {
        }
    }

    public static class AuthenticationResult {
        AuthenticationResult() {
        }
    }

    public static class PromptInfo {
        final CharSequence title;
        final CharSequence subtitle;
        final CharSequence negativeButtonText;

        PromptInfo(CharSequence title, CharSequence subtitle, CharSequence negativeButtonText) {
            this.title = title;
            this.subtitle = subtitle;
            this.negativeButtonText = negativeButtonText;
        }

        public static class Builder {
            private CharSequence title;
            private CharSequence subtitle;
            private CharSequence negativeButtonText;

            public Builder setTitle(CharSequence title) {
                this.title = title;
                return this;
            }

            public Builder setSubtitle(CharSequence subtitle) {
                this.subtitle = subtitle;
                return this;
            }

            public Builder setNegativeButtonText(CharSequence text) {
                this.negativeButtonText = text;
                return this;
            }

            public PromptInfo build() {
                // This stub refuses only null; the library also refuses an empty title or empty
                // negative button text.
                if (title == null || negativeButtonText == null) {
                    throw new IllegalArgumentException("Title and negative button text must be set.");
                }
                return new PromptInfo(title, subtitle, negativeButtonText);
            }
        }
    }

    private final FragmentActivity activity;
    private final Executor executor;
    private final AuthenticationCallback callback;
    private AlertDialog dialog;

    public BiometricPrompt(FragmentActivity activity, Executor executor, AuthenticationCallback callback) {
        this.activity = activity;
        this.executor = executor;
        this.callback = callback;
    }

    public void authenticate(PromptInfo info) {
        // The library shows the system biometric sheet, but this stub shows a plain dialog whose
        // positive button always reports success. onAuthenticationFailed is never called here,
        // though the library calls it for a finger that does not match.
        dialog = new AlertDialog.Builder(activity)
                .setTitle(info.title)
                .setMessage(info.subtitle)
                .setCancelable(false)
                .setPositiveButton("Touch the sensor", (d, which) ->
                        executor.execute(() -> callback.onAuthenticationSucceeded(new AuthenticationResult())))
                .setNegativeButton(info.negativeButtonText, (d, which) ->
                        executor.execute(() -> callback.onAuthenticationError(ERROR_NEGATIVE_BUTTON, info.negativeButtonText)))
                .create();
        dialog.show();
    }

    public void cancelAuthentication() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            executor.execute(() -> callback.onAuthenticationError(ERROR_CANCELED, "Canceled"));
        }
    }
}
