/*
 * start packs the city name and id into the intent. onCreate shows the name as the title and opens
 * a LoiListFragment on the city_blocks path for that city.
 */
package com.nio.channels.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.nio.channels.R;
import com.nio.channels.ui.fragment.LoiListFragment;

/**
 * A city's events, paged.
 */
public class LoiListActivity extends AppCompatActivity {
    /**
     * Path of the city events feed, handed to LoiListFragment.
     */
    static final String PATH = "channel/city_blocks";

    public static void start(Context context, String cityName, int cityId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, LoiListActivity.class);
        intent.putExtra("city_name", cityName);
        intent.putExtra("city_id", cityId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_container);
        String cityName = getIntent().getStringExtra("city_name");
        setTitle(cityName);
        if (savedInstanceState == null) {
            // A missing city_id reads as 0. The fragment is added only on first creation, because
            // a recreated activity restores it.
            getSupportFragmentManager().beginTransaction().replace(R.id.channel_fragment_container,
                    LoiListFragment.newInstance(PATH, getIntent().getIntExtra("city_id", 0), cityName)).commit();
        }
    }
}
