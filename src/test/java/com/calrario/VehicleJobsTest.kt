/*
 * Exercises the vehicle module's Retrofit APIs, status model, feature and preference switches,
 * two-way client, vehicle list, caches and debug helpers against the back-end replacement, which
 * starts before each test. Requests use blocking RxJava calls, so looper pumping through waitFor
 * is needed only where results are posted to the main thread. Tests that change process-wide state
 * such as NioConfig, RxJavaPlugins or VehicleCacheApi.isStatusUnavailable restore it in finally
 * blocks. The status helper wraps the summarized-status payload for a VIN in VehicleBasicStatus.
 */
package com.calrario

import androidx.preference.PreferenceManager
import cn.com.evsano.data.api.NIONetwork
import cn.com.evsano.pinguarder.PinManager
import cn.com.evsano.server.BackendServer
import com.braranex.config.NioConfig
import com.calrario.apiServices.DebugRequestApi
import com.calrario.apiServices.vehicleservice.InternalTspConfig
import com.calrario.apiServices.vehicleservice.RemoteControlRetrofitApi
import com.calrario.apiServices.vehicleservice.TspConfig
import com.calrario.apiServices.vehicleservice.VehicleStateRetrofitApi
import com.calrario.common.TspNioNetworkHelper
import com.calrario.common.UserSharedPreference
import com.calrario.common.getUserPreferences
import com.calrario.icar.MyCarSwitchHelper
import com.calrario.statistics.getVehicleProfileName
import com.calrario.vehiclestatus.VehicleBasicStatus
import io.reactivex.Completable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The vehicle module's jobs against the back-end replacement, as the app builds them. */
@RunWith(RobolectricTestRunner::class)
class VehicleJobsTest {

    @Before
    fun startServer() {
        BackendServer.start()
    }

    /** Runs the main looper until the condition holds, for work handed from the IO threads. */

    private fun status(vin: String) = VehicleBasicStatus(
        TspNioNetworkHelper.getTspRetrofit().create(VehicleStateRetrofitApi::class.java)
            .getSummarizedStatus(vin, "").blockingFirst().data
    )

    @Test
    fun remoteCommandChangesTheVehicleAndOfflineCarFailsIt() {
        val api = TspNioNetworkHelper.getTspRetrofit().create(RemoteControlRetrofitApi::class.java)
        assertTrue(status("LVIN00000000001").isDoorLocked)

        val sent = api.unlockAllDoors("v1001", mapOf("device_id" to "d1")).blockingFirst()
        assertTrue(sent.isSuccess)
        // The command id from the send answer is polled for the outcome. The status check after it
        // shows that v1001 is the vehicle with VIN LVIN00000000001.
        val polled = api.pollCommand(sent.data.getCommandId()!!).blockingFirst()
        assertEquals("success", polled.data.asJsonObject.get("status").asString)
        assertFalse(status("LVIN00000000001").isDoorLocked)

        // v1002 is the offline car: its command still gets an id, but it polls as failed and its
        // doors stay unlocked.
        val offline = api.lockDoors("v1002", emptyMap()).blockingFirst().data.getCommandId()!!
        assertEquals("failed", api.pollCommand(offline).blockingFirst().data.asJsonObject.get("status").asString)
        assertFalse(status("LVIN00000000002").isDoorLocked)
    }

    @Test
    fun statusModelReadsStateWarningsAndTimes() {
        val parked = status("LVIN00000000001")
        assertEquals(R.string.vehicle_state_parked, parked.statusTextRes)
        // The temperature text has a degree sign, U+00B0, after the value, while the offline car
        // gets -- instead.
        assertEquals("12.5\u00B0", parked.temperatureText)
        assertEquals(1700000200L, parked.latestSampleTime)
        assertTrue(parked.doorWindowWarnings.isEmpty())

        val offline = status("LVIN00000000002")
        assertEquals(R.string.vehicle_state_offline, offline.statusTextRes)
        assertEquals("--", offline.temperatureText)
        // Warnings are compared as an ordered list, so their order is part of what is checked.
        assertEquals(listOf("Front left door open", "Sunroof open"), offline.doorWindowWarnings)
        // Low battery and SVT count only for a car online.
        assertFalse(offline.isBatteryLow)
        assertFalse(offline.isChargeRequired)
        assertEquals(1, offline.statusCode)
        // The EMPTY model gives an empty warning list, not null.
        assertEquals(emptyList<String>(), VehicleBasicStatus.EMPTY.doorWindowWarnings)
    }

