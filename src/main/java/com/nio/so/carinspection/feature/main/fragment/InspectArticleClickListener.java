/*
 * Hands the URL fixed at construction to RouteUtil together with the fragment's activity. The
 * activity is read at click time and may be null after the fragment is detached.
 */
package com.nio.so.carinspection.feature.main.fragment;

import android.view.View;

import com.nio.so.commonlib.RouteUtil;

/** Opens the article's URL. */
class InspectArticleClickListener implements View.OnClickListener {
    private final String url;
    private final CheckFailedFragment fragment;

    InspectArticleClickListener(String url, CheckFailedFragment fragment) {
        this.url = url;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        RouteUtil.getInstance().navigate(fragment.getActivity(), url);
    }
}
