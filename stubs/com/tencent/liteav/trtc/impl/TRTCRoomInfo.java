// Stand-in for the TRTC SDK (not served): the room's state: the local user, its tiny id and token,
// the local view, the remote users, the microphone and a pending exit.
package com.tencent.liteav.trtc.impl;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class TRTCRoomInfo {
    public TXCloudVideoView localView;
    private final Map<String, TRTCRoomInfo$UserInfo> users = new LinkedHashMap<>();
    private String userId = "";
    private String tinyId = "";
    private byte[] token;
    private boolean micStarted;
    private boolean roomExit;
    private int exitReason;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getTinyId() { return tinyId; }
    public void setTinyId(String tinyId) { this.tinyId = tinyId; }
    public byte[] getToken() { return token; }
    public void setToken(Context context, byte[] token) { this.token = token; }
    public boolean isMicStard() { return micStarted; }
    public void setMicStarted(boolean micStarted) { this.micStarted = micStarted; }
    public boolean isRoomExit() { return roomExit; }
    public int getExitReason() { return exitReason; }

    public void setRoomExit(boolean roomExit, int reason) {
        this.roomExit = roomExit;
        this.exitReason = reason;
    }

    public synchronized void addUser(TRTCRoomInfo$UserInfo user) {
        users.put(user.userID, user);
    }

    public synchronized TRTCRoomInfo$UserInfo getUser(String userId) {
        return users.get(userId);
    }

    /** Forgets a user and its streams' rendering. */
    public synchronized void removeRenderInfo(String userId) {
        users.remove(userId);
    }

    public synchronized void forEachUser(TRTCRoomInfo$UserAction action) {
        for (TRTCRoomInfo$UserInfo user : new ArrayList<>(users.values())) {
            action.accept(user.userID, user);
        }
    }

    public synchronized void clear() {
        users.clear();
        micStarted = false;
        roomExit = false;
    }
}
