/*
 * Serializes the draft. The fixed serialVersionUID lets draft files that were written earlier keep
 * reading while the class stays compatible.
 */
package com.nio.community.editor.model;

import java.io.Serializable;
import java.util.Set;

/**
 * The note being written, kept as a draft file (Java-serialized): with the local images the
 * server refused, so the editor can mark them.
 */
public class NoteDraft implements Serializable {
    private static final long serialVersionUID = 1L;

    public Set<String> violateImages;
}
