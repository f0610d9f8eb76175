/*
 * Seven read-only strings for one person. There are no setters, so the values arrive only by
 * filling the fields directly, and any field left unfilled returns null.
 */
package com.nio.vomorderuisdk.feature.order.details.model.cardetail;

/**
 * A person who looks after the user's order (a sales or delivery advisor): name, role, picture,
 * badge, phone and chat account.
 */
public class FellowBean {
    private String name;
    private String nickName;
    private String role;
    private String avatar;
    private String badgeIcon;
    private String phone;
    private String chatId;

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRole() {
        return role;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBadgeIcon() {
        return badgeIcon;
    }

    public String getPhone() {
        return phone;
    }

    public String getChatId() {
        return chatId;
    }
}
