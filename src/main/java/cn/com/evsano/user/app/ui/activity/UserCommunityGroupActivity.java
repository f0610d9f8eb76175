/*
 * Hosts a UserCommunityGroupFragment in main_container beneath a navigation bar whose divider line
 * is hidden and whose back button finishes the activity. onCreate sets the content view before
 * both init steps, because they look up the bar and the container inside that layout.
 */
package cn.com.evsano.user.app.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.com.evsano.common.base.activity.TransBaseActivity;
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView;
import cn.com.evsano.im.R;
import cn.com.evsano.user.app.ui.fragment.UserCommunityGroupFragment;

public class UserCommunityGroupActivity extends TransBaseActivity {
    private CommonNavigationBarView navigationBar;
    private UserCommunityGroupFragment fragment;

    private void initFragment() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragnet = fm.findFragmentById(R.id.main_container);
        // Unlike the friends base activity, this always commits a replace. A restored fragment is
        // re-committed into main_container, and only a missing one is built through newInstance.
        if (fragnet == null) {
            this.fragment = UserCommunityGroupFragment.newInstance();
        } else {
            this.fragment = (UserCommunityGroupFragment) fragnet;
        }
        fm.beginTransaction().replace(R.id.main_container, this.fragment).commit();
    }

    private void initNavigationBar() {
        this.navigationBar = (CommonNavigationBarView) findViewById(R.id.navigation_bar);
        this.navigationBar.setLineVisibility(false);
        this.navigationBar.setBackListener(this::lambda$initNavigationBar$0$UserCommunityGroupActivity);
    }

    final void lambda$initNavigationBar$0$UserCommunityGroupActivity(View v) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_community_group);
        initNavigationBar();
        initFragment();
    }
}
