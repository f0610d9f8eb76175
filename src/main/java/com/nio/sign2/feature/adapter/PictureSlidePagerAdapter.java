/*
 * Creates one PictureFragment per PreviewImages entry and passes the entry in the fragment's
 * arguments under "image". The fragment reads it back when its view is built.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state.
 */
package com.nio.sign2.feature.adapter;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bumptech.glide.Glide;
import com.nio.sign2.domain.bean.PreviewImages;

import java.util.List;

/**
 * The preview pager's pages: one full-screen picture each, from the app's art, its web address or
 * the phone's file.
 */
public class PictureSlidePagerAdapter extends FragmentStatePagerAdapter {
    private final List<PreviewImages> images;

    public PictureSlidePagerAdapter(FragmentManager fm, List<PreviewImages> images) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The list is kept and not copied. Changing it needs notifyDataSetChanged before the page
        // count changes.
        this.images = images;
    }

    @Override
    public Fragment getItem(int position) {
        PictureFragment fragment = new PictureFragment();
        Bundle args = new Bundle();
        // Arguments survive when the fragment is re-created, so a page can rebuild its picture
        // without the adapter's list.
        args.putParcelable("image", images.get(position));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    /** One page: the picture, fitted to the screen. */
    public static class PictureFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            PreviewImages image = getArguments().getParcelable("image");
            String url = image.getImageUrl();
            // The source is chosen in order. A positive resource id wins. Next, an http or https
            // url loads through Glide. Any other non-null url is decoded as a file path. With no
            // id and a null url, the view stays empty.
            if (image.getImageResId() > 0) {
                imageView.setImageResource(image.getImageResId());
            } else if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                Glide.with(imageView.getContext()).load(url).into(imageView);
            } else if (url != null) {
                // A picture on the phone (the owner's handwriting) is read as it is.
                imageView.setImageBitmap(BitmapFactory.decodeFile(url));
            }
            return imageView;
        }
    }
}
