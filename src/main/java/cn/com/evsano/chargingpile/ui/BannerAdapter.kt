/*
 * Each row shows only the banner's title. The adapter only reads the list it is given and never
 * changes it. The click listener is read when a row is tapped, so it can be set or replaced after
 * the rows are bound.
 */
package cn.com.evsano.chargingpile.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.evsano.chargingpile.data.model.BannerActivityModel
import cn.com.evsano.map.R

/** The banners of the charging and swap screens, one row each; a tap goes to the click listener. */
class BannerAdapter(private val banners: List<BannerActivityModel>) : RecyclerView.Adapter<BannerAdapter.BannerHolder>() {

    var itemClickListener: BannerItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerHolder {
        return BannerHolder(LayoutInflater.from(parent.context).inflate(R.layout.charging_pile_banner_item, parent, false))
    }

    override fun onBindViewHolder(holder: BannerHolder, position: Int) {
        val banner = banners[position]
        holder.title.text = banner.title
        // The banner and position are captured when the row binds, so the tap reports the values
        // bound last. A null listener makes the tap do nothing.
        holder.itemView.setOnClickListener { itemClickListener?.onBannerClick(banner, position) }
    }

    override fun getItemCount() = banners.size

    class BannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.banner_title)
    }

    interface BannerItemClickListener {
        /**
         * This adapter always passes a non-null banner, though the parameter allows null.
         */
        fun onBannerClick(bannerActivi: BannerActivityModel?, position: Int)
    }
}
