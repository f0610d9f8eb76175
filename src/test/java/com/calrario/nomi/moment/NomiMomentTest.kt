/*
 * Follows the assistant's moments from a link to a saved row, and checks the song search. The link
 * screen starts the list and finishes, the empty list's create button starts the form with the
 * vehicle id, and the form rejects a description containing a sensitive word. A clean submit
 * starts the list again with a refresh flag, and the new row shows its title, chosen emoji type
 * and auditing state. Song search fills a page of results, appends the next page, and shows only
 * the latest search. nextStarted captures each started intent to build the next screen.
 */
package com.calrario.nomi.moment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import cn.com.evsano.server.BackendServer
import com.calrario.R
import com.calrario.android.support.v7.preference.NomiEmojiPreference
import com.calrario.nomi.moment.bean.NomiMomentConfigState
import com.calrario.nomi.moment.bean.NomiMomentListState
import com.calrario.nomi.moment.preference.NomiMomentPreference
import com.calrario.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The assistant's moments: from a link to the empty list, the form, the word check, the saved row; song search. */
@RunWith(RobolectricTestRunner::class)
class NomiMomentTest {

    @Before
    fun startServer() {
        BackendServer.start()
    }

    @After
    fun stopServer() {
        BackendServer.stop()
    }

    private fun nextStarted(from: Activity): Intent {
        var next: Intent? = null
        // Reading nextStartedActivity removes the intent, so it is kept in the same step that
        // checks it.
        waitFor { shadowOf(from).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    @Test
    fun aMomentIsCheckedSavedAndListed() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("vehicleapp://vehicle/nomi_moment?vehicle_id=v1001"))
            .setClass(RuntimeEnvironment.getApplication(), NomiMomentSchemeActivity::class.java)
        val scheme = Robolectric.buildActivity(NomiMomentSchemeActivity::class.java, link).setup().get()
        val listIntent = nextStarted(scheme)
        // The link screen finishes only after starting the list.
        waitFor { scheme.isFinishing }

        val list = Robolectric.buildActivity(NomiMomentListActivity::class.java, listIntent).setup().get()
        // The empty fragment is attached after the state changes, so both are waited for.
        waitFor { list.state == NomiMomentListState.EMPTY && list.supportFragmentManager.fragments.singleOrNull() is NomiMomentEmptyListFragment }
        // Running pending main-looper tasks lays out the empty fragment before its create button
        // is clicked.
        ShadowLooper.idleMainLooper()
        list.findViewById<TextView>(R.id.nomi_moment_create).performClick()

        val create = Robolectric.buildActivity(NomiMomentCreateActivity::class.java, nextStarted(list)).setup().get()
        val form = create.supportFragmentManager.fragments.single() as NomiMomentCreateFragment
        assertEquals("v1001", form.vehicleId)
        waitFor { form.preferenceScreen.preferenceCount == 3 }
        (form.preferenceScreen.getPreference(1) as NomiEmojiPreference).performClick()
        val view = form.requireView()
        view.findViewById<EditText>(R.id.nomi_moment_name).setText("回家")
        view.findViewById<EditText>(R.id.nomi_moment_desc).setText("欢迎回家，笨蛋")
        view.findViewById<TextView>(R.id.nomi_moment_submit).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        // The toast names the rejected word, and the form stays open for a corrected description.
        assertEquals("含有敏感词(笨蛋), 请删除重试", ShadowToast.getTextOfLatestToast())

        view.findViewById<EditText>(R.id.nomi_moment_desc).setText("欢迎回家")
        view.findViewById<TextView>(R.id.nomi_moment_submit).performClick()
        val refreshed = nextStarted(create)
        // This flag asks the list to reload, which brings in the saved moment.
        assertEquals(true, refreshed.getBooleanExtra("nml.need.refresh.list", false))

        val saved = Robolectric.buildActivity(NomiMomentListActivity::class.java, refreshed).setup().get()
        waitFor { saved.state == NomiMomentListState.LIST }
        val rows = (saved.supportFragmentManager.fragments.single() as NomiMomentListFragment).preferenceScreen
        val row = rows.getPreference(0) as NomiMomentPreference
        assertEquals("回家", row.title)
        assertEquals("heart", row.config?.type)
        // A new moment is listed as still under review.
        assertEquals(NomiMomentConfigState.AUDITING, row.config?.state)
    }

    @Test
    fun songsAreFoundAPageAtATime() {
        val search = Robolectric.buildActivity(NomiSongSearchActivity::class.java).setup().get()
        search.findViewById<EditText>(R.id.nomi_song_keyword).setText("周杰伦")
        search.findViewById<TextView>(R.id.nomi_song_search).performClick()
        val results = search.findViewById<TextView>(R.id.nomi_song_results)
        // The first page holds two songs, one per line.
        waitFor { results.text.lines().size == 2 }
        assertEquals("晴天 - 周杰伦\n稻香 - 周杰伦", results.text.toString())
        search.findViewById<TextView>(R.id.nomi_song_more).performClick()
        // More appends the next page to the results rather than replacing them.
        waitFor { results.text.lines().size == 3 }
        assertEquals("七里香 - 周杰伦", results.text.lines()[2])
    }

    @Test
    fun aNewSearchShowsOnlyItsOwnSongs() {
        val search = Robolectric.buildActivity(NomiSongSearchActivity::class.java).setup().get()
        val keyword = search.findViewById<EditText>(R.id.nomi_song_keyword)
        keyword.setText("周杰伦")
        search.findViewById<TextView>(R.id.nomi_song_search).performClick()
        // The second search starts before the first's results can arrive.
        keyword.setText("刘若英")
        search.findViewById<TextView>(R.id.nomi_song_search).performClick()
        val results = search.findViewById<TextView>(R.id.nomi_song_results)
        waitFor { results.text.contains("刘若英") }
        // After the second results show, the looper runs about half a second more, so late results
        // from the first search would have time to appear.
        repeat(50) { Thread.sleep(10); ShadowLooper.idleMainLooper() }
        // Exact equality proves nothing from the first keyword was kept or added.
        assertEquals("后来 - 刘若英", results.text.toString())
    }
}
