/*
 * Shows the report picture and runs the share flow. showPanel opens the panel,
 * CustomShareClickListener asks for storage, and startShare saves through MRShareViewModel and
 * hands the files to ShareImageScanner. The album copy's scan then calls onImageScanned, which
 * acts on the channel kept in pending. The report and time come from newInstance as plain fields,
 * not arguments.
 */
package com.calrario.journey.report

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cn.com.evsano.share.ShareAtBottomBuilderV2
import cn.com.evsano.share.data.ShareData
import cn.com.evsano.share.data.ShareItemBean
import com.calrario.journey.bean.MonthlyReport
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.disposables.Disposable

/**
 * The report as a picture and its share panel: WeChat friends and moments, save to the album, the
 * system share. The picture is saved to the album first (storage is asked), then shared.
 */
class MonthlyReportShareFragment : Fragment() {

    companion object {
        fun newInstance(report: MonthlyReport, timeMillis: Long) = MonthlyReportShareFragment().also {
            it.report = report
            it.timeMillis = timeMillis
        }
    }

    private var report: MonthlyReport? = null
    private var timeMillis = 0L
    private var pending: ShareItemBean? = null
    private var saving: Disposable? = null
    private val callback = MonthlyShareCallback()

    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Must not be touched while report is null. The ViewModel is scoped to this fragment, so
        // the factory's report is used only when the ViewModel is first created.
        ViewModelProvider(this, ShareViewModelFactory(this, report!!, timeMillis)).get(MRShareViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A fragment recreated by the system has no report, so it pops itself; the view below is
        // still built, with an empty image.
        if (report == null) parentFragmentManager.popBackStack()
        val content = LinearLayout(inflater.context)
        content.orientation = LinearLayout.VERTICAL
        content.addView(ImageView(inflater.context).apply { report?.let { setImageBitmap(viewModel.picture) } },
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        content.addView(Button(inflater.context).apply {
            text = "分享"
            setOnClickListener { showPanel() }
        })
        return content
    }

    fun showPanel() {
        ShareAtBottomBuilderV2(requireActivity())
            .setFlags(1 or 2 or 1024 or 16384, ShareData(null, null, null, "月度报告", null))
            .setItemClickListener(CustomShareClickListener(this))
            .show()
    }

    /** Saves the picture to the album, then shares it through the item's channel once it is scanned. */
    fun startShare(item: ShareItemBean?) {
        // Kept for onImageScanned, which runs only after the asynchronous save and scan.
        pending = item
        // On success, ShareImageScanner gets the fragment and both the source and album files; a
        // failed save only shows a toast.
        saving = viewModel.save().subscribe({ ShareImageScanner(this, it.first, it.second).invoke(it) },
            { Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show() })
    }

    /** The saved picture is in the album. */
    fun onImageScanned(uri: Uri?) {
        // A detached fragment ignores the scan.
        val context = context ?: return
        val channel = pending?.shareData?.channel
        // actionSave only confirms, and system sends the scanned uri as image/png through a
        // chooser. Any other channel, null included, reports completion or error to the callback
        // depending on whether the WeChat app is installed.
        when (channel) {
            "actionSave" -> Toast.makeText(context, "已保存到相册", Toast.LENGTH_SHORT).show()
            "system" -> startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, uri), "分享"))
            else -> if (WXAPIFactory.createWXAPI(context, null, true).isWXAppInstalled) callback.onShareComplete(channel, null)
                else callback.onShareError(channel, null)
        }
    }

    override fun onDestroyView() {
        // Cancels a save in flight so that its result cannot arrive after the view is gone.
        saving?.dispose()
        super.onDestroyView()
    }
}
