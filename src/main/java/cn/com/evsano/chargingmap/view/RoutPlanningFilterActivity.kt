/*
 * Shows and edits the route filter kept in RoutPlanningFilterActivityViewModel. onCreate wires the
 * two start-charge tags, the seek bar and the resource tags to the view model's LiveData, and only
 * then calls load() to fill them. One observer, showSoc, watches four values at once, so a change
 * of mode, custom charge, vehicle charge or consumption flag redraws the tags, bar, battery and
 * text together. The seek bar writes customSoc and a pixel offset back into the view model, and
 * the confirm button calls save before answering.
 */
package cn.com.evsano.chargingmap.view

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cn.com.evsano.chargingmap.ui.common.BatteryCapacityView
import cn.com.evsano.chargingmap.viewmodel.RoutPlanningFilterActivityViewModel
import cn.com.evsano.chargingmap.viewmodel.RoutPlanningFilterActivityViewModel.FilterMode
import cn.com.evsano.chargingpile.ui.GroupTagFlowView
import cn.com.evsano.map.R

/**
 * The route filter (started for a result by the route planning): the start charge, the current
 * vehicle's or a custom one picked on the bar, and the kinds of resource to stop at; "确定" keeps
 * them and answers RESULT_OK.
 */
class RoutPlanningFilterActivity : AppCompatActivity() {

    /**
     * Readable outside the class, for example by the tag listeners that receive this activity;
     * only onCreate assigns it.
     */
    lateinit var viewModel: RoutPlanningFilterActivityViewModel
        private set
    private lateinit var socTags: GroupTagFlowView
    private lateinit var resourceTags: GroupTagFlowView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.routplanning_filter_activity)
        viewModel = ViewModelProviders.of(this).get(RoutPlanningFilterActivityViewModel::class.java)
        socTags = findViewById(R.id.filter_soc_tags)
        resourceTags = findViewById(R.id.filter_resource_tags)
        val battery = findViewById<BatteryCapacityView>(R.id.filter_battery)
        val socText = findViewById<TextView>(R.id.filter_soc_text)
        val seek = findViewById<SeekBar>(R.id.filter_custom_soc)
        val label = findViewById<TextView>(R.id.filter_custom_soc_label)

        // The tags carry 0 and 1, and showSoc selects children by index 0 and 1, so this order
        // must stay.
        socTags.setView(listOf(tag("当前车辆", 0), tag("自定义", 1)))
        socTags.setTagClicklistener(RoutPlanningFilterActivityStartSocListener(this))
        resourceTags.setTagClicklistener(RoutPlanningFilterActivityTagListener(this))

        // Typed Any? so one instance can observe LiveData of different types; it rereads every
        // value rather than using the one that changed.
        val showSoc = Observer<Any?> {
            val custom = viewModel.filterMode.value == FilterMode.CUSTOM
            // A null charge is passed to setProgress as null and shown as "-".
            val soc = if (custom) viewModel.customSoc.value else viewModel.vehicleStartSoc.value
            socTags.getChildAt(0).isSelected = !custom
            socTags.getChildAt(1).isSelected = custom
            seek.visibility = if (custom) View.VISIBLE else View.GONE
            label.visibility = seek.visibility
            battery.setProgress(soc?.toFloat())
            // For example, custom mode with customSoc 80 gives "出发电量 80%", and vehicle mode
            // without consumption data adds the default-consumption note.
            socText.text = if (custom || viewModel.hasVehiclePowerConsume.value == true) "出发电量 ${soc ?: "-"}%"
                           else "出发电量 ${soc ?: "-"}%（暂无车辆能耗，按默认能耗规划）"
        }
        viewModel.filterMode.observe(this, showSoc)
        viewModel.customSoc.observe(this, showSoc)
        viewModel.vehicleStartSoc.observe(this, showSoc)
        viewModel.hasVehiclePowerConsume.observe(this, showSoc)
        // A null offset places the label at 0.
        viewModel.adjustedOffset().observe(this, Observer { label.translationX = (it ?: 0).toFloat() })
        // Set before the listener is attached, so this first value is not written back; 100 is
        // used while there is no custom value.
        seek.progress = viewModel.customSoc.value ?: 100
        seek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                // Runs for user drags and code changes alike, since fromUser is not checked.
                viewModel.customSoc.value = progress
                label.text = "$progress%"
                // For example, paddingLeft 20, paddingRight 20, width 520, max 100 and progress 50
                // give 20 + 480 * 50 / 100 = 260; multiplying before dividing keeps integer
                // division from cutting it to 0.
                viewModel.offset.value = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * progress / bar.max
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}

            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
        viewModel.choices.observe(this, Observer { list ->
            resourceTags.setView(list.map { item -> tag(item.name ?: "", item) })
            // Reassigning the same value makes the selection observer run again and mark the newly
            // built tag views.
            viewModel.selectedItems.value = viewModel.selectedItems.value
        })
        viewModel.selectedItems.observe(this, Observer { picked ->
            for (i in 0 until resourceTags.childCount) {
                // Matches the item objects kept as view tags, so selection depends on item
                // equality.
                resourceTags.getChildAt(i).isSelected = picked.contains(resourceTags.getChildAt(i).tag)
            }
        })
        findViewById<View>(R.id.filter_confirm).setOnClickListener {
            viewModel.save(this)
            setResult(RESULT_OK)
            finish()
        }
        // Called last, after every observer is attached.
        viewModel.load()
    }

    /**
     * Inflated without a parent, so the XML root's layout params do not apply until the flow view
     * adds it.
     */
    private fun tag(text: String, tag: Any): TextView {
        val view = layoutInflater.inflate(R.layout.routplanning_filter_tag, null) as TextView
        view.text = text
        view.tag = tag
        return view
    }
}
