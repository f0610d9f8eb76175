/*
 * Callback contract that reports a selected item position as an index.
 */
package com.nio.app.favoritecar.lg.view

interface OnSelected {
    fun onSelected(position: Int)
}
