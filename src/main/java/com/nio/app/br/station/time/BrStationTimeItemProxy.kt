/*
 * Formats one station time range item for a RecyclerView. The view holder turns the item's start
 * and end seconds into an HH:mm range through a string resource, in the device's default time
 * zone. It hides the text view when no range can be formatted, and attaches a click listener that
 * carries the event callback and the item.
 */
package com.nio.app.br.station.time

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nio.app.br.R
import com.nio.app.br.bean.StationRangeTimeItemBean
import java.text.SimpleDateFormat

class BrStationTimeItemProxy {
	class BrStationTimeItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
		private val timeView: TextView = itemView.findViewById(R.id.tv_station_time)
		private val timeFormat = SimpleDateFormat("HH:mm")

		fun bindData(data: StationRangeTimeItemBean, stationTimeOperationEvent: BrStationTimeRangeFragment.StationTimeOperationEvent){
			val rangeTime = formatRange(timeView.context, data)
			timeView.text = rangeTime
			timeView.visibility = if (TextUtils.isEmpty(rangeTime)) View.GONE else View.VISIBLE
			timeView.setOnClickListener(BrStationTimeItemClickListener(stationTimeOperationEvent, data))
		}

		// Start and end are in seconds.
		private fun formatRange(context: Context?, item: StationRangeTimeItemBean): String {
			context ?: return ""
			// A zero or negative start or end gives an empty string, which bindData turns into a
			// hidden view.
			if(item.start<=0||item.end<=0){
				return ""
			}

			try {
				// Seconds are multiplied by 1000 to get the milliseconds that the formatter
				// expects.
				return context.getString(R.string.br_station_range_time, timeFormat.format(item.start*1000), timeFormat.format(item.end*1000))
			}catch (e:Exception){
				e.printStackTrace()
			}
			return ""
		}
	}
}
