/*
 * Hosts the car tab in a single container; commitNow adds the fragment before onCreate returns.
 */
package com.nio.vomorderuisdk.feature.cartab;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.niohouse.orderuisdk.R;

/**
 * Holds the car tab (LoveCarFragment); opened by nio://order.vom/car_tab.
 */
public class CarTabActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_tab);
        // After recreation the fragment manager restores the fragment already there, so adding it
        // again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_car_tab, new LoveCarFragment()).commitNow();
        }
    }
}
