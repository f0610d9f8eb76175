/*
 * Supplies a HotTopicSearchFragment's TopicSearchViewModel from the activity's scope, so the
 * fragment shares the activity's instance. As a function type it can serve as a lazy initializer.
 */
package com.nio.community.ui.fragment

import androidx.lifecycle.ViewModelProviders

import com.nio.community.viewmodel.TopicSearchViewModel

class HotTopicSearchViewModelInitializer : () -> TopicSearchViewModel {
    private val fragment: HotTopicSearchFragment

    constructor(fragment: HotTopicSearchFragment) {
        this.fragment = fragment
    }

    fun create(): TopicSearchViewModel {
        // requireActivity throws when the fragment is not attached, so this must run only after
        // attachment.
        return ViewModelProviders.of(fragment.requireActivity()).get(TopicSearchViewModel::class.java)
    }

    override fun invoke(): TopicSearchViewModel {
        return create()
    }
}
