// Stands for the NYTimes Store filesystem3 library (not served): a Store persister keeping each
// key's raw record in a file, stale once older than the time to live.
package com.nytimes.android.external.fs3;

import com.nytimes.android.external.store3.base.Persister;
import com.nytimes.android.external.store3.base.RecordProvider;
import com.nytimes.android.external.store3.base.RecordState;

import io.reactivex.Maybe;
import io.reactivex.Single;
import okio.BufferedSource;

public class FileSystemRecordPersister<Key> implements Persister<BufferedSource, Key>, RecordProvider<Key> {

    private final FileSystem fileSystem;
    private final PathResolver<Key> pathResolver;
    private final long ttlSeconds;

    private FileSystemRecordPersister(FileSystem fileSystem, PathResolver<Key> pathResolver, long ttlSeconds) {
        this.fileSystem = fileSystem;
        this.pathResolver = pathResolver;
        this.ttlSeconds = ttlSeconds;
    }

    /** maxSize is the memory cache's; the disk keeps one record a key. */
    public static <Key> FileSystemRecordPersister<Key> create(FileSystem fileSystem, PathResolver<Key> pathResolver,
                                                           long maxSize, long ttlSeconds) {
        return new FileSystemRecordPersister<>(fileSystem, pathResolver, ttlSeconds);
    }

    @Override
    public RecordState getRecordState(Key key) {
        long age = fileSystem.age(pathResolver.resolve(key));
        if (age < 0) {
            return RecordState.MISSING;
        }
        return age > ttlSeconds * 1000 ? RecordState.STALE : RecordState.FRESH;
    }

    @Override
    public Maybe<BufferedSource> read(Key key) {
        String path = pathResolver.resolve(key);
        return fileSystem.exists(path) ? Maybe.fromCallable(() -> fileSystem.read(path)) : Maybe.empty();
    }

    @Override
    public Single<Boolean> write(Key key, BufferedSource raw) {
        return Single.fromCallable(() -> {
            fileSystem.write(pathResolver.resolve(key), raw);
            return true;
        });
    }
}
