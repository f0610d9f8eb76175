/*
 * Converts team data between JSON, tag-keyed ProtoReader maps, the cached TeamInfo and TeamMember
 * objects, and the database, then notifies observers of each change. JSON objects are first turned
 * into ProtoReader maps keyed by integer tags, which TeamInfo.fromProperties consumes. Updates
 * read the current object from TeamCache, overwrite only the fields present, and write it back
 * through saveTeam or saveTeamMember. Members are passed through refreshSelfTeamMember before
 * saving, so the current user's flags are copied onto the cached team.
 */
package com.netease.nimlib.team;

import android.text.TextUtils;

import com.netease.nimlib.UserAccount;
import com.netease.nimlib.sync.TeamTimestamps;
import com.netease.nimlib.database.DatabaseManager;
import com.netease.nimlib.database.util.SqlEscape;
import com.netease.nimlib.observer.ObserverNotifier;
import com.netease.nimlib.observer.TeamNotifier;
import com.netease.nimlib.protocol.model.property.ProtoReader;
import com.netease.nimlib.media.JsonHelper;
import com.netease.nimlib.sdk.team.TeamServiceObserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class TeamDataUtils {
    /**
     * Expects the team attributes under a "tinfo" key. An empty string, malformed JSON, a missing
     * key or a non-numeric attribute key all end in null. For example, {"tinfo":{"3":"A"}} yields
     * a map holding tag 3 = "A".
     */
    public static TeamInfo parseTeamInfo(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            return TeamInfo.fromProperties(toTeamAttributes(new JSONObject(str).getJSONObject("tinfo")));
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Same as parseTeamInfo, except the object passed in is already the attribute map itself, with
     * no "tinfo" wrapper.
     */
    public static TeamInfo parseTeamInfoFromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        try {
            return TeamInfo.fromProperties(toTeamAttributes(json));
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Tags 1 and 3 are passed as tid and account. When no cached member matches, nothing is
     * changed or saved.
     */
    public static void applyTeamAttributes(ProtoReader protoReader) {
        TeamMember member = TeamCache.getTeamMember(protoReader.getString(1), protoReader.getString(3));
        if (member != null) {
            if (protoReader.has(5)) {
                member.setTeamNick(protoReader.getString(5));
            }
            if (protoReader.has(7)) {
                member.setUpdateTime(protoReader.getLong(7));
            }
            if (protoReader.has(12)) {
                member.setCustomExtension(protoReader.getString(12));
            }
            if (protoReader.has(13)) {
                member.setMute(protoReader.getInteger(13));
            }
            // Saving through saveTeamMember also refreshes the team's self flags and notifies
            // member observers.
            saveTeamMember(member);
        }
    }

    public static void saveTeam(TeamInfo teamInfo) {
        // The team's flags are replaced with the cached self-member flags before it is stored.
        TeamInfo.setFlags(teamInfo, TeamCache.getSelfMemberFlags(teamInfo.getId()));
        TeamCache.saveTeam(teamInfo);
        TeamNotifier.notifyTeamUpdate(teamInfo);
    }

    public static void saveTeamMember(TeamMember teamMember) {
        refreshSelfTeamMember(teamMember);
        // Wraps the single member in a list because the cache's bulk save and notifier take
        // collections.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(teamMember);
        TeamCache.saveTeamMembers(arrayList);
        TeamNotifier.notifyMemberUpdate(teamMember);
    }

    /**
     * Does nothing if the team is not cached. Only tags present in the reader overwrite fields,
     * and any unmatched tag is ignored.
     */
    public static void updateTeamAttributes(String tid, ProtoReader protoReader) {
        TeamInfo team = TeamCache.getTeam(tid);
        if (team == null) {
            return;
        }
        // String fields are read by index through valueAt(i), while numeric fields are looked up
        // by their tag.
        for (int i = 0; i < protoReader.entries.size(); i++) {
            int tag = protoReader.keyAt(i);
            if (tag != 3) {
                if (tag != 100) {
                    switch (tag) {
                        case 12:
                            team.setUpdateTime(protoReader.getLong(tag));
                            break;
                        case 14:
                            team.setIntroduce(protoReader.valueAt(i));
                            break;
                        case 15:
                            team.setAnnouncement(protoReader.valueAt(i));
                            break;
                        case 16:
                            team.setVerifyType(protoReader.getInteger(tag));
                            break;
                        case 18:
                            team.setExtension(protoReader.valueAt(i));
                            break;
                        case 19:
                            team.setExtServer(protoReader.valueAt(i));
                            break;
                        case 20:
                            team.setIcon(protoReader.valueAt(i));
                            break;
                        case 21:
                            team.setBeInviteMode(protoReader.getInteger(tag));
                            break;
                        case 22:
                            team.setInviteMode(protoReader.getInteger(tag));
                            break;
                        case 23:
                            team.setTeamUpdateMode(protoReader.getInteger(tag));
                            break;
                        case 24:
                            team.setExtensionUpdateMode(protoReader.getInteger(tag));
                            break;
                    }
                } else {
                    boolean allMute = false;
                    // Tag 100 turns all-mute on only for the value 1. Any other integer, such as 0
                    // or 2, turns it off.
                    if (protoReader.getInteger(tag) == 1) {
                        allMute = true;
                    }
                    team.setAllMute(allMute);
                }
            } else {
                team.setName(protoReader.valueAt(i));
            }
        }
        // Goes through saveTeam, so the flags are reset from the cache and observers are told of
        // the update.
        saveTeam(team);
    }

    public static void removeTeamMember(String tid, String account) {
        TeamCache.invalidateTeamMember(tid, account);
        // The member is read after invalidation. The removal notice is sent only when this read
        // still returns a member.
        TeamMember member = TeamCache.getTeamMember(tid, account);
        if (member != null) {
            List arrayList = new ArrayList(1);
            arrayList.add(member);
            // The observer key is the simple class name plus "/observeMemberRemove".
            ObserverNotifier.notifyObservers(TeamServiceObserver.class.getSimpleName() + "/observeMemberRemove", arrayList);
        }
    }

    public static void setTeamMemberMute(String tid, String account, boolean mute) {
        // Mute is stored as '1' or '0', and tid and account are escaped before being concatenated
        // into the SQL. Observers receive whatever the cache returns afterwards.
        DatabaseManager.getInstance().getDatabase().execSQL("update tuser set mute='" + (mute ? 1 : 0) + "' where tid='" + SqlEscape.escape(tid) + "' and account='" + SqlEscape.escape(account) + "'");
        TeamNotifier.notifyMemberUpdate(TeamCache.getTeamMember(tid, account));
    }

    public static void removeTeamMembers(String tid, List<String> list) {
        for (String account : list) {
            removeTeamMember(tid, account);
        }
    }

    /**
     * With keepRecord true, the team row stays and is marked valid_flag 0. With keepRecord false,
     * the team is read and then deleted from the cache. In both cases its members are marked
     * invalid.
     */
    public static void invalidateTeam(String tid, boolean keepRecord, boolean notifyObservers) {
        TeamInfo removedTeam = null;
        if (keepRecord) {
            DatabaseManager.getInstance().getDatabase().execSQL("UPDATE team set valid_flag='0' where id='" + SqlEscape.escape(tid) + "'");
        } else {
            removedTeam = TeamCache.getTeam(tid);
            TeamCache.deleteTeam(tid);
        }
        DatabaseManager.getInstance().getDatabase().execSQL("update tuser set valid='0' where tid='" + SqlEscape.escape(tid) + "'");
        // Sets this team's stored timestamp to 0.
        TeamTimestamps.setTimestamp(tid, 0L);
        if (notifyObservers) {
            // This lookup runs after invalidation. When keepRecord is false, the team read before deletion is used.
            TeamNotifier.notifyTeamRemove(keepRecord ? TeamCache.getTeam(tid) : removedTeam);
        }
    }

    public static void saveTeamMembers(ArrayList<TeamMember> arrayList) {
        // Each member is refreshed before the bulk save, so the comparison uses the flags the
        // cache holds before these members are written.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            refreshSelfTeamMember((TeamMember) it.next());
        }
        TeamCache.saveTeamMembers(arrayList);
        TeamNotifier.notifyMembersUpdate(arrayList);
    }

    /**
     * Each JSON key is parsed as an integer tag, and each value is stored as a string. For
     * example, {"3":"A","100":"1"} gives tags 3 and 100. A key like "name" throws
     * NumberFormatException.
     */
    public static ProtoReader toTeamAttributes(JSONObject json) {
        ProtoReader protoReader = new ProtoReader();
        Iterator keys = json.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            protoReader.put(Integer.parseInt(key), JsonHelper.getString(json, key));
        }
        return protoReader;
    }

    /**
     * When the member is the current user and its flags differ from the cached ones,
     * copies them onto the cached team and notifies observers.
     */
    public static void refreshSelfTeamMember(TeamMember teamMember) {
        // Members other than the logged-in account are ignored.
        if (teamMember.getAccount().equals(UserAccount.getAccount())) {
            long cachedFlags = TeamCache.getSelfMemberFlags(teamMember.getTid());
            // For example, with cached flags 0 and member flags 1, the cached team is set to 1 and
            // observers are notified. Equal flags change nothing.
            if (cachedFlags != teamMember.getFlags()) {
                TeamInfo team = TeamCache.getTeam(teamMember.getTid());
                // If the team is not cached, the new flags are not applied anywhere.
                if (team != null) {
                    TeamInfo.setFlags(team, teamMember.getFlags());
                    TeamNotifier.notifyTeamUpdate(team);
                }
            }
        }
    }
}
