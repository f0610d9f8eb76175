package com.calrario.ocr

/** What the scan is for: open the licence form to submit, or hand the pictures back to the caller. */
enum class ScanIntent { DIRECTLY_AND_SUBMIT_RES_BACKWARD, INDIRECTLY_RES_BACKWARD }
