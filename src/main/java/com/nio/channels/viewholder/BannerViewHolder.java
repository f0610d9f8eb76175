/*
 * Shows a block's pictures in a ViewPager inside a FrameLayout, with an "n/total" label at the
 * bottom end. BannerAdapter turns the image URLs into a page list padded with wrap-around copies.
 * bind resets the pager to the first real picture and starts auto-play, which moves one page every
 * 3 seconds through a main-thread Handler. Static accessors expose the pager, the adapter and the
 * current position, and pauseAutoPlay stops the timer.
 */
package com.nio.channels.viewholder;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nio.channels.listener.IEventListener;
import com.nio.channels.view.GlideImageView;
import com.nio.datamodel.channel.BlocksBean;
import com.nio.datamodel.channel.DetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * An auto-playing banner. The pager holds a copy of the last picture before the first and of the
 * first after the last, so that it turns round without a jump.
 */
public class BannerViewHolder extends BindViewHolder {
    private static final long PLAY_INTERVAL = 3000L;
    private final ViewPager viewPager;
    private final TextView indicatorView;
    private final BannerAdapter bannerAdapter = new BannerAdapter();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable playNext = this::playNext;
    private int currentPosition;

    public BannerViewHolder(View itemView) {
        super(itemView);
        // The item view must be a FrameLayout, as create builds one; any other view fails this
        // cast.
        FrameLayout root = (FrameLayout) itemView;
        viewPager = new ViewPager(root.getContext());
        // A generated id keeps pagers in different rows from sharing one id.
        viewPager.setId(View.generateViewId());
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorView = new TextView(root.getContext());
        root.addView(indicatorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        viewPager.setAdapter(bannerAdapter);
        viewPager.addOnPageChangeListener(new BannerViewHolder$1(this));
    }

    public static View create(ViewGroup parent) {
        FrameLayout root = new FrameLayout(parent.getContext());
        // Full width and 160dp tall; at density 3.0 that is 480px.
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (160 * parent.getResources().getDisplayMetrics().density)));
        return root;
    }

    @Override
    public void bind(int position, BlocksBean blocksBean, IEventListener listener, List<BlocksBean> allData) {
        if (blocksBean == null || blocksBean.detail == null) {
            return;
        }
        itemView.setTag(blocksBean);
        bannerAdapter.set(blocksBean, listener);
        int count = bannerAdapter.getCount();
        // When wrap copies exist, page 1 is the first real picture; a single picture sits at page
        // 0.
        currentPosition = count > 1 ? 1 : 0;
        viewPager.setCurrentItem(currentPosition, false);
        selectPosition(this, currentPosition, false);
        resumeAutoPlay();
    }

    public void resumeAutoPlay() {
        // Removing first keeps at most one step pending, so repeated binds or resumes never speed
        // up play.
        handler.removeCallbacks(playNext);
        if (bannerAdapter.getCount() > 1) {
            // With one picture or none, auto-play stays off.
            handler.postDelayed(playNext, PLAY_INTERVAL);
        }
    }

    private void playNext() {
        // Moves one page forward with animation and schedules the next step. This gives one move
        // every 3000 ms until the pending step is removed.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        resumeAutoPlay();
    }

    static void pauseAutoPlay(BannerViewHolder holder) {
        holder.handler.removeCallbacks(holder.playNext);
    }

    static ViewPager getViewPager(BannerViewHolder holder) {
        return holder.viewPager;
    }

    static PagerAdapter getBannerAdapter(BannerViewHolder holder) {
        return holder.bannerAdapter;
    }

    static int getCurrentPosition(BannerViewHolder holder) {
        return holder.currentPosition;
    }

    static void setCurrentPosition(BannerViewHolder holder, int position) {
        holder.currentPosition = position;
    }

    /** Shows which real picture (1-based) a pager page is. */
    static void selectPosition(BannerViewHolder holder, int page, boolean fromUser) {
        int real = holder.bannerAdapter.realCount();
        if (real == 0) {
            holder.indicatorView.setText("");
            return;
        }
        // Maps a padded page to its real index. With three pictures the pages are C A B C A. Page
        // 1 gives (0+3)%3 = 0 and shows "1/3". Page 0, the copy of C, gives 2 and shows "3/3".
        // Page 4, the copy of A, gives 0.
        int index = real == 1 ? 0 : (page - 1 + real) % real;
        holder.indicatorView.setText((index + 1) + "/" + real);
    }

    private static class BannerAdapter extends PagerAdapter {
        private final List<String> pages = new ArrayList<>();
        private BlocksBean blocksBean;
        private IEventListener listener;

        void set(BlocksBean blocksBean, IEventListener listener) {
            this.blocksBean = blocksBean;
            this.listener = listener;
            pages.clear();
            List<String> images = new ArrayList<>();
            if (blocksBean.detail.images != null) {
                for (DetailBean.ImagesBean image : blocksBean.detail.images) {
                    images.add(image.url);
                }
            }
            // With two or more pictures, the last is copied to the front and the first to the end,
            // so [A, B] becomes [B, A, B, A].
            if (images.size() > 1) {
                pages.add(images.get(images.size() - 1));
                pages.addAll(images);
                pages.add(images.get(0));
            } else {
                pages.addAll(images);
            }
            notifyDataSetChanged();
        }

        int realCount() {
            // Subtracts the two copies; with one or zero pictures there are no copies to subtract.
            return pages.size() > 1 ? pages.size() - 2 : pages.size();
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            GlideImageView imageView = new GlideImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.load(pages.get(position));
            imageView.setOnClickListener(v -> {
                if (listener != null) {
                    // position is the page index with copies counted, so tapping the leading copy
                    // reports 0.
                    listener.onContentClick(blocksBean.detail.link, blocksBean, position);
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager destroy and recreate every page after
            // notifyDataSetChanged, so a rebind never keeps the previous block's pictures.
            return POSITION_NONE;
        }
    }
}
