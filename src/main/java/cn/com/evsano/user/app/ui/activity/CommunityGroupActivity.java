/*
 * Chooses one of three group pages from the path of the opening link and puts it in main_container
 * with a matching navigation-bar title. The query parameter im_group_id is read only for the
 * invitation page.
 */
package cn.com.evsano.user.app.ui.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.com.evsano.common.base.activity.TransBaseActivity;
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView;
import cn.com.evsano.im.R;
import cn.com.evsano.user.app.ui.fragment.CommunityGroupFragment;
import cn.com.evsano.user.app.ui.fragment.Face2FaceFragment;
import cn.com.evsano.user.app.ui.fragment.GroupInvitationFragment;

/**
 * Hosts the group pages by link: nio://im/community_groups (the signed-in account's groups,
 * CommunityGroupFragment), nio://im/group_invitation?im_group_id=.. (GroupInvitationFragment) and
 * nio://im/face2face (Face2FaceFragment).
 */
public class CommunityGroupActivity extends TransBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_community_group);
        CommonNavigationBarView navigationBar = findViewById(R.id.navigation_bar);
        navigationBar.setBackListener(v -> finish());
        FragmentManager fm = getSupportFragmentManager();
        // When the system re-creates the activity, the fragment manager restores the page itself.
        // Returning here avoids adding a second copy, but the title is then not set again.
        if (fm.findFragmentById(R.id.main_container) != null) {
            return;
        }
        Uri uri = getIntent().getData();
        // Only the path is compared, so the scheme and host are not checked. A missing link, a
        // missing path or any other path opens the signed-in account's groups.
        String page = uri == null ? null : uri.getPath();
        Fragment fragment;
        if ("/group_invitation".equals(page)) {
            navigationBar.setTitle(R.string.chat_group_invitation_title);
            // A link without im_group_id passes null to the invitation page.
            fragment = GroupInvitationFragment.newInstance(uri.getQueryParameter("im_group_id"));
        } else if ("/face2face".equals(page)) {
            navigationBar.setTitle(R.string.chat_face2face_title);
            fragment = new Face2FaceFragment();
        } else {
            navigationBar.setTitle(R.string.chat_my_community_group_title);
            fragment = CommunityGroupFragment.newInstance();
        }
        // replace rather than add, so the container holds only this page.
        fm.beginTransaction().replace(R.id.main_container, fragment).commit();
    }
}
