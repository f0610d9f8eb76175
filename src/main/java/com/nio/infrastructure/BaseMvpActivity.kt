/*
 * Base activity that runs a fixed setup sequence from onCreate and gives subclasses shared helpers
 * for toasts, a loading dialog, an empty or error page overlay and status-bar styling. init sets
 * the layout, builds the loading dialog, then calls the subclass hooks initPresenter, initView and
 * initData in that order, with status-bar setup before initData. Last, it registers the activity
 * with AppManager. onDestroy disposes the collected Rx subscriptions and unregisters the activity.
 * One lazily created EmptyLayout is reused by every page-message call, and its refresh taps go to
 * overridable no-op hooks.
 */
package com.nio.infrastructure

import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.ViewCompat
import com.nio.common.widget.toast.NToastUtils
import com.nio.core.http.exception.BaseException
import com.nio.fd.base.YmerRxAppCompatActivity
import com.nio.infrastructure.utils.AppManager
import com.nio.infrastructure.utils.StatusBarUtils
import com.nio.infrastructure.widget.EmptyLayout
import com.nio.infrastructure.widget.blueDialog.LoadingDialog
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference

abstract class BaseMvpActivity : YmerRxAppCompatActivity(), IBaseMvpView {

    var emptyLayout: EmptyLayout? = null
    /**
     * Holds every subscription passed to addDisposable so that onDestroy can dispose them all at
     * once.
     */
    private val compositeDisposable by lazy { AtomicReference(CompositeDisposable()) }
    /**
     * Assigned in init before any subclass hook runs, so showLoading or hideLoading called before
     * init would throw; showLoading with a message replaces it with a new dialog.
     */
    protected lateinit var loadingView: Dialog
    /**
     * Container the EmptyLayout is attached to; it is set only when the overlay is first created,
     * so later layoutId arguments have no effect.
     */
    private var footView : View? = null

    open fun addDisposable(disposable: Disposable){
        compositeDisposable.get()?.add(disposable)
    }

    open fun createLoadingView(): LoadingDialog = LoadingDialog(this)

    abstract fun getLayoutId(): Int

    open fun init() {
        setContentView(getLayoutId())
        // Created before initPresenter and initView, so those hooks can already call showLoading.
        loadingView = createLoadingView()
        initPresenter()
        initView()
        setStatusBar()
        setDarkStatusIcon(true)
        initData()
        // Registered last; onDestroy removes it again.
        AppManager.getInstance().addActivity(this)
    }

    abstract fun initPresenter()

    abstract fun initView()

    abstract fun initData()

    open fun handleErrorException(exception: BaseException) {
        NToastUtils.showToast(this, exception.msg)
    }

    open fun showToastMessage(strResId: Int) {
        NToastUtils.showToast(this, strResId)
    }

    open fun showToastMessage(message: String) {
        NToastUtils.showToast(this, message)
    }

    open fun showPageMessage(layoutId: Int?, strResId: Int) {
        checkoutEmptyView(layoutId)
        emptyLayout?.setStatus(EmptyLayout.Status.EMPTY, getString(strResId))
        emptyLayout?.setOnRefreshListener(object : EmptyLayout.OnRefreshListener {
            override fun onRefresh() {
                this@BaseMvpActivity.onLoadDataErrorRefresh()
            }
        })
    }

    open fun onLoadDataErrorRefresh() {

    }

    /**
     * Creates the overlay only on first use and attaches it to the view with id layoutId. When
     * layoutId is null or names a view that is not a ViewGroup, such as a TextView, it falls back
     * to android.R.id.content. Every later call reuses the same overlay.
     */
    private fun checkoutEmptyView(layoutId: Int?) {
        if (emptyLayout == null) {
            emptyLayout = EmptyLayout(this)
            footView = footView ?: findViewById(layoutId ?: android.R.id.content)
            if(footView !is ViewGroup){
                footView = findViewById(android.R.id.content)
            }
            (footView as ViewGroup?)?.addView(emptyLayout)
        }
    }

