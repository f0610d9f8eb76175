// Stand-in for the company IM SDK's facade (not in this tree): the current user is the one logged
// in to the IM stand-in (V2TIMManager).
package com.nio.imsdk;

import com.tencent.imsdk.v2.V2TIMManager;

public final class NioIMSDK {
    public static final UserService userService = new UserService();

    private NioIMSDK() {
    }

    public static final class UserService {
        /** Null while nobody is logged in. */
        public User getCurrentUser() {
            String id = V2TIMManager.getInstance().getLoginUser();
            return id == null ? null : new User(id);
        }
    }

    public static final class User {
        private final String userId;

        User(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }
    }
}
