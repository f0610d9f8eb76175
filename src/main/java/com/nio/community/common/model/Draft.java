/*
 * A mutable draft whose public fields are written and read whole by Java serialization.
 */
package com.nio.community.common.model;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * A post being written, kept as a draft file (Java-serialized) or handed to the editor: its text
 * with the topics and users it names, its pictures or its video with the cover, and the local
 * pictures the server refused.
 */
public class Draft implements Serializable {
    /**
     * A fixed serialVersionUID keeps older draft files readable when compatible fields are added.
     */
    private static final long serialVersionUID = 1L;

    public String text;
    public List<String> pics;
    /**
     * A raw List; its elements must be serializable or writing the draft fails.
     */
    public List annotatios;
    public String video;
    public String cover;
    public Set<String> violateImages;
}
