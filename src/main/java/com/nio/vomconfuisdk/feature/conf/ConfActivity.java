package com.nio.vomconfuisdk.feature.conf;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.nio.vomconfuisdk.nio.R;

/**
 * The configurator (deep link nio://conf.vom/conf?car_type=..): hosts ConfFragment, the car's
 * pages and picks.
 */
public class ConfActivity extends AppCompatActivity {
    public static final String EXTRA_CAR_TYPE = "car_type";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conf);
        if (savedInstanceState == null) {
            Uri data = getIntent().getData();
            String carType = data != null ? data.getQueryParameter("car_type") : getIntent().getStringExtra(EXTRA_CAR_TYPE);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_conf, ConfFragment.newInstance(carType))
                    .commitNow();
        }
    }
}
