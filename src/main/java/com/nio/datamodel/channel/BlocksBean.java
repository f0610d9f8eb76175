/*
 * Public fields filled from feed data, with getters for most of them. sort_id, isTmp and detail
 * have no getter and are read directly. Booleans missing from the data stay false, and strings
 * stay null.
 */
package com.nio.datamodel.channel;

/**
 * One block (card) of a channel feed.
 */
public class BlocksBean {
    public String id;
    public String type;
    public String native_type;
    public String instruction;
    public String unique_id;
    public String sort_id;
    public String recommend_reason;
    public String city_id;
    public String niohouse_id;
    public boolean show_dislike;
    public boolean op_content;
    public boolean isTmp;
    public DetailBean detail;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getNativeType() {
        return native_type;
    }

    public String getInstruction() {
        return instruction;
    }

    public String getUniqueId() {
        return unique_id;
    }

    public String getRecommendReason() {
        return recommend_reason;
    }

    public String getCityId() {
        return city_id;
    }

    public String getNioHouseId() {
        return niohouse_id;
    }

    public boolean isShowDislike() {
        return show_dislike;
    }

    public boolean isOpContent() {
        return op_content;
    }
}
