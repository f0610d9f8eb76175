/*
 * Holds a user's profile and builds it from either a protocol reader or a JSON object that uses
 * the same numeric keys (1, 3 to 10, and 13). Both factories start from an empty instance and fill
 * it through the setters. The protocol path sets every field from the reader, while the JSON path
 * sets only the keys that are present. Getters return the stored values, except that the extension
 * map is parsed from the extension string and the gender enum is derived from the stored integer.
 */
package com.netease.nimlib.user;

import com.netease.nimlib.attachment.ExtensionParser;
import com.netease.nimlib.protocol.pack.property.ProtoReader;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户信息实现类
 */
public final class UserInfo implements NimUserInfo {

    private String account;
    private String name;
    private String avatar;
    private String signature;
    private Integer gender;
    private String email;
    private String birthday;
    private String mobile;
    private String extension;
    /**
     * Stays 0 when the source carries no update time, for example when fromJson gets no key "13".
     */
    private long updateTime = 0;


    public UserInfo() {
    }


    /**
     * Copies a fixed set of tags into the setters; tags 2, 11 and 12 are not read.
     */
    public static UserInfo fromProto(ProtoReader reader) {
        UserInfo info = new UserInfo();
        info.setAccount(reader.getString(1));
        info.setName(reader.getString(3));
        info.setAvatar(reader.getString(4));
        info.setSignature(reader.getString(5));
        info.setGender(reader.getInteger(6));
        info.setEmail(reader.getString(7));
        info.setBirthday(reader.getString(8));
        info.setMobile(reader.getString(9));
        info.setExtension(reader.getString(10));
        info.setUpdateTime(reader.getLong(13));
        return info;
    }

    /**
     * Each key is checked with has before it is read, so a missing key leaves the field at its
     * default (null, or 0 for updateTime). A value for "6" or "13" that cannot be read as a number
     * throws JSONException to the caller.
     */
    public static UserInfo fromJson(JSONObject json) throws JSONException {
        UserInfo info = new UserInfo();
        if(json.has("1")) {
            info.setAccount(json.getString("1"));
        }
        if(json.has("3")) {
            info.setName(json.getString("3"));
        }
        if(json.has("4")) {
            info.setAvatar(json.getString("4"));
        }
        if(json.has("5")) {
            info.setSignature(json.getString("5"));
        }
        if(json.has("6")) {
            info.setGender(json.getInt("6"));
        }
        if(json.has("7")) {
            info.setEmail(json.getString("7"));
        }
        if(json.has("8")) {
            info.setBirthday(json.getString("8"));
        }
        if(json.has("9")) {
            info.setMobile(json.getString("9"));
        }
        if(json.has("10")) {
            info.setExtension(json.getString("10"));
        }
        if(json.has("13")) {
            info.setUpdateTime(json.getLong("13"));
        }
        return info;
    }

    @Override
    public final String getAccount() {
        return account;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final String getAvatar() {
        return avatar;
    }

    @Override
    public final String getSignature() {
        return signature;
    }

    @Override
    public final String getEmail() {
        return email;
    }

    @Override
    public final Map<String, Object> getExtensionMap() {
        // Parsed anew from the raw extension string on every call, so edits to the returned map do
        // not change what getExtension returns.
        return ExtensionParser.toMap(extension);
    }

    public final void setExtension(String extension) {
        this.extension = extension;
    }

    @Override
    public final String getExtension() {
        return extension;
    }

    @Override
    public final String getBirthday() {
        return birthday;
    }

    @Override
    public final String getMobile() {
        return mobile;
    }

    @Override
    public final GenderEnum getGenderEnum() {
        // The stored Integer, which is null when no gender was read, is passed straight to
        // GenderEnum.genderOfValue.
        return GenderEnum.genderOfValue(gender);
    }

    public final long getUpdateTime() {
        return updateTime;
    }

    public final void setAccount(String account) {
        this.account = account;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setSignature(String signature) {
        this.signature = signature;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }
    /**
     * Returns the raw code as stored, where null means no gender was read; getGenderEnum converts
     * the same value.
     */
    public final Integer getGender() {
        return gender;
    }

    public final void setGender(Integer gender) {
        this.gender = gender;
    }

    public final void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
