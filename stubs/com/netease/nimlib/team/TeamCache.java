// Stand-in for the NetEase IM SDK's team cache (not served): teams and members read from and
// written to the account's database (team, tuser), so changes made there by SQL show at once.
package com.netease.nimlib.team;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.netease.nimlib.UserAccount;
import com.netease.nimlib.database.DatabaseManager;

import org.json.JSONException;

import java.util.List;

public class TeamCache {
    private static SQLiteDatabase db() {
        return DatabaseManager.getInstance().getDatabase();
    }

    public static TeamInfo getTeam(String tid) {
        try (Cursor c = db().rawQuery("SELECT id, props, flags, valid_flag FROM team WHERE id = ?", new String[]{tid})) {
            if (!c.moveToFirst()) {
                return null;
            }
            // The signed-in user's flags in a team are those of its own member record.
            return TeamInfo.fromRow(c.getString(0), c.getString(1), getSelfMemberFlags(tid), "1".equals(c.getString(3)));
        } catch (JSONException e) {
            return null;
        }
    }

    public static void saveTeam(TeamInfo team) {
        ContentValues values = new ContentValues();
        values.put("id", team.getId());
        values.put("props", team.toProps());
        values.put("flags", team.getFlags());
        values.put("valid_flag", team.isValid() ? "1" : "0");
        db().insertWithOnConflict("team", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static void deleteTeam(String tid) {
        db().delete("team", "id = ?", new String[]{tid});
    }

    public static TeamMember getTeamMember(String tid, String account) {
        try (Cursor c = db().rawQuery("SELECT nick, custom, mute, valid, flags, update_time FROM tuser WHERE tid = ? AND account = ?",
                new String[]{tid, account})) {
            if (!c.moveToFirst()) {
                return null;
            }
            TeamMember member = new TeamMember(tid, account);
            member.setTeamNick(c.getString(0));
            member.setCustomExtension(c.getString(1));
            member.setMute("1".equals(c.getString(2)) ? 1 : 0);
            member.setValid("1".equals(c.getString(3)));
            member.setFlags(c.getLong(4));
            member.setUpdateTime(c.getLong(5));
            return member;
        }
    }

    public static void saveTeamMembers(List<TeamMember> members) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (TeamMember member : members) {
                ContentValues values = new ContentValues();
                values.put("tid", member.getTid());
                values.put("account", member.getAccount());
                values.put("nick", member.getTeamNick());
                values.put("custom", member.getCustomExtension());
                values.put("mute", member.isMute() ? "1" : "0");
                values.put("valid", member.isValid() ? "1" : "0");
                values.put("flags", member.getFlags());
                values.put("update_time", member.getUpdateTime());
                db.insertWithOnConflict("tuser", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static void invalidateTeamMember(String tid, String account) {
        ContentValues values = new ContentValues();
        values.put("valid", "0");
        db().update("tuser", values, "tid = ? AND account = ?", new String[]{tid, account});
    }

    /** The signed-in user's flags in the team (0 when not a member). */
    public static long getSelfMemberFlags(String tid) {
        String self = UserAccount.getAccount();
        if (self == null) {
            return 0L;
        }
        TeamMember member = getTeamMember(tid, self);
        return member == null ? 0L : member.getFlags();
    }
}
