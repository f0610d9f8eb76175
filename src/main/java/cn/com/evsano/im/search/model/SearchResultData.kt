/*
 * Describes one result row by its type and detail, and orders rows by type first, then by display
 * name.
 */
package cn.com.evsano.im.search.model

/**
 * One search result row. Results sort by type, then by the friend's display name, so a list kept
 * sorted by binary search reads alphabetically.
 */
class SearchResultData : Comparable<SearchResultData> {
    var type: SearchType? = null
    var detail: SearchDetail? = null

    /**
     * A missing detail, friend or name counts as the empty string, which sorts before any other
     * name.
     */
    private fun name(): String = detail?.userInfo?.displayName ?: ""

    override fun compareTo(other: SearchResultData): Int {
        // compareValues puts a null type before any set type.
        val byType = compareValues(type, other.type)
        return if (byType != 0) byType else name().compareTo(other.name())
    }
}
