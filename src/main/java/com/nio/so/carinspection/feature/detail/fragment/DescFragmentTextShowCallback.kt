/*
 * Collapses a long description once the view reports where the text should be cut. It acts only
 * when the reported length equals the fragment's truncate length and the "more" label is still
 * hidden. The shown text is then replaced by a prefix of the fragment's description text plus an
 * ellipsis, and the label is revealed.
 */
package com.nio.so.carinspection.feature.detail.fragment

import android.view.View
import android.widget.TextView
import com.nio.so.carinspection.R
import com.nio.so.carinspection.view.SpannableTextView
import com.nio.so.carinspection.view.SpannableTextView.TextViewShowCallback

class DescFragmentTextShowCallback(private val fragment: DescFragment) : TextViewShowCallback {

    override fun truncateText(len: Int, startPos: Long) {
        if (len == fragment.getTruncateLength()) {
            val tv = fragment.view?.findViewById<TextView>(R.id.tvMore)
            if (tv != null  && tv.visibility == View.GONE) {
                val spannable = fragment.view?.findViewById<SpannableTextView>(R.id.spannableTv)
                // For example, with startPos 40 and a 120-character text, the view gets the first
                // 40 description characters plus "..." (43 characters). Once the label is visible,
                // the outer check stops this from running again.
                if (spannable?.text?.length!! > startPos) {
                    fragment.collapse(100)
                    val length = startPos.toInt()
                    val sb = StringBuffer().append(fragment.getDescText().subSequence(0, length)).append("...")
                    val spannableTextView = fragment.view?.findViewById<SpannableTextView>(R.id.spannableTv)
                    spannableTextView?.text = sb
                    val moreView = fragment.view?.findViewById<TextView>(R.id.tvMore)
                    moreView?.visibility = View.VISIBLE
                }
            }
        }
    }
}
