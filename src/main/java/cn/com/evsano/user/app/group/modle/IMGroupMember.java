/*
 * Holds one member of a chat group as Gson reads it. There are no setters, so the values come only
 * from the JSON reply.
 */
package cn.com.evsano.user.app.group.modle;

import com.google.gson.annotations.SerializedName;

/**
 * A member of an IM group as the member grids show them: name, avatar and medal.
 */
public class IMGroupMember {
    @SerializedName("account_id")
    private String accountId;
    @SerializedName("name")
    private String name;
    /**
     * headerIcon and medalIcon hold the image URLs from head_image_url and medal_url. Either may
     * be null when the reply leaves it out.
     */
    @SerializedName("head_image_url")
    private String headerIcon;
    @SerializedName("medal_url")
    private String medalIcon;
    @SerializedName("role")
    private String role;

    /** "owner", "admin" or "member". */
    public String getRole() {
        return role;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getName() {
        return name;
    }

    public String getHeaderIcon() {
        return headerIcon;
    }

    public String getMedalIcon() {
        return medalIcon;
    }
}
