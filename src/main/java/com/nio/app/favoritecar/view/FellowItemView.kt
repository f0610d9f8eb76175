/*
 * Binds one fellow to a single text line and wires the tap to FellowItemClickListener only when
 * there is a chat id.
 */
package com.nio.app.favoritecar.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.nio.vomorderuisdk.feature.order.details.model.cardetail.FellowBean

/** One advisor: name and role; a tap opens the chat with the advisor. */
class FellowItemView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : AppCompatTextView(context, attr) {

    fun setData(bean: FellowBean, divided: Boolean) {
        visibility = VISIBLE
        // Null parts are skipped: name "A" with no role gives "A"; both null gives empty text.
        text = listOfNotNull(bean.name, bean.role).joinToString("  ")
        // When divided, the top padding copies the bottom one (bottom 12 px gives top 12 px);
        // otherwise the top padding is 0.
        setPadding(paddingLeft, if (divided) paddingBottom else 0, paddingRight, paddingBottom)
        val chatId = bean.chatId
        // Passing null removes a listener left from an earlier bind, so a reused view without a
        // chat id opens nothing.
        setOnClickListener(if (chatId.isNullOrEmpty()) null else FellowItemClickListener(chatId, this, bean))
    }
}
