/*
 * Holds only a layout-direction enum, horizontal or vertical, for sections.
 */
package com.nio.app.br.comm.vhm

class BrSection {

    enum class LayoutType {
        HORIZONTAL, VERTICAL
    }
}
