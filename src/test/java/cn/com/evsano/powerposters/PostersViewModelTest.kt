/*
 * Asks the posters view model for one module's banners, with and without a user position, against
 * the BackendServer back end. Rx io and main-thread work runs on the trampoline scheduler, so
 * loadPosters already holds its Result when value is read right after the call.
 */
package cn.com.evsano.powerposters

import androidx.fragment.app.FragmentActivity
import cn.com.evsano.chargingmap.Result
import cn.com.evsano.powerposters.repository.PosterRequest
import cn.com.evsano.powerposters.viewmodel.PostersViewModel
import cn.com.evsano.server.BackendServer
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PostersViewModelTest {

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        BackendServer.start()
    }

    @After
    fun tearDown() {
        BackendServer.stop()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun bannersOfTheModuleForEverywhereAndForTheUsersArea() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = PostersViewModel.of(activity)
        // With a position near Shanghai, the area banner b1 joins b4, and b1 comes first.
        val shanghai = model.loadPosters(PosterRequest("power_swap", latitude = 31.2, longitude = 121.5)).value
        assertEquals(listOf("b1", "b4"), (shanghai as Result.Success).data!!.map { it.id })
        assertEquals("https://www.example.org/open-day", shanghai.data!![0].linkUrl)
        // Without a position, only the banner for everywhere, b4, is returned.
        val nowhere = model.loadPosters(PosterRequest("power_swap")).value as Result.Success
        assertEquals(listOf("b4"), nowhere.data!!.map { it.id })
    }
}
