/*
 * Inflates the bar's layout into itself and offers back taps and keyword changes as RxJava streams
 * rather than listeners. A screen sets the hint, the length cap and the back-button config, then
 * subscribes. Disposing a subscription removes the listener RxBinding put on the view.
 */
package com.nio.community.ui.view

import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView

import com.nio.community.R

import io.reactivex.Observable

/**
 * The search bar of the community's search screens: a back button and the keyword field.
 */
class CommunitySearchBar(context: Context) : LinearLayout(context) {

    /** How a screen wants the bar: whether it shows the back button. */
    open class Config {
        /**
         * Open so that a screen's Config subclass can override it; the default keeps the back
         * button shown.
         */
        open val showBack: Boolean = true
    }

    /** The bar's input events. */
    class SearchEvents(private val editText: EditText) {
        /** The keyword as typed, starting with the current text. */
        fun textChanges(): Observable<CharSequence> = RxTextView.textChanges(editText)
    }

    private val back: View
    private val editText: EditText

    init {
        orientation = HORIZONTAL
        // attachToRoot is true, so the layout's children go straight into this LinearLayout, which
        // the two findViewById calls rely on.
        LayoutInflater.from(context).inflate(R.layout.community_search_bar, this, true)
        back = findViewById(R.id.community_search_back)
        editText = findViewById(R.id.community_search_edit)
    }

    fun setConfig(config: Config) {
        back.visibility = if (config.showBack) View.VISIBLE else View.GONE
    }

    fun setHint(hint: String) {
        editText.hint = hint
    }

    fun setMaxLength(length: Int) {
        // Replaces every filter on the field with this one cap, so filters set in the layout are
        // dropped. Input past length characters is cut off.
        editText.filters = arrayOf(InputFilter.LengthFilter(length))
    }

    /**
     * RxView.clicks sets the back view's click listener, so a later subscriber replaces the
     * earlier one.
     */
    fun backClicks(): Observable<Any> = RxView.clicks(back)

    /**
     * Each call wraps the same field in a new SearchEvents, so every caller sees the same text.
     */
    fun searchEvents(): SearchEvents = SearchEvents(editText)
}
