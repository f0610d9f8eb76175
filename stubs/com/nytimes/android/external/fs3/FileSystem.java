// Stands for the NYTimes Store filesystem3 library (not served): files of records under a root
// folder, read and written whole.
package com.nytimes.android.external.fs3;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import okio.BufferedSource;
import okio.Okio;

public class FileSystem {

    private final File root;

    public FileSystem(File root) {
        this.root = root;
    }

    private File file(String path) {
        return new File(root, path);
    }

    public BufferedSource read(String path) throws FileNotFoundException {
        File file = file(path);
        if (!file.isFile()) {
            throw new FileNotFoundException(path);
        }
        return Okio.buffer(Okio.source(file));
    }

    public void write(String path, BufferedSource source) throws IOException {
        File file = file(path);
        file.getParentFile().mkdirs();
        try (okio.BufferedSink sink = Okio.buffer(Okio.sink(file))) {
            sink.writeAll(source);
        }
    }

    public boolean exists(String path) {
        return file(path).isFile();
    }

    /** Milliseconds since the record was written, or -1 when there is none. */
    public long age(String path) {
        File file = file(path);
        return file.isFile() ? System.currentTimeMillis() - file.lastModified() : -1;
    }

    public void delete(String path) {
        file(path).delete();
    }
}
