/*
 * Loads the vehicle's moment configs when its view is created and turns each one into a preference
 * row. An empty reply hands over to the host's empty page, and a failure goes to the host's error
 * dialog. It must be hosted by NomiMomentListActivity, since it reads that activity's vid and
 * needRefresh and calls its showState. The request is held in disposables, which are cleared along
 * with the view.
 */
package com.calrario.nomi.moment

import android.os.Bundle
import android.view.View
import androidx.preference.PreferenceFragmentCompat
import cn.com.evsano.common.base.widget.NioProgressDialog
import com.calrario.R
import com.calrario.nomi.moment.api.NomiMomentAPIService
import com.calrario.nomi.moment.bean.NomiMomentConfigBean
import com.calrario.nomi.moment.bean.NomiMomentListState
import com.calrario.nomi.moment.preference.NomiMomentPreference
import io.reactivex.disposables.CompositeDisposable
import retrofit.nio.rx2.ioMain

/** The rows of the vehicle's moments, each with its state. */
class NomiMomentListFragment : PreferenceFragmentCompat() {

    private val progress: NioProgressDialog by lazy { NomiMomentListProgress(this).invoke() }
    private val disposables = CompositeDisposable()

    var configs: List<NomiMomentConfigBean> = emptyList()
        private set

    private val host get() = requireActivity() as NomiMomentListActivity

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        preferenceScreen = preferenceManager.createPreferenceScreen(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress dialog appears only for a refresh; doFinally dismisses it whatever the
        // outcome.
        if (host.needRefresh) progress.show()
        disposables.add(NomiMomentAPIService.getConfigList(host.vid ?: "")
            .compose(ioMain())
            .doFinally { progress.dismiss() }
            .subscribe({ show(it) }, { host.showState(NomiMomentListState.ERROR, it.message) }))
    }

    private fun show(list: List<NomiMomentConfigBean>) {
        configs = list
        if (list.isEmpty()) {
            host.showState(NomiMomentListState.EMPTY)
            return
        }
        host.showState(NomiMomentListState.LIST)
        // Clearing first keeps a repeated load from doubling the rows: three configs always give
        // exactly three rows.
        preferenceScreen.removeAll()
        list.forEach { config ->
            preferenceScreen.addPreference(NomiMomentPreference.create(requireContext()).apply {
                title = config.name
                summaryText = config.desc
                this.config = config
                setIconResId(R.drawable.nomi_moment_setting)
            })
        }
    }

    override fun onDestroyView() {
        // Disposing here stops a late reply from reaching requireContext() or the host after the
        // view is gone.
        disposables.clear()
        super.onDestroyView()
    }
}
