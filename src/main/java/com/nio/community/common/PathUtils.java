/*
 * Builds the post editor's draft path under the internal files folder, the kind of path
 * DraftUtil's path-taking save and delete accept.
 */
package com.nio.community.common;

import android.content.Context;

import java.io.File;

/** Where the community keeps its files. */
public class PathUtils {

    /** The post editor's draft, one file in the app's folder. */
    public static String getPostDraftPath(Context context) {
        return new File(context.getFilesDir(), "post_draft").getPath();
    }
}
