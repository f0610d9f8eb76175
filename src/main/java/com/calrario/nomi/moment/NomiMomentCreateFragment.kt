/*
 * Builds the moment form around a preference screen whose rows are emojis in a three-column grid.
 * The view model's emoji list replaces those rows and preselects the one matching the config's
 * type, and choose keeps at most one chosen. submit checks the emoji and the name. It then sends
 * them with the words, the privacy flag and the config's place. The vehicle id and config come
 * from the fragment's arguments or else its activity's extras, and every subscription is cleared
 * with the view.
 */
package com.calrario.nomi.moment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroupAdapter
import androidx.preference.PreferenceScreen
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.evsano.common.base.views.loadingview.LoadingView
import com.alibaba.android.arouter.launcher.ARouter
import com.calrario.R
import com.calrario.android.support.v7.preference.NomiEmojiPreference
import com.calrario.common.showToast
import com.calrario.nomi.moment.bean.NomiEmojiBean
import com.calrario.nomi.moment.bean.NomiMomentConfigBean
import com.calrario.nomi.moment.viewmodel.NomiMomentCreateViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * The moment form (route "/calrario/fragment_nomi_moment_create"): an emoji picked from the grid,
 * the moment's name and words, private or not; the words are checked before it is saved.
 */
class NomiMomentCreateFragment : PreferenceFragmentCompat() {

    /**
     * Set by onCreateAdapter, so reading it before the list is built throws.
     */
    lateinit var adapter: PreferenceGroupAdapter
        private set

    /**
     * Set in onCreateView; the emoji load's start and its failure and success all update its
     * status.
     */
    lateinit var emojiStateView: LoadingView
        private set

    /**
     * The route's extras. The router hands its extras only to support-library fragments (the app's
     * build rewrote it for androidx), so an androidx fragment reached by the route reads the same
     * extras from its activity's intent.
     */
    private val args: Bundle by lazy { arguments ?: requireActivity().intent.extras ?: Bundle() }

    /**
     * Empty when no vehicle id was passed.
     */
    val vehicleId: String by lazy { args.getString("android.intent.extra.VEHICLE_ID") ?: "" }

    /**
     * Null when the form opens without a config; then nothing is prefilled and the place fields
     * are sent empty.
     */
    private val config: NomiMomentConfigBean? by lazy { args.getParcelable<NomiMomentConfigBean>("extra.nomi.moment.config") }

    private val viewModel by lazy { ViewModelProvider(this).get(NomiMomentCreateViewModel::class.java) }

    private val disposables = CompositeDisposable()

    /**
     * Starts as the emoji matching the config's type and then follows the user's taps; submit
     * stops while it is null.
     */
    var chosenEmoji: NomiEmojiBean? = null
        private set

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Empty at first; showEmojis fills it once the list arrives.
        preferenceScreen = preferenceManager.createPreferenceScreen(requireContext())
    }

    override fun onCreateAdapter(preferenceScreen: PreferenceScreen): RecyclerView.Adapter<*> =
        PreferenceGroupAdapter(preferenceScreen).also { adapter = it }

    override fun onCreateLayoutManager(): RecyclerView.LayoutManager =
        GridLayoutManager(requireContext(), 3).apply { spanSizeLookup = EmojiSpanSizeLookup(this@NomiMomentCreateFragment) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_nomi_moment_create, container, false) as ViewGroup
        val grid = root.findViewById<ViewGroup>(R.id.nomi_emoji_container)
        // The preference list goes inside the emoji container instead of being the root, so the
        // form fields around it come from this layout.
        grid.addView(super.onCreateView(inflater, grid, savedInstanceState))
        emojiStateView = root.findViewById(R.id.nomi_emoji_state)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        config?.let {
            view.findViewById<EditText>(R.id.nomi_moment_name).setText(it.name)
            view.findViewById<EditText>(R.id.nomi_moment_desc).setText(it.desc)
        }
        view.findViewById<View>(R.id.nomi_moment_submit).setOnClickListener { submit(view) }
        view.findViewById<View>(R.id.nomi_moment_song).setOnClickListener {
            ARouter.getInstance().build("/calrario/activity_nomi_song_search").navigation(requireActivity())
        }
        // LoadEmojiListConsumer runs when the load is subscribed. A failure sets the status view
        // and shows the error's message, or a fallback text.
        disposables.add(viewModel.loadEmojis()
            .doOnSubscribe(LoadEmojiListConsumer(this))
            .subscribe({ showEmojis(it) }, {
                emojiStateView.setStatue(3)
                showToast(it.message ?: getString(R.string.unknown_error))
            }))
    }

    private fun showEmojis(emojis: List<NomiEmojiBean>) {
        emojiStateView.setStatue(1)
        // Old rows are removed first, so a reload doesn't duplicate emojis.
        preferenceScreen.removeAll()
        emojis.forEach { emoji ->
            preferenceScreen.addPreference(NomiEmojiPreference(requireContext(), emoji).apply {
                // With no config, config?.type is null, so only an emoji whose type is null
                // matches.
                isChosen = emoji.type == config?.type
                onPreferenceClickListener = Preference.OnPreferenceClickListener { choose(this); true }
            })
        }
        // Kept in step with the preselection above, so submit works without a tap when the config
        // names a type.
        chosenEmoji = emojis.firstOrNull { it.type == config?.type }
    }

    private fun choose(preference: NomiEmojiPreference) {
        // Every row is cleared first, so at most one emoji is marked chosen.
        for (i in 0 until preferenceScreen.preferenceCount) {
            (preferenceScreen.getPreference(i) as? NomiEmojiPreference)?.isChosen = false
        }
        preference.isChosen = true
        chosenEmoji = preference.emoji
    }

    private fun submit(view: View) {
        // An emoji is required before anything else is checked.
        val emoji = chosenEmoji ?: run { showToast(R.string.nomi_moment_choose_emoji); return }
        val name = view.findViewById<EditText>(R.id.nomi_moment_name).text.toString().trim()
        val desc = view.findViewById<EditText>(R.id.nomi_moment_desc).text.toString().trim()
        // Only the name is required; the words may be empty.
        if (name.isEmpty()) {
            showToast(R.string.nomi_moment_name_empty)
            return
        }
        val isPrivate = view.findViewById<CompoundButton>(R.id.nomi_moment_private).isChecked
        // Privacy is sent as "1" or "0". Without a config, longitude and latitude go empty and
        // forbidType goes as "0". An emoji without a type sends an empty type.
        disposables.add(viewModel.submit(emoji.type ?: "", if (isPrivate) "1" else "0", name, desc,
            config?.lng ?: "", config?.lat ?: "", config?.forbidType ?: "0")
            .subscribe(SubmitFormConsumer(this)) { showToast(it.message ?: getString(R.string.unknown_error)) })
    }

    override fun onDestroyView() {
        // Cleared with the view, so no reply updates views that are gone.
        disposables.clear()
        super.onDestroyView()
    }
}
