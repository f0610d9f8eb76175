/*
 * Carries a server reply as an exception, taking its message from the reply first and from the
 * cause otherwise. The cause tells the kinds apart: no cause means the server answered, an
 * IOException means the transport failed, and any other cause counts as neither.
 */
package retrofit.nio.rx2

/**
 * A reply the server gave that the caller cannot use, with the reply itself; or, with a [cause],
 * a request that failed before a reply came.
 */
class NServiceException(val model: Model<*>, cause: Throwable? = null) : Exception(model.message ?: cause?.message, cause) {

    /** The server answered and refused. */
    val isServiceError: Boolean
        get() = cause == null

    /** The request did not reach the server or its reply did not arrive. */
    val isNetworkError: Boolean
        get() = cause is java.io.IOException

    val serviceMessage: String?
        get() = model.message

    fun resultCode(): String? = model.resultCode

    /** The message to show the user; empty when the reply had none. */
    fun displayMessage(): String = model.message ?: ""

    /** The message to show, as battery rental's screens read it. */
    val msg: String
        get() = displayMessage()

    /** The server's message, or null when the reply had none. */
    fun errorMessage(): String? = model.message
}
