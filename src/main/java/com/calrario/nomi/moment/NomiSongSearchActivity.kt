/*
 * Wires the song search screen to NomiSongSearchViewModel. The search button starts a fresh search
 * with the trimmed keyword, the more button asks for the next page, and the results text is
 * redrawn from the whole accumulated list on every emission.
 */
package com.calrario.nomi.moment

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.calrario.R
import com.calrario.common.showToast
import com.calrario.nomi.moment.viewmodel.NomiSongSearchViewModel

/** Finds songs for a moment by keyword (route "/calrario/activity_nomi_song_search"); more loads the next page. */
class NomiSongSearchActivity : AppCompatActivity() {

    val viewModel by lazy { ViewModelProvider(this).get(NomiSongSearchViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nomi_song_search)
        val results = findViewById<TextView>(R.id.nomi_song_results)
        // Each emission holds every song found so far, so the text is replaced rather than
        // appended, with one line per song in the form name - singer.
        viewModel.songs.observe(this) { songs -> results.text = songs.joinToString("\n") { "${it.name} - ${it.singer}" } }
        viewModel.error.observe(this) { showToast(it.message ?: getString(R.string.unknown_error)) }
        // The more button is disabled while loadingState is true.
        viewModel.loadingState.observe(this) { findViewById<TextView>(R.id.nomi_song_more).isEnabled = !it }
        findViewById<TextView>(R.id.nomi_song_search).setOnClickListener {
            viewModel.search(findViewById<EditText>(R.id.nomi_song_keyword).text.toString().trim())
        }
        findViewById<TextView>(R.id.nomi_song_more).setOnClickListener { viewModel.loadMore() }
    }
}
