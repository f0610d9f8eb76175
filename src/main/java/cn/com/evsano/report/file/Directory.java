/*
 * Each constant supplies getFile, which maps a file name to a location for the given context; name
 * and ordinal are fixed at construction.
 */
package cn.com.evsano.report.file;

import android.content.Context;

import java.io.File;

/**
 * Where the crash reports' files are kept. Written as an enum-like class (its constants are
 * subclasses, as NoBackupDirectory), with the enum's name and ordinal.
 */
abstract class Directory {

    static final Directory NO_BACKUP = new NoBackupDirectory("NO_BACKUP", 0);

    private final String name;
    private final int ordinal;

    Directory(String name, int ordinal, Object unused) {
        this.name = name;
        this.ordinal = ordinal;
    }

    public abstract File getFile(Context context, String fileName);

    public final String name() {
        return name;
    }

    public final int ordinal() {
        return ordinal;
    }

    /**
     * Builds a new array on each call, so a caller changing it cannot change what later callers
     * get.
     */
    static Directory[] values() {
        return new Directory[]{NO_BACKUP};
    }
}
