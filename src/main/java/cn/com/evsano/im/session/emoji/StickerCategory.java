/*
 * Keeps a named category's stickers keyed by id in insertion order, so ids come back in the order
 * the items were given. A later item with an id already used replaces the earlier item but keeps
 * its place.
 */
package cn.com.evsano.im.session.emoji;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A set of stickers in order, found by id. */
public class StickerCategory {
    private final String name;
    private final Map<String, StickerItem> stickers = new LinkedHashMap<>();

    public StickerCategory(String name, List<StickerItem> items) {
        this.name = name;
        for (StickerItem item : items) {
            stickers.put(item.id, item);
        }
    }

    public String getName() {
        return name;
    }

    public int getStickerNum() {
        return stickers.size();
    }

    public List<String> getStickerIds() {
        // Returns a new list on each call, so callers can change it without touching the category.
        return new ArrayList<>(stickers.keySet());
    }

    public StickerItem getSticker(String id) {
        // Returns null for an unknown id.
        return stickers.get(id);
    }
}