    override fun showPageMessage(layoutId: Int?, message: String) {
        checkoutEmptyView(layoutId)
        emptyLayout?.setStatus(EmptyLayout.Status.EMPTY, message)
        emptyLayout?.setOnRefreshListener(object : EmptyLayout.OnRefreshListener {
            override fun onRefresh() {
                this@BaseMvpActivity.onLoadDataErrorRefresh()
            }
        })
    }

    open fun showCustomPageMessage(layoutId: Int?, resId: Int) {
        checkoutEmptyView(layoutId)
        emptyLayout?.setCustomView(resId)
    }

    override fun showNetErrorView(layoutId: Int?) {
        checkoutEmptyView(layoutId)
        emptyLayout?.setStatus(EmptyLayout.Status.NO_NETWORK)
        emptyLayout?.setOnRefreshListener(object : EmptyLayout.OnRefreshListener {
            override fun onRefresh() {
                this@BaseMvpActivity.onNetErrorRefresh()
            }
        })
    }

    open fun onNetErrorRefresh() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onDestroy() {
        // Once disposed, the CompositeDisposable also disposes anything added to it later.
        compositeDisposable.get()?.dispose()
        super.onDestroy()
        AppManager.getInstance().removeActivity(this)
    }

    open fun showLoading() {
        loadingView.show()
    }

    open fun hideLoading() {
        loadingView.dismiss()
    }

    open fun showLoading(cancel: Boolean, disposable: Disposable?) {
        loadingView.setCancelable(cancel)
        loadingView.show()
        // Any dismissal, including a user cancel when cancel is true, disposes the given
        // subscription. The listener stays on this dialog for later dismissals as well.
        loadingView.setOnDismissListener{
            disposable?.dispose()
        }
    }

    open fun showLoading(cancel: Boolean, message:String, state: Int) {
        // Replaces loadingView, so hideLoading then dismisses this new dialog, not the one from
        // createLoadingView.
        loadingView = LoadingDialog(this)
        (loadingView as LoadingDialog).setLoadingMessage(message,state)
        showLoading(cancel,null)
    }

    open fun setStatusBar() {
        // Above KitKat the white colour is applied directly; on KitKat and below, the extra
        // argument 112 is also passed to StatusBarUtils.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            StatusBarUtils.setStatusBarColor(this, resources.getColor(R.color.fd_white))
        } else {
            StatusBarUtils.setStatusBarColor(this, resources.getColor(R.color.fd_white), 112)
        }
    }

    /**
     * 支持api 23 以上版本的StatusBar字体变色
     * [isDark] 是否设置黑色状态栏字体图标
     */
    open fun setDarkStatusIcon(isDark: Boolean) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            var option: Int
            val window = window
            // The window must draw system bar backgrounds for the statusBarColor assignment below
            // to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            val decorView = window.decorView
            if (decorView != null) {
                option = decorView.systemUiVisibility
                // Sets or clears only the light-status-bar bit and keeps the other system UI flags
                // already on the decor view.
                if (isDark) {
                    option = option or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    option = option and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
                decorView.systemUiVisibility = option
            }
            window.statusBarColor = Color.TRANSPARENT
        }
        // These calls run on every API level, after the standard path.
        StatusBarUtils.setDarkStatusIconMiui(window, isDark)
        StatusBarUtils.setDarkStatusIconFlyme(window, isDark)
    }

    @Suppress("DEPRECATION")
    open fun setFitsSysWindows() {
        // Targets the first child of the content frame, which is the layout set by setContentView.
        if (Build.VERSION.SDK_INT >= 19) {
            val decorView = findViewById<View>(android.R.id.content) as ViewGroup
            val rootView = decorView?.getChildAt(0)
            rootView?.let {
                ViewCompat.setFitsSystemWindows(it, true)
            }
        }
    }
}
