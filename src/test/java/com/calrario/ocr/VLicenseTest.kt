/*
 * Drives the vehicle licence scan screen against the test back end, with the vehicle list loaded
 * and v1001 chosen before each test. The scan helper presses the front-page and back-page buttons
 * and then the next step, and returns the finishing scanner. The launch mode decides what happens
 * next. In one mode the two picture paths go back to the caller. In the other, the form screen is
 * started, and the test types the plate and VIN into it, is refused once and is then accepted.
 */
package com.calrario.ocr

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import cn.com.evsano.server.BackendServer
import com.calrario.CalrarioManager
import com.calrario.R
import com.calrario.ocr.bean.VLicenseImage
import com.calrario.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The licence scan: two pages, then the pictures go back or the form opens and is submitted. */
@RunWith(RobolectricTestRunner::class)
class VLicenseTest {

    /**
     * Runs before each test, in this order: the server must be up before the vehicle list is
     * queried, and the list must be loaded before a vehicle can be chosen from it.
     */
    @Before
    fun start() {
        BackendServer.start()
        // blockingAwait holds the test thread until the query completes, so chooseVehicle always
        // sees a filled list.
        CalrarioManager.getVehicleListManager().queryVehicleList(true).blockingAwait()
        CalrarioManager.getVehicleListManager().chooseVehicle("v1001").blockingAwait()
    }

    /**
     * Stops the server after each test so the next test's start begins from a fresh one.
     */
    @After
    fun stop() = BackendServer.stop()

    /**
     * Builds and sets up the scanner for the given launch mode and scans both pages. It checks
     * that the next step stays disabled until the second page is also scanned, and that pressing
     * it finishes the scanner. The caller reads the result or the started form from the returned
     * activity.
     */
    private fun scan(intent: ScanIntent): Activity {
        val app = RuntimeEnvironment.getApplication()
        val scanner = Robolectric.buildActivity(VLicenseScannerActivity::class.java, VLicenseScannerActivity.intent(app, intent)).setup().get()
        val next = scanner.findViewById<TextView>(R.id.nextStepBtn)
        scanner.findViewById<TextView>(R.id.scanHomePageBtn).performClick()
        // With only the front page scanned, moving on must still be blocked.
        assertFalse(next.isEnabled)
        scanner.findViewById<TextView>(R.id.scanVicePageBtn).performClick()
        assertTrue(next.isEnabled)
        next.performClick()
        assertTrue(scanner.isFinishing)
        return scanner
    }

    @Test
    fun pagesGoBackToTheCaller() {
        // In this mode the scanner hands the pictures back rather than opening a form, so its
        // result code and result intent carry the outcome.
        val result = shadowOf(scan(ScanIntent.INDIRECTLY_RES_BACKWARD))
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The licence comes back as a Serializable extra under this key; the cast fails the test
        // if another type is stored there.
        val image = result.resultIntent.getSerializableExtra("v_license_image_key") as VLicenseImage
        assertTrue(image.frontImgPath!!.endsWith("vlicense_home.png"))
        assertTrue(image.backImgPath!!.endsWith("vlicense_vice.png"))
    }

    @Test
    fun theFormIsCheckedAndSubmitted() {
        // In this mode the scanner finishes by starting the form, so the intent of the next
        // started activity is the one the form is built from.
        val formIntent = shadowOf(scan(ScanIntent.DIRECTLY_AND_SUBMIT_RES_BACKWARD)).nextStartedActivity
        val form = Robolectric.buildActivity(VLicenseFormActivity::class.java, formIntent).setup().get()
        // single() fails if the form holds anything other than exactly one fragment.
        val fragment = form.supportFragmentManager.fragments.single() as VLicenseFormFragment
        // The rows are only read once loading has finished.
        waitFor { !fragment.loadingView.isShown }
        // the plate and VIN are typed into their rows' own fields (KEditTextPreference)
        fun row(position: Int) = fragment.listView.findViewHolderForAdapterPosition(position)!!.itemView
            .findViewById<EditText>(R.id.editTextWidget)
        // The plate row starts empty, so every plate value checked below comes from the text typed
        // here.
        assertEquals("", row(0).text.toString())
        row(0).setText("沪A12345")
        row(1).setText("LVIN00000000002")
        form.findViewById<TextView>(R.id.vlicense_submit).performClick()
        // Submitting with VIN …0002 is refused; the toast says the vehicle identification code
        // does not match the vehicle.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("车辆识别代号与车辆不符", ShadowToast.getTextOfLatestToast())
        // Even on a refused submit, the typed plate has already reached the fragment's licence
        // bean.
        assertEquals("沪A12345", fragment.licenseBean.plateNo)

        // VIN …0001 is the one accepted for v1001, so this submit succeeds: the form finishes and
        // the latest toast reports success.
        row(1).setText("LVIN00000000001")
        form.findViewById<TextView>(R.id.vlicense_submit).performClick()
        waitFor { form.isFinishing }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
    }
}
