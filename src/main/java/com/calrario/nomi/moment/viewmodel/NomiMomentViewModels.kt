/*
 * Holds the moments screens' work outside the views. The create view model returns streams for its
 * caller to subscribe to. The song search view model subscribes itself, keeps the paging state,
 * and publishes results, errors and loading through LiveEvents.
 */
package com.calrario.nomi.moment.viewmodel

import androidx.lifecycle.ViewModel
import com.calrario.common.LiveEvent
import com.calrario.nomi.moment.api.NomiMomentAPIService
import com.calrario.nomi.moment.bean.NomiEmojiBean
import com.calrario.nomi.moment.bean.NomiMomentConfigBean
import com.calrario.nomi.moment.bean.NomiSongBean
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import retrofit.nio.rx2.ioMain

/** The create screen's work: the emoji list, and the word check that must pass before saving. */
class NomiMomentCreateViewModel : ViewModel() {

    /** The word check refused the moment's text. */
    class IllegalWordsThrowable(message: String) : Throwable(message)

    fun loadEmojis(): Observable<List<NomiEmojiBean>> =
        NomiMomentAPIService.getEmojiConfig().flatMap(LoadNomiEmojiFunction).compose(ioMain())

    /**
     * name and desc are checked as one text, so name "Home" and desc "arrive" are sent as
     * "Homearrive"; a refused check errors before SaveConfigFunction is applied.
     */
    fun submit(type: String, isPrivate: String, name: String, desc: String, lng: String, lat: String,
               forbidType: String): Observable<NomiMomentConfigBean> =
        NomiMomentAPIService.checkIllegalWords(name + desc)
            .compose(ioMain())
            .flatMap(SaveConfigFunction(type, isPrivate, name, desc, lng, lat, forbidType))
}

/** Searches songs by keyword a page at a time; the next page adds to what was found. */
class NomiSongSearchViewModel : ViewModel() {
    val songs = LiveEvent<List<NomiSongBean>>()
    val error = LiveEvent<Throwable>()
    val loadingState = LiveEvent<Boolean>()

    private val disposables = CompositeDisposable()
    private var keyword = ""
    private var page = 0
    private val found = mutableListOf<NomiSongBean>()

    fun search(keyword: String) {
        // Disposing the old request first stops a reply for the previous keyword from being added
        // to the new results.
        disposables.clear()
        this.keyword = keyword
        page = 0
        found.clear()
        loadMore()
    }

    fun loadMore() {
        loadingState.emit(true)
        // page counts the pages received, so the request asks for page + 1 and page grows only on
        // success. search asks for page 1, loadMore then asks for 2, and a failed page is asked
        // for again.
        disposables.add(NomiMomentAPIService.searchSong(keyword, page + 1)
            .compose(ioMain())
            .doFinally(SearchSongDoneAction(this))
            .subscribe({
                page++
                found.addAll(it)
                // A copy is emitted, so observers never hold the list this class keeps changing.
                songs.emit(found.toList())
            }, LoadMoreErrorConsumer(this)))
    }

    override fun onCleared() {
        disposables.clear()
    }
}
