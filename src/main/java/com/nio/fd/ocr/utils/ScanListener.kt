/*
 * The engine's results arrive untyped, so each implementation must cast and check them.
 */
package com.nio.fd.ocr.utils

/**
 * Told by a scan screen how its recognition engine started, and of each result it reads.
 */
interface ScanListener {
    /** code 0: the engine accepted the key and scanning may start; anything else is a refusal. */
    fun onInitFinished(code: Int)

    fun onScanResult(result: Any?)
}
