/*
 * Shows an enlarged preview of a sticker in a popup when a sticker cell is long-pressed. It reads
 * the sticker category, preview view and popup window from the EmoticonView through its static
 * accessors, measures the preview at a fixed width so the popup can be placed, then records the
 * chosen sticker on the view and loads its full picture with Glide. Position 0 and positions past
 * the last sticker show nothing.
 */
package cn.com.evsano.im.session.emoji;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import cn.com.evsano.im.R;
import cn.com.evsano.im.common.util.sys.ScreenUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

class EmoticonStickerLongClickListener implements AdapterView.OnItemLongClickListener {

    private final EmoticonView emoticonView;

    EmoticonStickerLongClickListener(EmoticonView view) {
        this.emoticonView = view;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the add button and positions above stickerNum are blank cells, so only 1
        // to stickerNum open a preview; with 5 stickers, positions 1 to 5 pass and 0 or 6 do not.
        if (position != 0 && position < EmoticonView.getStickerCategory(emoticonView).getStickerNum() + 1) {
            // Measuring at an exact 140dp width with unspecified height gives the preview's size
            // before it is shown, and calculatePopupLocation needs that size to place the popup.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(ScreenUtil.dip2px(140.0f), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            EmoticonView.getPreviewView(emoticonView).measure(widthSpec, heightSpec);
            int w = EmoticonView.getPreviewView(emoticonView).getMeasuredWidth();
            int h = EmoticonView.getPreviewView(emoticonView).getMeasuredHeight();
            EmoticonView.getPopupWindow(emoticonView).setOutsideTouchable(false);
            EmoticonView.getPopupWindow(emoticonView).setBackgroundDrawable(new BitmapDrawable());
            int[] location = EmoticonView.calculatePopupLocation(emoticonView, view, w, h);
            EmoticonView.getPopupWindow(emoticonView).setFocusable(true);
            EmoticonView.getPopupWindow(emoticonView).showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1]);
            // Sticker ids are indexed from 0 while positions start at 1 after the add slot, so
            // position 3 reads id index 2.
            StickerItem sticker = EmoticonView.getStickerCategory(emoticonView)
                    .getSticker(EmoticonView.getStickerCategory(emoticonView).getStickerIds().get(position - 1));
            EmoticonView.setPreviewSticker(emoticonView, sticker);
            // 显示大表情
            if (null != EmoticonView.getPreviewSticker(emoticonView)) {
                // The preview loads the full-size mRawPic, while grid cells load mThumbnailPic.
                Glide.with(EmoticonView.getHostView(emoticonView).getContext())
                        .load(EmoticonView.getPreviewSticker(emoticonView).mRawPic)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into((ImageView) EmoticonView.getPreviewView(emoticonView).findViewById(R.id.ivStickerPreview));
            }
        }
        // Returning false leaves the long press unconsumed, so StickerViewHolder.onLongClick also
        // returns false.
        return false;
    }
}
