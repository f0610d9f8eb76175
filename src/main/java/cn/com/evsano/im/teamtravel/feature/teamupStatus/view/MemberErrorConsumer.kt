/*
 * Rx error consumer that logs the throwable's message under the TeamMemberScrollView tag and
 * prints its stack trace.
 */
package cn.com.evsano.im.teamtravel.feature.teamupStatus.view

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object MemberErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.tag("TeamMemberScrollView").d(t.message)
        t.printStackTrace()
    }
}
