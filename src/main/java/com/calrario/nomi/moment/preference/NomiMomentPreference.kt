/*
 * Shows a moment configuration as a preference row. The summary, config and icon setters store
 * state and call notifyChanged, which leads to a rebind. onBindViewHolder rebuilds the row from
 * that state on each bind. An enable flag taken from the config state drives checked states and
 * backgrounds in the title part and the widget part. The widget icon can be set as a drawable or
 * loaded lazily from a resource id.
 */
package com.calrario.nomi.moment.preference

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.preference.DialogPreference
import androidx.preference.PreferenceViewHolder
import com.calrario.R
import com.calrario.nomi.moment.bean.NomiMomentConfigBean
import com.calrario.nomi.moment.bean.NomiMomentConfigState

class NomiMomentPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.calrarioNomiMomentStyle,
    defStyleRes: Int = 0
)
    : DialogPreference(context, attrs,
    defStyleAttr,
    defStyleRes){

    /**
     * One listener instance is shared across binds and attached to the title icon view on each
     * bind.
     */
    private val settingClickListener = SettingClickListener(this)

    /**
     * A value of 0 means no resource; bindWidgetView loads it only when no drawable is cached.
     */
    private var iconResId = 0

    private var icon: Drawable? = null

    /**
     * TextUtils.equals compares by content and treats two nulls as equal, so assigning the same
     * text causes no rebind.
     */
    var summaryText:CharSequence? = null
        set(value) {
            if (!TextUtils.equals(field, value)){
                field = value
                notifyChanged()
            }
        }

    /**
     * Unlike summaryText, every assignment notifies, even when an equal config is set again.
     */
    var config:NomiMomentConfigBean ?= null
        set(value) {
            field = value
            notifyChanged()
        }

    fun setIconResId(resId:Int){
        iconResId = resId
        // A missing resource is swallowed, which leaves the current icon and notification state
        // unchanged.
        try {
            ContextCompat.getDrawable(context, resId).apply {
                setIconDrawable(this)
            }
        }catch (ignore:Resources.NotFoundException){
        }
    }

    fun setIconDrawable(icon:Drawable ?){
        // A different drawable replaces the cached one, sets iconResId to 0 and triggers a rebind;
        // setting the same one does nothing.
        if (this.icon != icon){
            this.icon = icon
            iconResId = 0
            notifyChanged()
        }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder?) {
        super.onBindViewHolder(holder)
        // With a null holder, only the base class binding runs.
        if (holder != null) {
            holder.findViewById(android.R.id.icon).setOnClickListener(
                settingClickListener
            )
            holder.isDividerAllowedAbove = false
            holder.isDividerAllowedBelow = false
            // Worked cases: UNSET or DISABLE gives true; any other state, or a null config or
            // state, gives false.
            val isItemEnable = when (config?.state) {
                NomiMomentConfigState.UNSET,
                NomiMomentConfigState.DISABLE -> true
                else -> false
            }
            bindTitleView(
                isItemEnable,
                holder.findViewById(R.id.preference_main_root),
                holder.findViewById(android.R.id.title) as CheckedTextView,
                holder.findViewById(android.R.id.summary) as CheckedTextView,
                holder.findViewById(android.R.id.icon) as ImageView
            )
            bindWidgetView(
                isItemEnable,
                holder.findViewById(R.id.preference_widget_root) as View,
                holder.findViewById(R.id.preference_widget_icon) as ImageView,
                holder.findViewById(R.id.preference_widget_summary) as CheckedTextView,
                holder.findViewById(R.id.preference_widget_state) as CheckedTextView
            )
        }
    }

    private fun bindTitleView(
        isItemEnable:Boolean,
        root:View,
        title:CheckedTextView,
        summary:CheckedTextView,
        widget:ImageView
    ){
        root.setBackgroundResource(if (isItemEnable) {
            R.drawable.calrario_preference_nomi_item_disable_bg
        } else R.drawable.transparent)
        title.isChecked = isItemEnable
        // The icon is hidden only for DISABLE. For example, UNSET gives an enabled row with a
        // visible icon, and DISABLE gives an enabled row with the icon gone.
        widget.visibility = if (config?.state == NomiMomentConfigState.DISABLE){
            View.GONE
        }else View.VISIBLE
    }

    private fun bindWidgetView(
        isItemEnable:Boolean,
        root:View,
        icon:ImageView,
        summary:CheckedTextView,
        state:CheckedTextView
    ) {
        // A cached drawable takes priority. Otherwise the resource id is loaded; if that fails,
        // the icon is hidden and the cache stays null, so the load is tried again on the next
        // bind.
        if (iconResId != 0 || this.icon != null) {
            if (this.icon == null) {
                this.icon = try {
                    ContextCompat.getDrawable(context, iconResId)
                } catch (ignore: Resources.NotFoundException) {
                    null
                }
            }
            icon.setImageDrawable(this.icon)
            icon.visibility = if (this.icon != null) View.VISIBLE else View.GONE
        }else icon.visibility = View.GONE
        icon.isEnabled = isItemEnable
        // Enabled already includes DISABLE, so in practice the tip background appears exactly when
        // the state is DISABLE.
        root.setBackgroundResource(
            if (isItemEnable && config?.state == NomiMomentConfigState.DISABLE){
                R.drawable.calrario_preference_nomi_item_tip_disable_bg
            }else R.drawable.transparent)
        // The checked state is set in both branches, so a hidden summary still matches the row's
        // enable flag.
        if (summaryText.isNullOrEmpty()){
            summary.visibility = View.GONE
            summary.isChecked = isItemEnable
        }else {
            summary.text = summaryText
            summary.visibility = View.VISIBLE
            summary.isChecked = isItemEnable
        }
        // With a state, its text and showText flag control the label. With no config or state, the
        // label is hidden but its checked state is still set.
        config?.state?.apply {
            state.text = text
            state.visibility = if (showText) View.VISIBLE else View.GONE
            state.isChecked = isItemEnable
        }?:let {
            state.visibility = View.GONE
            state.isChecked = isItemEnable
        }
    }

    companion object{
        /**
         * Sets the row and widget layouts whose view ids onBindViewHolder looks up with casts; a
         * row built with the plain constructor doesn't get these layouts here.
         */
        fun create(context: Context):NomiMomentPreference{
            return NomiMomentPreference(context).also {
                it.setLayoutResource(R.layout.calrario_preference_nomi_moment_carview_item_material)
                it.setWidgetLayoutResource(R.layout.calrario_preference_widget_icon_textview)
            }
        }
    }

    /**
     * Equality and hash depend only on config, so rows with equal non-null configs are equal;
     * a row without a config equals only itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as NomiMomentPreference
        // A null config makes this false even against another row whose config is also null.
        if (config == null || config != other.config) return false
        return true
    }

    override fun hashCode(): Int {
        // Matches equals: equal configs give equal hashes, and every config-less row hashes to 0.
        return config?.hashCode() ?: 0
    }


}
