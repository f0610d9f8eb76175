/*
 * Hosts topic search. A search bar built in code goes above the layout, and one container switches
 * between the hot-topic list and the results list. Typed text is debounced for 300 ms and written
 * as the keyword of the TopicSearchViewModel. The view model's topics LiveData then picks the
 * fragment: hot topics when the list is null or empty, results otherwise. Fragments are kept by
 * their class-name tag and are hidden or shown, never replaced.
 */
package com.nio.community.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import cn.com.evsano.common.base.activity.CommonBaseActivity

import com.nio.community.R
import com.nio.community.ui.fragment.HotTopicSearchFragment
import com.nio.community.ui.fragment.TopicSearchFragment
import com.nio.community.ui.view.CommunitySearchBar
import com.nio.community.viewmodel.TopicSearchViewModel

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

class TopicSearchActivity : CommonBaseActivity() {

    companion object

    private val fragmentManagerLazy = lazy { supportFragmentManager }

    /**
     * The bar is built with the activity as context the first time it is read, which is in
     * onCreate.
     */
    private val searchBarLazy = lazy { CommunitySearchBar(this) }

    private val topicSearchViewModelLazy = lazy {
        ViewModelProviders.of(this).get(TopicSearchViewModel::class.java)
    }

    private val fragmentManager: FragmentManager
        get() = fragmentManagerLazy.value

    private val searchBar: CommunitySearchBar
        get() = searchBarLazy.value

    private val topicSearchViewModel: TopicSearchViewModel
        get() = topicSearchViewModelLazy.value

    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Each id is looked up once and cached. A null result is cached too, but the elvis falls
     * through on null, so a missing id is searched again on every call.
     */
    fun <T : View?> findViewCached(id: Int): T? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        return viewCache?.get(id) as T?
                ?: findViewById<T>(id).also { viewCache?.set(id, it) }
    }

    @android.annotation.SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_topic_search_layout)

        searchBar.setConfig(TopicSearchConfig())
        searchBar.setHint(getString(R.string.community_search_topic_hint_tip))
        val topicSearchContainer = findViewCached<LinearLayout>(R.id.topicSearchContainer)

        // Index 0 places the search bar before every child the layout declares.
        topicSearchContainer!!.addView(searchBar, 0)

        // The hot list shows before any keyword has been typed.
        switchFragment(HotTopicSearchFragment::class.java)

        // The Disposables returned here and below are not kept, which is what the CheckResult
        // suppression on onCreate covers.
        searchBar.backClicks()
                .subscribe {
                    onBackPressed()
                }
        val maxTopicLength = 50
        searchBar.setMaxLength(maxTopicLength)

        // Debounce emits only after 300 ms with no new text, and it does so on RxJava's
        // computation scheduler. observeOn moves the emission back to the main thread, which
        // LiveData's value setter requires.
        searchBar.searchEvents().textChanges()
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { keyword ->
                    topicSearchViewModel.getSearchKeyword().value = keyword.toString()
                }

        topicSearchViewModel.topics.observe(
                this@TopicSearchActivity,
                Observer { topics ->
                    if (topics.isNullOrEmpty()) {
                        // A null list or an empty one, such as a keyword with no matches, goes
                        // back to the hot list.
                        switchFragment(HotTopicSearchFragment::class.java)
                    } else {
                        switchFragment(TopicSearchFragment::class.java)
                    }
                }
        )
    }

    private fun switchFragment(clazz: Class<out Fragment>) {
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()

        val tag = clazz.simpleName
        // Every other fragment of the host is hidden, not just the last one added, so the hot list
        // cannot stay under the results.
        for (shown in fragmentManager.fragments) {
            if (shown.id == R.id.hotTopicSearch && shown.tag != tag) {
                transaction.hide(shown)
            }
        }

        // The tag is the class's simple name, so each class has at most one instance. The first
        // switch creates it through its no-arg constructor, and later switches only show it again.
        val fragment: Fragment? = fragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            transaction.add(R.id.hotTopicSearch, clazz.newInstance(), tag)
        } else {
            transaction.show(fragment)
        }

        transaction.commit()
    }
}
