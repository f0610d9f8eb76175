package com.nio.search.model

/**
 * A topic found by the search: its name, its heat line, its icon ("new", "hot" or none) and the
 * topic's id.
 */
data class TopicItem(
    val resourceId: String? = null,
    val title: String? = null,
    val summary: String? = null,
    val icon: String? = null
)
