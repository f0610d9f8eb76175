/*
 * A LinkedHashSet keeps the paths unique and in the order first added; adding a path already there
 * changes nothing.
 */
package com.nio.gallery;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The paths chosen in the media picker, in the order they were chosen.
 */
public class SelectedCollection {
    private final Set<String> paths = new LinkedHashSet<>();

    public void add(String path) {
        paths.add(path);
    }

    public void remove(String path) {
        paths.remove(path);
    }

    public boolean contains(String path) {
        return paths.contains(path);
    }

    public int count() {
        return paths.size();
    }

    public ArrayList<String> paths() {
        // Returns a copy, so callers cannot change the selection through it.
        return new ArrayList<>(paths);
    }
}
