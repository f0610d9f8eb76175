/*
 * Gson-mapped command with its expiry, readable only through getters.
 */
package cn.com.evsano.im.teamtravel.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The command a group's password stands for (a team trip joins by it): the command text and the
 * time it stops working.
 */
public class CommandInfo {
    @SerializedName("command")
    private String command;
    /**
     * Stays 0 when the response has no expire_time.
     */
    @SerializedName("expire_time")
    private long expireTime;

    public String getCommand() {
        return command;
    }

    public long getExpireTime() {
        return expireTime;
    }
}
