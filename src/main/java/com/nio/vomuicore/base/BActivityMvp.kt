/*
 * Beyond the setup order, the base class owns three things its subclasses share. One is a
 * CompositeDisposable filled by addDisposable. Another is a loading dialog created on first use
 * and reused. The third is one overlay TextView created on first use. The overlay is added to a
 * container once and then only changes text, visibility and click handler. onDestroy removes the
 * activity from AppManager, disposes every subscription and dismisses the dialog.
 */
package com.nio.vomuicore.base

import android.app.ProgressDialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base activity of the vom screens: sets the layout, then calls initPresenter, initView, setStatusBar
 * and initData in that order. A page message or a network error covers the container with the
 * given id (or the content view) with one overlay; tapping it calls onLoadDataErrorRefresh or
 * onNetErrorRefresh, which hide it. The activity is kept in AppManager while it lives.
 */
abstract class BActivityMvp : AppCompatActivity(), IBaseViewMvp, com.nio.infrastructure.ILoadingView {
    private val disposables = CompositeDisposable()
    /**
     * Created on the first showLoading and reused afterward.
     */
    private var loadingDialog: ProgressDialog? = null
    /**
     * Created by the first showOverlay call and reused after that, so it stays in the container it
     * first joined.
     */
    private var overlay: TextView? = null

    abstract fun getLayoutId(): Int

    abstract fun initPresenter()

    abstract fun initView()

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        com.nio.infrastructure.utils.AppManager.getInstance().addActivity(this)
        initPresenter()
        initView()
        setStatusBar()
        setDarkStatusIcon(true)
        initData()
    }

    open fun setStatusBar() {
    }

    open fun setDarkStatusIcon(lightStatusBar: Boolean) {
    }

    open fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun showLoading() {
        // Skipped while finishing, so no dialog is shown for a closing screen.
        if (isFinishing) return
        val dialog = loadingDialog ?: ProgressDialog(this).also { loadingDialog = it }
        dialog.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    open fun showToastMessage(message: String?) {
        // Null or empty messages show no toast.
        if (!message.isNullOrEmpty()) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun showPageMessage(type: Int?, message: String) {
        showOverlay(type, message, false)
    }

    open fun showPageMessage(type: Int?, title: Int) {
        showPageMessage(type, getString(title))
    }

    override fun showNetErrorView(errorCode: Int?) {
        showOverlay(errorCode, getString(com.nio.vomuicore.R.string.vom_core_net_error), true)
    }

    /** The overlay shown by showPageMessage or showNetErrorView, or null. */
    fun getPageOverlay(): TextView? = overlay

    /**
     * Callers' type or error code arrives here as containerId. When the id does not resolve to a
     * ViewGroup, the content view is used. That choice is made only on first creation; later calls
     * with another id reuse the first container.
     */
    private fun showOverlay(containerId: Int?, message: String, netError: Boolean) {
        val view = overlay ?: TextView(this).also {
            it.gravity = Gravity.CENTER
            it.setBackgroundColor(0xFFFFFFFF.toInt())
            it.setTextColor(0xFF333333.toInt())
            overlay = it
            val container = containerId?.let { id -> findViewById<View>(id) } as? ViewGroup
                ?: findViewById<ViewGroup>(android.R.id.content)!!
            container.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        view.text = message
        view.visibility = View.VISIBLE
        // The handler is replaced on every call, so the latest call decides whether a tap means a
        // network retry or a data retry.
        view.setOnClickListener { if (netError) onNetErrorRefresh() else onLoadDataErrorRefresh() }
    }

    open fun onLoadDataErrorRefresh() {
        overlay?.visibility = View.GONE
    }

    open fun onNetErrorRefresh() {
        overlay?.visibility = View.GONE
    }

    override fun onDestroy() {
        com.nio.infrastructure.utils.AppManager.getInstance().removeActivity(this)
        // Disposing here stops pending requests from calling back into the destroyed screen.
        disposables.clear()
        loadingDialog?.dismiss()
        super.onDestroy()
    }
}
