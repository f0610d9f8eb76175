/*
 * Holds one ceiling choice for the picker. The fields are package-visible, so the adapter can read
 * the picture address and change selected. selected starts from an option's flag and is rewritten
 * on each tap.
 */
package com.nio.vomconfuisdk.view.interior;

/** One ceiling lining the interior can have: its option id and type, name and picture, and whether it is picked. */
public class InteriorCeiling {
    final String id;
    final String type;
    final String name;
    final String url;
    /**
     * The only mutable field; after a tap, only the tapped ceiling has it true.
     */
    boolean selected;

    InteriorCeiling(String id, String type, String name, String url, boolean selected) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.url = url;
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }
}
