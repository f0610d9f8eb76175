/*
 * Holds the station list's dialogs: a city list and a whole-hour time wheel. Each dialog builds
 * its views in code in onCreateView, sends clicks through RxView into a CompositeDisposable, and
 * clears it in onDestroyView. The caller sets cities or the listeners on the instance before the
 * dialog is shown. The time dialog starts its wheel at the current whole hour.
 */
package com.nio.app.br.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.jakewharton.rxbinding2.view.RxView
import com.nio.app.br.R
import com.nio.app.br.utils.TimeFormat
import io.reactivex.disposables.CompositeDisposable

/** A city of the station list. */
data class BrCity(val code: Int, val name: String)

/** The city picker of the station list: a tap on a city picks it, "close" only closes. */
class SelectedCityFragmentDialog : DialogFragment() {

    interface OnCitySelectedListener {
        fun onCitySelected(city: BrCity)
    }

    /**
     * Read only in onCreateView, so cities must be set before the dialog's view is built.
     */
    var cities: List<BrCity> = emptyList()
    var listener: OnCitySelectedListener? = null
    lateinit var closeView: TextView
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        closeView = TextView(inflater.context).apply { setText(R.string.br_close) }
        layout.addView(closeView)
        cities.forEach { city ->
            layout.addView(TextView(inflater.context).apply {
                text = city.name
                // With no listener, the tap still dismisses the dialog.
                setOnClickListener {
                    listener?.onCitySelected(city)
                    dismiss()
                }
            })
        }
        disposables.add(RxView.clicks(closeView).subscribe(DismissDialogConsumer(this)))
        return layout
    }

    override fun onDestroyView() {
        // clear, unlike dispose, leaves the composite usable, so a view built again can add its
        // subscription.
        disposables.clear()
        super.onDestroyView()
    }
}

/** A wheel of the whole hours after a start; the time shown is the one selected, in seconds. */
class TimePickerLayout(context: Context, private val startSeconds: Long, hours: Int) : NumberPicker(context) {
    init {
        minValue = 1
        maxValue = hours
        // Entry i reads start plus i hours: with start 7200 and 3 hours, values 1, 2 and 3 show
        // 10800, 14400 and 18000 seconds, formatted.
        displayedValues = (1..hours).map { TimeFormat.formatMonthDayTime(startSeconds + it * 3600L) }.toTypedArray()
    }

    /**
     * Value 2 with start 7200 gives 14400; because minValue is 1, the wheel never offers start
     * itself, only times one hour or more after it.
     */
    fun getSelectedTime(): Long? = startSeconds + value * 3600L
}

/** The time picker: the wheel, and "confirm" that reports the time selected. */
class WheelDataPickerDialog : DialogFragment() {

    interface OnTimeSelectedListener {
        fun onTimeSelected(time: Long)
    }

    var pickerLayout: TimePickerLayout? = null
    var listener: OnTimeSelectedListener? = null
    lateinit var confirmView: Button
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Integer division drops the part past the hour: 7,203,500 ms gives 7203 s, which is 2
        // whole hours, so start is 7200.
        val start = System.currentTimeMillis() / 1000 / 3600 * 3600
        pickerLayout = TimePickerLayout(inflater.context, start, 72)
        confirmView = Button(inflater.context).apply { setText(R.string.confirm) }
        // WheelDataPickerConfirmConsumer is given this dialog, whose pickerLayout and listener are
        // public.
        disposables.add(RxView.clicks(confirmView).subscribe(WheelDataPickerConfirmConsumer(this)))
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(pickerLayout)
            addView(confirmView)
        }
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }
}
