/*
 * Adds the fragment as the whole content only on a first creation; after a recreation the fragment
 * manager restores it. Every resume publishes "tab_mycar" through MyCarMessageManager, which the
 * fragment subscribes to.
 */
package com.nio.app.favoritecar

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.nio.app.favoritecar.fragment.FavoriteCarFragment
import com.nio.app.favoritecar.fragment.MyCarMessageManager

/** Hosts the my-car tab (FavoriteCarFragment) and tells it, each time it comes back, that it is the tab shown. */
class FavoriteCarActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // commitNow adds the fragment at once instead of queuing the transaction.
            supportFragmentManager.beginTransaction().replace(android.R.id.content, FavoriteCarFragment()).commitNow()
        }
    }

    override fun onResume() {
        super.onResume()
        MyCarMessageManager.selectTab("tab_mycar")
    }
}
