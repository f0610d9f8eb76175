/*
 * Holds a clip range as a start and end value.
 */
package com.nio.media.videoclip.ui.view

class ClipEntity {
    var start: Float = 0f
    var end: Float = 0f
}
