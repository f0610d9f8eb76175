/*
 * Shows the user's stickers in a 4-column grid and reports a picked sticker to the listener. show
 * loads the category, creates the StickerAdapter once and afterwards only swaps its data. Grid
 * position 0 is the add cell, which opens StickerManagerActivity, and position n picks the sticker
 * at index n - 1. The static accessors let the long-press listener read and set the preview popup,
 * the previewed sticker and the current category, and calculatePopupLocation places that popup
 * above the pressed cell.
 */
package cn.com.evsano.im.session.emoji;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.im.R;

/**
 * The chat's sticker panel: the user's stickers in a grid after an add button (which opens the
 * sticker manager); a tap picks a sticker, a long press shows it large above the finger.
 */
public class EmoticonView extends LinearLayout {

    /** Told of the sticker picked. */
    public interface StickerListener {
        void onStickerSelected(StickerItem sticker);
    }

    private final RecyclerView grid;
    private final View previewView;
    private final PopupWindow popupWindow;
    /**
     * Starts as an empty custom category, so the category accessor has a value before the first
     * load.
     */
    private StickerCategory stickerCategory = new StickerCategory(StickerManager.CUSTOM_CATEGORY, new java.util.ArrayList<>());
    private StickerItem previewSticker;
    private StickerAdapter adapter;
    private StickerListener stickerListener;

    public EmoticonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        grid = new RecyclerView(context);
        grid.setLayoutManager(new GridLayoutManager(context, 4));
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Inflated without a parent because it becomes the popup's content.
        previewView = LayoutInflater.from(context).inflate(R.layout.nim_sticker_preview, null);
        popupWindow = new PopupWindow(previewView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    static StickerCategory getStickerCategory(EmoticonView view) {
        return view.stickerCategory;
    }

    static View getPreviewView(EmoticonView view) {
        return view.previewView;
    }

    static PopupWindow getPopupWindow(EmoticonView view) {
        return view.popupWindow;
    }

    static View getHostView(EmoticonView view) {
        return view;
    }

    static void setPreviewSticker(EmoticonView view, StickerItem sticker) {
        view.previewSticker = sticker;
    }

    static StickerItem getPreviewSticker(EmoticonView view) {
        return view.previewSticker;
    }

    /** Above the pressed cell, centred on it: the popup's left and top on the screen. */
    static int[] calculatePopupLocation(EmoticonView view, View cell, int width, int height) {
        int[] location = new int[2];
        cell.getLocationOnScreen(location);
        // Centres the popup on the cell and puts the popup's bottom on the cell's top. A cell at x
        // 100 and 80 wide with a 120-wide popup gives left 100 + 40 - 60 = 80; a cell at y 500
        // with a 150-tall popup gives top 350.
        return new int[]{location[0] + cell.getWidth() / 2 - width / 2, location[1] - height};
    }

    public void setStickerListener(StickerListener listener) {
        this.stickerListener = listener;
    }

    /** Loads the user's stickers into the grid. */
    public void show() {
        setVisibility(VISIBLE);
        // Each call loads again; when the category arrives it replaces stickerCategory, so picks
        // and previews read the new list.
        StickerManager.getInstance().loadStickerCategory().subscribe(category -> {
            stickerCategory = category;
            // The adapter is made on the first load only; later loads reuse it with the new data.
            if (adapter == null) {
                adapter = new StickerAdapter(getContext(), category, 0, pickListener, new EmoticonStickerLongClickListener(this));
                grid.setAdapter(adapter);
            } else {
                adapter.setData(category);
            }
        });
    }

    public void hidePreview() {
        popupWindow.dismiss();
        // Clearing the previewed sticker after dismissing leaves no old preview for the next long
        // press.
        previewSticker = null;
    }

    private final AdapterView.OnItemClickListener pickListener = (parent, view, position, id) -> {
        // Position 0 is the add cell and sticker positions are shifted by one, so position 3 picks
        // the third id in order.
        if (position == 0) {
            getContext().startActivity(new Intent(getContext(), StickerManagerActivity.class));
        } else if (stickerListener != null) {
            stickerListener.onStickerSelected(stickerCategory.getSticker(stickerCategory.getStickerIds().get(position - 1)));
        }
    };
}
