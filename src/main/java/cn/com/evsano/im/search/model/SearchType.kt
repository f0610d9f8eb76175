/*
 * Names the kinds of result rows; USER is the only kind, drawn by UserViewHolder.
 */
package cn.com.evsano.im.search.model

/** What a search result row stands for. */
enum class SearchType {
    USER
}
