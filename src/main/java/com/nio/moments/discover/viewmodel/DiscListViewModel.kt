/*
 * Loads the discover page's categories and recommended communities as one result, and reports
 * progress and failures through LiveData. loadClassifies zips the two calls, so one DiscClassifies
 * carrying the recommended page is posted only after both succeed; if either fails, LOAD_ERROR is
 * posted instead. A successful joinCommunity runs the whole load again, so joined flags and counts
 * come back from the server. All subscriptions share one CompositeDisposable, cleared with the
 * model.
 */
package com.nio.moments.discover.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nio.moments.entity.disc.DiscClassifies
import com.nio.moments.entity.disc.DiscCommunity
import com.nio.moments.entity.disc.DiscRecommendCommunities
import com.nio.moments.event.LoadingPageEvent
import com.nio.moments.net.MomentsCall
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

/**
 * The discover page's data: the categories with the recommended communities, loaded together;
 * joining a community reloads them.
 */
class DiscListViewModel : ViewModel() {

    val classifiesLiveData = MutableLiveData<DiscClassifies?>()

    val loadingPageLiveData = MutableLiveData<LoadingPageEvent>()

    /** The message of a refused join. */
    val joinErrorLiveData = MutableLiveData<String?>()

    private val disposables = CompositeDisposable()

    fun loadClassifies() {
        // Set through value, which must run on the main thread, so loadClassifies is called from
        // there.
        loadingPageLiveData.value = LoadingPageEvent.START_LOADING
        disposables.add(Observable.zip(
                MomentsCall.getClassifiesLabel2(),
                MomentsCall.getRecommendCommunities2(0, RECOMMEND_LIMIT),
                BiFunction<DiscClassifies, DiscRecommendCommunities, DiscClassifies> { classifies, recommend ->
                    classifies.recommendCommunities = recommend
                    classifies
                })
                .subscribe(ClassifiesConsumer(this), { loadingPageLiveData.value = LoadingPageEvent.LOAD_ERROR }))
    }

    fun joinCommunity(community: DiscCommunity?) {
        // A null community sends a null id.
        disposables.add(MomentsCall.joinCommunity2(community?.id)
                .subscribe({ loadClassifies() }, { joinErrorLiveData.value = it.message }))
    }

    override fun onCleared() {
        // Dropping pending calls here keeps them from posting to LiveData after the model is gone.
        disposables.clear()
    }

    companion object {
        const val RECOMMEND_LIMIT = 10
    }
}