    @Test
    fun featureSwitchesTakeLocalOverridesButNoPurchase() {
        val remote = InternalTspConfig(preHeatOpened = true, seatHeatingFrontLeft = true, pilotPurchased = false)
        val prefs = PreferenceManager.getDefaultSharedPreferences(CalrarioManager.context)
        // TspConfig.of is called again after each commit because the result changes with the
        // preferences. At this point no override is set.
        assertTrue(TspConfig.of(remote).isSeatHeatingFrontLeftAllowed())
        assertFalse(TspConfig.of(remote).isRearSeatHeatingAllowed())

        // commit writes synchronously, so the next TspConfig.of sees the force-local flag. With
        // that flag set, rear seat heating becomes allowed.
        prefs.edit().putBoolean(CalrarioManager.context.getString(R.string.debug_is_force_local_tsp_config), true).commit()
        val local = TspConfig.of(remote)
        assertTrue(local.isRearSeatHeatingAllowed())
        // The local override does not grant a purchase: the pilot stays not purchased and not
        // enabled.
        assertFalse(local.isPilotPurchased())
        assertFalse(local.isPilotEnabled())
        // With the local pre-heat preference off, no heating counts as enabled, even though the
        // remote config has front-left seat heating on.
        prefs.edit().putBoolean(CalrarioManager.context.getString(R.string.debug_is_preheat_opened), false).commit()
        assertFalse(TspConfig.of(remote).isAnyHeatingEnabled())
        assertTrue(TspConfig.of(remote).isPreHeatOpened().not())
    }

    @Test
    fun seatSwitchesNeedTheMasterSwitchAndReminderIsPerVehicle() {
        val prefs = getUserPreferences(CalrarioManager.context)
        assertTrue(UserSharedPreference.isFirstDriverSeatEnabled())
        // With the seat key off, the first driver seat reads as disabled, but the ventilation
        // check still reads true.
        prefs.edit().putBoolean(CalrarioManager.context.getString(R.string.key_seat), false).commit()
        assertFalse(UserSharedPreference.isFirstDriverSeatEnabled())
        assertTrue(UserSharedPreference.isFirstDriverSeatVentilateEnabled())

        // The reminder is stored per vehicle id. Turning it off for v1001 leaves v1002 on, and
        // calling again with true turns v1001 back on.
        UserSharedPreference.disableNbsAbortReminder("v1001", false)
        assertFalse(UserSharedPreference.isNbsAbortReminderEnabled("v1001"))
        assertTrue(UserSharedPreference.isNbsAbortReminderEnabled("v1002"))
        UserSharedPreference.disableNbsAbortReminder("v1001", true)
        assertTrue(UserSharedPreference.isNbsAbortReminderEnabled("v1001"))
    }

    @Test
    fun twoWayClientIsMadeOnceAndNotWhilePinRuns() {
        // Turns on the two-way TLS flag for the car module. The finally block updates the config
        // with an empty object even if an assertion fails.
        NioConfig.update("{\"car\":{\"tsp_two_way_tls\":\"true\"}}")
        try {
            PinManager.setPinProgressing(true)
            // While a PIN flow is in progress, no client is created and null is returned in place
            // of a Completable.
            assertNull(TspNioNetworkHelper.createTwowayClient(CalrarioManager.context))
            PinManager.setPinProgressing(false)
            // The guard allows for a two-way instance left in the process by an earlier test. Only
            // when there is none must the network still be absent.
            if (!NIONetwork.hasTwoWayInstance()) {
                assertNull(TspNioNetworkHelper.getNetwork())
            }
            TspNioNetworkHelper.createTwowayClient(CalrarioManager.context)!!.blockingAwait()
            assertFalse(PinManager.isPinProgressing())
            // Checked by identity: the helper hands out NIONetwork's shared two-way instance
            // itself.
            assertTrue(TspNioNetworkHelper.getNetwork() === NIONetwork.getTwoWayInstance())
        } finally {
            NioConfig.update("{}")
        }
    }

    @Test
    fun vehicleListChoosesAndSwitchesVehicles() {
        val list = CalrarioManager.getVehicleListManager()
        // After this query the chosen vehicle is v1001, with no explicit choice made.
        list.queryVehicleList(true).blockingAwait()
        assertEquals("v1001", list.chosenVehicle!!.profile().vehicleId)
        assertEquals("Family ES6", "LVIN00000000002".getVehicleProfileName())
        // The extension accepts a null receiver and returns null for it.
        assertNull(null.getVehicleProfileName())

        var followed = false
        // The given Completable runs as part of the switch, so followed is set before
        // blockingAwait returns.
        MyCarSwitchHelper.switchTo(list, "v1002", Completable.fromAction { followed = true }).blockingAwait()
        assertTrue(followed)
        assertEquals("v1002", list.chosenVehicle!!.profile().vehicleId)
        // On a Completable, blockingGet returns the error rather than throwing it, so the unknown
        // id is checked by the error's type.
        assertTrue(MyCarSwitchHelper.switchTo(list, "nope", Completable.complete()).blockingGet() is IllegalArgumentException)
    }

    @Test
    fun debugFetchReadsAnyUrlAsText() {
        // start returns the server's base URL, and the vehicle-list path is appended to it. The
        // answer is read as raw JSON text.
        val text = DebugRequestApi.fetchText(BackendServer.start() + "api/1/vehicle/list").blockingFirst()
        assertTrue(text.contains("\"vehicle_id\":\"v1001\""))
    }

