/*
 * Runs a chain of handlers. proceed gives the handler at index a copy positioned one step further,
 * so each handler continues the chain by calling proceed on the pipeline it receives. The payload
 * passed to proceed becomes that copy's payload.
 */
package retrofit.nio.rx2

import android.app.Application

class RealPipeline(
  private val handlers: List<Pipeline.Handler>,
  private val index: Int,
  private val context: Application,
  /**
   * This property can hold custom parameters in pipeline handlers.
   */
  val payload: Any = Unit
) : Pipeline {

  /**
   * Number of times [proceed] was called.
   */
  private var callCount = 0

  override fun proceed(payload: Any): Any {
    // Calling proceed past the last handler throws IllegalStateException.
    check(index < handlers.size)
    callCount++
    val pipeline = copy(index + 1, payload)
    val handler = handlers[index]
    return handler.handle(pipeline)
  }

  fun getString(resId: Int): String {
    return context.getString(resId)
  }

  fun copy(
    index: Int = this.index,
    payload: Any = this.payload
  ): RealPipeline {
    return RealPipeline(handlers, index, context, payload)
  }
}
