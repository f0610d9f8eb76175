/*
 * Closes a Closeable and swallows any IOException; a null argument does nothing. Runtime
 * exceptions thrown by close still propagate.
 */
package nio.com.gallery.internal.utils;

import java.io.Closeable;
import java.io.IOException;

/** Closes streams where a failure to close changes nothing. */
public final class CloseUtils {
    private CloseUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing more to do with a stream that will not close
        }
    }
}
