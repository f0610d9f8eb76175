/*
 * Three phases a long request moves through on screen.
 */
package com.nio.pe.oss.mypowerhome.library.view.common

/**
 * State of a long request shown on screen.
 */
enum class Status {
    LOADING, SUCCESS, ERROR
}
