/*
 * Lists the three states a chat file download can be in: under way, finished or failed.
 */
package cn.com.evsano.im.session.file

/** The state of a chat file's download. */
enum class FileStatu {
    DOWNLOADING, SUCCESS, FAIL
}
