/*
 * Shows an order's fee summary and, when asked, its rental periods. The fragment builds its views
 * in code. onViewCreated then gets a FeeDetailViewModel and observes its detail LiveData, so each
 * loaded BrOrderDetail fills the fee text and also stores its periods in periodInfoList for the
 * periods click. BrPeriodInfoDialog reads the periods back from its "period_info" argument.
 * BrRouteGroup registers that dialog under "/br/od/period/info" so it can be reached by path.
 */
package com.nio.app.br.order.fee

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.nio.app.br.R
import com.nio.app.br.api.BrServiceProvider
import com.nio.app.br.bean.response.order.BrOrderDetail
import com.nio.app.br.utils.TimeFormat
import retrofit.nio.rx2.ioMain

/** The order's fee: due and paid, and a link to its rental periods (shown by route "/br/od/period/info"). */
class FeeDetailFragment : Fragment() {

    /**
     * Null until the first detail arrives. It is set by the observer and read through the periods
     * click.
     */
    var periodInfoList: ArrayList<BrOrderDetail.Period>? = null
    lateinit var feeView: TextView
    lateinit var periodsView: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        feeView = TextView(inflater.context)
        periodsView = TextView(inflater.context).apply { setText(R.string.br_fee_periods) }
        periodsView.setOnClickListener { BrFeeDetailEvent(this).showPeriodInfo() }
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(feeView)
            addView(periodsView)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the model and its last detail live as long as the fragment
        // does. The factory passed in builds it.
        val model = ViewModelProvider(this, FeeDetailViewModelFactory()).get(FeeDetailViewModel::class.java)
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // and never writes to a stale feeView.
        model.detail.observe(viewLifecycleOwner, Observer {
            periodInfoList = it.periods
            // Missing fee values show as 0.0. For example, payable 12.5 with no paid amount passes
            // 12.5 and 0.0 to the summary string.
            feeView.text = getString(R.string.br_fee_summary, it.fee?.payableAmount ?: 0.0, it.fee?.paidAmount ?: 0.0)
        })
        // A missing order id is sent as an empty string. Every onViewCreated calls load again, so
        // a recreated view fetches again even when detail already holds a value.
        model.load(arguments?.getString("order_id") ?: "")
    }
}

class FeeDetailViewModel : ViewModel() {
    /**
     * Written only by load's success callback.
     */
    val detail = MutableLiveData<BrOrderDetail>()

    @SuppressLint("CheckResult")
    fun load(orderId: String) {
        // An error is only printed, so detail keeps its old value and the fee text stays as it
        // was.
        BrServiceProvider.getOrderDetail(orderId).ioMain().subscribe({ detail.value = it }, { it.printStackTrace() })
    }
}

/** The rental periods, one line each: from, to, and the fee. */
class BrPeriodInfoDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("UNCHECKED_CAST")
        val periods = arguments?.getSerializable("period_info") as? ArrayList<BrOrderDetail.Period> ?: arrayListOf()
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            periods.forEach {
                // Each line is the formatted time range, two spaces, then the amount to two
                // decimals. For example, an amount of 3.5 prints "3.50".
                addView(TextView(context).apply { text = "${TimeFormat.formatDateTimeRange(it.start, it.end)}  %.2f".format(it.amount) })
            }
        }
    }
}

/** Battery rental's routes (group "br"), written by hand in place of the router's generated table. */
class BrRouteGroup : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // Registers the dialog as a fragment route, keyed by its own path, in group "br".
        atlas["/br/od/period/info"] = RouteMeta.build(RouteType.FRAGMENT, BrPeriodInfoDialog::class.java, "/br/od/period/info", "br", null, -1, Int.MIN_VALUE)
    }
}
