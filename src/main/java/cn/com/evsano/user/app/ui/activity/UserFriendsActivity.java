/*
 * Friends list screen: the parent's onCreate does the setup, and the title is set only after it
 * returns.
 */
package cn.com.evsano.user.app.ui.activity;

import android.os.Bundle;

import cn.com.evsano.im.R;

/**
 * A user's friends (nio://im/user_friends?id=.. or the accountID extra).
 */
public class UserFriendsActivity extends BaseUserFriendsRelationActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.chat_user_friends_title);
    }
}
