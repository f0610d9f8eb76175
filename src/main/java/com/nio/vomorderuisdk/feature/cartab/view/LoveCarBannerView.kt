/*
 * Shows a looping banner of car introduction pages with a logo image and a description image laid
 * over it. The overlays fade out in the middle of a swipe and fade back in once the page settles.
 * upData stores the list, picks the first default item as the start position and takes the first
 * item's display time, then initBannerData sets up paging and auto-turning. The page listener
 * reduces the banner's large virtual position to an item index modulo carImageList's size, and
 * select loads that item's overlays with Glide. Auto-turning stops on drag and restarts after
 * idle, and also restarts on a "resume" message received while the view is attached.
 */
package com.nio.vomorderuisdk.feature.cartab.view

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.nio.vomorderuisdk.domain.bean.lovecar.CarIntroductionBean
import com.nio.vomuicore.messenger.Messenger
import com.nio.vomuicore.utils.CollectionUtils
import com.nio.vomuicore.utils.DeviceUtil
import com.nio.vomuicore.utils.interpolator.EaseCubicInterpolator
import com.nio.vomuicore.view.banner.ConvenientBanner
import com.nio.vomuicore.view.banner.ViewPagerScroller
import com.niohouse.orderuisdk.R
import kotlinx.android.synthetic.main.view_love_car_banner.view.iv_car_type
import kotlinx.android.synthetic.main.view_love_car_banner.view.iv_desc

class LoveCarBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    private lateinit var banner: ConvenientBanner<CarIntroductionBean>
    private var mList: List<CarIntroductionBean>? = null
    /**
     * One entry per item of mList, with an empty string for a missing image; its size is the
     * modulus that turns virtual pager positions into item indices.
     */
    private val carImageList: MutableList<String> = ArrayList()
    /**
     * -1 means no position has been chosen yet. After a scroll settles it holds the banner's
     * virtual item, so readers reduce it modulo the list size.
     */
    private var lastPosition = -1
    /**
     * Tracks whether the overlays are faded in, so each swipe hides and shows them only once.
     */
    private var showLogo = true

    /**
     * Unchecked indicator drawable first, checked second.
     */
    private val pageIndicator: IntArray = intArrayOf(R.drawable.shape_indicator_unchecked_line_1, R.drawable.shape_indicator_checked_line_1)

    //轮播图显示时间
    private var disPlayTime: Long = 4000

    init {
        init()
    }

    private fun hideLogoView() {
        showLogo = false
        hideView(iv_car_type)
        hideView(iv_desc)
    }

    private fun hideView(view: View) {
        AlphaAnimation(1f, 0f).apply {
            // Zero duration hides the view at once; fillAfter keeps it at alpha 0 while its
            // visibility stays unchanged.
            duration = 0
            fillAfter = true
            interpolator = EaseCubicInterpolator(0.25f, 0.1f, 0.25f, 1f)
        }.let { view.startAnimation(it) }
    }

    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.view_love_car_banner, this, true)
        banner = findViewById(R.id.banner)
        initBannerView()
    }

    private fun initBannerData() {
        mList?.takeIf {
            it.isNotEmpty()
        }?.let { it ->
            val canScroll: Boolean = it.size > 1
            banner.setPagesForLoveCar({ LoveCardPageView(context) }, it, lastPosition)
                .setPageIndicator1(pageIndicator, lastPosition)
                .setPointViewVisible(canScroll)
                .setManualPageable(canScroll)

            if (canScroll) {
                banner.setCanAutoLoop(true)
                banner.postDelayed({ banner.startTurning(disPlayTime) }, 300)
            } else {
                banner.setCanAutoLoop(false)
                if (banner.isTurning) {
                    banner.stopTurning()
                }
            }

            if (!CollectionUtils.isEmpty(it)) {
                if (lastPosition == -1) {
                    lastPosition = 0
                }
                select(lastPosition)
            }
            // Starts 30 full rounds into the virtual range so the user can swipe backward. For
            // example, 3 items with lastPosition 1 gives item 91, and 91 % 3 is 1, the same real
            // item.
            banner.currentItem = lastPosition + (it.size * 30)

        }

    }

    private fun initBannerView() {
        val screenWidth = DeviceUtil.getScreenWidth()
        val mRatio = 593.7
        val mWHRatio = 360.0 / mRatio
        // For a 1080 px wide screen, mWHRatio is about 0.6064, which gives a banner height of 1781
        // px.
        val mHeight = (screenWidth / mWHRatio).toInt()
        val params = banner.layoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = mHeight
        // Sizes are given for a 360-wide design. At 1080 px the scale is 3, so the logo becomes
        // 585×174 and the description 861×201.
        val horScale = screenWidth / 360.0
        iv_car_type.let { car_type ->
            val typeParams = car_type.layoutParams
            typeParams.width = (195 * horScale).toInt()
            typeParams.height = (58 * horScale).toInt()
        }

        iv_desc.let { car_desc ->
            val desParams = car_desc.layoutParams
            desParams.width = (287 * horScale).toInt()
            desParams.height = (67 * horScale).toInt()
        }


        /*改变默认 viewpager 切换时间*/
        ViewPagerScroller(context).apply {
            setScrollDuration(800)
            banner.settingScroller(this)
        }

        banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Reduces the virtual position to an item index before loading overlays; position
                // 91 with 3 images selects item 1.
                select(position % carImageList.size)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                val realPosition = position % carImageList.size
                // Between offsets 0.3 and 0.7 the overlays are hidden once, and the callback
                // returns early.
                if (showLogo && (0.3 <= positionOffset && positionOffset <= 0.7)) {
                    hideLogoView()
                    return
                }
                // The overlays return only when the swipe ends near a page: below 0.3 on the last
                // page, or above 0.7 on the page after it. Both sides are compared as real
                // indices.
                if (!showLogo && ((positionOffset < 0.3 && realPosition == lastPosition % carImageList.size) || (positionOffset > 0.7 && realPosition == (lastPosition + 1) % carImageList.size))) {
                    showLogoView()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    // A drag by the user pauses auto-turning.
                    banner.stopTurning()
                }
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (lastPosition != banner.currentItem) {
                        lastPosition = banner.currentItem
                    }
                    // Turning resumes after one full display period.
                    postDelayed({ banner.startTurning(disPlayTime) }, disPlayTime)
                }
            }
        })
    }

    private fun select(i: Int) {
        // getOrNull ignores an index outside mList. For each overlay, a non-empty URL is loaded
        // only while the context is an Activity that is not destroyed, and an empty URL makes the
        // view INVISIBLE.
        if (!CollectionUtils.isEmpty(mList)
            && mList != null) {
            mList?.getOrNull(i)?.let { bean ->
                val logo = bean.logo
                if (!logo.isNullOrEmpty()) {
                    (context as? Activity)?.takeIf {
                        !it.isDestroyed
                    }?.let { activity ->
                        if (iv_car_type.visibility == View.INVISIBLE) {
                            iv_car_type.visibility = View.VISIBLE
                        }
                        Glide.with(activity).load(logo).dontAnimate().into(iv_car_type)
                    }
                } else {
                    iv_car_type.visibility = View.INVISIBLE
                }

                val descImg = bean.descImg
                if (!descImg.isNullOrEmpty()) {
                    (context as? Activity)?.takeIf {
                        !it.isDestroyed
                    }?.let { activity ->
                        if (iv_desc.visibility == View.INVISIBLE) {
                            iv_desc.visibility = View.VISIBLE
                        }
                        Glide.with(activity).load(descImg).dontAnimate().into(iv_desc)
                    }
                } else {
                    iv_desc.visibility = View.INVISIBLE
                }


            }
        }


    }


    private fun showLogoView() {
        showLogo = true
        showView(iv_car_type)
        showView(iv_desc)
    }

    private fun showView(view: View) {
        AlphaAnimation(0f, 1f).apply {
            // Fading in takes 800 ms, whereas hiding is instant.
            duration = 800
            fillAfter = true
            interpolator = EaseCubicInterpolator(0.25f, 0.1f, 0.25f, 1f)
        }.let { view.startAnimation(it) }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered on attach and removed on detach. A "resume" message restarts turning one
        // second later, and a zero display time is reset to 4000 ms first.
        Messenger.getDefault().register(this, "love_car_fragment", String::class.java) { s ->
            if (TextUtils.equals(s, "resume")) {
                if (disPlayTime == 0L) {
                    disPlayTime = 4000
                }
                postDelayed({ banner.startTurning(disPlayTime) }, 1 * 1000L)
            }
        }
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Messenger.getDefault().unregister(this)
    }

    /*
   * 刷新切换图 展示时间显示时间：默认4s
   * */
    fun upData(list: List<CarIntroductionBean>?) {
        // Equal lists, or both null, skip the rebuild and keep the current position.
        if (list == mList) {
            return
        }
        mList = list
        carImageList.clear()
        list?.forEachIndexed { index, carIntroductionBean ->
            carImageList.add(carIntroductionBean.carImage ?: "")
            // Only the first default item counts, and only while no position is set, so later
            // refreshes keep the current position.
            if (carIntroductionBean.isDefault && lastPosition == -1) {
                lastPosition = index
            }
            // The first item's displayTime sets the interval for every page; a value of 0 falls
            // back to 4000 ms.
            if (index == 0) {
                disPlayTime = carIntroductionBean.displayTime
                if (disPlayTime == 0L) {
                    disPlayTime = 4000
                }
            }
        }
        // For a null or empty list, initBannerData leaves the banner unchanged.
        initBannerData()
    }
}
