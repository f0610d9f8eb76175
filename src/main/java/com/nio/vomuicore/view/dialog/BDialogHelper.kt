/*
 * Builder-style base for an AlertDialog. The public setters only record layout, size, gravity,
 * window type, animation, theme and callbacks in fields, and each returns this for chaining.
 * build() then calls create(), which makes and shows the dialog, and afterwards applies the stored
 * window settings through the private setters. Settings therefore have to be set before build();
 * the private setters, isShowing() and show() throw NullPointerException while no dialog exists.
 * Subclasses supply customLayout() and the two setParams overloads.
 */
package com.nio.vomuicore.view.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.Window
import android.widget.FrameLayout
import com.nio.vomuicore.R

/**
 * The constructor context goes into mContext through the init block. create() and dismiss() cast
 * it to Activity, so the context passed in has to be an Activity.
 */
abstract class BDialogHelper(context: Context) {
    /**
     * 上下文
     */
    @JvmField
    var mContext: Context? = null
    /**
     * Dialog
     */
    @JvmField
    var mDialog: AlertDialog? = null
    /**
     * Window
     */
    @JvmField
    var mWindow: Window? = null
    /**
     * 控件布局
     */
    private var layout = 0
    /**
     * 自定义布局调用
     */
    @JvmField
    var mConfig: OnConfigLayout? = null
    /**
     * 过渡回调
     */
    @JvmField
    var mTransfromCallback: OnTransfromCallback? = null
    /**
     * 点击操作回调
     */
    @JvmField
    var mActionClick: OnDialogClick? = null
    /**
     * 左侧按钮点击
     */
    @JvmField
    var mActionLeftClick: OnDialogClick? = null
    /**
     * 右侧按钮点击
     */
    @JvmField
    var mActionRightClick: OnDialogClick? = null

    /**
     * 操作左侧内容
     */
    lateinit var mActionLeft: String
    /**
     * 操作右侧内容
     */
    lateinit var mActionRight: String
    /**
     * 弹窗内容
     */
    lateinit var mContent: String
    /**
     * 窗口所在位置
     */
    @JvmField
    var position = 0
    /**
     * 窗口类型
     */
    private var type = 0
    /**
     * 窗口重心
     */
    private var gravity = 0
    /**
     * 窗口宽
     */
    private var width = 0
    /**
     * 窗口高
     */
    private var height = 0
    /**
     * 动画样式
     */
    private var animStyle = 0
    /**
     * 窗口样式
     */
    private var style = 0
    /**
     * 点击背景是否可消失
     */
    private var isCancelAble = true
    /**
     * 回调参数
     */
    @JvmField
    var mOnClickPrarms: OnClickPrarms? = null
    /**
     * 自定义布局
     */
    abstract fun customLayout(): BDialogHelper

    /**
     * Stored by setOnAnim; this class never invokes it.
     */
    @JvmField
    var mOnAnim: OnAnim? = null

    /**
     * 创建
     *
     * @return
     */
    private fun create(): BDialogHelper {
        if (mContext != null) {
            // The cast is needed for isFinishing; a non-Activity context throws ClassCastException
            // here.
            val context = mContext as Activity
            // A finishing Activity gets no dialog, which leaves mDialog null, so build() skips
            // the later setters.
            if (!context.isFinishing) {
                // The local copy shadows the field, so a style of 0 (never set) falls back to
                // R.style.vom_dialog without changing the field.
                var style = style
                if (style == 0) {
                    style = R.style.vom_dialog
                }
                mDialog = AlertDialog.Builder(mContext, style).create()
                // Window type and animation are applied before show(), so the window already
                // carries them when it first appears.
                setType(type)
                setAnimType(animStyle)
                if (mDialog != null) {
                    // The dialog is shown before build() sets the content view, because
                    // AlertDialog installs its own content on first show and would replace a
                    // layout set earlier.
                    mDialog!!.show()
                }
            }
        }
        return this
    }

    /**
     * 设置动画样式
     *
     * @param style 弹窗的动画
     * @return
     */
    private fun setAnimType(style: Int): BDialogHelper {
        // A style of 0 means no animation was chosen, so the theme's window animation stays.
        if (style != 0) {
            if (mDialog == null) {
                throw NullPointerException("dialog is null!")
            }
            // mWindow is fetched from the dialog once and then cached; every private setter fills
            // it the same way.
            if (mWindow == null) {
                mWindow = mDialog!!.window
            }
            if (mWindow != null) {
                mWindow!!.setWindowAnimations(style)
            }
        }
        return this
    }

