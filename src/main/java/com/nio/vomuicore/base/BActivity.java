/*
 * Registers each screen with AppManager after the platform's onCreate and removes it before the
 * platform's onDestroy.
 */
package com.nio.vomuicore.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the vom screens that set up their own layout (no presenter): kept in AppManager while
 * they live.
 */
public abstract class BActivity extends AppCompatActivity {

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added after super.onCreate, so the activity is set up before AppManager holds it.
        com.nio.infrastructure.utils.AppManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, while the activity is still whole.
        com.nio.infrastructure.utils.AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
