/*
 * Feeds plain maps and lists to ServerDataCovertToObj and checks the typed objects it returns. It
 * then checks MerTimeUtils' label for article times against the current clock.
 */
package cn.com.valrenia.mer

import cn.com.valrenia.mer.data.bean.server.BannerServer
import cn.com.valrenia.mer.data.bean.server.ServerDataCovertToObj
import cn.com.valrenia.mer.data.bean.server.SwipeContentServer
import cn.com.valrenia.mer.utils.MerTimeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The mall home's server components and the article card's time label. */
@RunWith(RobolectricTestRunner::class)
class MerDataTest {

    @Test
    fun componentsAreTypedInOrderAndUnknownOrUntypedOnesSkipped() {
        val raw = listOf(
            mapOf("type" to "banner", "title" to "Top"),
            mapOf("title" to "no type"),
            mapOf("type" to "unknown_component"),
            mapOf("type" to "swipe_content", "data" to listOf(mapOf("title" to "Story", "link" to "nio://a")))
        )
        // Only the first and fourth of the four raw entries survive: the second has no type and
        // the third's type is unknown. So list[1] is the swipe component.
        val list = ServerDataCovertToObj.jsonToServerObj(raw)!!
        assertEquals(2, list.size)
        assertTrue(list[0] is BannerServer)
        assertEquals("Top", list[0].title)
        val swipe = list[1] as SwipeContentServer
        assertEquals("Story", swipe.data!![0].title)
        // not a list of objects: nothing, not a partial list
        assertNull(ServerDataCovertToObj.jsonToServerObj("text"))
    }

    @Test
    fun closedMallPayloadIsUnwrapped() {
        val payload = mapOf("resultCode" to "success", "resultData" to mapOf("title" to "Closed", "content" to "Back soon"))
        // The closed-mall fields sit under resultData, so content has to come from the inner map,
        // not the outer one.
        assertEquals("Back soon", ServerDataCovertToObj.convertDataCloseMall(payload).content)
    }

    @Test
    fun articleTimeIsRelativeWithinAnHourAndADateLater() {
        val context = RuntimeEnvironment.getApplication()
        val now = System.currentTimeMillis()
        assertEquals("刚刚", MerTimeUtils.formatRelativeTime(context, now - 5_000))
        assertEquals("5分钟前", MerTimeUtils.formatRelativeTime(context, now - 5 * 60_000 - 1_000))
        // A time one minute in the future gives an empty string rather than a relative label.
        assertEquals("", MerTimeUtils.formatRelativeTime(context, now + 60_000))
        // Forty days back lies outside the relative range. The expected value is therefore the
        // month-day format in the test JVM's default locale and time zone.
        val old = now - 40L * 24 * 3600_000
        assertEquals(java.text.SimpleDateFormat("MM-dd").format(java.util.Date(old)), MerTimeUtils.formatRelativeTime(context, old))
    }
}
