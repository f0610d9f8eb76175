/*
 * Draws a friend result row: the display name with each matched range coloured, and the result
 * stored as the row's tag so the click listener can read it back.
 */
package cn.com.evsano.im.search.viewholder

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import cn.com.evsano.im.R
import cn.com.evsano.im.search.model.SearchResultData

/** A found friend: the name with the matched part highlighted; a tap opens the chat. */
class UserViewHolder(item: View) : SearchViewHolder(item) {
    override fun bindData(position: Int, blocks: SearchResultData, listener: View.OnClickListener?) {
        val name = blocks.detail?.userInfo?.displayName ?: ""
        val text = SpannableString(name)
        blocks.detail?.spanList?.forEach {
            // Each span is clamped into the name, so a span past its end is cut short: for a
            // 4-letter name, start 2 and end 9 colour characters 2 up to 4.
            val start = it.start.coerceIn(0, name.length)
            // end is never below start, so a reversed span colours nothing instead of failing.
            val end = it.end.coerceIn(start, name.length)
            text.setSpan(ForegroundColorSpan(Color.parseColor("#1E88E5")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        itemView.findViewById<TextView>(R.id.search_user_name).text = text
        // The tag is what FriendSearchActivity's listener casts back to SearchResultData.
        itemView.tag = blocks
        itemView.setOnClickListener(listener)
    }
}
