/*
 * Shows a vehicle's inspection photos full screen in a ViewPager. initData reads orderNo, vin, the
 * start page and the already-read indexes from an ACTION_VIEW link, then asks the presenter to
 * load. The presenter answers through showData, which fills the pager and the bottom bar and jumps
 * to the start page. The selected page index drives sharing and downloading from the top-right
 * menu. Leaving by the toolbar back icon or the system back key sends the read indexes out as a
 * local broadcast.
 */
package com.nio.vomorderuisdk.feature.inspection

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import cn.com.evsano.permission.NPermissions
import com.bumptech.glide.Glide
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.google.gson.JsonObject
import com.nio.core.log.Logger
import com.nio.infrastructure.utils.StatusBarUtils
import com.nio.lib.share.core.NioShareAction
import com.nio.lib.share.core.sharedata.NSImage
import com.nio.lib.share.core.sharedata.ShareDataImage
import com.nio.vomorderuisdk.domain.bean.InspectionImageBean
import com.nio.vomuicore.Constants
import com.nio.vomuicore.base.BActivityMvp
import com.nio.vomuicore.share.ShareConfigTransfer
import com.nio.vomuicore.utils.DeviceUtil
import com.nio.vomuicore.utils.withBothNotNull
import com.nio.widget.share.NSOption
import com.nio.widget.share.NSType
import com.nio.widget.share.NioShareWidget
import com.nio.widget.share.interfaces.OnNSWidgetItemClickListener
import com.niohouse.orderuisdk.R
import kotlinx.android.synthetic.main.otd_order_act_vehicle_image_preview.*

/**
 *@description  原图预览，
 */
class VehicleImagePreviewActivity : BActivityMvp(), VehicleImagePreviewContract.View {
    // Used by setStatusBar, so it must be assigned in initView before setStatusBar runs.
    private lateinit var toolbar: FrameLayout
    // Created and attached in initPresenter and detached in onDestroy, so the presenter can call
    // showData only between the two.
    lateinit var presenter: VehicleImagePreviewContract.Presenter<VehicleImagePreviewContract.View>
    private lateinit var adapter: ImageSlidePagerAdapter
    private lateinit var ivMore: ImageView

    // Updated by onPageSelected and by showData.
    private var position = -1
    private var downloadable = false
    private var ready = false
    private var resumed = true
    private var editable = true
    private val pendingStatusCode = "10"
    // Stays -2 when the link has no position; showData jumps only for values of 0 or more.
    private var initialPage = -2

    // Filled only in initData from the hasRead parameter, and sent by sendReadBroadcast without
    // changes.
    private var readIndexes = mutableSetOf<Int>()
    // The keys, type value and action below must match what the receiver of sendReadBroadcast
    // expects.
    private val typeKey = "type"
    private val dataKey = "data"
    private val typeValue = "ImagePreview"
    private val broadcastAction = "com.nio.fd.WEB"

