// Stand-in for the live player SDK's play-list entry: a definition type and its address.
package com.netease.neliveplayer.misc;

public class PlayInfo {
    private final int definitionType;
    private final String url;

    public PlayInfo(int definitionType, String url) {
        this.definitionType = definitionType;
        this.url = url;
    }

    public int getDefinitionType() {
        return definitionType;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return definitionType + " " + url;
    }
}
