/*
 * Plans a route back from an earlier trip's destination. start builds the reversed request, and
 * onCreate sends it through RoutePlanRequestManager with a RoutePlanBackRequestCallback on this
 * activity. showRoutePlan puts a result into the card. The card reports whether it could be
 * filled, which toggles the empty view, and its stops open resource pages or risk explanations.
 */
package cn.com.evsano.chargingmap.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cn.com.evsano.chargingmap.requestmanager.RoutePlanRequestManager
import cn.com.evsano.chargingmap.view.common.CardLoadingView
import cn.com.evsano.chargingpile.RoutePlanningActivity
import cn.com.evsano.chargingpile.data.model.ChargingPileModel
import cn.com.evsano.chargingpile.data.model.RoutePlanningData
import cn.com.evsano.chargingpile.ui.RoutePlanningCardHolder
import cn.com.evsano.chargingpile.ui.RoutePlanningCardView
import cn.com.evsano.link.DeepLinkManager
import cn.com.evsano.map.R

/**
 * The return trip of a planned route: from its destination back to its start, leaving with the
 * charge the route arrives with; the plan is shown in a route card. A stop's station opens its
 * detail page; a risk is explained.
 */
class RoutePlanBackAcitivityKt : AppCompatActivity(), RoutePlanningCardView.OnCardFillListener,
    RoutePlanningCardHolder.RoutePlanningCardItemClickListener {

    companion object {
        private const val EXTRA_PARAMS = "route_params"

        /** [params] are the outward route's request (origin, destination, battery_cap); [soc] the charge on arrival. */
        fun start(context: Context, params: Map<String, Any?>, soc: Int) {
            // Origin and destination swap places, and a missing key becomes the text "null"
            // because toString is called on a null value. Example: origin A, destination B and soc
            // 35 give origin B, destination A and soc "35".
            val back = HashMap<String, String>()
            back["origin"] = params["destination"].toString()
            back["destination"] = params["origin"].toString()
            back["destination_name"] = "出发地"
            back["soc"] = soc.toString()
            back["battery_cap"] = params["battery_cap"].toString()
            // resource_types is copied only when present, so otherwise the back request carries no
            // such key.
            params["resource_types"]?.let { back["resource_types"] = it.toString() }
            // A HashMap is Serializable, so the whole map travels as one extra.
            context.startActivity(Intent(context, RoutePlanBackAcitivityKt::class.java).putExtra(EXTRA_PARAMS, back))
        }
    }

    var loadingView: CardLoadingView? = null
        private set
    lateinit var cardView: RoutePlanningCardView
        private set
    private var emptyView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.route_plan_back_activity)
        loadingView = findViewById(R.id.route_back_loading)
        emptyView = findViewById(R.id.route_back_empty)
        cardView = findViewById(R.id.route_back_card)
        cardView.setOnCardFillListener(this)
        cardView.setCardItemClickListener(this)
        @Suppress("UNCHECKED_CAST")
        val params = intent.getSerializableExtra(EXTRA_PARAMS) as? HashMap<String, Any> ?: HashMap()
        RoutePlanRequestManager(RoutePlanBackRequestCallback(this)).requestRoutePlan(params)
    }

    fun showRoutePlan(routeData: RoutePlanningData) {
        cardView.setRoutePlan(routeData)
    }

    override fun onItemClick(power: ChargingPileModel.Power) {
        // Only these two types open a page, using the same type words the resource page reads from
        // its link; other stops do nothing.
        if (power.type == "ChargeStation" || power.type == "PowerSwap") {
            DeepLinkManager.open(this, "nio://chargingmap/resource?id=${power.id}&type=${power.type}")
        }
    }

    override fun onRiskClick(power: ChargingPileModel.Power) = RoutePlanningActivity.showRisk(this, power)

    override fun onCardFillFailed() {
        // Shown when the card could not be filled; onCardFilled hides it again.
        emptyView?.visibility = View.VISIBLE
    }

    override fun onCardFilled(routePlan: RoutePlanningData.RoutePlan) {
        emptyView?.visibility = View.GONE
    }
}
