/*
 * Orders files by last-modified time, oldest first, so sorting with it puts the least recently
 * changed file at the front.
 */
package cn.com.evsano.report.file;

import java.io.File;
import java.util.Comparator;

final class LastModifiedComparator implements Comparator<File> {
    LastModifiedComparator() {
    }

    public int compareByLastModified(File file, File file2) {
        long lastModified = file.lastModified();
        long lastModified2 = file2.lastModified();
        if (lastModified < lastModified2) {
            return -1;
        }
        // Equal timestamps give 0, so a stable sort keeps their input order.
        return lastModified == lastModified2 ? 0 : 1;
    }

    @Override // java.util.Comparator
    public int compare(File file, File file2) {
        return compareByLastModified(file, file2);
    }
}
