/*
 * Builds the community channel list fragment, storing its path under PATH_URL and any request
 * parameters under REQUEST_PARAMS in the arguments; the path defaults to the community path.
 */
package com.nio.moments.discover.fragment

import android.os.Bundle
import com.nio.channels.ui.fragment.ChannelListFragment

class DisCommunityChannelFragment : ChannelListFragment() {

    companion object {

        private const val FAVORITE_PAGE = "favorite_page"

        private const val COMMUNITY_PATH = "/b/discovery_cn/community"

        fun newInstance(
            fullPath: String? = getCommunityPath(),
            param: Map<String, String>? = null
        ): DisCommunityChannelFragment {
            val fragment = DisCommunityChannelFragment()
            val args = Bundle()
            args.putString("PATH_URL", fullPath)

            try {
                if (param != null && !param.isEmpty()) {
                    // The map is flattened into alternating key and value entries, e.g. {a=1, b=2}
                    // becomes [a, 1, b, 2]; an exception leaves only the path in the arguments.
                    val list = arrayListOf<String>()

                    for (key in param.keys) {
                        list.add(key)
                        list.add(param[key]!!)
                    }

                    args.putStringArrayList("REQUEST_PARAMS", list)
                }
            } catch (ignore: Exception) {

            }

            fragment.arguments = args
            return fragment
        }

        fun getCommunityPath(): String {
            return COMMUNITY_PATH
        }
    }

}
