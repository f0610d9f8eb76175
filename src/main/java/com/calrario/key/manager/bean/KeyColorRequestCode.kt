package com.calrario.key.manager.bean

// Request code derived from the KeyColor class, kept within 15 bits.
internal val keyColorRequestCode: () -> Int = {
    KeyColor::class.hashCode() and 0x7FFF
}
