/*
 * Handles taps on the feedback screen's image grid. Tapping the add cell opens the gallery picker
 * with the grid's current images preselected, and picks go to the activity's image listener.
 * Tapping an existing image opens a deletable, non-savable preview that starts at that image.
 */
package cn.com.evsano.chargingpile.ui.feedback

import android.view.View

import com.nio.gallery.GalleryFinal

internal class IGridEvent(private val activity: ChargingPileFeedbackActivity) : GridImageListView.OnAddItemChildClickListener,
        GridImageListView.OnItemChildClickListener {

    override fun onAddItemClick(view: View, position: Int) {
        // The grid view must already exist, because the non-null assertion throws otherwise.
        val images = activity.getGridImageListView()!!.images
        GalleryFinal
                .with(activity)
                .setImageSelectedListener(activity.imageSelectedListener)
                .setSelectedImages(images).open()
    }

    override fun onItemChildClick(view: View, position: Int) {
        val images = activity.getGridImageListView()!!.images
        // Skips the preview when the list is null or the position is past its end. For example,
        // position 3 with 3 images returns here.
        if (images == null || images.size <= position) {
            return
        }
        // The preview takes an ArrayList, so the grid's list is cast to one.
        GalleryFinal.with(activity).setDeletable(true).setSavable(false).preview(images as java.util.ArrayList<String>, position)
    }
}