    /**
     * 设置点击弹窗外是否取消弹窗
     *
     * @param flag 是否可以被取消
     * @return
     */
    private fun setCancelable(flag: Boolean): BDialogHelper {
        if (mDialog == null) {
            throw NullPointerException("dialog is null!")
        }
        // This covers touches outside the dialog only; the back key is not changed here.
        mDialog!!.setCanceledOnTouchOutside(flag)
        return this
    }

    /**
     * 设置布局
     *
     * @param id 布局Id
     * @return
     */
    private fun setContentView(id: Int): BDialogHelper {
        if (mDialog == null) {
            throw NullPointerException("dialog is null!")
        }
        if (mWindow == null) {
            mWindow = mDialog!!.window
        }
        mWindow?.setContentView(id)
        return this
    }

    /**
     * 设置窗口显示位置
     *
     * @param gravity 窗口的位置
     * @return
     */
    private fun setGravity(gravity: Int): BDialogHelper {
        // Every exception is swallowed, including the NullPointerException thrown just below, so
        // unlike the other setters this one never fails the build() chain.
        try {
            if (mDialog == null) {
                throw NullPointerException("dialog is null!")
            }
            if (mWindow == null) {
                mWindow = mDialog!!.window
            }
            if (mWindow == null) {
                return this
            }
            mWindow!!.setGravity(gravity)
        } catch (e: Exception) {
        }
        return this
    }

    /**
     * 设置窗口大小
     *
     * @param width  宽
     * @param height 高
     * @return
     */
    private fun setLayout(width: Int, height: Int): BDialogHelper {
        if (mDialog == null) {
            throw NullPointerException("dialog is null!")
        }
        if (mWindow == null) {
            mWindow = mDialog!!.window
        }
        // Width and height go to the window unchanged, so the default 0 is applied as well when
        // setWidth or setHeight was never called.
        mWindow?.setLayout(width, height)
        return this
    }

    /**
     * 设置窗口类型
     *
     * @param type 窗口类型
     * @return
     */
    private fun setType(type: Int): BDialogHelper {
        // Type 0 means no type was chosen, so the dialog keeps its default window type.
        if (type != 0) {
            if (mDialog == null) {
                throw NullPointerException("dialog is null!")
            }
            if (mWindow == null) {
                mWindow = mDialog!!.window
            }
            if (mWindow != null) {
                mWindow!!.setType(type)
            }
        }
        return this
    }

    /**
     * 创建并显示弹窗，再应用各项窗口设置
     */
    fun build(): BDialogHelper {
        // Checked first, so nothing is created without a context.
        if (mContext == null) {
            throw NullPointerException("context is null!")
        }
        create()
        // mDialog stays null when create() skipped a finishing Activity; returning here avoids the
        // NullPointerException that the chained setters would throw.
        if (mDialog == null) {
            return this
        }
        // Order: cancel-on-outside-touch, content view, gravity, then size, so the size is applied
        // to the window after its layout is in place.
        setCancelable(isCancelAble).setContentView(layout).setGravity(gravity).setLayout(width, height)
        return this
    }

