/*
 * Fragment whose whole view is one ImageView that Glide fills from the url in its arguments.
 * newInstance stores the url there, and fragment arguments are kept when the system recreates the
 * fragment.
 */
package com.nio.vomorderuisdk.feature.inspection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide

/**
 * One photo, fitted to the page.
 */
class ImageSlideFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val imageView = ImageView(inflater.context)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        // The url doubles as the accessibility description.
        imageView.contentDescription = arguments?.getString(KEY_URL)
        Glide.with(inflater.context).load(arguments?.getString(KEY_URL)).into(imageView)
        return imageView
    }

    companion object {
        private const val KEY_URL = "url"

        /**
         * The way to create this fragment; a bare constructor leaves no url to load.
         */
        fun newInstance(url: String?): ImageSlideFragment = ImageSlideFragment().apply {
            arguments = Bundle().apply { putString(KEY_URL, url) }
        }
    }
}
