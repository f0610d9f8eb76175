/*
 * Declares a single top-level integer status code for messages.
 */
package cn.com.evsano.im.session.video

const val MSG_STATU_INVAIL = 6009
