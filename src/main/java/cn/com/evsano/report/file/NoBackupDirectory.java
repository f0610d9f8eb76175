/*
 * A Directory whose files resolve inside the app's no-backup files directory, which Android leaves
 * out of automatic backups.
 */
package cn.com.evsano.report.file;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.io.File;

final class NoBackupDirectory extends Directory {

    NoBackupDirectory(String name, int ordinal) {
        super(name, ordinal, null);
    }

    @Override // cn.com.evsano.report.file.Directory
    public File getFile(Context context, String fileName) {
        return new File(ContextCompat.getNoBackupFilesDir(context), fileName);
    }
}
