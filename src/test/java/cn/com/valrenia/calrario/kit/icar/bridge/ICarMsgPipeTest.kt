/*
 * Drives the singleton ICarMsgPipeImplInternal through its three send and subscribe pairs,
 * checking where each message goes and that a disposed subscription gets nothing more. A second
 * test checks the main-thread rule.
 */
package cn.com.valrenia.calrario.kit.icar.bridge

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The iCar pipe hands each message, with its data, to the subscribers of its type only. */
@RunWith(RobolectricTestRunner::class)
class ICarMsgPipeTest {

    @Test
    fun eachTypeReachesItsOwnSubscribersWithItsData() {
        val plain = mutableListOf<Any?>()
        val config = mutableListOf<Any?>()
        val debug = mutableListOf<Any?>()
        val pipe = ICarMsgPipeImplInternal
        val subs = listOf(
            pipe.subscribe { plain += it.obj },
            pipe.subscribeConfig { config += it.obj },
            pipe.subscribeDebug { debug += it.obj }
        )
        pipe.send("status")
        pipe.sendConfig("config")
        pipe.sendDebug("debug")
        // Disposing before the last send means the expected lists also prove that disposed
        // subscribers receive no later message.
        subs.forEach { it.dispose() }
        pipe.send("after dispose")
        assertEquals(listOf<Any?>("status"), plain)
        assertEquals(listOf<Any?>("config"), config)
        assertEquals(listOf<Any?>("debug"), debug)
    }

    @Test(expected = IllegalStateException::class)
    fun sendingOffTheMainThreadThrows() {
        var error: Throwable? = null
        // The exception is caught and stored on the worker thread, because a throw there would not
        // fail the test. join makes the stored value visible here.
        val t = Thread { try { ICarMsgPipeImplInternal.send(1) } catch (e: Throwable) { error = e } }
        t.start(); t.join()
        // If send did not throw, error is null and the !! throws NullPointerException, which fails
        // the test because it is not the expected type.
        throw error!!
    }
}
