package com.nio.app.br.comm.vhm

/** A label and its value, one row of a form. */
data class BrCommFormItem(val label: String, val value: String, val onClick: (() -> Unit)? = null)

/** A titled group of form rows, laid out across or down. */
data class BrCommSection(val title: String, val items: List<BrCommFormItem>, val layoutType: BrSection.LayoutType)
