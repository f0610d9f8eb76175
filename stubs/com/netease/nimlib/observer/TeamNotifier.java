// Stand-in for the NetEase IM SDK (not served): the team events, as lists, to the observers of
// TeamServiceObserver's events.
package com.netease.nimlib.observer;

import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.team.TeamInfo;
import com.netease.nimlib.team.TeamMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TeamNotifier {
    public static final String TEAM_UPDATE = TeamServiceObserver.class.getSimpleName() + "/observeTeamUpdate";
    public static final String TEAM_REMOVE = TeamServiceObserver.class.getSimpleName() + "/observeTeamRemove";
    public static final String MEMBER_UPDATE = TeamServiceObserver.class.getSimpleName() + "/observeMemberUpdate";
    public static final String MEMBER_REMOVE = TeamServiceObserver.class.getSimpleName() + "/observeMemberRemove";

    public static void notifyTeamUpdate(TeamInfo team) {
        ObserverNotifier.notifyObservers(TEAM_UPDATE, Collections.singletonList(team));
    }

    public static void notifyTeamRemove(TeamInfo team) {
        ObserverNotifier.notifyObservers(TEAM_REMOVE, team);
    }

    public static void notifyMemberUpdate(TeamMember member) {
        ObserverNotifier.notifyObservers(MEMBER_UPDATE, Collections.singletonList(member));
    }

    public static void notifyMembersUpdate(List<TeamMember> members) {
        ObserverNotifier.notifyObservers(MEMBER_UPDATE, new ArrayList<>(members));
    }
}
