/*
 * A search starts either from the deep link's keyword on create or from the keyboard's search
 * action. search copies the rows shown, then on an io thread fetches and parses topics and
 * computes a DiffUtil result against that copy. On the main thread it hands the new list and the
 * result to SetDataConsumer. searchDisposable keeps only the latest search, and onDestroy disposes
 * all work.
 */
package com.nio.search.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.evsano.base.config.ServerConfig
import com.google.gson.JsonParser
import com.nio.search.R
import com.nio.search.adapter.SearchResultAdapter
import com.nio.search.adapter.SearchResultDiff
import com.nio.search.adapter.SetDataConsumer
import com.nio.search.model.SearchResultData
import com.nio.search.model.TopicItem
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The search screen (deep link nio://search?keyword=..): the topics matching the typed words.
 * Each search's results are compared with the rows shown ([SearchResultDiff]) off the main thread
 * and applied to the list ([SetDataConsumer]).
 */
class SearchActivity : AppCompatActivity() {
    private val adapter = SearchResultAdapter()
    private val disposables = CompositeDisposable()
    /**
     * Setting a new Disposable on a SerialDisposable disposes the previous one. A newer search
     * therefore cancels an older one, and the older one's late results never reach the list.
     */
    private val searchDisposable = SerialDisposable().also { disposables.add(it) }
    private val client = OkHttpClient()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.search_activity)
        val list = findViewById<RecyclerView>(R.id.searchRecycler)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        val edit = findViewById<EditText>(R.id.searchEdit)
        edit.setOnEditorActionListener { v, actionId, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(v.text.toString())
                true
            } else {
                false
            }
        }
        val keyword = intent?.data?.getQueryParameter("keyword")
        // An empty or missing keyword leaves the box empty and starts no search.
        if (!keyword.isNullOrEmpty()) {
            edit.setText(keyword)
            search(keyword)
        }
    }

    fun search(keyword: String) {
        // The rows are copied on the main thread, so the diff on the io thread compares against a
        // fixed list.
        val old = ArrayList(adapter.items)
        // A failed load or parse only prints its stack trace, and the list keeps its rows.
        searchDisposable.set(Single.fromCallable { load(keyword) }
            .map { results -> Pair(results, DiffUtil.calculateDiff(SearchResultDiff(old, results))) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pair -> SetDataConsumer(adapter, pair.first).accept(pair.second) }, { it.printStackTrace() }))
    }

    /**
     * Blocks on execute, so it must run off the main thread, as search arranges. Any result_code
     * other than "success" gives an empty list.
     */
    private fun load(keyword: String): List<SearchResultData> {
        val url = HttpUrl.get(ServerConfig.getBaseUrl()).newBuilder("api/1/search/topics")!!
            .addQueryParameter("keyword", keyword).build()
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = JsonParser.parseString(response.body()!!.string()).asJsonObject
            val results = ArrayList<SearchResultData>()
            if (body.get("result_code").asString != "success") {
                return results
            }
            for (element in body.getAsJsonObject("data").getAsJsonArray("topics")) {
                val t = element.asJsonObject
                val id = t.get("id").asString
                // The id fills both the row's id and the topic's resourceId. Title and summary
                // must be present, while a missing icon stays null.
                results.add(SearchResultData(id, TopicItem(id, t.get("title").asString,
                    t.get("summary").asString, if (t.has("icon")) t.get("icon").asString else null)))
            }
            return results
        }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
