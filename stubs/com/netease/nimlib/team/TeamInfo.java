// Stand-in for the NetEase IM SDK (not served): a team, from its protocol properties (1 id,
// 3 name, 12 update time, 14 introduction, 15 announcement, 16 verify type, 18 extension,
// 19 server extension, 20 icon, 21..24 invite and update modes, 100 all-mute) and the signed-in
// user's flags in it.
package com.netease.nimlib.team;

import com.netease.nimlib.protocol.model.property.ProtoReader;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

public class TeamInfo implements Serializable {
    private String id;
    private String name;
    private long updateTime;
    private String introduce;
    private String announcement;
    private int verifyType;
    private String extension;
    private String extServer;
    private String icon;
    private int beInviteMode;
    private int inviteMode;
    private int teamUpdateMode;
    private int extensionUpdateMode;
    private boolean allMute;
    private long flags;
    private boolean valid = true;

    public static TeamInfo fromProperties(ProtoReader reader) {
        TeamInfo team = new TeamInfo();
        team.id = reader.getString(1);
        team.name = reader.getString(3);
        team.updateTime = reader.getLong(12);
        team.introduce = reader.getString(14);
        team.announcement = reader.getString(15);
        team.verifyType = reader.getInteger(16);
        team.extension = reader.getString(18);
        team.extServer = reader.getString(19);
        team.icon = reader.getString(20);
        team.beInviteMode = reader.getInteger(21);
        team.inviteMode = reader.getInteger(22);
        team.teamUpdateMode = reader.getInteger(23);
        team.extensionUpdateMode = reader.getInteger(24);
        team.allMute = reader.getInteger(100) == 1;
        return team;
    }

    public static void setFlags(TeamInfo team, long flags) {
        team.flags = flags;
    }

    String toProps() {
        try {
            return new JSONObject().put("name", name).put("updateTime", updateTime).put("introduce", introduce)
                    .put("announcement", announcement).put("verifyType", verifyType).put("extension", extension)
                    .put("extServer", extServer).put("icon", icon).put("beInviteMode", beInviteMode)
                    .put("inviteMode", inviteMode).put("teamUpdateMode", teamUpdateMode)
                    .put("extensionUpdateMode", extensionUpdateMode).put("allMute", allMute).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static TeamInfo fromRow(String id, String props, long flags, boolean valid) throws JSONException {
        JSONObject json = new JSONObject(props);
        TeamInfo team = new TeamInfo();
        team.id = id;
        team.name = json.optString("name", null);
        team.updateTime = json.optLong("updateTime");
        team.introduce = json.optString("introduce", null);
        team.announcement = json.optString("announcement", null);
        team.verifyType = json.optInt("verifyType");
        team.extension = json.optString("extension", null);
        team.extServer = json.optString("extServer", null);
        team.icon = json.optString("icon", null);
        team.beInviteMode = json.optInt("beInviteMode");
        team.inviteMode = json.optInt("inviteMode");
        team.teamUpdateMode = json.optInt("teamUpdateMode");
        team.extensionUpdateMode = json.optInt("extensionUpdateMode");
        team.allMute = json.optBoolean("allMute");
        team.flags = flags;
        team.valid = valid;
        return team;
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public long getUpdateTime() { return updateTime; }
    public void setUpdateTime(long updateTime) { this.updateTime = updateTime; }
    public String getIntroduce() { return introduce; }
    public void setIntroduce(String introduce) { this.introduce = introduce; }
    public String getAnnouncement() { return announcement; }
    public void setAnnouncement(String announcement) { this.announcement = announcement; }
    public int getVerifyType() { return verifyType; }
    public void setVerifyType(int verifyType) { this.verifyType = verifyType; }
    public String getExtension() { return extension; }
    public void setExtension(String extension) { this.extension = extension; }
    public String getExtServer() { return extServer; }
    public void setExtServer(String extServer) { this.extServer = extServer; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public int getBeInviteMode() { return beInviteMode; }
    public void setBeInviteMode(int beInviteMode) { this.beInviteMode = beInviteMode; }
    public int getInviteMode() { return inviteMode; }
    public void setInviteMode(int inviteMode) { this.inviteMode = inviteMode; }
    public int getTeamUpdateMode() { return teamUpdateMode; }
    public void setTeamUpdateMode(int teamUpdateMode) { this.teamUpdateMode = teamUpdateMode; }
    public int getExtensionUpdateMode() { return extensionUpdateMode; }
    public void setExtensionUpdateMode(int extensionUpdateMode) { this.extensionUpdateMode = extensionUpdateMode; }
    public boolean isAllMute() { return allMute; }
    public void setAllMute(boolean allMute) { this.allMute = allMute; }
    public long getFlags() { return flags; }
    public boolean isValid() { return valid; }
}
