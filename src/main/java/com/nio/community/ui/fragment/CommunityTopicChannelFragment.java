/*
 * Points the two-column channel feed at one topic's posts by building its PATH_URL. It can reload
 * the feed with a toast showing the list size.
 */
package com.nio.community.ui.fragment;

import android.os.Bundle;
import android.widget.Toast;

import com.nio.community.R;

/** The posts of a topic, the hottest ("hot") or the newest ("new") first. */
public class CommunityTopicChannelFragment extends GridLayoutChannelListFragment {
    private String channelType;
    private boolean showNum;

    /**
     * Sets the arguments, so call it before adding the fragment; topic 42 with "hot" gives
     * channel/blocks?channel=topic_42&sort=hot.
     */
    public void initChannel(String channelType, long topicId) {
        this.channelType = channelType;
        setPageName("topic_page");
        Bundle bundle = new Bundle();
        bundle.putString("PATH_URL", "channel/blocks?channel=topic_" + topicId + "&sort=" + channelType);
        setArguments(bundle);
    }

    public String getChannelType() {
        return channelType;
    }

    /** Loads the posts again; with showNum, says how many came. */
    public void refresh(boolean showNum) {
        if (!isViewActive()) {
            return;
        }
        this.showNum = showNum;
        loadData(true, true);
    }

    @Override
    protected void onLoadFinished() {
        super.onLoadFinished();
        // showNum is spent on the first finished load, and the count is the whole block list after
        // that load.
        if (showNum && isViewActive()) {
            showNum = false;
            Toast.makeText(getContext(), getString(R.string.community_topic_refresh_num, getBlockList().size()), Toast.LENGTH_SHORT).show();
        }
    }
}
