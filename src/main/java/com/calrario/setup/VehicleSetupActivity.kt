/*
 * Hosts the setup pages in one container. onCreate resolves the vehicle id and stores it in the
 * activity-scoped VehicleSetupViewModel for the pages. It also binds the navigation bar's right
 * text to VehicleSetupNaviViewModel, whose rightAction runs when the text is clicked. Pages move
 * through navigator.pages.
 */
package com.calrario.setup

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calrario.R

/**
 * The vehicle's setup pages (extra "android.intent.extra.VEHICLE_ID", or the link
 * nio://vehicle/setup?vehicle_id=): the main page first, each
 * further page pushed on top; the navigation bar's right text belongs to the page shown.
 */
class VehicleSetupActivity : AppCompatActivity() {

    val navigator = Navigator()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vehicle_setup)
        // The extra wins over the link's vehicle_id; with neither, the activity finishes before
        // any view model or page is made.
        val vehicleId = intent.getStringExtra("android.intent.extra.VEHICLE_ID")
            ?: intent.data?.getQueryParameter("vehicle_id") ?: run { finish(); return }
        ViewModelProvider(this).get(VehicleSetupViewModel::class.java).vehicleId = vehicleId
        val navi = ViewModelProvider(this).get(VehicleSetupNaviViewModel::class.java)
        navi.rightText.observe(this, VehicleSetupRightTextObserver(this))
        findViewById<TextView>(R.id.navibarRightTxt).setOnClickListener { navi.rightAction() }
        findViewById<TextView>(R.id.navibarBack).setOnClickListener { onBackPressed() }
        if (savedInstanceState == null) {
            // Only on first creation; after recreation, the restored page and back stack stay as
            // they were.
            supportFragmentManager.beginTransaction().add(R.id.setupContainer, VehicleSetupMainFragment()).commit()
        }
    }

    /** The page stack. */
    inner class Navigator {
        val pages = Pages()
    }

    inner class Pages {
        fun push(page: Fragment) {
            // replace together with addToBackStack lets the back button, or pop, bring back the
            // previous page.
            supportFragmentManager.beginTransaction().replace(R.id.setupContainer, page).addToBackStack(null).commit()
        }

        fun pop() {
            supportFragmentManager.popBackStack()
        }
    }
}

/** The setup activity's navigator, from any of its pages. */
fun Fragment.navigatorOf(): VehicleSetupActivity.Navigator = (requireActivity() as VehicleSetupActivity).navigator
