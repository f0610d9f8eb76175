// The views of view_love_car_banner as properties of the view that inflated it, as the kotlinx
// synthetic plugin (not available here) would give them.
package kotlinx.android.synthetic.main.view_love_car_banner.view

import android.view.View
import android.widget.ImageView
import com.niohouse.orderuisdk.R

/**
 * Each read searches the banner view's tree again; a view that lacks the id throws at the read.
 */
val View.iv_car_type: ImageView get() = findViewById(R.id.iv_car_type)
val View.iv_desc: ImageView get() = findViewById(R.id.iv_desc)