    // Needs initView to have run first, because adapter and ivMore are lateinit and assigned
    // there. A null bean hides the more button and leaves position at -1.
    override fun showData(bean: InspectionImageBean?) {
        if (bean == null) {
            ivMore.visibility = View.GONE
        } else {
            ivMore.visibility = View.VISIBLE
            imageBean = bean
            adapter.seRefresh(bean.pics)
            tv_commit.text = bean.appButtonTxt
            tv_bottom_tip.text = bean.appContent
            // editable is true only when the bean's status equals pendingStatusCode exactly.
            editable = pendingStatusCode == bean.status
            tv_commit.setOnClickListener {
                try {
                    // Starts the app's modal launcher with an article link whose url parameter is
                    // bean.buttonLink. If no launch intent exists or the start throws, the catch
                    // shows the failure toast.
                    startActivity(packageManager.getLaunchIntentForPackage("$packageName.modal")
                        .apply {
                            this.data = Uri.parse("nioapp://$packageName/article?url=${bean.buttonLink}")
                        })
                } catch (exception: Exception) {
                    Toast.makeText(this, "打开失败", Toast.LENGTH_SHORT).show()
                }
            }

            // Jumps without animation. It runs only after the adapter has been refreshed with
            // bean.pics.
            if (initialPage >= 0) {
                viewpager.setCurrentItem(initialPage, false)
            }
            // Read back from the pager rather than copied from initialPage, so it matches the page
            // actually shown. With no start page it is the pager's current item.
            position = viewpager.currentItem
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.otd_order_act_vehicle_image_preview
    }

    override fun initData() {
        val intent = intent
        // For any other intent action nothing is loaded, so showData is never called and position
        // stays -1.
        if (Intent.ACTION_VIEW == intent.action) {
            val uri = intent.data
            val orderNo = uri?.getQueryParameter("orderNo")
            val vin = uri?.getQueryParameter("vin")
            val position = uri?.getQueryParameter("position")
            val readData = uri?.getQueryParameter("hasRead")// [1,2,3,4]

            // hasRead是一个集合的json，根据个数判断是否读过
            readData?.apply {
                try {
                    // For example, "[1,2,3]" becomes "1,2,3", which splits into 1, 2 and 3.
                    val str = this.replace("[", "").replace("]", "")
                    if (str.isNotEmpty() && str.isNotEmpty()) {
                        val strings = str.split(",")
                        for (data in strings) {
                            // A piece that is not a plain integer throws. The catch then ends
                            // parsing, but entries already added stay in the set.
                            readIndexes.add(data!!.toInt())
                        }
                    }
                } catch (e: Exception) {

                }
            }

            // For example, position=3 gives initialPage 3, and a missing parameter gives -2.
            initialPage = position?.toInt() ?: - 2

            // The lambda receives orderNo and vin as non-null Strings for loadImages.
            withBothNotNull(orderNo, vin) { orderNo1: String, vin1: String ->
                presenter.loadImages(orderNo1, vin1)
            }
        }
    }

    override fun initPresenter() {
        // Attaching gives the presenter this view as the target of showData.
        presenter = VehicleImagePreviewPresenter()
        presenter.onAttach(this)

    }

    override fun initView() {
        toolbar = findViewById(R.id.toolbar)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        ivMore = findViewById(R.id.iv_more)
        val ivBack = findViewById<ImageView>(R.id.iv_back)

        tvTitle.setTextColor(Color.WHITE)
        ivBack.setImageResource(R.drawable.uikit_resource_drawable_back_icon_white_24)
        ivBack.setOnClickListener {
            sendReadBroadcast()
            finish()
        }

        // 右上角按钮
        ivMore.setImageResource(R.mipmap.otd_order_icon_more)
        ivMore.setPadding(
            DeviceUtil.dp2px(10f),
            DeviceUtil.dp2px(10f),
            DeviceUtil.dp2px(10f),
            DeviceUtil.dp2px(10f)
        )
        // The cast requires iv_more's parent in the layout to be a FrameLayout.
        val layoutParamsMore = ivMore.layoutParams as FrameLayout.LayoutParams
        layoutParamsMore.rightMargin = DeviceUtil.dp2px(10f)
        ivMore.layoutParams = layoutParamsMore
        ivMore.setOnClickListener {
            showShareDialog()
        }

        // imageBean is assigned only in showData, so the adapter normally starts with null pics
        // and is filled later by seRefresh.
        adapter = ImageSlidePagerAdapter(supportFragmentManager, imageBean?.pics)
        viewpager.adapter = adapter
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(position: Int) {
                // For example, the first of five pictures shows "1/5".
                tvTitle.text = "${position + 1}/${imageBean?.pics?.size}"
                this@VehicleImagePreviewActivity.position = position
            }
        })

    }

    // Sends the extra data as a JSON string. For example, a set of 1 and 2 gives {"hasRead":"[1,
    // 2]"}, where the list is a string value in insertion order.
    private fun sendReadBroadcast() {
        val data = Intent()
        data.action = broadcastAction
        data.putExtra(typeKey, typeValue)
        val json = JsonObject()
        json.addProperty("hasRead", readIndexes.toString())
        data.putExtra(dataKey, json.toString())
        Logger.debug("appear》》》》》》》》》》》》》》》》》》$json")
        // A LocalBroadcastManager broadcast reaches only receivers registered in this app process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(data)
    }

    override fun setDarkStatusIcon(lightStatusBar: Boolean) {
        // Always passes false, whatever the caller asks for.
        super.setDarkStatusIcon(false)
    }

    override fun setStatusBar() {
        StatusBarUtils.setStatusBar(this, toolbar)
    }

    private fun showShareDialog() {
        // Offers two options. The "DOWNLOAD" alias saves the current picture, and the other alias
        // is turned into a platform code and shared.
        NioShareWidget.Builder(this).itemData(
            arrayOf(
                NSOption(
                    getString(R.string.otd_core_share_friend),
                    R.drawable.uikit_resource_drawable_nio_friend_icon_def_40,
                    "nio",
                    NSType.SHARE
                ),
                NSOption(
                    getString(R.string.otd_core_share_download_title),
                    R.mipmap.otd_order_icon_downland,
                    "DOWNLOAD",
                    NSType.EVENT
                )
            )
        ).build()
            .setListener(object : OnNSWidgetItemClickListener {
                override fun onPlatItemClick(alias: String): Boolean {
                    if ("DOWNLOAD" == alias) {
                        downloadImage()
                    } else {
                        shareImage(Constants.getPlatformCode(alias))
                    }
                    return false
                }
            })
            .createDialog()
            .show()
    }

    private var imageBean: InspectionImageBean? = null
    private var bitmap: Bitmap? = null  // 分享使用
    private fun shareImage(platform: Int) {
        // position is -1 until photos are shown, so share and download do nothing before that.
        if (position < 0) {
            return
        }
        val shareDataImage = ShareDataImage()
        // url is null when imageBean or its pics are null.
        val url = imageBean?.pics?.get(position)?.url
        // For platform 3 the bitmap is loaded asynchronously, and share() waits for it;
        // the image is set on shareDataImage only when Glide delivers it, and the share goes out then.
        if (3 == platform) { // 该平台先加载位图
            Glide.with(this).load(url).asBitmap()
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, glideAnimation: GlideAnimation<in Bitmap>?) {
                        bitmap = resource
                        shareDataImage.setImage(NSImage(resource))
                        sendShare(platform, shareDataImage)
                    }
                })
        } else {
            shareDataImage.setImage(NSImage(url))
            sendShare(platform, shareDataImage)
        }
    }

    private fun sendShare(platform: Int, shareDataImage: ShareDataImage) {
        // The int platform code is mapped back to the share library's platform through
        // Constants.getSharePlatform.
        NioShareAction(ShareConfigTransfer.getInstance().NSAction(this))
            .setSharePlatform(Constants.getSharePlatform(platform))
            .setShareContent(shareDataImage)
            .share()

    }

    // Same guard as shareImage.
    private fun downloadImage() {
        if (position < 0) {
            return
        }
        val url = imageBean?.pics?.get(position)?.url
        val permissions = ArrayList<String>()
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The storage permission request decides whether saving happens. The saving itself is left
        // to DownloadPermissionCallback, which gets this activity and the selected url.
        NPermissions.with(this).permissions(permissions).request(DownloadPermissionCallback(this, url))
    }

    override fun onBackPressed() {
        // Sent before super.onBackPressed, so the read state goes out before the activity
        // finishes. This matches the toolbar back icon path.
        sendReadBroadcast()
        super.onBackPressed()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return super.onTouchEvent(event)
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun onDestroy() {
        // Detaching first keeps the presenter from calling back into an activity that is being
        // destroyed.
        presenter.onDetach()
        super.onDestroy()
    }
}
