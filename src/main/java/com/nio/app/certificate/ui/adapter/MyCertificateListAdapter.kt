/*
 * Feeds a RecyclerView from its own mutable list of CertificateBean. setCertificates replaces the
 * list's contents and redraws. Each bound row shows a title, a subtitle and an icon loaded through
 * GlideUtil. A tap on a row goes to a MyCertificateItemClickListener that holds this adapter and
 * the row's position.
 */
package com.nio.app.certificate.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nio.app.certificate.data.bean.CertificateBean
import com.nio.app.otd.R
import com.nio.app.otd.utils.BAdapter
import com.nio.vomuicore.utils.GlideUtil

class MyCertificateListAdapter(private val context: Context) : BAdapter<MyCertificateListAdapter.ViewHolder>() {

    private val certificates = mutableListOf<CertificateBean>()

    /**
     * Returns the backing list itself, so callers see later replacements made by setCertificates.
     */
    fun getCertificates(): List<CertificateBean> {
        return certificates
    }

    /**
     * A null list leaves the adapter empty, with zero rows.
     */
    fun setCertificates(list: List<CertificateBean>?) {
        certificates.clear()
        list?.let {
            certificates.addAll(it)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return certificates.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int):
            ViewHolder {
        val view =
                LayoutInflater.from(viewGroup.context).inflate(R.layout.item_my_certificate_list, viewGroup,
                        false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.getTitleView().text = this.certificates[position].title
        viewHolder.getSubtitleView().text =
                this.certificates[position].subtitle
        context.let {
            GlideUtil.loadImage(it, viewHolder.getIconView(),
                    certificates[position].icon)
        }
        // A new listener is attached on every bind so it carries the position of the row's current
        // binding.
        viewHolder.itemView.setOnClickListener(MyCertificateItemClickListener(this, position))
    }

    /**
     * Each getter calls findViewById on every call; the views are not cached.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun getTitleView(): TextView = itemView.findViewById(R.id.tv_title)
        fun getSubtitleView(): TextView = itemView.findViewById(R.id.tv_subtitle)
        fun getIconView(): ImageView = itemView.findViewById(R.id.iv_icon)
    }
}
