/*
 * Lists the people a vehicle is shared with, and opens one person's permission page when their row
 * is tapped. The fragment and VehicleSetupAuthViewModel both come from the activity's
 * ViewModelProvider, so the list and its cache outlive the fragment's view. The vehicle id comes
 * from the activity's VehicleSetupViewModel. The view model publishes rows to list or a message to
 * error. The fragment's observers hand the rows to the adapter and switch the LoadingView between
 * content and error.
 */
package com.calrario.setup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.evsano.common.base.views.loadingview.LoadingView
import cn.com.evsano.link.DeepLinkManager
import com.calrario.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import retrofit.nio.NNetwork
import retrofit.nio.rx2.ioMain

/** The users the vehicle is shared with; a user opens that user's options. */
class VehicleSetupAuthFragment : Fragment() {

    val viewModel by lazy { ViewModelProvider(requireActivity()).get(VehicleSetupAuthViewModel::class.java) }
    private val authExplainSubject = PublishSubject.create<String>()
    /**
     * A tapped user opens VehicleSetupAuthOptionActivity with the vehicle id and that user's
     * account id. The activity finishes at once if either extra is null.
     */
    val adapter = AuthAdapter(authExplainSubject) { user ->
        startActivity(Intent(requireContext(), VehicleSetupAuthOptionActivity::class.java)
            .putExtra("android.intent.extra.VEHICLE_ID", vehicleId).putExtra(VehicleSetupAuthOptionActivity.ACCOUNT_ID, user.accountId))
    }
    /**
     * Read on every access rather than stored, so it always follows the id the activity's
     * VehicleSetupViewModel holds. Reading it throws if that lateinit id was never set.
     */
    val vehicleId: String? get() = ViewModelProvider(requireActivity()).get(VehicleSetupViewModel::class.java).vehicleId
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_vehicle_setup_auth, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.list_container).let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        val loading = view.findViewById<LoadingView>(R.id.loading_bar)
        loading.setOnRefreshListener(AuthRefreshListener(this))
        viewModel.list.observe(viewLifecycleOwner, AuthListObserver(this))
        viewModel.list.observe(viewLifecycleOwner) { loading.showContent() }
        viewModel.error.observe(viewLifecycleOwner) { loading.showError(it) }
        // Strings the adapter pushes on the subject are opened as deep links. The subscription is
        // cleared in onDestroyView, so a re-created view subscribes once rather than twice.
        disposables.add(authExplainSubject.subscribe { DeepLinkManager.open(requireContext(), it) })
        AuthRefreshListener(this).refresh()
    }

    /** The key the vehicle's user list is kept under. */
    fun resolveAuthKey(vehicleId: String) = "auth_users_$vehicleId"

    override fun onDestroyView() {
        // clear, not dispose, leaves the CompositeDisposable usable for the next view's
        // subscription.
        disposables.clear()
        super.onDestroyView()
    }
}

/** The shared users, kept per key so a page opened again shows them at once while they reload. */
class VehicleSetupAuthViewModel : ViewModel() {
    val list = MutableLiveData<ArrayList<MultiItemEntity<*>>>()
    val error = MutableLiveData<String>()
    /**
     * Held in memory per key, such as "auth_users_V1", for as long as the activity-scoped view
     * model lives.
     */
    private val cache = HashMap<String, ArrayList<MultiItemEntity<*>>>()
    private val disposables = CompositeDisposable()

    fun loadUsers(vehicleId: String, cacheKey: String) {
        // Cached rows are shown at once and then replaced when the request answers. On failure,
        // the cached rows stay and only error is set.
        cache[cacheKey]?.let { list.value = it }
        disposables.add(NNetwork.getDefault().create(VehicleSetupApi::class.java).authUsers(vehicleId).unwrap().ioMain().subscribe({
            val rows = ArrayList<MultiItemEntity<*>>()
            // The title row always comes first. A null explainUrl becomes "", and null users leave
            // the title as the only row.
            rows.add(AuthTitleModel(it.title, it.subTitle, it.explainUrl ?: ""))
            it.users?.forEach { user -> rows.add(AuthItemModel(user.name, user.mobile, user.accountId, null)) }
            cache[cacheKey] = rows
            list.value = rows
        }, { error.value = it.message }))
    }

    override fun onCleared() {
        disposables.clear()
    }
}
