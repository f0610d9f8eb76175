/*
 * Shows a failed inspection result and the action that follows from it. newInstance stores code,
 * param and tips in arguments, which onCreate reads back. The caller must supply the result
 * through setCheckResult before onActivityCreated, because bindData reads it there. bindData fills
 * the article card, the banner, the tip title and description (whose layout varies by code) and
 * three lists. The upload button's click is routed through navigateByCode, which uses the same
 * code.
 */
package com.nio.so.carinspection.feature.main.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.appbar.AppBarLayout
import com.nio.so.carinspection.R
import com.nio.so.carinspection.adapter.CommitTipAdapter
import com.nio.so.carinspection.adapter.ProcessBySelfAdapter
import com.nio.so.carinspection.data.CheckResultInfo
import com.nio.so.carinspection.feature.detail.OrderDetailActivity
import com.nio.so.carinspection.feature.main.CarInspectActivity
import com.nio.so.commonlib.RouteUtil
import com.nio.so.commonlib.base.BaseActivity
import com.nio.so.commonlib.base.BaseFragment
import com.nio.so.commonlib.utils.DeviceUtils
import com.nio.so.commonlib.utils.SPUtils
import com.nio.so.commonlib.utils.StringUtils
import com.nio.so.commonlib.utils.context.App
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class CheckFailedFragment : BaseFragment() {

    /**
     * The codes handled by the when blocks below are "200", "300", "500", "550" and "600". Any
     * other value takes the else branches.
     */
    private var code: String? = null
    private var param: String? = null
    private var tips: String? = null
    private var phoneNumber: String? = null
    /**
     * Not part of the arguments bundle, so it is only present if setCheckResult was called on this
     * instance.
     */
    private var checkResult: CheckResultInfo? = null

    private var toolbar: Toolbar? = null
    private var toolBack: ImageView? = null
    private var toolScr: ImageView? = null
    private var toolbarHeight: Int = 0
    private var appBar: AppBarLayout? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            code = getString("code", null)
            param = getString("param", null)
            tips = getString("tips", null)
        }

        // The default is used when the preference has no "phoneNumber" entry.
        phoneNumber = SPUtils.getInstance(App.context()).getString("phoneNumber", "400 000 0000")

    }

    /**
     * Both calls use requireView or view, so they run here, after the layout exists, rather than
     * in onCreate.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindData()
        addListeners()
    }

    override fun getLayoutId(): Int {
        return R.layout.inspect_no_right_frament
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    private fun addListeners() {
        toolScr?.setOnClickListener(ScreenClickListener(this))
        toolBack?.setOnClickListener(BackClickListener(this))
        // The button's action depends entirely on code and is resolved on each click.
        view?.findViewById<TextView>(R.id.tvUploadCard)?.setOnClickListener(
            object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    navigateByCode()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            }
        )

        // The article card gets a click listener only when an article URL exists. bindData shows
        // the card whenever articleInfo is non-null, even without a URL.
        checkResult?.articleInfo?.articleUrl?.let {
            view?.findViewById<RelativeLayout>(R.id.inspect_article_rl)?.setOnClickListener(
                InspectArticleClickListener(it, this)
            )
        }

    }


    /**
     * Route per code: "200" routes param, "300" opens order details with param as orderNo, and
     * "600" routes again only if the activity allows it. Every other code, and "600" when
     * rerouting is refused, closes the activity.
     */
    private fun navigateByCode() {
        when (code) {
            "200" -> {
                RouteUtil.getInstance().route(activity, param)
            }
            "300" -> {//跳到订单详情
                startActivity(
                    Intent(
                        activity,
                        OrderDetailActivity::class.java
                    ).putExtra("orderNo", StringUtils.nullToEmpty(param))
                )
            }
            "600" -> {
                (activity as CarInspectActivity).run {
                    if (!canReroute()) {
                        activity?.run {
                            finish()
                        }
                    } else {
                        // The activity is flagged before routing starts.
                        setRerouting(true)
                        RouteUtil.getInstance().route(activity, param)
                    }
                }
            }
            else -> activity?.run {
                finish()
            }
        }
    }

    private fun bindData() {
        // The article card becomes visible only when the result has articleInfo.
        checkResult?.articleInfo?.apply {
            requireView().findViewById<RelativeLayout>(R.id.inspect_article_rl).visibility = View.VISIBLE
            Glide.with(requireActivity()).load(image).placeholder(R.drawable.so_ic_default_picture).dontAnimate().centerCrop().into(
                requireView().findViewById<ImageView>(R.id.inspect_article_img)
            )
            requireView().findViewById<TextView>(R.id.inspect_article_title).text = title
            requireView().findViewById<TextView>(R.id.inspect_article_desc).text = description
        }

        // The banner load runs even when checkResult is null, using nullToEmpty for the URL.
        Glide.with(context).load(StringUtils.nullToEmpty(checkResult?.headBackgroundImage)).asBitmap()
            .placeholder(R.drawable.so_ic_default_picture).fitCenter().diskCacheStrategy(DiskCacheStrategy.RESULT)
            .into(requireView().findViewById<ImageView>(R.id.img_banner))
        // Title and description are set only for whichever of the two is non-null. Otherwise the
        // layout's own text stays.
        when (code) {
            "500" -> checkResult?.checkTip?.run {
                desc?.apply {
                    requireView().findViewById<TextView>(R.id.tvTipsDesc).text = desc
                }
                title?.apply {
                    // setCompoundDrawables draws nothing unless bounds are set, so the bounds are
                    // taken from the drawable's minimum size.
                    val drawable = App.context().resources.getDrawable(R.mipmap.so_ic_time_black2)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    requireView().findViewById<TextView>(R.id.tvTipsTitle)
                        .setCompoundDrawables(
                            drawable,
                            null,
                            null,
                            null
                        )
                    requireView().findViewById<TextView>(R.id.tvTipsTitle).text = title
                }
            }
            "300" -> {
            }
            "200" -> {
            }
            "600" -> {
                // Only code "600" shows the button.
                requireView().findViewById<TextView>(R.id.tvUploadCard).visibility =
                    View.VISIBLE
                checkResult?.checkTip?.run {
                    title?.apply {
                        requireView().findViewById<TextView>(R.id.tvTipsTitle).text = title
                    }
                    desc?.apply {
                        requireView().findViewById<TextView>(R.id.tvTipsDesc).text = desc
                    }
                }
                // When the activity refuses rerouting, the button text changes to match
                // navigateByCode, which will then just finish.
                if (!(activity as CarInspectActivity).canReroute()) {
                    view?.findViewById<TextView>(R.id.tvUploadCard)?.run {
                        text = resources.getString(R.string.inspect_known)
                    }
                }
            }

            "550" -> {
                checkResult?.checkTip?.run {
                    title?.apply {
                        // Both spans start at index 2 and end at 3 plus the title length. For
                        // title "15" they cover indices 2–4, so the template must place the title
                        // at index 2.
                        val text =
                            String.format(App.context().getString(R.string.inspect_day_surplus), title)
                        val style = SpannableString(text)
                        //创建前景色
                        val colorSpan =
                            ForegroundColorSpan(resources.getColor(R.color.so_blue_00bcbc))
                        // If the fragment has no context, dimension is null and the size span
                        // falls back to 0.
                        val dimension = context?.resources?.getDimension(R.dimen.sp_28)
                            ?.toInt()
                        val sizespan = AbsoluteSizeSpan(dimension ?: 0)
                        style.setSpan(
                            sizespan,
                            2,
                            3 + title.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // The color span is inclusive at its start and the size span exclusive.
                        // This only matters if text were later inserted at index 2.
                        style.setSpan(colorSpan, 2, 3 + title.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                        requireView().findViewById<TextView>(R.id.tvTipsTitle).text =
                            style
                    }
                    desc?.apply {
                        requireView().findViewById<TextView>(R.id.tvTipsDesc).text = desc
                    }
                }
            }
            else -> {
                checkResult?.checkTip?.run {
                    title?.apply {
                        requireView().findViewById<TextView>(R.id.tvTipsTitle).text = title
                    }
                    desc?.apply {
                        requireView().findViewById<TextView>(R.id.tvTipsDesc).text = desc

                    }
                }
            }
        }

        // All three lists are bound regardless of code, each guarding its own missing data.
        bindProcessList()
        bindConditionList()
        bindNeedDataList()
    }

    /**
     * Reads the second transactInfo entry. The size check skips lists with fewer than two entries,
     * and bindConditionList uses the first entry.
     */
    private fun bindNeedDataList() {
        checkResult?.transactInfo?.run {
            if (this.size > 1) {
                this[1].run {
                    title?.apply {
                        requireView().findViewById<TextView>(R.id.tvNeedDataTitle).text = title
                    }
                    requireView().findViewById<RecyclerView>(R.id.rvNeedData).run {
                        layoutManager = LinearLayoutManager(this@CheckFailedFragment.context)
                        // Each bind creates a new adapter with index display turned on.
                        var mAdapter = CommitTipAdapter(conditionList)
                        mAdapter.setShowIndex(true)
                        adapter = mAdapter
                    }
                }
            }
        }
    }

    /**
     * Renders the first transactInfo entry. This is skipped when the list is empty.
     */
    private fun bindConditionList() {
        checkResult?.transactInfo?.run {
            if (this.size > 0) {
                this[0].run {
                    title?.apply {
                        requireView().findViewById<TextView>(R.id.tvConditionTitle).text = title
                    }
                    requireView().findViewById<RecyclerView>(R.id.rvCondition).run {
                        layoutManager = LinearLayoutManager(this@CheckFailedFragment.context)
                        var mAdapter = CommitTipAdapter(conditionList)
                        mAdapter.setShowIndex(true)
                        adapter = mAdapter
                    }
                }
            }
        }
    }

    /**
     * The flow steps are laid out four per row. Nothing is bound when flowList is null.
     */
    private fun bindProcessList() {
        checkResult?.flowInfo?.run {
            title?.apply {
                requireView().findViewById<TextView>(R.id.tvProcessTitle).text = title
            }
            flowList?.apply {
                val mAdapter = ProcessBySelfAdapter()
                mAdapter.setData(flowList)
                requireView().findViewById<RecyclerView>(R.id.rvProcess).run {
                    layoutManager = GridLayoutManager(context, 4)
                    adapter = mAdapter
                }
            }
        }
    }


    /**
     * Toolbar height is the header dimension plus the status bar height. For example, 48 px plus
     * 24 px gives 72 px, written back through layout params so the toolbar extends under the
     * status bar.
     */
    override fun initToolbar(view: View?) {
        toolbar = view?.findViewById(R.id.toolbar)
        toolBack = view?.findViewById(R.id.tv_toolbar_back)
        toolScr = view?.findViewById(R.id.tv_toolbar_scr)
        appBar = view?.findViewById(R.id.app_bar)
        toolScr?.visibility = View.VISIBLE
        val layoutParams =
            toolbar?.layoutParams as FrameLayout.LayoutParams
        toolbarHeight = resources.getDimensionPixelSize(R.dimen.so_header_height)
        toolbarHeight += DeviceUtils.getStatusBarHeight(activity)
        layoutParams.height = toolbarHeight
        toolbar?.layoutParams = layoutParams
        (activity as BaseActivity).setRootViewPadding(toolbar)
    }


    companion object {

        /**
         * Only the three strings travel in the bundle. The result object has to be passed
         * separately with setCheckResult.
         */
        fun newInstance(code: String, params: String, tips: String): CheckFailedFragment {
            return CheckFailedFragment().apply {
                arguments = Bundle().apply {
                    putString("code", code)
                    putString("param", params)
                    putString("tips", tips)

                }
            }
        }
    }


    /**
     * Stores the whole result, not just article data, despite the parameter name. It must be
     * called before the view is bound.
     */
    fun setCheckResult(articleInfo: CheckResultInfo) {
        this.checkResult = articleInfo
    }


}
