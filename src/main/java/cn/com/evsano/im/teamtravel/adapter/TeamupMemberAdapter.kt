package cn.com.evsano.im.teamtravel.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.com.evsano.im.R
import cn.com.evsano.im.common.ui.widgets.HeadImageView

class TeamupMemberAdapter {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvName: TextView
        var imgAvatar: HeadImageView
        var imgTag: ImageView


        /**
         * Views are looked up once per holder. A cast throws if the layout puts a different view
         * type under one of these ids.
         */
        init {
            tvName = itemView.findViewById<View>(R.id.tv_username) as TextView
            imgAvatar = itemView.findViewById<View>(R.id.iv_avatar) as HeadImageView
            imgTag = itemView.findViewById<View>(R.id.img_ll_tag) as ImageView
        }
    }


}
