/*
 * Loads the file through the class loader, so path is relative to the class-path root, and closes
 * the stream on every path; any exception while loading, a malformed escape included, ends in the
 * same null.
 */
package app.config;

import java.io.InputStream;
import java.util.Properties;

/**
 * Reads one value from a properties file on the class path.
 */
public class PropertyReader {

    /**
     * Returns null when the file or the key is missing, or the file cannot be read.
     */
    public static String getProperty(String path, String key) {
        try (InputStream in = PropertyReader.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) return null;
            Properties properties = new Properties();
            properties.load(in);
            return properties.getProperty(key);
        } catch (Exception e) {
            return null;
        }
    }
}
