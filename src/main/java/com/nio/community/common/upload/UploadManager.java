/*
 * Turns local picture paths into one comma-separated URL string through CommunityCall, and maps
 * failures back for the user. A content refusal arrives as an UploadException holding the refused
 * indexes, which getErrorMessage shows as text and getViolateImages turns back into paths. Callers
 * should pass the same path list they uploaded so the indexes line up.
 */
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

    /** Whether a post's upload is running (one at a time). */
    public static boolean hasTask() {
        return com.nio.community.editor.common.GlobalValue.isPosting;
    }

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

    /**
     * Uploads the local pictures (refused ones, when checked, fail it with an UploadException) and
     * answers their URLs as one group, comma separated; no pictures give "".
     */
    public static String uploadImages(Context context, List<String> localPaths, boolean check) throws Exception {
        if (localPaths == null || localPaths.isEmpty()) {
            return "";
        }
        List<java.io.File> files = new java.util.ArrayList<>();
        for (String path : localPaths) {
            files.add(new java.io.File(path));
        }
        cn.com.evsano.base.model.BaseModel<List<String>> reply;
        try {
            reply = com.nio.community.net.CommunityCall.uploadImages(files, check).blockingFirst();
        } catch (RuntimeException e) {
            // blockingFirst wraps a checked error such as UploadException in a RuntimeException,
            // so the cause is unwrapped and rethrown to keep the refused indexes; any other
            // runtime error passes through as is.
            throw e.getCause() instanceof UploadException ? (UploadException) e.getCause() : e;
        }
        // A refusal not about content comes back as an unsuccessful reply and is raised as an
        // IOException with the server's message.
        if (!reply.isSuccess()) {
            throw new IOException(reply.message);
        }
        return android.text.TextUtils.join(",", reply.data);
    }

    /** The message for an upload's failure; null when the failure is not an upload's. */
    public static String getErrorMessage(Throwable cause, Context context) {
        if (cause instanceof UploadException) {
            return cause.getMessage();
        }
        // An IOException, including the one uploadImages raises, shows the generic network text
        // rather than its own message. Without a context there is nothing to read that string
        // from, so the answer is null.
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
                // Null indexes and indexes outside the path list are skipped. The set keeps upload
                // order and drops duplicates, so refused [1] over paths a, b, c gives {b}.
                if (index != null && index >= 0 && index < localPaths.size()) {
                    violate.add(localPaths.get(index));
                }
            }
        }
        return violate;
    }
}
