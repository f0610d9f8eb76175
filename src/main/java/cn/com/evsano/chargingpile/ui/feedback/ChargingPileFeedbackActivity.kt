/*
 * Collects a feedback text and optional photo paths, then on submit uploads the photos first and
 * files the feedback with the returned URLs and the record and active info that startForResult put
 * in the intent. The photo grid is filled by the gallery's selection callback through
 * imageSelectedListener, and onActivityResult offers every result to GalleryFinal before the base
 * class. Both network steps run as one chain held in disposables, which onDestroy clears so that a
 * late response is not delivered to a finished screen.
 */
package cn.com.evsano.chargingpile.ui.feedback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import cn.com.evsano.base.Rx2Helper
import cn.com.evsano.chargingpile.data.api.PEApi
import cn.com.evsano.chargingpile.flux.data.FeedbackRequestData
import cn.com.evsano.common.base.activity.CommonBaseActivity
import cn.com.evsano.common.base.dialog.CommonAlertDialog
import cn.com.evsano.common.base.utils.ToastUtil
import cn.com.evsano.map.R
import com.nio.gallery.GalleryFinal
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.io.File

/**
 * The feedback form of a charging session: the text, up to nine photos (picked and previewed
 * through the gallery, [IGridEvent]) and submit, which uploads the photos and then files the
 * feedback; on success the dialog ([FeedbackSuccessDialogListener]) sets result 1. Leaving a
 * started form asks first ([BackPressedDialogListener] keeps it).
 */
class ChargingPileFeedbackActivity : CommonBaseActivity() {

    companion object {
        const val KEY_RECORD_INFO = "record_info"
        const val KEY_ACTIVE_INFO = "active_info"

        /**
         * The extras are not read here or at creation but in submit, when the request is built.
         */
        @JvmStatic
        fun startForResult(activity: Activity, recordInfo: String?, activeInfo: String?, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, ChargingPileFeedbackActivity::class.java)
                .putExtra(KEY_RECORD_INFO, recordInfo).putExtra(KEY_ACTIVE_INFO, activeInfo), requestCode)
        }
    }

    /**
     * Nullable, so the gallery callback does nothing until initView sets it; submit and
     * onBackPressed unwrap it with !! and so rely on onCreate having run.
     */
    private var imageGrid: GridImageListView? = null
    private lateinit var contentView: EditText
    private lateinit var submitView: View
    private val disposables = CompositeDisposable()

    /**
     * Public so that code outside this class can deliver picked paths; each delivery replaces the
     * whole grid rather than appending to it.
     */
    val imageSelectedListener = GalleryFinal.ImageSelectedListener { paths -> imageGrid?.setImages(paths) }

    fun getGridImageListView(): GridImageListView? = imageGrid

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.charging_pile_activity_feedback)
        initView()
    }

    private fun initView() {
        contentView = findViewById(R.id.feedback_content)
        submitView = findViewById(R.id.feedback_submit)
        val grid = findViewById<GridImageListView>(R.id.feedback_images)
        imageGrid = grid
        val gridEvent = IGridEvent(this)
        grid.onAddItemChildClickListener = gridEvent
        grid.onItemChildClickListener = gridEvent
        findViewById<View>(R.id.feedback_form).setOnClickListener(ChargingPileFeedbackInitViewClickListener)
        submitView.setOnClickListener { submit() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results that GalleryFinal reports as handled stop here; only the rest go on to the base
        // class.
        if (!GalleryFinal.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun submit() {
        // Trimmed, so a text made only of spaces counts as empty and is never sent.
        val content = contentView.text.toString().trim()
        if (content.isEmpty()) {
            ToastUtil.show(this, R.string.charging_pile_feedback_empty)
            return
        }
        // Disabled until the chain ends, so a second tap cannot file the same feedback twice; only
        // the error path enables it again, since success shows a dialog that cannot be cancelled.
        submitView.isEnabled = false
        // With no photos the upload is skipped and an empty URL list is emitted instead, so
        // commitFeedback always receives a list; a missing urls field in the upload response also
        // becomes an empty list.
        val images = imageGrid!!.images
        val upload: Observable<List<String>> = if (images.isEmpty()) Observable.just(emptyList())
            else PEApi.uploadImages(images.map { File(it) }).compose(Rx2Helper.applyResultCheck()).map { it.data?.urls.orEmpty() }
        // flatMap makes the feedback call wait for the upload, and any upload error skips
        // commitFeedback and lands in the same error handler below.
        disposables.add(upload.flatMap { urls ->
            PEApi.commitFeedback(FeedbackRequestData.RequestData().apply {
                this.content = content
                this.images = urls
                recordInfo = intent.getStringExtra(KEY_RECORD_INFO)
                // A missing active info is sent as an empty string, while a missing record info is
                // sent as null.
                activeInfo = intent.getStringExtra(KEY_ACTIVE_INFO) ?: ""
            })
        }.compose(Rx2Helper.applyResultCheck()).compose(Rx2Helper.applySchedulers())
            .subscribe({ feedbackSuccess() }, { error ->
                submitView.isEnabled = true
                ToastUtil.show(this, error.message)
            }))
    }

    private fun feedbackSuccess() {
        val dialog = CommonAlertDialog.Builder(this)
            .setMessage(R.string.charging_pile_feedback_success)
            .setSingleButton(R.string.charging_pile_confirm, FeedbackSuccessDialogListener(this))
            .create()
        // Not cancelable, so the dialog can only be left through its single button, whose listener
        // handles what follows success.
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun onBackPressed() {
        // The screen closes at once only when the text is blank and no photo is picked;
        // whitespace-only text counts as blank here, which matches the trim in submit.
        if (contentView.text.isNullOrBlank() && imageGrid!!.images.isEmpty()) {
            super.onBackPressed()
            return
        }
        CommonAlertDialog.Builder(this)
            .setMessage(R.string.charging_pile_feedback_leave)
            .setNegativeButton(R.string.charging_pile_cancel, BackPressedDialogListener)
            .setPositiveButton(R.string.charging_pile_confirm) { dialog, _ ->
                dialog.dismiss()
                // finish is called directly because this back press was already used up to show
                // the dialog.
                finish()
            }
            .create().show()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
