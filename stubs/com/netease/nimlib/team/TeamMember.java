// Stand-in for the NetEase IM SDK (not served): one member of a team.
package com.netease.nimlib.team;

import java.io.Serializable;

public class TeamMember implements Serializable {
    private final String tid;
    private final String account;
    private String teamNick;
    private String customExtension;
    private int mute;
    private long flags;
    private long updateTime;
    private boolean valid = true;

    public TeamMember(String tid, String account) {
        this.tid = tid;
        this.account = account;
    }

    public String getTid() { return tid; }
    public String getAccount() { return account; }
    public String getTeamNick() { return teamNick; }
    public void setTeamNick(String teamNick) { this.teamNick = teamNick; }
    public String getCustomExtension() { return customExtension; }
    public void setCustomExtension(String customExtension) { this.customExtension = customExtension; }
    public boolean isMute() { return mute == 1; }
    public void setMute(int mute) { this.mute = mute; }
    public long getFlags() { return flags; }
    public void setFlags(long flags) { this.flags = flags; }
    public long getUpdateTime() { return updateTime; }
    public void setUpdateTime(long updateTime) { this.updateTime = updateTime; }
    public boolean isValid() { return valid; }
    void setValid(boolean valid) { this.valid = valid; }
}
