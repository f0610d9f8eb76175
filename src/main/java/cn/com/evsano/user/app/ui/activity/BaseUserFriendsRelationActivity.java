/*
 * Base screen for a friends-relation view. On creation it reads an account id from the launching
 * intent, makes the navigation bar's back button finish the activity, and attaches a
 * UserFriendsRelationFragment to fragment_content, reusing one that is already there. Subclasses
 * can change the layout through getLayoutId and the fragment through createFragment. Both setTitle
 * overrides copy the title onto the navigation bar as well.
 */
package cn.com.evsano.user.app.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.com.evsano.common.base.utils.SamsungS10Utils;
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView;
import cn.com.evsano.im.R;
import cn.com.evsano.user.app.ui.fragment.UserFriendsRelationFragment;

public abstract class BaseUserFriendsRelationActivity extends UserBaseActivity {
    protected String accountId = "";
    private CommonNavigationBarView navigationBar;
    private UserFriendsRelationFragment fragment;

    private void initNavigationBar() {
        this.navigationBar = (CommonNavigationBarView) findViewById(R.id.navigation_bar);
        this.navigationBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Samsung S10 models need extra top margin for the navigation bar
        if (SamsungS10Utils.isSamsungS10(Build.MODEL)) {
            // The cast requires the bar's layout params to be LinearLayout params. setMargins
            // takes pixels, so the 60 is a pixel value.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) this.navigationBar.getLayoutParams();
            lp.setMargins(0, 60, 0, 0);
            this.navigationBar.setLayoutParams(lp);
        }
    }

    private void initFragment() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragnet = fm.findFragmentById(R.id.fragment_content);
        // After a configuration change the FragmentManager restores the earlier fragment into
        // fragment_content. It is reused here instead of adding a second one, so createFragment
        // runs only on first creation.
        if (fragnet == null) {
            this.fragment = createFragment();
            fm.beginTransaction().add(R.id.fragment_content, this.fragment).commit();
            return;
        }
        this.fragment = (UserFriendsRelationFragment) fragnet;
    }

    public String getAccountId() {
        return accountId;
    }

    protected int getLayoutId() {
        return R.layout.user_friends_layout;
    }

    protected UserFriendsRelationFragment createFragment() {
        return new UserFriendsRelationFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Intent intent = getIntent();
            if (intent != null) {
                // getStringExtra returns null when the extra is absent, and TextUtils.isEmpty
                // treats null as empty, so the data URI's "id" query parameter is tried next. If
                // the intent has no data URI, the NullPointerException is swallowed by the catch
                // and accountId stays null.
                this.accountId = intent.getStringExtra("accountID");
                if (TextUtils.isEmpty(this.accountId)) {
                    this.accountId = intent.getData().getQueryParameter("id");
                }
            }
        } catch (Exception e) {
        }
        initNavigationBar();
        initFragment();
    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        try {
            // navigationBar is still null if a title is set before initNavigationBar runs, for
            // example during super.onCreate. The catch absorbs that failure, and a null title at
            // the CharSequence overload is absorbed the same way.
            this.navigationBar.setTitle(titleId);
        } catch (Exception e) {
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        try {
            this.navigationBar.setTitle(title.toString());
        } catch (Exception e) {
        }
    }
}
