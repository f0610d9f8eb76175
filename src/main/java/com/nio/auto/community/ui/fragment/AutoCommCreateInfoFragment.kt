/*
 * Collects a club's name, labels and place and sends them to AutoCommunityApi.create. On view
 * creation it loads the labels as checkboxes kept in tags. The place button fetches places into a
 * picker whose choice goes through the poi LiveData to its observer. submit checks name and
 * labels, then creates the club and finishes the activity with the new group id.
 */
package com.nio.auto.community.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.nio.auto.community.R
import com.nio.auto.community.api.AutoCommunityApi
import com.nio.auto.community.model.CommunityTag
import com.nio.auto.community.stats.AutoCommunityMtaStats
import com.nio.datamodel.channel.PoiBean
import com.nio.statistics.NioStats

/** The club info page: name, labels and the club's place, then create. */
class AutoCommCreateInfoFragment : Fragment() {

    private val disposables by lazy(AutoCommCreateInfoDisposables)

    /** The place picked for the club; set by the place observer. */
    var selectedPoi: PoiBean? = null

    /**
     * Private; in this class only the picker writes it, and the observer registered in
     * onViewCreated reads it.
     */
    private val poi = MutableLiveData<PoiBean>()
    /**
     * Each label is kept with its checkbox so submit can tell which ones are checked.
     */
    private val tags = mutableListOf<Pair<CommunityTag, CheckBox>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.auto_comm_fragment_create_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        NioStats.trackPageView(this, AutoCommunityMtaStats.createClubSecondPage, null)
        // Bound to viewLifecycleOwner, so the observer goes away with the view and a rebuilt view
        // registers only one.
        poi.observe(viewLifecycleOwner, AutoCommCreateInfoPoiObserver<Any>(this))
        val tagList = view.findViewById<LinearLayout>(R.id.auto_comm_tags)
        // A null category list adds nothing; labels appear in reply order.
        disposables.add(AutoCommunityApi.tags().subscribe({ bean ->
            bean.mCategories?.forEach { tag ->
                val box = CheckBox(requireContext()).apply { text = tag.name }
                tagList.addView(box)
                tags.add(tag to box)
            }
        }, { toast(it.message) }))
        view.findViewById<View>(R.id.auto_comm_activity_poi).setOnClickListener { pickPoi() }
        view.findViewById<View>(R.id.auto_comm_submit).setOnClickListener { submit(view) }
    }

    private fun pickPoi() {
        // Places are fetched again on every tap.
        disposables.add(AutoCommunityApi.pois().subscribe({ pois ->
            AlertDialog.Builder(requireContext())
                .setItems(pois.map { it.name }.toTypedArray()) { _, which -> poi.value = pois[which] }
                .show()
        }, { toast(it.message) }))
    }

    private fun submit(view: View) {
        // Trimmed, so a name of only spaces counts as empty.
        val name = view.findViewById<EditText>(R.id.auto_comm_name).text.toString().trim()
        // Checked labels without an id are dropped, so checking only such labels fails the label
        // check below.
        val tagIds = tags.filter { it.second.isChecked }.mapNotNull { it.first.id }
        // The name is checked before the labels, so only one toast shows at a time.
        if (name.isEmpty()) {
            toast(getString(R.string.auto_comm_name_empty))
            return
        }
        if (tagIds.isEmpty()) {
            toast(getString(R.string.auto_comm_tag_empty))
            return
        }
        // Counted only after both checks pass.
        NioStats.trackClick(requireContext(), AutoCommunityMtaStats.clubPagePublishClick)
        // Labels with ids "3" and "7" checked send "3,7"; with no place chosen, no poi id is sent.
        disposables.add(AutoCommunityApi.create(name, tagIds.joinToString(","), selectedPoi?.id).subscribe({ result ->
            toast(getString(R.string.auto_comm_created))
            // The extra under AutoCommunityMtaStats.groupId holds result["group_id"], which is
            // null when the reply has no such key.
            requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra(AutoCommunityMtaStats.groupId, result["group_id"]))
            requireActivity().finish()
        }, { toast(it.message) }))
    }

    private fun toast(message: String?) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        // Drops pending requests so their callbacks, which call requireContext and
        // requireActivity, do not run after the view is gone.
        disposables.clear()
        super.onDestroyView()
    }
}
