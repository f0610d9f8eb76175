/*
 * Hosts RouteCollectionFragment directly in the window's content view, under a fixed title.
 */
package cn.com.evsano.chargingmap.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cn.com.evsano.chargingmap.ui.fragment.RouteCollectionFragment

/** The user's saved routes (`nio://chargingmap/route_collection`): the page holds RouteCollectionFragment. */
class RouteCollectionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "收藏的路线"
        // On recreation the restored fragment is kept; replacing it again would discard its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, RouteCollectionFragment()).commitNow()
        }
    }
}
