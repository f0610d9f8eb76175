/*
 * Entry activity for the configurator. It reads the car type from the launching link's car_type
 * parameter, or from the EXTRA_CAR_TYPE extra when the intent has no data. It starts
 * DownloadServer with that type and puts a ConfFragment for it into the layout.
 */
package com.nio.vomconfuisdk.feature.conf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.nio.vomconfuisdk.feature.service.DownloadServer;
import com.nio.vomconfuisdk.nio.R;

/**
 * The configurator (deep link nio://conf.vom/conf?car_type=..): hosts ConfFragment, the car's
 * pages and picks.
 */
public class ConfActivity extends AppCompatActivity {
    public static final String EXTRA_CAR_TYPE = "car_type";

    private String carType() {
        Uri data = getIntent().getData();
        // When the intent has data the link wins, even if it lacks car_type, and the result is
        // then null.
        return data != null ? data.getQueryParameter("car_type") : getIntent().getStringExtra(EXTRA_CAR_TYPE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conf);
        // On recreation the fragment manager restores the fragment, so only a fresh start adds it
        // and starts the service. commitNow makes the fragment present before onCreate returns.
        if (savedInstanceState == null) {
            startService(new Intent(this, DownloadServer.class).putExtra(DownloadServer.EXTRA_CAR_TYPE, carType()));
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_conf, ConfFragment.newInstance(carType()))
                    .commitNow();
        }
    }
}
