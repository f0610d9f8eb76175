/*
 * Acts only as a host: it finds the panel in its layout, sets the car, starts the panel's first
 * loads and forwards every lifecycle call and activity result to it.
 */
package cn.com.evsano.okpower.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.evsano.okpower.R;
import cn.com.evsano.okpower.ui.view.OkPowerMainLayout;

/**
 * The one-key power screen (deep link nio://okpower/main?vehicle_id=..): it holds the panel
 * OkPowerMainLayout, gives it the car, and passes it the screen's life and results.
 */
public class OkPowerMainActivity extends AppCompatActivity {
    public static final String EXTRA_VEHICLE_ID = "vehicle_id";
    private OkPowerMainLayout panel;

    public static void start(Context context, String vehicleId) {
        context.startActivity(new Intent(context, OkPowerMainActivity.class).putExtra(EXTRA_VEHICLE_ID, vehicleId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ok_power_activity_main);
        panel = findViewById(R.id.ok_power_main);
        String vehicleId = getIntent().getStringExtra(EXTRA_VEHICLE_ID);
        // The extra wins. A deep link supplies the id as a query parameter instead, and with
        // neither the id stays null.
        if (vehicleId == null && getIntent().getData() != null) {
            vehicleId = getIntent().getData().getQueryParameter(EXTRA_VEHICLE_ID);
        }
        panel.setVehicleId(vehicleId);
        panel.clearState();
        panel.refreshVehicleInfo();
        panel.getCurrentService();
    }

    @Override
    protected void onStart() {
        super.onStart();
        panel.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        panel.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        panel.onResume();
    }

    @Override
    protected void onStop() {
        // The panel stops before the activity does, and at destroy it is released before the
        // activity's own teardown.
        panel.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        panel.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the panel unfiltered, whatever its request code.
        panel.onActivityResult(requestCode, resultCode, data);
    }
}
