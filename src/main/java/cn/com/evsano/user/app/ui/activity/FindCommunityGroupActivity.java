/*
 * Container screen: onCreate puts the find-groups fragment into main_container once. Every result
 * this activity receives is passed straight to that fragment. The pickers are started on the
 * activity (CommunityGroupTypeActivity.open takes an Activity), so their answers land here first.
 */
package cn.com.evsano.user.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.com.evsano.common.base.activity.TransBaseActivity;
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView;
import cn.com.evsano.im.R;
import cn.com.evsano.user.app.communitygroup.fragment.FindCommunityGroupFragment;

/**
 * Find community groups: hosts FindCommunityGroupFragment, which reads this screen's extras
 * (lat, lng, type) or deep link (nio://im/find_community_group?lat=..&lng=..). The type and region
 * pickers the fragment opens answer here, and are handed on to it.
 */
public class FindCommunityGroupActivity extends TransBaseActivity {
    private Fragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_community_group);
        CommonNavigationBarView navigationBar = findViewById(R.id.navigation_bar);
        navigationBar.setBackListener(v -> finish());
        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager has already restored the fragment, and reusing it
        // avoids adding a second copy.
        fragment = fm.findFragmentById(R.id.main_container);
        if (fragment == null) {
            fragment = FindCommunityGroupFragment.newInstance();
            fm.beginTransaction().replace(R.id.main_container, fragment).commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded for every request code, so the fragment must ignore codes it did not start.
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
