/*
 * Moves the library's list into a page layout of its own when one is set before the view is made,
 * and takes over divider drawing from the library. The divider setters pass the library nothing
 * and give their values to the shared decoration, which onCreateRecyclerView adds to the list.
 * showPreferences and updatePreferences then fill the empty screen from code.
 */
package com.calrario.android.support.v7.preference

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.recyclerview.widget.RecyclerView
import cn.com.evsano.common.base.views.loadingview.LoadingView

/**
 * The module's preference fragment: its list draws the dividers through the module's
 * [DividerDecoration] (the library's own one is given none), and a fragment that sets no
 * preferences from XML starts with an empty screen to fill in code.
 */
abstract class KPreferenceFragmentCompat : PreferenceFragmentCompat() {

    /**
     * One decoration per fragment, made at construction so it exists whenever a divider setter
     * runs.
     */
    internal val dividerDecoration = DividerDecoration(this)
    private var layoutRes = 0

    companion object {
        /** The fragment's own layout, holding the list in android:id/list_container; set before its view is made. */
        @JvmStatic
        fun setLayoutResource(fragment: KPreferenceFragmentCompat, layoutRes: Int) {
            fragment.layoutRes = layoutRes
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Zero means there is no own layout, so the library's view is used as it is.
        if (layoutRes == 0 || view == null) return view
        // The list must leave its old parent before it can be added to the new one, since a view
        // has only one parent. The library's root is then dropped and the own layout is returned.
        val own = inflater.inflate(layoutRes, container, false)
        (listView.parent as ViewGroup).removeView(listView)
        own.findViewById<ViewGroup>(android.R.id.list_container).addView(listView)
        return own
    }

    /** The page's loading view, where it has one (its layout's loading_bar unless a page says otherwise). */
    open fun getLoadingView(): LoadingView? = view?.findViewById(com.calrario.R.id.loading_bar)

    /** Shows or hides the page's own toolbar, where its layout has one. */
    fun setToolbarVisible(visible: Boolean) {
        view?.findViewById<View>(com.calrario.R.id.toolbar)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Runs [update] on the list and shows it in place of the loading view. */
    fun updatePreferences(update: () -> Unit) {
        update()
        // A page without a loading view only runs the update.
        getLoadingView()?.showContent()
    }

    /** The screen holds these preferences, in order, and no others. */
    fun showPreferences(preferences: List<Preference>) {
        // Needs the screen that onCreatePreferences made. An empty list leaves the screen empty.
        preferenceScreen.removeAll()
        preferences.forEach { preferenceScreen.addPreference(it) }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        preferenceScreen = preferenceManager.createPreferenceScreen(requireContext())
    }

    override fun onCreateRecyclerView(inflater: LayoutInflater, parent: ViewGroup, savedInstanceState: Bundle?): RecyclerView {
        return super.onCreateRecyclerView(inflater, parent, savedInstanceState).also {
            it.addItemDecoration(dividerDecoration)
        }
    }

    override fun setDivider(divider: Drawable?) {
        // The library draws no divider, so only the decoration draws one and rows are not divided
        // twice.
        super.setDivider(null)
        dividerDecoration.setDivider(divider)
    }

    override fun setDividerHeight(height: Int) {
        super.setDividerHeight(0)
        dividerDecoration.setDividerHeight(height)
    }
}
