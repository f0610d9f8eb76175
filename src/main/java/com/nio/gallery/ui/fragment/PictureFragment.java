/*
 * A single-image page built through newInstance, which keeps the image path in the arguments
 * Bundle. onViewCreated shows the progress bar and starts a Glide load of that path into the
 * ImageView.
 */
package com.nio.gallery.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.nio.gallery.R;

/**
 * One picture of the viewer: loaded by Glide from its path, with a progress bar that
 * {@link PictureFragment$2} hides once the picture is shown or has failed.
 */
public class PictureFragment extends Fragment {
    private static final String ARG_PATH = "path";

    /**
     * Use this factory rather than the constructor. The path lives only in the arguments, which
     * the system restores when it recreates the fragment.
     */
    public static PictureFragment newInstance(String path) {
        Bundle args = new Bundle();
        args.putString(ARG_PATH, path);
        PictureFragment fragment = new PictureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public String getPath() {
        // Returns null when the fragment has no arguments or no path entry.
        return getArguments() == null ? null : getArguments().getString(ARG_PATH);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gallery_picture_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView picture = view.findViewById(R.id.gallery_picture);
        ProgressBar progressBar = view.findViewById(R.id.gallery_picture_progress);
        // The bar is made visible on every view creation, because each new view starts a fresh
        // load for the listener to react to.
        progressBar.setVisibility(View.VISIBLE);
        // Glide.with(context) ties the request to that context's lifecycle. The listener receives
        // the bar so it can hide it when the load ends.
        Glide.with(view.getContext()).load(getPath()).listener(new PictureFragment$2(this, progressBar)).into(picture);
    }
}