    /**
     * Does nothing without a context, while the Activity is finishing, or when the dialog is
     * missing or already hidden.
     */
    open fun dismiss() {
        if (mContext != null) {
            val context = mContext as Activity
            if (!context.isFinishing) {
                if (mDialog != null) {
                    if (mDialog!!.isShowing) {
                        mDialog!!.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Read only in build(), so changing it after build() does not affect the shown dialog.
     */
    fun isCancelAble(cannelable: Boolean): BDialogHelper {
        isCancelAble = cannelable
        return this
    }

    /**
     * 判断是否显示弹窗
     *
     * @return
     */
    fun isShowing(): Boolean {
        // Throws instead of returning false when build() has not created a dialog yet.
        return if (mDialog == null) {
            throw NullPointerException("dialog is null!")
        } else mDialog!!.isShowing
    }

    /**
     * 点击回调
     *
     * @return
     */
    fun setActionClick(listener: OnDialogClick): BDialogHelper {
        mActionClick = listener
        return this
    }

    /**
     * 左侧按钮点击事件回调
     *
     * @return
     */
    fun setActionLeftClick(listener: OnDialogClick): BDialogHelper {
        mActionLeftClick = listener
        return this
    }

    /**
     * 左侧按钮文字
     *
     * @return
     */
    fun setActionLeftTxt(actionLeftTxt: String): BDialogHelper {
        mActionLeft = actionLeftTxt
        return this
    }

    /**
     * 右侧按钮点击事件回调
     *
     * @return
     */
    fun setActionRightClick(listener: OnDialogClick): BDialogHelper {
        mActionRightClick = listener
        return this
    }

    /**
     * 右侧按钮文字
     *
     * @return
     */
    fun setActionRightTxt(actionRightTxt: String): BDialogHelper {
        mActionRight = actionRightTxt
        return this
    }

    /**
     * 动画样式
     *
     * @param style 弹窗显示时动画
     * @return
     */
    fun setAnimationsStyle(style: Int): BDialogHelper {
        // Applied only in create(), so it has to be set before build().
        animStyle = style
        return this
    }

    /**
     * 弹窗内容
     *
     * @param content 弹窗内容
     * @return
     */
    fun setContent(content: String): BDialogHelper {
        mContent = content
        return this
    }

    /**
     * 弹窗样式
     *
     * @param style 设置弹窗样式
     * @return
     */
    fun setDialogStyle(style: Int): BDialogHelper {
        // A value of 0 keeps the default R.style.vom_dialog chosen in create().
        this.style = style
        return this
    }

    /**
     * 窗口高度
     *
     * @param height 设置窗口高度
     * @return
     */
    fun setHeight(height: Int): BDialogHelper {
        this.height = height
        return this
    }

    /**
     * 左侧按钮是否显示
     *
     * @param show 是否显示左侧按钮
     * @return
     */
    fun setLeftButton(show: Boolean): BDialogHelper {
        // Only stored here.
        isShowLeftButton = show
        return this
    }

    /**
     * 设置弹窗回调
     *
     * @return
     */
    fun setOnAnim(transfrom: OnAnim): BDialogHelper {
        mOnAnim = transfrom
        return this
    }

    /**
     * 回调参数
     *
     * @return
     */
    fun setOnClickPrarms(transfrom: OnClickPrarms): BDialogHelper {
        mOnClickPrarms = transfrom
        return this
    }

    /**
     * 自定义布局回调
     *
     * @return
     */
    fun setOnConfigLayout(config: OnConfigLayout): BDialogHelper {
        mConfig = config
        return this
    }

    /**
     * 设置弹窗回调
     *
     * @return
     */
    fun setOnDismissCallback(listener: DialogInterface.OnDismissListener?): BDialogHelper {
        // Has an effect only after build(), since mDialog is null before it; a null listener is
        // ignored and the previous one stays.
        if (mDialog != null) {
            if (listener != null) {
                mDialog!!.setOnDismissListener(listener)
            }
        }
        return this
    }

    /**
     * 自定义动画
     *
     * @return
     */
    fun setOnTransfromCallback(transfrom: OnTransfromCallback): BDialogHelper {
        mTransfromCallback = transfrom
        return this
    }

    /**
     * Abstract; each subclass decides how the arguments are used.
     */
    abstract fun setParams(vararg args: Any?): BDialogHelper

    abstract fun setParams(`object`: List<String>): BDialogHelper

    /**
     * 弹窗在当前页面中的位置
     *
     * @param position 弹窗位置
     * @return
     */
    fun setPosition(position: Int): BDialogHelper {
        this.position = position
        return this
    }

    /**
     * 布局
     *
     * @param layout 根据ID显示布局
     * @return
     */
    fun setViewContent(layout: Int): BDialogHelper {
        this.layout = layout
        return this
    }

    /**
     * 窗口宽度
     *
     * @param width 设置窗口宽度
     * @return
     */
    fun setWidth(width: Int): BDialogHelper {
        this.width = width
        return this
    }

    /**
     * 窗口位置
     *
     * @param gravity 弹窗位置
     * @return
     */
    fun setWindowGravity(gravity: Int): BDialogHelper {
        this.gravity = gravity
        return this
    }

    /**
     * 窗口类型
     *
     * @param type 设置窗口类型
     * @return
     */
    fun setWindowType(type: Int): BDialogHelper {
        this.type = type
        return this
    }

    /**
     * 显示弹窗
     *
     * @return
     */
    open fun show(): BDialogHelper {
        // build() already shows the dialog, so this serves to show a built dialog again, for
        // example after dismiss().
        if (mDialog == null) {
            throw NullPointerException("dialog is null!")
        }
        mDialog!!.show()
        return this
    }

    /**
     * Defaults to true, so the left button counts as shown unless setLeftButton(false) is called.
     */
    @JvmField
    var isShowLeftButton = true

    /**
     * Callback with an id, a container FrameLayout and an IntArray location; this class only
     * stores an implementation of it.
     */
    interface OnAnim {
        fun onAnim(id: String, container: FrameLayout, location: IntArray)
    }

    /**
     * The only place mContext is set from the constructor argument; the field stays public and can
     * be replaced later.
     */
    init {
        mContext = context
    }
}
