package com.nio.search.model

/**
 * One row of the search results: its id and the topic it shows.
 */
data class SearchResultData(
    val id: String? = null,
    val topic: TopicItem? = null
)
