/*
 * Sets the layout and the channel title, and puts a MultiChannelFragment in the container.
 */
package com.nio.channels.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.nio.channels.R;
import com.nio.channels.ui.fragment.MultiChannelFragment;

/**
 * The community channel screen (nio://community/channel): hosts the channel tabs.
 */
public class ChannelActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_container);
        setTitle(R.string.channel_title);
        // Runs only on first creation. After recreation the fragment manager restores the
        // fragment, and adding it again would put a second one in.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.channel_fragment_container, new MultiChannelFragment()).commit();
        }
    }
}
