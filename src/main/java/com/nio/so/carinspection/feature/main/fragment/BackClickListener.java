/*
 * On click, finishes the host activity of the given fragment, and does nothing when the fragment
 * has no activity.
 */
package com.nio.so.carinspection.feature.main.fragment;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    private final CheckFailedFragment fragment;

    BackClickListener(CheckFailedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
