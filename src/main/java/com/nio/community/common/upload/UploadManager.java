package com.nio.community.common.upload;

import android.content.Context;

import com.nio.community.R;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The community's picture uploads: how an upload failure reads to the user, and which local
 * pictures the server refused.
 */
public class UploadManager {

    /** An upload the server refused, with the places (in upload order) of the pictures it refused. */
    public static class UploadException extends Exception {
        private final List<Integer> refused;

        public UploadException(String message, List<Integer> refused) {
            super(message);
            this.refused = refused;
        }

        public List<Integer> getRefused() {
            return refused;
        }
    }

    /** The message for an upload's failure; null when the failure is not an upload's. */
    public static String getErrorMessage(Throwable cause, Context context) {
        if (cause instanceof UploadException) {
            return cause.getMessage();
        }
        if (cause instanceof IOException && context != null) {
            return context.getString(R.string.network_is_error);
        }
        return null;
    }

    /** The local paths of the pictures the server refused, from the paths in upload order. */
    public static Set<String> getViolateImages(Throwable cause, List<String> localPaths) {
        Set<String> violate = new LinkedHashSet<>();
        if (cause instanceof UploadException && localPaths != null) {
            for (Integer index : ((UploadException) cause).getRefused()) {
                if (index != null && index >= 0 && index < localPaths.size()) {
                    violate.add(localPaths.get(index));
                }
            }
        }
        return violate;
    }
}
