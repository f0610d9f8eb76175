/*
 * Shows one range's pickup times as a plain list and ends the host activity with the time tapped.
 * create stores the range and the station details in the fragment arguments. onCreateView reads
 * the range back and binds each row with its time item and the shared event. The event's handler
 * puts the resource id and the item's start and end into an OK result, then finishes the activity.
 * The range must be in the arguments, as create puts it, or the cast in onCreateView throws.
 */
package com.nio.app.br.station.time

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nio.app.br.R
import com.nio.app.br.bean.StationLocation
import com.nio.app.br.bean.StationRangeTimeBean
import com.nio.app.br.bean.StationRangeTimeItemBean

/** One tab of the station time page: the pickup times of one range; a pick closes the page with it. */
class BrStationTimeRangeFragment : Fragment() {

    /**
     * Lets a row report a tap without knowing the fragment; the event field below is the only
     * implementation here.
     */
    interface StationTimeOperationEvent {
        fun onTimeSelected(item: StationRangeTimeItemBean)
    }

    companion object {
        fun create(range: StationRangeTimeBean, resourceId: String?, location: StationLocation?, address: String?, stationName: String?) =
            BrStationTimeRangeFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("range", range)
                    putString("resource_id", resourceId)
                    putSerializable("location", location)
                    putString("address", address)
                    putString("station_name", stationName)
                }
            }
    }

    private val event = object : StationTimeOperationEvent {
        override fun onTimeSelected(item: StationRangeTimeItemBean) {
            // A detached fragment has no activity, so a late tap is dropped instead of setting a
            // result.
            val activity = activity ?: return
            activity.setResult(Activity.RESULT_OK, Intent()
                .putExtra("resource_id", arguments?.getString("resource_id"))
                .putExtra("pick_up_start_time", item.start)
                .putExtra("pick_up_end_time", item.end))
            activity.finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val range = arguments?.getSerializable("range") as StationRangeTimeBean
        // A range with no times list shows an empty list instead of failing.
        val times = range.times ?: arrayListOf()
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : RecyclerView.Adapter<BrStationTimeItemProxy.BrStationTimeItemViewHolder>() {
                override fun getItemCount() = times.size
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BrStationTimeItemProxy.BrStationTimeItemViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.br_item_station_time, parent, false))
                override fun onBindViewHolder(holder: BrStationTimeItemProxy.BrStationTimeItemViewHolder, position: Int) =
                    holder.bindData(times[position], event)
            }
        }
    }
}
