/*
 * Has mutable public fields and one object per tab. Gson fills them from the tabs reply in
 * ChannelsCall.getTabs.
 */
package com.nio.channels.model;

/**
 * One tab of the channel screen: its name, what it shows (list, loi, topics or web), the path of
 * its content, and its status (open, or closed until configured).
 */
public class ChannelTab {
    public String name;
    public String type;
    public String path;
    public String status;
}
