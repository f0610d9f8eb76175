/*
 * Drives the home-screen widget of provider B through Robolectric's shadow AppWidgetManager,
 * against the backend server started before each test. Login state is the access token in the
 * "account" preferences. placeWidget returns the view the shadow inflated, and later widget
 * updates land on that same view, so waitFor polls it directly. The first test checks the loaded
 * vehicle, status, tip and refresh icon, then that the tap page forwards its link and closes. The
 * second starts as a guest, then logs in and delivers the refresh action straight to the receiver.
 */
package com.calrario.app.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import cn.com.evsano.server.BackendServer
import com.calrario.R
import com.calrario.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home-screen widget B as the launcher places it: refresh through the receiver, status or empty. */
@RunWith(RobolectricTestRunner::class)
class HomeWidgetTest {

    /**
     * Robolectric's application, so preferences and strings come from the app the widget runs in.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        BackendServer.start()
    }

    private fun login(token: String?) {
        // commit writes synchronously, so the token is stored before the widget asks for it;
        // putString with null removes the key, which is how login(null) makes a guest.
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("access_token", token).commit()
    }

    private fun placeWidget(): View {
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        // The shadow instantiates the provider and inflates the given layout, returning an id for
        // that widget instance.
        val id = manager.createWidget(AppWidgetProviderB::class.java, R.layout.appwidget_layout_b)
        return manager.getViewFor(id)
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun placedWidgetShowsTheVehicleItsStatusAndTheFirstTip() {
        login("token")
        val view = placeWidget()
        // Both conditions are needed because the name alone can show while the loading bar is
        // still up, and the assertions below expect the finished state.
        waitFor { text(view, R.id.name_text).isNotEmpty() && view.findViewById<View>(R.id.loading_bar).visibility == View.GONE }
        assertEquals("ES8", text(view, R.id.name_text))
        assertEquals(context.getString(R.string.vehicle_state_parked), text(view, R.id.status_text))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.widget_content_view).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.tip_view).visibility)
        assertEquals("保养提醒：距下次保养还有 800 公里", text(view, R.id.tip_text))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.refresh_icon).visibility)

        // a tap on the widget opens its page through the tap page, which closes
        val page = org.robolectric.Robolectric.buildActivity(WidgetPageActivity::class.java, buildPageIntent("nio://tab/vehicle", "B")).setup().get()
        assertEquals(true, page.isFinishing)
        assertEquals("nio://tab/vehicle", shadowOf(page).nextStartedActivity.dataString)
    }

    @Test
    fun aGuestGetsTheEmptyStateAndTheRefreshTapReloads() {
        login(null)
        val view = placeWidget()
        // Without a token the widget ends on the empty background with the begin-the-journey tip.
        waitFor { view.findViewById<View>(R.id.empty_bg_view).visibility == View.VISIBLE }
        assertEquals(context.getString(R.string.app_widget_begin_the_journey_of_nio), text(view, R.id.empty_tip_text))

        login("token")
        // Calling onReceive directly runs the refresh-click path with no broadcast resolution.
        WidgetAlarmReceiver().onReceive(context, Intent(WidgetAlarmReceiver.ACTION_REFRESH_CLICK))
        // The guest view must switch to content in place, without placing the widget again.
        waitFor { text(view, R.id.name_text).isNotEmpty() }
        assertEquals("ES8", text(view, R.id.name_text))
        assertEquals(View.GONE, view.findViewById<View>(R.id.empty_bg_view).visibility)
    }
}
