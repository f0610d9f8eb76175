/*
 * Hosts the friends list for a result. The list writes the tapped friend into a view model scoped
 * to this activity, and this activity observes it, returns it as the result extra and finishes.
 */
package com.nio.community.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import cn.com.evsano.common.base.activity.CommonBaseActivity;

import com.nio.community.ui.fragment.CommunityAtListFragment;
import com.nio.community.viewmodel.CommunityAtViewModel;
import com.nio.moments.R;

/** The user to name (@) in a post, picked from the friends list and handed back as "result". */
public class CommunityAtSearchActivity extends CommonBaseActivity {

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CommunityAtSearchActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moments_container);
        // LiveData also hands a new observer the value it already holds, so a pick made before a
        // recreation still closes the screen.
        ViewModelProviders.of(this).get(CommunityAtViewModel.class).getAtSuggestion().observe(this, picked -> {
            setResult(RESULT_OK, new Intent().putExtra("result", picked));
            finish();
        });
        // After a recreation the fragment manager restores the list, so adding it again would
        // stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.moments_fragment_container, new CommunityAtListFragment()).commit();
        }
    }
}
