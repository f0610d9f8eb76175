// The views of activity_advanced_repay as properties of the activity, as the kotlinx synthetic
// plugin (not available here) would give them.
package kotlinx.android.synthetic.main.activity_advanced_repay

import android.app.Activity
import android.widget.*
import com.nio.vom.R

/**
 * Each property calls findViewById on every read, searching the content view again. A read before
 * setContentView, or of an id the layout lacks, throws a NullPointerException at that read.
 */
val Activity.et_periods: EditText get() = findViewById(R.id.et_periods)
/**
 * The type comes from the property: if the layout's view for this id is of another class, the read
 * throws a ClassCastException.
 */
val Activity.rg_periods: RadioGroup get() = findViewById(R.id.rg_periods)
val Activity.tv_periods: TextView get() = findViewById(R.id.tv_periods)
val Activity.tv_help: TextView get() = findViewById(R.id.tv_help)
val Activity.fl_clear: FrameLayout get() = findViewById(R.id.fl_clear)
val Activity.tv_pay: TextView get() = findViewById(R.id.tv_pay)
/**
 * Each read repeats the search, so keep the view in a local when setting several of its
 * properties.
 */
val Activity.rb_periods_all: RadioButton get() = findViewById(R.id.rb_periods_all)
val Activity.rb_periods_12: RadioButton get() = findViewById(R.id.rb_periods_12)
val Activity.rb_periods_6: RadioButton get() = findViewById(R.id.rb_periods_6)
val Activity.rb_periods_3: RadioButton get() = findViewById(R.id.rb_periods_3)
val Activity.tv_periods_hint: TextView get() = findViewById(R.id.tv_periods_hint)
val Activity.ll_one: LinearLayout get() = findViewById(R.id.ll_one)
val Activity.ll_all: LinearLayout get() = findViewById(R.id.ll_all)
val Activity.tv_periods_one: TextView get() = findViewById(R.id.tv_periods_one)
val Activity.tv_periods_one_date: TextView get() = findViewById(R.id.tv_periods_one_date)
val Activity.tv_periods_start: TextView get() = findViewById(R.id.tv_periods_start)
val Activity.tv_periods_end: TextView get() = findViewById(R.id.tv_periods_end)
val Activity.tv_periods_start_date: TextView get() = findViewById(R.id.tv_periods_start_date)
val Activity.tv_periods_end_date: TextView get() = findViewById(R.id.tv_periods_end_date)
val Activity.tv_advanced_tip: TextView get() = findViewById(R.id.tv_advanced_tip)
