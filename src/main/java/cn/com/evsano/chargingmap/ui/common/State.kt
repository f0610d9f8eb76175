/*
 * Four constants whose ordinals follow the order HIDDEN, TITLE, MIDDLE, FULL.
 */
package cn.com.evsano.chargingmap.ui.common

enum class State {
    HIDDEN,
    TITLE,
    MIDDLE,
    FULL
}
