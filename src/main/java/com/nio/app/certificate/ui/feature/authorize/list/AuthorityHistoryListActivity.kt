/*
 * Lists past authorization applications and opens one on tap. The activity attaches
 * AuthorityHistoryPresenter in initPresenter and asks for the history in initData. The reply
 * arrives in showHistory, which fills the private HistoryAdapter and toggles the empty layout; the
 * presenter also reloads after each approval. Detaching in onDestroy clears the presenter's
 * subscriptions.
 */
package com.nio.app.certificate.ui.feature.authorize.list

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nio.app.certificate.data.bean.AuthorityDetailWrapperBean
import com.nio.app.certificate.data.bean.AuthorityHistoryListWrapperBean
import com.nio.app.certificate.ui.adapter.OnItemClickListener
import com.nio.app.certificate.ui.feature.authorize.apply.AuthorizationApplicationActivity
import com.nio.app.otd.R
import com.nio.vomuicore.base.BActivityMvp
import com.nio.vomuicore.view.EmptyLayout

/** The owner's authorization history; a row opens its application. */
class AuthorityHistoryListActivity : BActivityMvp(), AuthorityHistoryListView, OnItemClickListener {

    private val presenter = AuthorityHistoryPresenter()
    /**
     * The activity is the row listener, so a tapped row reaches onItemClick.
     */
    private val adapter = HistoryAdapter(this)
    private lateinit var emptyLayout: EmptyLayout

    override fun getLayoutId(): Int = R.layout.activity_authority_history_list

    override fun initPresenter() {
        presenter.onAttach(this)
    }

    override fun initView() {
        findViewById<View>(R.id.iv_back).setOnClickListener(FinishClickListener(this))
        val list = findViewById<RecyclerView>(R.id.recycler_view)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        emptyLayout = findViewById(R.id.m_empty_layout)
    }

    override fun initData() {
        presenter.loadHistory()
    }

    override fun showHistory(isSuccess: Boolean, data: AuthorityHistoryListWrapperBean?) {
        // Null data and a null list both become an empty list, so the page shows the empty layout.
        val items = data?.list.orEmpty()
        adapter.items = items
        adapter.notifyDataSetChanged()
        // The empty layout shows only when there are no rows, and carries the no-data status and
        // label.
        emptyLayout.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        emptyLayout.setStatus(EmptyLayout.Status.NO_DATA)
        emptyLayout.setLabel(getString(R.string.otd_my_certificates_application_authorized_no_data))
    }

    override fun onItemClick(bean: AuthorityDetailWrapperBean) {
        // Uses the application screen's deep-link form: id 42 gives the query id=42, which
        // ApplicationActionClickListener reads back.
        startActivity(Intent(this, AuthorizationApplicationActivity::class.java)
            .setData(Uri.parse("nio://certificate/authority_application?id=" + bean.id)))
    }

    override fun onDestroy() {
        // Detaching first stops the approval subscription and any load before the activity is
        // destroyed.
        presenter.onDetach()
        super.onDestroy()
    }

    /**
     * Holds only the list; showHistory replaces it and calls notifyDataSetChanged.
     */
    private class HistoryAdapter(private val listener: OnItemClickListener) : RecyclerView.Adapter<HistoryAdapter.Holder>() {
        var items: List<AuthorityDetailWrapperBean> = emptyList()

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.findViewById(R.id.tv_title)
            val subtitle: TextView = view.findViewById(R.id.tv_subtitle)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_authority_history, parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val bean = items[position]
            val context = holder.itemView.context
            // Applicant "A" and purpose "rental" give "A · rental".
            holder.title.text = bean.applicant + " · " + bean.purpose
            // The time, two spaces, then the authorized or waiting text, chosen by the authorized
            // flag.
            holder.subtitle.text = bean.time + "  " + context.getString(
                if (bean.authorized) R.string.otd_my_certificates_history_authorized else R.string.otd_my_certificates_history_waiting)
            // The click hands back the bean bound here, so it opens the entry this row shows.
            holder.itemView.setOnClickListener { listener.onItemClick(bean) }
        }
    }
}
