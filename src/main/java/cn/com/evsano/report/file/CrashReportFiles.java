/*
 * store writes one report per call and pending lists what the folder holds, both resolving the
 * same crash-reports folder through Directory.NO_BACKUP.
 */
package cn.com.evsano.report.file;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The crash reports kept on the phone until they are sent: one file a report in the no-backup
 * directory (Directory.NO_BACKUP), listed oldest first (LastModifiedComparator).
 */
public final class CrashReportFiles {
    private static final String FOLDER = "crash-reports";

    private CrashReportFiles() {
    }

    private static File folder(Context context) {
        return Directory.NO_BACKUP.getFile(context, FOLDER);
    }

    /** Keeps a report under the given name. */
    public static File store(Context context, String name, String content) throws IOException {
        File folder = folder(context);
        // mkdirs is only tried when the folder is missing; if it fails, store throws instead of
        // writing.
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("cannot make " + folder);
        }
        File file = new File(folder, name);
        // A file with the same name is overwritten; try-with-resources closes the stream even when
        // write throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    /** The reports not sent yet, oldest first. */
    public static List<File> pending(Context context) {
        File[] files = folder(context).listFiles();
        // listFiles gives null when the folder does not exist yet, as before the first crash; that
        // becomes an empty list.
        if (files == null) {
            return Collections.emptyList();
        }
        List<File> list = new ArrayList<>(Arrays.asList(files));
        Collections.sort(list, new LastModifiedComparator());
        return list;
    }
}
