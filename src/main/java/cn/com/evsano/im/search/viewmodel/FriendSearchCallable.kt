/*
 * As a Callable, wraps each friend as a user search result and keeps only those whose display
 * name, or failing that whose index string, contains the query. Each kept result carries one
 * highlight span for the match. Results are inserted in sorted position, so the returned list
 * comes out ordered.
 */
package cn.com.evsano.im.search.viewmodel

import android.text.TextUtils

import cn.com.evsano.im.search.model.SearchDetail
import cn.com.evsano.im.search.model.SearchResultData
import cn.com.evsano.im.search.model.SearchType
import cn.com.evsano.im.search.model.Span
import cn.com.evsano.user.app.common.bean.FriendBean

import java.util.Collections
import java.util.LinkedList
import java.util.concurrent.Callable

import timber.log.Timber

class FriendSearchCallable : Callable<List<SearchResultData>> {

    var friendBeanList: Collection<FriendBean>;
    var query: String;


    constructor(friendBeanList: Collection<FriendBean>, query: String) {
        this.friendBeanList = friendBeanList;
        this.query = query;
    }


    override fun call(): List<SearchResultData>? {
        var returnList = ArrayList<SearchResultData>();
        friendBeanList.forEach {
            var searchResultData = SearchResultData();
            searchResultData.type = SearchType.USER;
            searchResultData.detail = SearchDetail();
            searchResultData.detail!!.userInfo = (it);
            var name: String = it.displayName;
            var span: Span? = null
            // The index string is consulted only when the display name does not contain the query.
            var start = name.indexOf(query);
            if (start >= 0) {
                span = Span();
                span.start = start;
                span.end = start + query.length;
            } else {
                // The query is uppercased before searching the index string, so a lowercase query
                // can still match. If the index is empty, start stays negative and no span is
                // made.
                var index: String? = it.index_str;
                if (!TextUtils.isEmpty(index)) {
                    start = index!!.indexOf(query.uppercase());
                } else {
                    Timber.tag("im_module_log").d("friend name index == null ");
                }

                if (start >= 0) {
                    span = Span();
                    span.start = start;
                    span.end = start + query.length;
                }
            }
            // Friends with no match in either source are left out of the result.
            if (span != null) {
                searchResultData.detail!!.spanList = LinkedList<Span>();
                searchResultData.detail!!.spanList!!.add(span);
                // keep the result list sorted: insert at the binary search position
                var index: Int = Collections.binarySearch<SearchResultData>(returnList, searchResultData, null);
                if (index < 0) {
                    // A miss returns -(insertion point) - 1, so -3 becomes 2. A hit keeps the
                    // equal element's index, so the new result goes in before it.
                    index = (-index) - 1;
                }

                returnList.add(index, searchResultData);
            }
        }
        return returnList;
    }
}
