/*
 * Pager adapter that creates one ImageSlideFragment per photo, from that photo's url.
 */
package com.nio.vomorderuisdk.feature.inspection

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.nio.vomorderuisdk.domain.bean.InspectionImageBean

/**
 * One page a photo.
 */
class ImageSlidePagerAdapter(fm: FragmentManager, pics: List<InspectionImageBean.Pic>?) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * A null list is stored as empty, so getCount and getItem never see null.
     */
    private var pics: List<InspectionImageBean.Pic> = pics ?: emptyList()

    /** Shows these photos instead. */
    fun seRefresh(pics: List<InspectionImageBean.Pic>?) {
        this.pics = pics ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = ImageSlideFragment.newInstance(pics[position].url)

    override fun getCount(): Int = pics.size

    /**
     * POSITION_NONE makes the pager drop and rebuild every page after seRefresh, so no old photo
     * lingers.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
