// The views of view_equity_item as properties of the view that inflated it, as the kotlinx
// synthetic plugin (not available here) would give them.
package kotlinx.android.synthetic.main.view_equity_item.view

import android.view.View
import android.widget.TextView
import com.nio.vom.R
import com.nio.vomuicore.view.RingProgressBar

/**
 * Searched downward from the receiver view on every read, so call it on the inflated item's root;
 * a view without this id throws at the read.
 */
val View.tv_title: TextView get() = findViewById(R.id.tv_title)
val View.tv_desc: TextView get() = findViewById(R.id.tv_desc)
val View.tv_hint: TextView get() = findViewById(R.id.tv_hint)
val View.tv_unit_left: TextView get() = findViewById(R.id.tv_unit_left)
val View.tv_unit_right: TextView get() = findViewById(R.id.tv_unit_right)
val View.tv_count: TextView get() = findViewById(R.id.tv_count)
/**
 * The layout's view for progressBar must be a RingProgressBar, or the read fails with a
 * ClassCastException.
 */
val View.progressBar: RingProgressBar get() = findViewById(R.id.progressBar)
