/*
 * Binds a snapshot of trip members into a RecyclerView list. updateView copies whatever the
 * LiveData holds at that moment into a private list and redraws every row. Each bound row reads
 * that copy for its name, avatar and microphone tag, and forwards taps to onMemberClick. The
 * adapter never observes the LiveData, so later changes appear only when updateView is called
 * again.
 */
package cn.com.evsano.im.teamtravel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

import cn.com.evsano.im.R
import cn.com.evsano.im.common.ui.widgets.HeadImageView
import cn.com.evsano.im.teamtravel.bean.MemberListResponse

/**
 * The trip's members: the name (the trip alias before the chat nick), the avatar, and a tag on the
 * one holding the microphone.
 */
class TeamupMemberAdapter : RecyclerView.Adapter<TeamupMemberAdapter.ViewHolder>() {
    private val members = ArrayList<MemberListResponse>()

    /** Told of the member tapped. */
    var onMemberClick: ((MemberListResponse) -> Unit)? = null

    /** Shows the members the live list holds now. */
    fun updateView(memberList: LiveData<List<MemberListResponse>>?) {
        members.clear()
        // A null LiveData, or one with no value yet, leaves the list empty rather than keeping the
        // old members.
        memberList?.value?.let { members.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = members.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.teamup_member_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val member = members[position]
        holder.tvName.text = member.teamAlias ?: member.imUser?.nick
        holder.imgAvatar.loadAvatar(member.imUser?.headImage, null)
        // Only a status of exactly 1 shows the tag; any other value hides it.
        holder.imgTag.visibility = if (member.microphoneStatus == 1) View.VISIBLE else View.GONE
        // The listener captures this member, so a recycled row reports the member it was last
        // bound to.
        holder.itemView.setOnClickListener { onMemberClick?.invoke(member) }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvName: TextView
        var imgAvatar: HeadImageView
        var imgTag: ImageView


        init {
            tvName = itemView.findViewById<View>(R.id.tv_username) as TextView
            imgAvatar = itemView.findViewById<View>(R.id.iv_avatar) as HeadImageView
            // These casts throw if the layout lacks one of these ids or holds a different view
            // type there.
            imgTag = itemView.findViewById<View>(R.id.img_ll_tag) as ImageView
        }
    }


}
