/*
 * Builds the monthly trip report screen as an ordered list of preferences, and loads the report
 * that feeds it. fetchMonthlyReport requests the report for the chosen vehicle and the month of
 * timestamp. It publishes loading state, the report or an error through the three LiveData fields.
 * buildPreferences turns a report into the full list, and buildCachedPreferences builds a simpler
 * list from the last delivered report. The timestamp field must be set before fetching or
 * building, because it selects both the month and whether the pilot section appears. Rank links
 * and their click tracking are wired onto the summary title.
 */
package com.calrario.journey.report

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.preference.Preference
import cn.com.valrenia.calrario.kit.vehiclelist.api.VehicleProfile
import cn.com.evsano.link.DeepLinkManager
import com.calrario.CalrarioManager
import com.calrario.R
import com.calrario.android.support.v7.preference.JourneyMIntegratedCardPreference
import com.calrario.android.support.v7.preference.JourneyMREnergyChartPreference
import com.calrario.android.support.v7.preference.JourneyMRMileageChartPreference
import com.calrario.android.support.v7.preference.JourneyNoDetailPreference
import com.calrario.android.support.v7.preference.JourneyNomiPreference
import com.calrario.android.support.v7.preference.JourneyPilotPreference
import com.calrario.android.support.v7.preference.TitleWithOptTitlePreference
import com.calrario.android.support.v7.preference.createSpacePreference
import com.calrario.android.support.v7.preference.createTitlePreference
import com.calrario.apiServices.LifestyleApi
import com.calrario.common.TspNioNetworkHelper
import com.calrario.journey.JourneyUtils
import com.calrario.journey.api.MonthlyReportAPI
import com.calrario.journey.bean.MonthlyReport
import com.calrario.journey.detail.NioPilotInternal
import com.calrario.journey.helpers.nomiExpression
import com.calrario.widget.JourneyPilotInfoView
import com.nio.statistics.NioStats
import com.braranex.config.ConfigModule
import com.braranex.config.NioConfig
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import retrofit.nio.rx2.NRxHelper
import retrofit.nio.rx2.filterResult
import retrofit.nio.rx2.ioMain
import retrofit.nio.rx2.wrapBaseModel
import timber.log.Timber

class MonthlyReportViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Receives both request failures and a successful response that holds no report for the
     * requested month.
     */
    val errorLiveData = MutableLiveData<Throwable>()
    val reportLiveData = MutableLiveData<MonthlyReport>()
    /**
     * True while the report request is in flight; it is set with postValue, so it may be updated
     * from any thread.
     */
    val loadingLd = MutableLiveData<Boolean>()

    /**
     * Epoch milliseconds; it selects the requested month in fetchMonthlyReport and drives the
     * pilot check in isPilotPeriod.
     */
    var timestamp: Long? = null
    /**
     * Computed once, on first use in buildPreferences; NONE mode takes no lock, so concurrent
     * first access is not guarded.
     */
    private val nomiExpressionTsp: Pair<String, String> by lazy(LazyThreadSafetyMode.NONE) {
        MonthlyReportEvaluator().buildNomiExpressionTsp()
    }

    /**
     * Returns a new list on each call, in a fixed order: summary title, integrated card, optional
     * pilot card, mileage and energy charts, driving-reason rows, driving-performance card and
     * closing tip, with spacers between sections. The pilot card and its spacer appear only when
     * isPilotPeriod is true.
     */
    fun buildPreferences(report: MonthlyReport, rankConfig: LifestyleApi.JourneyRankConfig?): List<Preference> = arrayListOf<Preference>().apply {
        // 总体数据
        val headerPref = createTitlePreference(getApplication<Application>())
            .apply {
                title(R.string.journey_m_report_summary_title)
                key(context.getString(R.string.journey_m_report_summary_key))
                // Attaches or clears the rank link from rankConfig; a null config hides it.
                updateTitlePreference(this, rankConfig)
            }

        val integratedCardPreference = createIntegratedCard(getApplication<Application>(), report)

        val pilotPref: JourneyPilotPreference? = if (isPilotPeriod()) {
            JourneyPilotPreference(getApplication<Application>()).apply {
                // Each of the first four results supplies start, end and mileage for one view row;
                // the fifth selects the display type.
                val (n, nop, notUsed, notPurchased, nomi) = with(NioPilotInternal) { report.execute() }
                setData(
                    JourneyPilotInfoView.Data(n.start, n.end, n.mileage),
                    JourneyPilotInfoView.Data(nop.start, nop.end, nop.mileage),
                    JourneyPilotInfoView.Data(notUsed.start, notUsed.end, notUsed.mileage),
                    JourneyPilotInfoView.Data(notPurchased.start, notPurchased.end, notPurchased.mileage),
                    when (nomi) {
                        // Codes 0 to 3 map in order to a display type; any other value falls back
                        // to NP, the same as 0.
                        0 -> JourneyPilotInfoView.DisplayType.NP
                        1 -> JourneyPilotInfoView.DisplayType.NOP
                        2 -> JourneyPilotInfoView.DisplayType.NOT_USED
                        3 -> JourneyPilotInfoView.DisplayType.NOT_PURCHASED
                        else -> JourneyPilotInfoView.DisplayType.NP
                    },
                    1
                )
                CalrarioManager.getConfigManager()
                nomiPurchasedUrl(NioConfig.get(
                    ConfigModule.CAR,
                    "pilot_purchase_scheme",
                    "https://www.vehicle-maker.example/"))
            }
        } else {
            null
        }

        // 每日里程
        val mileageHeaderPref = createTitlePreference(getApplication<Application>()).apply {
            titleString("每日里程")
        }

        val mileageDataPref = JourneyMRMileageChartPreference(getApplication<Application>()).apply {
            // A null dailyInfo produces an empty chart; the preference is still added.
            setData(report.dailyInfo ?: emptyList())
        }

        // 每日电耗
        val energyHeaderPref = createTitlePreference(getApplication<Application>()).apply {
            titleString("每日电耗")
        }

        val energyDataPref = JourneyMREnergyChartPreference(getApplication<Application>()).apply {
            setData(report.dailyInfo ?: emptyList())
            // Bar colour comes from report.chargeTime(), separately from the daily data set above.
            setBarColor(report.chargeTime())
        }

        // 总驾驶归因
        val topHeaderPref = createTitlePreference(getApplication<Application>()).apply {
            title(R.string.journey_m_report_top_title)
        }

        // 驾驶表现
        val topPerformanceHeaderPref = createTitlePreference(getApplication<Application>()).apply {
            title(R.string.journey_m_report_performance_title)
        }

        val topPerformanceDataPref = JourneyNomiPreference(getApplication<Application>()).apply {
            // The expression text is wrapped in literal double quotes, as is the first element of
            // nomiExpressionTsp; the second element is passed unquoted.
            val (expressionText, expressionId) = nomiExpression()

            setExerciseDuration(expressionId,
                "\"$expressionText\"", nomiExpressionTsp.second,
                "\"${nomiExpressionTsp.first}\"",
                report.rapidAcceleration, report.rapidDeceleration, report.rapidSwerve
            )

            roundRadius(8)
        }

        val tipPref = JourneyNoDetailPreference(getApplication<Application>()).apply {
            // 底部文案
            tip(context.getString(R.string.journey_m_bottom_data_tip))
        }

        add(headerPref)
        add(integratedCardPreference)
        add(createSpacePreference(getApplication<Application>()))

        pilotPref?.let {
            add(pilotPref)
            add(createSpacePreference(getApplication<Application>()))
        }

        add(mileageHeaderPref)
        add(mileageDataPref)
        add(createSpacePreference(getApplication<Application>()))

        add(energyHeaderPref)
        add(energyDataPref)
        add(createSpacePreference(getApplication<Application>()))

        add(topHeaderPref)
        // Reason rows are built by the report itself, so how many appear depends on the report.
        addAll(report.buildReasonPreferences(getApplication<Application>()))
        add(createSpacePreference(getApplication<Application>()))

        add(topPerformanceHeaderPref)
        add(topPerformanceDataPref)

        add(tipPref)
    }

    /**
     * Delegates to JourneyUtils, with timestamp read as milliseconds; handling of a null timestamp
     * is left to that helper.
     */
    private fun isPilotPeriod(): Boolean {
        return JourneyUtils.isNewPilotTime(timestamp, TimeUnit.MILLISECONDS)
    }

    /**
     * renewToRank is false whenever rank or its enable flag is null. The rank label and click
     * listener are set only when renewToRank is true and a url exists. Otherwise both are cleared,
     * so calling this again with a disabled config removes an earlier link.
     */
    fun updateTitlePreference(preference: TitleWithOptTitlePreference, rank: LifestyleApi.JourneyRankConfig?) {
        (rank?.enable ?: false).let {
            preference.renewToRank = it
        }

        val url = rank?.url
        if (preference.renewToRank && url != null) {
            preference.apply {
                rankString("排行")
                setOnRankClickListener(View.OnClickListener {
                    rankOnClick(context, url)
                })
            }
        } else {
            preference.rankString(null)
            preference.setOnRankClickListener(null)
        }
    }

    fun getChosenVehicleProfile(): VehicleProfile? {
        return CalrarioManager.getVehicleListManager().chosenVehicle?.profile()
    }

    @SuppressLint("CheckResult")
    private fun rankOnClick(context: Context, url: String) {
        DeepLinkManager.toWebViewPage(context, url)
            .subscribe({
                // ignore
            }, {
                Toast.makeText(context, "系统有误", Toast.LENGTH_SHORT).show()
            })
        try {
            val vehicleCode = getChosenVehicleProfile()?.vin ?: ""
            // A missing or empty model becomes "ES8" and is sent lowercased as "es8"; a missing
            // vin is sent as an empty string.
            val model = getChosenVehicleProfile()?.model?.ifEmpty { "ES8" } ?: "ES8"
            NioStats.trackEvent(context, "carcontrol_viewmileagerank_click", mapOf(
                "vin" to vehicleCode,
                "model" to model.lowercase(),
                "source" to "tripreport"))
        } catch (e: Throwable) {
            Timber.tag("APP-EVENT").e(e)
        }
    }

    fun fetchMonthlyReport() {
        // Month key in yyyy-MM form; it is used for the request and again to pick the matching
        // report from the response.
        val month = SimpleDateFormat("yyyy-MM").format(timestamp)
        // With no chosen vehicle or no vehicleId, nothing is requested and no loading, report or
        // error value is emitted.
        getChosenVehicleProfile()
            ?.vehicleId
            ?.let { vehicleId ->
                TspNioNetworkHelper.getTspRetrofit().create(MonthlyReportAPI::class.java)
                    .getMonthlyReport(vehicleId, month)
                    .doOnSubscribe {
                        loadingLd.postValue(true)
                    }
                    .doOnComplete {
                        // Loading is cleared on completion here and on error below.
                        loadingLd.postValue(false)
                    }
                    .doOnError {
                        loadingLd.postValue(false)
                    }
                    .compose(wrapBaseModel())
                    .compose(ioMain())
                    .compose(filterResult(false))
                    .`as`(NRxHelper.unifyServiceException())
                    .subscribe({
                        // Only the first report for the requested month is published. setValue is
                        // used here rather than postValue, and LiveData allows setValue only on
                        // the main thread.
                        it.reportsBy(month)?.firstOrNull()
                            ?.apply {
                                reportLiveData.value = this
                            }
                            ?: kotlin.run {
                                // A missing or empty list for the month is reported as an error,
                                // so the screen still receives a result.
                                errorLiveData.value = Throwable("空的月报")
                            }
                    }, {
                        errorLiveData.value = it
                    })
        }
    }

    /**
     * Returns null until a report has been set on reportLiveData. Otherwise it builds the simpler
     * list from that report, not the full buildPreferences list.
     */
    fun buildCachedPreferences(): List<Preference>? {
        return reportLiveData.value?.let {
            it.buildSimplePreferences(getApplication<Application>())
        }
    }

    private fun createIntegratedCard(context: Context, data: MonthlyReport): JourneyMIntegratedCardPreference {
        return JourneyMIntegratedCardPreference(context).apply {
            // 总体数据
            setTotalMileage(data.totalMileage)
            setRankTotalMileage(data.totalMileageRank)
            // The rank is divided by 100 for the ratio, e.g. 85 becomes 0.85f; a null rank stays
            // null.
            setTotalMileageRatio(data.totalMileageRank?.div(100f))
            // The energy consumption value is filled from moneySaved.
            setEnergyConsumptionValue(data.moneySaved)
        }
    }
}
