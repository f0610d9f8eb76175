/*
 * start passes the place as the address extra. onCreate builds a ChannelListFragment whose path is
 * channel/lbs_blocks/ followed by that value, with page name lbs_page.
 */
package com.nio.channels.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.nio.channels.R;
import com.nio.channels.ui.fragment.ChannelListFragment;

/**
 * The posts made at one place (its POI id).
 */
public class CommunityLbsDetailActivity extends AppCompatActivity {

    public static void start(Context context, String address) {
        // A null context starts nothing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CommunityLbsDetailActivity.class);
        intent.putExtra("address", address);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_container);
        String address = getIntent().getStringExtra("address");
        if (savedInstanceState == null) {
            // Uri.encode keeps the address as one path segment; for example, a slash in it becomes
            // %2F. The fragment is added only on first creation, because a recreated activity gets
            // it back.
            getSupportFragmentManager().beginTransaction().replace(R.id.channel_fragment_container,
                    ChannelListFragment.newInstance("channel/lbs_blocks/" + Uri.encode(address), "lbs_page")).commit();
        }
    }
}
