/*
 * Immutable value pairing a color int with a percent share, with data-class equality and copy over
 * both.
 */
package com.calrario.widget

data class Segment(val color: Int, val percent: Double)
