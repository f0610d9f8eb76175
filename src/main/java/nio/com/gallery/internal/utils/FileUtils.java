/*
 * Makes sure a file exists on disk, creating any missing parent folders first.
 */
package nio.com.gallery.internal.utils;

import java.io.File;
import java.io.IOException;

/** Files of the album picker's downloads and crops. */
public final class FileUtils {
    private FileUtils() {
    }

    /** Makes the file (and its folders) if it is not there; says whether it is there now. */
    public static boolean createFile(File file) {
        // An existing directory at the path yields false rather than being treated as the file.
        if (file.exists()) {
            return file.isFile();
        }
        File parent = file.getParentFile();
        // A failed mkdirs ends the attempt early, since createNewFile cannot succeed without the
        // folder.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }
}
