/*
 * When a click_talent_del action carries it, the feed removes every block whose publisher account
 * id equals talentId.
 */
package com.nio.channels.flux.data;

public class TalentDelReqData {
    public final int talentId;

    public TalentDelReqData(int talentId) {
        this.talentId = talentId;
    }
}
