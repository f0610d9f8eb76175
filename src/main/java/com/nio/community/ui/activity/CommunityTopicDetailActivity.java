/*
 * Hosts the topic detail fragment in the shared container layout and passes nothing to it.
 */
package com.nio.community.ui.activity;

import android.os.Bundle;

import cn.com.evsano.common.base.activity.CommonBaseActivity;

import com.nio.community.ui.fragment.CommunityTopicDetailFragment;
import com.nio.moments.R;

/** A topic's page (nio://community/topic?id=.., or the long extra "id"). */
public class CommunityTopicDetailActivity extends CommonBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moments_container);
        // Only the first creation adds the fragment; after a recreation the restored one stays.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.moments_fragment_container, new CommunityTopicDetailFragment())
                    .commit();
        }
    }
}
