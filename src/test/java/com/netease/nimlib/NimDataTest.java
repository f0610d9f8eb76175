/*
 * Tests the IM SDK's data classes directly. User profiles are served from NimServer, teams and
 * members go through TeamService and TeamCache with a database opened for account me, and
 * attachments are parsed by type. NimServer is cleared after each test, and the events list
 * gathers what the team observers receive. The callbacks and observers run before each call
 * returns, so every result is asserted straight after its call.
 */
package com.netease.nimlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.netease.nimlib.attachment.AttachmentParsers;
import com.netease.nimlib.database.DatabaseManager;
import com.netease.nimlib.observer.ObserverNotifier;
import com.netease.nimlib.observer.TeamNotifier;
import com.netease.nimlib.protocol.pack.property.ProtoReader;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomTempMuteRemoveAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.service.NimServer;
import com.netease.nimlib.team.TeamCache;
import com.netease.nimlib.team.TeamInfo;
import com.netease.nimlib.team.TeamMember;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The IM SDK's own data code: profiles fetched 500 accounts a request, teams and members kept in its database, attachments by type. */
@RunWith(RobolectricTestRunner.class)
public class NimDataTest {
    private final List<Object> events = new ArrayList<>();

    @After
    public void tearDown() {
        NimServer.clear();
    }

    @Test
    public void profilesOfMoreThan500AccountsComeFromTwoRequests() {
        List<String> accounts = new ArrayList<>();
        // 620 accounts, more than the 500 a request takes, so the fetch splits them into one
        // request of 500 and one of 120.
        for (int i = 0; i < 620; i++) {
            accounts.add("u" + i);
        }
        for (String known : Arrays.asList("u3", "u499", "u500", "u619")) {
            // Only four accounts are known, two in each batch: u3 and u499 in the first 500, u500
            // and u619 in the last 120.
            ProtoReader user = new ProtoReader();
            // Fields are put by tag. As the assertions read them, tag 1 is the account, 3 the
            // name, 6 the gender value (2 gives FEMALE) and 10 the extension JSON.
            user.put(1, known);
            user.put(3, "name of " + known);
            user.put(6, "2");
            user.put(10, "{\"car\":\"ES8\"}");
            NimServer.putUser(user);
        }
        List<NimUserInfo> found = new ArrayList<>();
        new UserService().fetchUserInfo(accounts).setCallback(new RequestCallback<List<NimUserInfo>>() {
            @Override public void onSuccess(List<NimUserInfo> result) { found.addAll(result); }
            @Override public void onFailed(int code) { throw new AssertionError(code); }
            @Override public void onException(Throwable exception) { throw new AssertionError(exception); }
        });
        // Results keep request order across both batches, so index 2 is u500 and index 3 is u619;
        // unknown accounts are left out.
        assertEquals(4, found.size());
        assertEquals("u619", found.get(3).getAccount());
        assertEquals("name of u500", found.get(2).getName());
        assertEquals(GenderEnum.FEMALE, found.get(0).getGenderEnum());
        assertEquals("ES8", found.get(0).getExtensionMap().get("car"));
    }

