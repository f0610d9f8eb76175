/*
 * Callbacks that report a file download's start, success, or failure with a status and reason,
 * keyed by path.
 */
package cn.com.evsano.im.session.file

interface FiledownLoadEvent {

    fun begin(path: String)

    fun onSuccess(path: String)

    fun onError(path: String, status: FileStatu, reason: String)
}
