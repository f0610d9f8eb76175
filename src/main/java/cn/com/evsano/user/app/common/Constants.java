/*
 * Int codes that tell the friend list which mode it opens in; the two values differ, so a screen
 * can switch on them.
 */
package cn.com.evsano.user.app.common;

/**
 * The user module's constants: the modes of the friend list.
 */
public class Constants {

    public static class FriendList {
        /** Pick the new owner of a group. */
        public static final int CHANGE_GROUP_OWNER = 1;
        /** Pick the first members of a new community group. */
        public static final int CREATE_COMMUNITY_GROUP_ADD_MEMBER = 2;
    }
}
