/*
 * Marks one highlighted range of a result's text; both ends start at zero.
 */
package cn.com.evsano.im.search.model

/** The highlighted part of a result's text: start inclusive, end exclusive. */
class Span {
    var start: Int = 0
    var end: Int = 0
}
