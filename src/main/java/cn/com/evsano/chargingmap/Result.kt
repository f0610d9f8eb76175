/*
 * A sealed result with two cases: Success carries nullable data and Error wraps a
 * ServiceException. The open data and error properties let callers read either one without a type
 * check.
 */
package cn.com.evsano.chargingmap

import cn.com.evsano.data.api.exceptions.ServiceException

/**
 * The outcome of a map-service request as the screens observe it: the data, or the server's error.
 */
sealed class Result<out T> {
    /** The answer's data: a success's, none for an error. */
    open val data: T? get() = null

    data class Success<out T>(override val data: T?) : Result<T>()

    data class Error(val exception: ServiceException) : Result<Nothing>() {
        /**
         * Built anew on each read, from the exception's result code (null when it has no model)
         * and its message.
         */
        override val error: UIError get() = UIError(exception.model?.resultCode, exception.errorMsg)
    }

    /** The error of a failure, else null (for Java callers). */
    open val error: UIError? get() = null

    /**
     * True even when a Success carries null data.
     */
    val isSuccess: Boolean get() = this is Success

    val isError: Boolean get() = this is Error

    companion object {
        /** A failure that is not the server's own answer (no network, a bad reply). */
        fun unknownError(): Result<Nothing> = Error(ServiceException(-1, null))
    }
}
