/*
 * Hosts the moments screen in one fragment container: it starts with the list fragment and swaps
 * in the empty page when a load finds no moments. The list fragment reports each outcome through
 * showState, which records the state and reacts to it. The state outlives recreation by being
 * saved in the bundle as an ordinal.
 */
package com.calrario.nomi.moment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import cn.com.evsano.common.base.dialog.CommonAlertDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.calrario.R
import com.calrario.nomi.moment.bean.NomiMomentListState

/**
 * The vehicle's moments (route "/calrario/activity_nomi_moment_list", extras the vehicle id and
 * "nml.need.refresh.list"): the list, or the empty page that offers to create one; a failed load
 * is told in a dialog that closes the screen.
 */
class NomiMomentListActivity : AppCompatActivity() {

    var vid: String? = null

    /** Set when a moment was just saved: the list is read again behind a progress dialog. */
    var needRefresh: Boolean = false

    var state: NomiMomentListState = NomiMomentListState.LOADING
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        setContentView(R.layout.activity_nomi_moment_list)
        // The saved int is the ordinal written by onSaveInstanceState and is looked up by index,
        // so reordering NomiMomentListState changes what an old bundle restores.
        state = savedInstanceState?.let { nomiMomentListStateValues()[it.getInt(KEY_STATE)] } ?: NomiMomentListState.LOADING
        // This runs only on a first start; after recreation the fragment manager brings back
        // whichever fragment was showing.
        if (savedInstanceState == null) show(NomiMomentListFragment())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_STATE, state.ordinal)
    }

    fun showState(newState: NomiMomentListState, message: String? = null) {
        state = newState
        // LOADING and LIST only record the state, because the list fragment already in the
        // container draws the rows itself.
        when (newState) {
            NomiMomentListState.EMPTY -> show(NomiMomentEmptyListFragment().apply {
                arguments = Bundle().apply { putString("android.intent.extra.VEHICLE_ID", vid) }
            })
            NomiMomentListState.ERROR -> CommonAlertDialog.Builder(this)
                .setTitle(getString(R.string.nomi_moment_list_title))
                .setMessage(message ?: getString(R.string.unknown_error))
                .setPositiveButton(android.R.string.ok, AlertMsgClickListener(this))
                .create().show()
            else -> Unit
        }
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
    }

    private companion object {
        const val KEY_STATE = "nomi_moment_list_state"
    }
}