    @Test
    fun reportPreconditionPassesWithAVehicleAndFailsWithout() {
        val activity = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        var passed = 0
        var failed = 0
        // Each run calls one of the two callbacks. The counters are shared across both runs, so
        // the second wait is for a total of two.
        com.calrario.precondition.checker.MRPreconditionController(activity, { passed++ }, { failed++ }).run()
        waitFor { passed + failed == 1 }
        assertEquals(1 to 0, passed to failed)

        // With the server stopped, the same check takes the failure callback.
        BackendServer.stop()
        com.calrario.precondition.checker.MRPreconditionController(activity, { passed++ }, { failed++ }).run()
        waitFor { passed + failed == 2 }
        assertEquals(1 to 1, passed to failed)
    }

    @Test
    fun statusPageReadsTheChosenVehicleOnResume() {
        CalrarioManager.getVehicleListManager().queryVehicleList(true).blockingAwait()
        CalrarioManager.getVehicleListManager().chooseVehicle("v1001").blockingAwait()
        val activity = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val page = com.calrario.control.ui.status.VehicleStatusViewPagerFragment()
        // commitNow attaches the fragment synchronously, so its view exists before the wait. The
        // status itself arrives later on the main looper.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        waitFor { page.status != null }
        assertEquals(R.string.vehicle_state_parked, page.status!!.statusTextRes)
        // The fragment's root view is a TextView that shows the status text resource.
        assertEquals(activity.getString(R.string.vehicle_state_parked), (page.view as android.widget.TextView).text)
    }

    @Test
    fun vehicleStoresFetchCacheOnDiskAndRefuseWithoutKeys() {
        // The list key has no VIN, only the account.
        val key = com.calrario.cache.IdentityCode(null, "account-1")
        assertEquals(listOf("v1001", "v1002", "v1003"), VehicleCacheApi.vehicleListStore.get(key).blockingGet().vehicles.map { it.vehicleId })
        BackendServer.stop()
        // A new store finds the list on disk with the server gone.
        assertEquals(3, VehicleListStoreFactory.instance().get(key).blockingGet().vehicles.size)
        // Restarted because the stores that follow need the server.
        BackendServer.start()

        val car = com.calrario.cache.IdentityCode("LVIN00000000001", extras = mapOf(
            com.calrario.cache.IdentityCode.seriesCodeKey() to "es8", com.calrario.cache.IdentityCode.accessTokenKey() to "token-1"))
        // The car-config key needs both a series code and an access token in its extras.
        assertEquals(2, VehicleCacheApi.carConfigStore.get(car).blockingGet().npType)
        val noToken = com.calrario.cache.IdentityCode("LVIN00000000001", extras = mapOf(com.calrario.cache.IdentityCode.seriesCodeKey() to "es8"))
        // runCatching catches the throw from fetch itself, so the missing token fails before any
        // Single is subscribed.
        assertTrue(runCatching { CarConfigFetcher<Any, Any>().fetch(noToken) }.exceptionOrNull() is NullPointerException)

        val status = com.calrario.cache.IdentityCode("LVIN00000000001", "v1001", NIONetwork.getInstance())
        assertEquals(1700000300L, VehicleCacheApi.statusStore.fetch(status).blockingGet().connectionStatus!!.sampleTime)
        // This shared switch makes the status fetch fail with ServiceException code -9. The
        // finally block clears it so later tests fetch normally.
        VehicleCacheApi.isStatusUnavailable = true
        try {
            val error = runCatching { VehicleStatusFetcher<Any, Any>().fetch(status).blockingGet() }.exceptionOrNull()
            assertEquals(-9, (error as cn.com.evsano.data.api.exceptions.ServiceException).code)
        } finally {
            VehicleCacheApi.isStatusUnavailable = false
        }
    }

    @Test
    fun aDebugStartMarksWhereAFailedSingleWasSubscribed() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // The debuggable flag is set before init, so the manager is set up as it is for a debug
        // build.
        app.applicationInfo.flags = app.applicationInfo.flags or android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE
        CalrarioManager.init(app)
        try {
            val unknown = com.calrario.cache.IdentityCode("LVIN00000000009", "v1009", NIONetwork.getInstance())
            // LVIN00000000009 is not a known vehicle, so the fetch fails.
            val error = runCatching { VehicleStatusFetcher<Any, Any>().fetch(unknown).blockingGet() }.exceptionOrNull()!!
            assertEquals("subscribed here", error.cause?.message)
            // The cause carries a stack from where the Single was subscribed, which is this test
            // method, not the thread where it failed.
            assertTrue(error.cause!!.stackTrace.any { it.methodName == "aDebugStartMarksWhereAFailedSingleWasSubscribed" })
        } finally {
            // reset clears any global RxJava hooks, so later tests do not run under the debug
            // setup.
            io.reactivex.plugins.RxJavaPlugins.reset()
        }
    }
}
