// Stands for the NYTimes Store filesystem3 library (not served): the disk path of a key.
package com.nytimes.android.external.fs3;

public interface PathResolver<Key> {
    String resolve(Key key);
}