    @Test
    public void teamChangesAreKeptAndObserved() throws Exception {
        // Opens the database for account me and makes me the current account before any team call.
        DatabaseManager.open(RuntimeEnvironment.getApplication(), "me");
        UserAccount.setAccount("me");
        for (String event : Arrays.asList(TeamNotifier.TEAM_UPDATE, TeamNotifier.TEAM_REMOVE, TeamNotifier.MEMBER_UPDATE, TeamNotifier.MEMBER_REMOVE)) {
            ObserverNotifier.observe(event, data -> events.add(event + " " + data), true);
        }
        TeamService teams = new TeamService();
        // The team id contains a single quote; every query and update below must still find the
        // team by it.
        String tid = "t'1";
        // Team info comes as JSON keyed by tag: 1 is the id, 3 the name and 100 the all-mute flag,
        // which is 0 here and set to 1 later.
        teams.onTeamInfo("{\"tinfo\":{\"1\":\"t'1\",\"3\":\"Trip\",\"100\":\"0\"}}");
        TeamMember me = new TeamMember(tid, "me");
        me.setFlags(1);
        // The team's flags are expected to follow the current account's member flags, 1 here
        // because me has flags 1.
        teams.addMembers(Arrays.asList(me, new TeamMember(tid, "bob")));
        assertEquals(1, teams.queryTeam(tid).getFlags());

        teams.muteTeamMember(tid, "bob", true);
        assertTrue(TeamCache.getTeamMember(tid, "bob").isMute());
        // A member update keyed by tag: 5 sets bob's team nickname, and 13 set to 0 clears the
        // mute applied just before.
        teams.onMemberUpdate(new JSONObject().put("1", tid).put("3", "bob").put("5", "Bobby").put("13", "0"));
        assertEquals("Bobby", TeamCache.getTeamMember(tid, "bob").getTeamNick());
        assertFalse(TeamCache.getTeamMember(tid, "bob").isMute());
        // Tag 100 set to 1 turns all-mute on, and tag 16 sets the verify type to 2.
        teams.updateTeam(tid, new JSONObject().put("3", "Road trip").put("100", "1").put("16", "2"));
        TeamInfo team = teams.queryTeam(tid);
        assertEquals("Road trip", team.getName());
        assertTrue(team.isAllMute());
        assertEquals(2, team.getVerifyType());

        events.clear();
        // Only bob is a member, so removing bob and nobody raises a single event, and bob stays
        // cached but invalid.
        teams.removeMembers(tid, Arrays.asList("bob", "nobody"));
        assertEquals(1, events.size());
        assertFalse(TeamCache.getTeamMember(tid, "bob").isValid());
        // Quitting keeps the team but marks it invalid; dismissing removes it, and the last event
        // is a team removal carrying the TeamInfo object.
        teams.quitTeam(tid);
        assertFalse(teams.queryTeam(tid).isValid());
        teams.dismissTeam(tid);
        assertNull(teams.queryTeam(tid));
        assertTrue(String.valueOf(events.get(events.size() - 1)).startsWith(TeamNotifier.TEAM_REMOVE + " " + TeamInfo.class.getName() + "@"));
        // Team info without the id tag parses to null.
        assertNull(com.netease.nimlib.team.TeamDataUtils.parseTeamInfo("{\"tinfo\":{\"x\":\"1\"}}"));
    }

    @Test
    public void attachmentsByTypeAndChatRoomMuteNotice() throws Exception {
        // Type 1 parses as an image and 4 as a location; type 5 gives null.
        assertTrue(AttachmentParsers.parse(1, "{\"w\":10}") instanceof ImageAttachment);
        assertTrue(AttachmentParsers.parse(4, "{}") instanceof LocationAttachment);
        assertNull(AttachmentParsers.parse(5, "{}"));
        ChatRoomTempMuteRemoveAttachment notice = (ChatRoomTempMuteRemoveAttachment) AttachmentParsers.parseChatRoomNotification(
                "{\"id\":316,\"data\":{\"operator\":\"host\",\"target\":[\"bob\"],\"muteDuration\":60}}");
        assertEquals(60, notice.getMuteDuration());
        assertEquals(Arrays.asList("bob"), notice.getTargets());
        // A notice with empty data still parses, with a mute duration of 0.
        assertEquals(0, ((ChatRoomTempMuteRemoveAttachment) AttachmentParsers.parseChatRoomNotification(
                "{\"id\":316,\"data\":{}}")).getMuteDuration());
        // An image attachment built from a file that does not exist still has a JSON body, with
        // width 0.
        ImageAttachment missing = com.netease.nimlib.sdk.msg.MessageBuilder.createImageAttachment(new java.io.File("/nope.png"));
        assertEquals(0, missing.getJson().getInt("w"));
    }
}
