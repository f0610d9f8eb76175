// Stand-in for the NetEase IM SDK's team service (not served). The IM server is not here: each
// change is taken as the server would confirm it and applied through the SDK's own team data code
// (the project's TeamDataUtils), which updates the account's database and tells the observers.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.team.TeamCache;
import com.netease.nimlib.team.TeamDataUtils;
import com.netease.nimlib.team.TeamInfo;
import com.netease.nimlib.team.TeamMember;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain class whose calls apply each change locally and return at once, unlike the SDK's
 * TeamService interface, whose calls go to the IM server and answer through an InvocationFuture.
 */
public class TeamService {
    /** A team as the server's "tinfo" notification gives it, kept and told. */
    public TeamInfo onTeamInfo(String notification) {
        TeamInfo team = TeamDataUtils.parseTeamInfo(notification);
        if (team != null) {
            TeamDataUtils.saveTeam(team);
        }
        return team;
    }

    /** Changes some of a team's fields (keys are the protocol's tag numbers). */
    public void updateTeam(String tid, JSONObject fields) {
        TeamDataUtils.updateTeamAttributes(tid, TeamDataUtils.toTeamAttributes(fields));
    }

    /** A member's changed fields as the server sends them (1 team id, 3 account, 5 nick, 7 update time, 12 extension, 13 mute). */
    public void onMemberUpdate(JSONObject fields) {
        TeamDataUtils.applyTeamAttributes(TeamDataUtils.toTeamAttributes(fields));
    }

    public void addMembers(List<TeamMember> members) {
        TeamDataUtils.saveTeamMembers(new ArrayList<>(members));
    }

    public void muteTeamMember(String tid, String account, boolean mute) {
        TeamDataUtils.setTeamMemberMute(tid, account, mute);
    }

    public void removeMembers(String tid, List<String> accounts) {
        TeamDataUtils.removeTeamMembers(tid, accounts);
    }

    public void quitTeam(String tid) {
        TeamDataUtils.invalidateTeam(tid, true, true);
    }

    public void dismissTeam(String tid) {
        TeamDataUtils.invalidateTeam(tid, false, true);
    }

    public TeamInfo queryTeam(String tid) {
        return TeamCache.getTeam(tid);
    }
}
