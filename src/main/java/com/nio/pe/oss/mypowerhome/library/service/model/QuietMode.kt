/*
 * Two-state enum; a charger with no known mode holds null instead.
 */
package com.nio.pe.oss.mypowerhome.library.service.model

/**
 * A charger's quiet mode (no sounds, dimmed lights).
 */
enum class QuietMode {
    ON, OFF
}
