package com.nio.sign2.feature.adapter;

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
 * The preview pager's pages: one full-screen picture each, from the app's art or from its URL.
 */
public class PictureSlidePagerAdapter extends FragmentStatePagerAdapter {
    private final List<PreviewImages> images;

    public PictureSlidePagerAdapter(FragmentManager fm, List<PreviewImages> images) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.images = images;
    }

    @Override
    public Fragment getItem(int position) {
        PictureFragment fragment = new PictureFragment();
        Bundle args = new Bundle();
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
            if (image.getImageResId() > 0) {
                imageView.setImageResource(image.getImageResId());
            } else {
                Glide.with(imageView.getContext()).load(image.getImageUrl()).into(imageView);
            }
            return imageView;
        }
    }
}
