/*
 * search remembers the last keywords. For new ones, it maps the repository's suggestion through
 * PoiSuggestMapper, which is handed this view model. When the first mapped answer arrives, the
 * visibility flags are set from emptyData, hasResourcesAndPois and hasResources as they stand at
 * that moment, and the answer is relayed into searchResult. Those three inputs and the lists are
 * exposed as MutableLiveData, so code outside can write them.
 */
package cn.com.evsano.chargingmap.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import cn.com.evsano.chargingmap.Result
import cn.com.evsano.chargingmap.service.repository.ChargingMapRepository
import cn.com.evsano.chargingpile.data.model.PoiSearchItemData
import cn.com.evsano.chargingpile.data.model.PoiSuggestData

/**
 * The map search's state: the words searched, what was found (destinations and resources), and
 * which parts of the result page show (results, empty state, hint that both kinds were found,
 * the resources' filter).
 */
class PoiSearchResultViewModel : ViewModel() {
    private val repository = ChargingMapRepository()
    private var keywords: String? = null
    /**
     * Long-lived and relayed into by each new search. A repeated search returns this object
     * instead of a new request.
     */
    private val searchResult = MediatorLiveData<Result<PoiSuggestData>>()
    private val resultVisible = MutableLiveData<Boolean>()
    private val filterVisible = MutableLiveData<Boolean>()
    private val emptyVisible = MutableLiveData<Boolean>()
    private val hintVisible = MutableLiveData<Boolean>()
    private val placeholderReset = MutableLiveData<Any?>()
    private val emptyData = MutableLiveData<Boolean>()
    private val hasResourcesAndPois = MutableLiveData<Boolean>()
    private val hasPois = MutableLiveData<Boolean>()
    private val hasResources = MutableLiveData<Boolean>()
    private val pois = MutableLiveData<List<PoiSearchItemData>>()
    private val resources = MutableLiveData<List<PoiSearchItemData>>()

    fun currentKeywords(): String? = keywords

    fun searchResult(): LiveData<Result<PoiSuggestData>> = searchResult
    fun resultVisible(): LiveData<Boolean> = resultVisible
    fun filterVisible(): LiveData<Boolean> = filterVisible
    fun emptyVisible(): LiveData<Boolean> = emptyVisible
    fun hintVisible(): LiveData<Boolean> = hintVisible
    fun placeholderReset(): LiveData<Any?> = placeholderReset
    fun emptyData(): MutableLiveData<Boolean> = emptyData
    fun hasResourcesAndPois(): MutableLiveData<Boolean> = hasResourcesAndPois
    fun hasPois(): MutableLiveData<Boolean> = hasPois
    fun hasResources(): MutableLiveData<Boolean> = hasResources
    fun pois(): MutableLiveData<List<PoiSearchItemData>> = pois
    fun resources(): MutableLiveData<List<PoiSearchItemData>> = resources

    /**
     * Searches the words in the city (in every city when searchAll); the same words again are not
     * asked for unless needRefresh. The query is the text as typed.
     */
    fun search(query: String?, keywords: String, currentCity: String?, needRefresh: Boolean, searchAll: Boolean): LiveData<Result<PoiSuggestData>> {
        // Only the keywords are compared. A repeat with another city or searchAll returns the old
        // result unless needRefresh is set.
        if (!needRefresh && keywords == this.keywords) {
            return searchResult
        }
        // The keywords are stored before any answer arrives, so even a failed search makes a later
        // identical call return without asking again.
        this.keywords = keywords
        // Receives the raw typed query, which may be null, while the request uses the keywords.
        placeholderReset.value = query
        // searchAll sends a null city.
        val answer = Transformations.map(repository.suggest(keywords, if (searchAll) null else currentCity), PoiSuggestMapper(this))
        searchResult.addSource(answer) {
            searchResult.removeSource(answer)
            // With emptyData true, the empty state shows and the hint and filter hide. With it
            // false and both kinds found, the hint shows.
            emptyVisible.value = emptyData.value == true
            hintVisible.value = emptyData.value != true && hasResourcesAndPois.value == true
            filterVisible.value = emptyData.value != true && hasResources.value == true
            // Set on every answer, even an empty one.
            resultVisible.value = true
            searchResult.value = it
        }
        // The mapped source is returned. Its later emissions reach only callers that observe it,
        // because searchResult drops it after the first.
        return answer
    }
}
