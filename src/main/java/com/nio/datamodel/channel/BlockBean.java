/*
 * When the list is absent from the data it stays null rather than empty, so readers check blocks
 * before use.
 */
package com.nio.datamodel.channel;

import java.util.List;

/**
 * One page of a channel feed: its blocks, whether more follow, and the cursor for the next page.
 */
public class BlockBean {
    public List<BlocksBean> blocks;
    public boolean has_more;
    public String last_id;
}
