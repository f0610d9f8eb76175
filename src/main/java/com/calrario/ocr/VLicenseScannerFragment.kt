/*
 * Scans the two licence pages and builds the form's licence from them. The activity hosts one
 * VLicenseScannerFragment, which keeps each page's result and pushes whether both are present into
 * bothScanned. ScanNextButtonConsumer receives every such value, and ScannerConfirmClickListener
 * takes the next step with this fragment's pages and intent extras available as public members.
 */
package com.calrario.ocr

import cn.com.evsano.base.utils.IntentUtils
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.calrario.R
import com.calrario.ocr.bean.VLicensePage
import com.calrario.ocr.bean.VLicenseBean
import com.calrario.ocr.engine.VLicenseScanEngine
import io.reactivex.subjects.BehaviorSubject

/** Builds the form's licence from the two pages: what the home page reads, both pictures. */
fun buildLicenseBean(home: VLicensePage, vice: VLicensePage): VLicenseBean = VLicenseBean(
    plateNo = home.document?.plateNo, vin = home.document?.vin, useCharacter = home.document?.useCharacter,
    frontImg = home.croppedImageUrl, backImg = vice.croppedImageUrl)

/**
 * Scans the licence's home and vice pages (extras: "scan_intent", "page_source", "page_extra");
 * next is enabled once both are in.
 */
class VLicenseScannerActivity : AppCompatActivity() {
    companion object {
        /**
         * The scan intent travels as its enum name, which the fragment's scanIntent parses back.
         */
        fun intent(context: Context, scanIntent: ScanIntent, source: String? = null, extra: String? = null) =
            Intent(context, VLicenseScannerActivity::class.java).putExtra("scan_intent", scanIntent.name)
                .putExtra("page_source", source).putExtra("page_extra", extra)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, VLicenseScannerFragment()).commit()
        }
    }
}

class VLicenseScannerFragment : Fragment() {
    var homePageBean: VLicensePage? = null
    var vicePageBean: VLicensePage? = null
    /**
     * A missing extra falls back to INDIRECTLY_RES_BACKWARD; a name that no constant has makes
     * valueOf throw.
     */
    val scanIntent get() = ScanIntent.valueOf(IntentUtils.getStringParam(requireActivity().intent, "scan_intent") ?: ScanIntent.INDIRECTLY_RES_BACKWARD.name)
    /**
     * Null while the fragment is detached, rather than throwing the way requireActivity would.
     */
    val pageSource: String? get() = activity?.intent?.let { IntentUtils.getStringParam(it, "page_source") }
    val pageExtra: String? get() = activity?.intent?.let { IntentUtils.getStringParam(it, "page_extra") }
    /**
     * Starts at false, and a BehaviorSubject replays its latest value, so a new subscriber learns
     * the current state at once.
     */
    private val bothScanned = BehaviorSubject.createDefault(false)

    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_vlicense_scanner, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val scanner = VLicenseScanEngine(requireContext())
        view.findViewById<TextView>(R.id.scanHomePageBtn).setOnClickListener {
            homePageBean = scanner.scan("home")
            // Recomputed from both fields on every scan, so a later scan that yields null turns it
            // back to false.
            bothScanned.onNext(homePageBean != null && vicePageBean != null)
        }
        view.findViewById<TextView>(R.id.scanVicePageBtn).setOnClickListener {
            vicePageBean = scanner.scan("vice")
            bothScanned.onNext(homePageBean != null && vicePageBean != null)
        }
        view.findViewById<TextView>(R.id.nextStepBtn).setOnClickListener(ScannerConfirmClickListener(this))
        bothScanned.subscribe(ScanNextButtonConsumer(this))
    }
}
