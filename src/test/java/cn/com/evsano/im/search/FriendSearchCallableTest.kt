/*
 * Runs FriendSearchCallable directly on a built friend list and checks which friends match, their
 * order and the highlight span. It then drives the search activity end to end against the local
 * back end, with RxJava's io and main schedulers replaced by trampoline so the work runs on the
 * calling thread. Typing into the search field fills the list, and tapping the second row must
 * start the chat activity with that friend's id as session_id. The finally block stops the server
 * and resets both plugin registries, so later tests get their normal schedulers.
 */
package cn.com.evsano.im.search

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import cn.com.evsano.im.R
import cn.com.evsano.im.search.viewmodel.FriendSearchCallable
import cn.com.evsano.im.session.ChatActivity
import cn.com.evsano.server.BackendServer
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import cn.com.evsano.user.app.common.bean.FriendBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FriendSearchCallableTest {

    /**
     * index_str may be null, as it is for Bob, and the search must then cope with a friend that
     * has only a name.
     */
    private fun friend(name: String, index: String?) = FriendBean().apply {
        displayName = name
        index_str = index
    }

    @Test
    fun matchesByNameOrPinyinIndexSortedByName() {
        val friends = listOf(
            friend("Zoe Lin", "ZOELIN"),
            friend("阿远", "AYUAN"),
            friend("Anna Li", "ANNALI"),
            friend("Bob", null),
            friend("Yuan Ming", "YUANMING")
        )
        // Li matches Anna Li and Zoe Lin; Yuan Ming and 阿远 don't match, and Bob's null index must
        // not break the search.
        val results = FriendSearchCallable(friends, "Li").call()!!
        assertEquals(listOf("Anna Li", "Zoe Lin"), results.map { it.detail!!.userInfo!!.displayName })
        val span = results[0].detail!!.spanList!!.single()
        // The span covers Li in Anna Li: start 5, end 7 exclusive, so end minus start equals the
        // query length of 2.
        assertEquals(5, span.start)
        assertEquals(7, span.end)

        // Not in any name: found through the upper-case index string, where the span points.
        val byIndex = FriendSearchCallable(friends, "yuan").call()!!
        // Results come back sorted by name, so the expected names are sorted the same way, with
        // Yuan Ming before 阿远 by character code.
        assertEquals(listOf("Yuan Ming", "阿远").sorted(), byIndex.map { it.detail!!.userInfo!!.displayName })
        // For 阿远 the span marks where YUAN starts in AYUAN, index 1, since the name itself has no
        // match.
        assertEquals(1, byIndex.first { it.detail!!.userInfo!!.displayName == "阿远" }.detail!!.spanList!!.single().start)

        // No match in any name or index yields an empty list, not null.
        assertEquals(0, FriendSearchCallable(friends, "xyz").call()!!.size)
    }

    @Test
    fun searchingFriendsOpensTheChatWithTheOneTapped() {
        // The handlers are set before the activity is built, so the search triggered by setText
        // has already run when the list is measured.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        BackendServer.start()
        try {
            RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE).edit()
                .putString("account_id", "u1001").putString("access_token", "t").commit()
            val activity = Robolectric.buildActivity(FriendSearchActivity::class.java).setup().get()
            activity.findViewById<EditText>(R.id.search_input).setText("QING")
            val list = activity.findViewById<RecyclerView>(R.id.search_results)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1600)
            assertEquals(2, list.adapter!!.itemCount)
            // getChildAt(1) is the second laid-out row, which must be the friend whose id is
            // u1003.
            list.getChildAt(1).performClick()
            val chat = shadowOf(activity).nextStartedActivity
            assertEquals(ChatActivity::class.java.name, chat.component!!.className)
            assertEquals("u1003", chat.getStringExtra("session_id"))
        } finally {
            BackendServer.stop()
            RxJavaPlugins.reset()
            RxAndroidPlugins.reset()
        }
    }
}
