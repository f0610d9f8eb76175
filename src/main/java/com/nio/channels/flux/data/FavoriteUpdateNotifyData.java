/*
 * Holds three final values set once in the constructor. The class is a FluxData.OnNotifyData.
 */
package com.nio.channels.flux.data;

import cn.com.evsano.base.flux.contract.FluxData;

/**
 * A favourite changed: the item, its new state and how many favourites it has now.
 */
public class FavoriteUpdateNotifyData implements FluxData.OnNotifyData {
    public final String id;
    public final int status;
    public final int count;

    public FavoriteUpdateNotifyData(String id, int status, int count) {
        this.id = id;
        this.status = status;
        this.count = count;
    }
}
