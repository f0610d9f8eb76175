/*
 * isFileExists returns true only for a non-null path that names an existing regular file;
 * directories give false.
 */
package com.nio.core.utils;

import java.io.File;

/**
 * File helpers.
 */
public class FileUtils {
    public static boolean isFileExists(String filePath) {
        return filePath != null && new File(filePath).isFile();
    }
}
