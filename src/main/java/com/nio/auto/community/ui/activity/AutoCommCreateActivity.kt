/*
 * Hosts the two create-club steps in one container: the guide fragment first, then showInfo swaps
 * in the info fragment.
 */
package com.nio.auto.community.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.nio.auto.community.R
import com.nio.auto.community.ui.fragment.AutoCommCreateFragment
import com.nio.auto.community.ui.fragment.AutoCommCreateInfoFragment

/** Create a club (deep link nio://community/create_club): the guide page, then the info page. */
class AutoCommCreateActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.auto_comm_activity_create)
        // After recreation the fragment manager restores the guide page itself, and adding it
        // again would stack a second one; commitNow puts it in place before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.auto_comm_container, AutoCommCreateFragment()).commitNow()
        }
    }

    fun showInfo() {
        // Replacing with a back stack entry lets Back return to the guide page; commit applies the
        // change later, not at once.
        supportFragmentManager.beginTransaction()
            .replace(R.id.auto_comm_container, AutoCommCreateInfoFragment())
            .addToBackStack(null)
            .commit()
    }
}
