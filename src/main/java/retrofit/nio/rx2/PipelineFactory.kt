/*
 * The context is narrowed to its application context, and the cast throws if that is not an
 * Application.
 */
package retrofit.nio.rx2

import android.app.Application
import android.content.Context

/** Makes a pipeline that runs its handlers in order, from the first. */
object PipelineFactory {
    @JvmStatic
    fun create(context: Context, handlers: List<Pipeline.Handler>): Pipeline =
        RealPipeline(handlers, 0, context.applicationContext as Application)
}
