package com.calrario.android.support.v7.preference

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.preference.PreferenceFragmentCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * The module's preference fragment: its list draws the dividers through the module's
 * [DividerDecoration] (the library's own one is given none), and a fragment that sets no
 * preferences from XML starts with an empty screen to fill in code.
 */
abstract class KPreferenceFragmentCompat : PreferenceFragmentCompat() {

    internal val dividerDecoration = DividerDecoration(this)

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        preferenceScreen = preferenceManager.createPreferenceScreen(requireContext())
    }

    override fun onCreateRecyclerView(inflater: LayoutInflater, parent: ViewGroup, savedInstanceState: Bundle?): RecyclerView {
        return super.onCreateRecyclerView(inflater, parent, savedInstanceState).also {
            it.addItemDecoration(dividerDecoration)
        }
    }

    override fun setDivider(divider: Drawable?) {
        super.setDivider(null)
        dividerDecoration.setDivider(divider)
    }

    override fun setDividerHeight(height: Int) {
        super.setDividerHeight(0)
        dividerDecoration.setDividerHeight(height)
    }
}
