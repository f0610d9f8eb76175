/*
 * Shows a station's comments, picked by the spot id and source in the fragment's arguments.
 * onViewCreated wires the list, the delete callback and the load-more listener, then loads once.
 * Every request goes into one CompositeDisposable that is cleared in onDestroyView, so replies
 * that arrive after the view is gone are not delivered. The comments list is handed to the
 * adapter. The fragment reads ids from it to skip duplicates and removes rows from it on delete.
 */
package cn.com.evsano.chargingpile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.evsano.base.Rx2Helper
import cn.com.evsano.chargingpile.data.api.PEApi
import cn.com.evsano.chargingpile.data.model.ChargerComment
import cn.com.evsano.common.base.dialog.CommonAlertDialog
import cn.com.evsano.common.base.utils.ToastUtil
import cn.com.evsano.common.base.widget.recyclerview.CommonRecyclerView
import cn.com.evsano.map.R
import io.reactivex.disposables.CompositeDisposable

/**
 * A station's comments as a full-width list: loaded from the charging service, liked in each row,
 * and the user's own ones deleted after a confirmation.
 */
class ChargerCommentFragment : Fragment() {

    /**
     * Shared with the adapter from creation. loadComments reads its commentIds, and deleteComment
     * removes entries from it by index.
     */
    private val comments = ArrayList<ChargerComment>()
    private val disposables = CompositeDisposable()
    /**
     * Set in onViewCreated before the first load, so loadComments and deleteComment must not run
     * before the view exists.
     */
    private lateinit var adapter: ChargerCommentAdapter
    private var recyclerView: CommonRecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.charger_comment_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // !! makes a layout without this list fail at once instead of later.
        val list = view.findViewById<CommonRecyclerView>(R.id.recycler_view_comment)!!
        recyclerView = list
        list.layoutManager = LinearLayoutManager(context)
        adapter = ChargerCommentAdapter(comments, ChargerMapViewContainer.MODE_LINE)
        // Only the row's view and the comment are used; the third callback argument is ignored.
        adapter.setListener { itemView, comment, _ -> confirmDelete(itemView, comment) }
        list.adapter = adapter
        list.setOnLoadingListener(ChargerCommentLoadingMoreListener(this))
        // The first load clears what the adapter held and puts the user's own comments first.
        loadComments(andAddMyComment = true, firstLoad = true)
    }

    /**
     * A first load starts the list afresh; a later one adds the comments not shown yet. With
     * andAddMyComment the user's own comments are put at the top.
     */
    fun loadComments(andAddMyComment: Boolean, firstLoad: Boolean) {
        val args = requireArguments()
        // Always asks for page 0 of type "comment". A missing source is read as an empty string,
        // while a missing spot id goes out as null.
        disposables.add(PEApi.fetchChargerComments(args.getString(ARG_SPOT_ID), "comment", 0, args.getString(ARG_SPOT_SOURCE, ""))
            .compose(Rx2Helper.applySchedulers())
            .compose(Rx2Helper.applyResultCheck())
            .subscribe({ reply ->
                if (firstLoad) {
                    adapter.clear()
                }
                // Duplicates are removed by commentId. With ids {a, b} already shown, a reply of
                // a, b and c adds only c.
                val shown = comments.map { it.commentId }.toSet()
                val fresh = reply.data?.commentList.orEmpty().filter { it.commentId !in shown }
                // Sorting by a Boolean descending puts true first, so the user's own comments
                // lead. The sort is stable, so each group keeps the server's order.
                adapter.addComments(if (andAddMyComment) fresh.sortedByDescending { it.isCommentOwner } else fresh)
                // the service answers the whole list at once
                recyclerView?.isValidLoadMore(false)
            }, { error ->
                recyclerView?.isValidLoadMore(true)
                // Load-more is switched back on after a failure, so scrolling to the end calls for
                // the comments again.
                ToastUtil.show(context, error.message)
            }))
    }

    private fun confirmDelete(itemView: View, comment: ChargerComment) {
        // The holder is found from the tapped view. If that view is no longer a row of the list,
        // no dialog appears.
        val holder = recyclerView?.findContainingViewHolder(itemView) as? ChargerCommentAdapter.ChargerCommentViewHolder ?: return
        CommonAlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.charging_pile_delete_comment_confirm))
            .setNegativeButton(R.string.charging_pile_cancel, ChargerCommentDismissListener(holder))
            .setPositiveButton(R.string.charging_pile_confirm) { dialog, _ ->
                dialog.dismiss()
                // Deletion starts only from the confirm button, after the dialog is dismissed.
                deleteComment(comment)
            }
            .create()
            .show()
    }

    private fun deleteComment(comment: ChargerComment) {
        disposables.add(PEApi.deleteComment2(comment.commentId)
            .compose(Rx2Helper.applySchedulers())
            .compose(Rx2Helper.applyResultCheck())
            .subscribe({
                // The index is looked up when the reply arrives, so removals and reloads made
                // meanwhile are taken into account. A comment no longer in the list changes
                // nothing.
                val index = comments.indexOf(comment)
                if (index >= 0) {
                    comments.removeAt(index)
                    adapter.notifyItemRemoved(index)
                }
            }, { error -> ToastUtil.show(context, error.message) }))
    }

    override fun onDestroyView() {
        // clear rather than dispose, so the same CompositeDisposable still takes requests if the
        // view is created again.
        disposables.clear()
        recyclerView = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_SPOT_ID = "spot_id"
        private const val ARG_SPOT_SOURCE = "spot_source"

        /**
         * spotSource may be null, and loadComments then reads it as an empty string through the
         * getString default.
         */
        @JvmStatic
        fun newInstance(spotId: String, spotSource: String?): ChargerCommentFragment = ChargerCommentFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_SPOT_ID, spotId)
                putString(ARG_SPOT_SOURCE, spotSource)
            }
        }
    }
}
