// The views of otd_order_act_vehicle_image_preview as properties of the activity, as the kotlinx
// synthetic plugin (not available here) would give them.
package kotlinx.android.synthetic.main.otd_order_act_vehicle_image_preview

import android.app.Activity
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.niohouse.orderuisdk.R

/**
 * Read from the activity's content view on every access; an id the layout lacks, or a read before
 * setContentView, throws at the read.
 */
val Activity.viewpager: ViewPager get() = findViewById(R.id.viewpager)
/**
 * Each read repeats the search, so keep the result in a local when using it more than once.
 */
val Activity.tv_commit: TextView get() = findViewById(R.id.tv_commit)
val Activity.tv_bottom_tip: TextView get() = findViewById(R.id.tv_bottom_tip)
