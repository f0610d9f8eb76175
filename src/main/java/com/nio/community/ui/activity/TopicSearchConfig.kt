package com.nio.community.ui.activity

import com.nio.community.ui.view.CommunitySearchBar

/** The topic picker's search bar: with its back button. */
class TopicSearchConfig : CommunitySearchBar.Config()
