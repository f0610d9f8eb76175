/*
 * Loads the signed-in account's friend list once from the network and keeps it in memory. Every
 * edit of the search box filters that list by running FriendSearchCallable through the shared
 * schedulers, and the adapter shows the matches. A tap on a result row reads the SearchResultData
 * stored in the row's tag and opens a one-to-one chat. All subscriptions go into one
 * CompositeDisposable, which is cleared when the activity is destroyed.
 */
package cn.com.evsano.im.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.evsano.account.AccountManager
import cn.com.evsano.base.Rx2Helper
import cn.com.evsano.im.R
import cn.com.evsano.im.api.FriendApi
import cn.com.evsano.im.presentation.model.UIMessage
import cn.com.evsano.im.search.model.SearchResultData
import cn.com.evsano.im.search.viewmodel.FriendSearchCallable
import cn.com.evsano.im.session.ChatActivity
import cn.com.evsano.user.app.common.bean.FriendBean
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import retrofit.nio.NNetwork

/** Searching the user's friends by name or pinyin; a found friend opens the chat with them. */
class FriendSearchActivity : AppCompatActivity() {
    private val disposables = CompositeDisposable()
    /**
     * Empty until the friend request succeeds, and set back to empty if it fails, so a search
     * typed before then finds nothing instead of failing.
     */
    private var friends: List<FriendBean> = emptyList()
    private lateinit var adapter: SearchAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_friend_search)
        // The row's tag is set by UserViewHolder.bindData; a result with no detail or no userInfo
        // makes the tap do nothing.
        adapter = SearchAdapter { view ->
            val friend = (view.tag as SearchResultData).detail?.userInfo ?: return@SearchAdapter
            ChatActivity.start(this, UIMessage.CONVERSATION_C2C, friend.account_id, friend.displayName)
        }
        val list = findViewById<RecyclerView>(R.id.search_results)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        val input = findViewById<EditText>(R.id.search_input)
        // On success the current box text is searched again, so a query typed while the list was
        // loading gets its results once the friends arrive.
        disposables.add(NNetwork.getDefault().create(FriendApi::class.java).friends(AccountManager.getInstance().userId)
            .compose(Rx2Helper.applySchedulers())
            .compose(Rx2Helper.handleResult())
            .subscribe({ friends = it; search(input.text.toString()) }, { friends = emptyList() }))
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                search(s.toString())
            }
        })
    }

    private fun search(query: String) {
        // An empty box clears the results at once instead of searching, so deleting the whole
        // query empties the list.
        if (query.isEmpty()) {
            adapter.setResults(emptyList())
            return
        }
        // The result replaces the adapter's whole list; friends is read when the callable is
        // built, so a later reload does not change a search already under way.
        disposables.add(Observable.fromCallable(FriendSearchCallable(friends, query))
            .compose(Rx2Helper.applySchedulers())
            .subscribe { adapter.setResults(it) })
    }

    override fun onDestroy() {
        // Clearing disposes the pending friend request and searches, so their callbacks no longer
        // reach the adapter after the activity is gone.
        disposables.clear()
        super.onDestroy()
    }
}
