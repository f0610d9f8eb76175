/*
 * Shows the user's charging history by hosting ChargingHistoryFragment as the activity's whole
 * content.
 */
package cn.com.evsano.chargingpile.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** The user's charging history by link nio://chargingpile/history: hosts ChargingHistoryFragment, which nothing present names. */
public class ChargingHistoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ChargingHistoryFragment()).commit();
        }
    }
}
