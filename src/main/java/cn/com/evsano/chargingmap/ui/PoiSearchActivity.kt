/*
 * Lets the user type a query, runs it through PoiSearchResultFragment and hands the chosen item
 * back with setResult. The fragment's two adapters are filled from PoiSearchResultViewModel's pois
 * and resources LiveData. Each item is turned into a row by the fragment and dropped when that
 * returns null. Item clicks go to a PoiSearchItemClickListener built on this activity, and
 * selectPoiItem sets the result and finishes.
 */
package cn.com.evsano.chargingmap.ui

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cn.com.evsano.chargingmap.ui.fragment.PoiSearchResultFragment
import cn.com.evsano.chargingmap.viewmodel.PoiSearchResultViewModel
import cn.com.evsano.chargingpile.data.model.IPoiItem
import cn.com.evsano.chargingpile.data.model.PoiSearchItemData
import cn.com.evsano.chargingpile.statistics.HomeSearchPageKeywordsInputTrackAction
import cn.com.evsano.map.R

/**
 * The map's search (started for a result, optionally with the city): the words typed are searched
 * among destinations and charging resources; a picked one is handed back with its name and place.
 */
class PoiSearchActivity : AppCompatActivity(), PoiSearchResultFragment.PoiSearchResultCallback {

    companion object {
        const val KEY_CITY = "city"
        const val KEY_POI_ITEM = "poi_item"
        const val KEY_POI_NAME = "poi_name"
        const val KEY_POI_LOCATION = "poi_location"
        const val RESULT_CODE_SELECTED = 1001
        const val RESULT_CODE_EMPTY = 1002
    }

    lateinit var fragment: PoiSearchResultFragment
        private set
    private lateinit var input: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chargingmap_activity_poi_search)
        input = findViewById(R.id.search_input)
        // After recreation the fragment manager already holds the fragment, so it is reused and
        // only a new one is added. The listener and callback are set in both cases, so the
        // fragment reports to this activity instance.
        val restored = supportFragmentManager.findFragmentById(R.id.fragment_container) as? PoiSearchResultFragment
        fragment = restored ?: PoiSearchResultFragment.newInstance()
        fragment.setItemClickListener(PoiSearchItemClickListener(this))
        fragment.setResultCallback(this)
        // commitNow runs the add at once instead of on a later message.
        if (restored == null) supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commitNow()
        // The view model outlives recreation, so its latest lists are delivered again to the new
        // observers.
        val viewModel = ViewModelProviders.of(this).get(PoiSearchResultViewModel::class.java)
        // A null adapter skips the update.
        viewModel.pois().observe(this, Observer { list ->
            fragment.destinationAdapter?.setData(list.mapNotNull { fragment.buildSearchViewModel(it) })
        })
        viewModel.resources().observe(this, Observer { list ->
            fragment.resourceAdapter?.setData(list.mapNotNull { fragment.buildSearchViewModel(it) })
        })
        // Returns true only for the search action, which consumes it; other actions are left to
        // the default handling.
        input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search(input.text.toString())
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
    }

    private fun search(text: String) {
        // Blank text, including text of only spaces, clears the results instead of searching.
        if (text.isBlank()) {
            fragment.resetViews()
            return
        }
        HomeSearchPageKeywordsInputTrackAction(text, this, this).track()
        // The raw text and its trimmed form are both passed; the city extra is null when the
        // caller gave none.
        fragment.searchData(text, text.trim(), intent.getStringExtra(KEY_CITY), true, false)
    }

    /** A picked result goes back to the caller; none picked is handed back as empty. */
    fun selectPoiItem(item: IPoiItem?) {
        // No item gives RESULT_CODE_EMPTY with no data. A picked item always carries name and
        // location, and carries the whole item only when it is a PoiSearchItemData.
        if (item == null) {
            setResult(RESULT_CODE_EMPTY)
        } else {
            val data = Intent().putExtra(KEY_POI_NAME, item.name).putExtra(KEY_POI_LOCATION, item.location)
            if (item is PoiSearchItemData) {
                data.putExtra(KEY_POI_ITEM, item)
            }
            setResult(RESULT_CODE_SELECTED, data)
        }
        finish()
    }

    /** The results are being looked at: the keyboard goes away. */
    override fun onSearchResult() {
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(input.windowToken, 0)
    }
}
