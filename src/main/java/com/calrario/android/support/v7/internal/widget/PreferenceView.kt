package com.calrario.android.support.v7.internal.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.preference.KRefreshControlPreferenceGroupAdapter
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.preference.PreferenceRecyclerViewAccessibilityDelegate
import androidx.preference.PreferenceScreen
import androidx.preference.PreferenceViewHolder
import androidx.preference.RefreshController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrario.IVehicleControlRequireAbility
import com.calrario.CalrarioManager
import com.calrario.R

/**
 * Shows a hierarchy of [Preference] objects as
 * lists. These preferences will
 * automatically save to [android.content.SharedPreferences] as the user interacts with
 * them.
 *
 * The root element should contain one or more [Preference]
 * elements, most commonly a [PreferenceScreen] element.
 *
 * @see R.attr.PreferenceViewStyle
 */
open class PreferenceView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.PreferenceViewStyle,
        defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), PreferenceManager.OnPreferenceTreeClickListener {

    open fun createItemDecoration(): RecyclerView.ItemDecoration {
        return DividerDecoration()
    }

    /**
     * Returns the [PreferenceManager] used by this view.
     *
     * @return The [PreferenceManager].
     */
    lateinit var preferenceManager: PreferenceManager

    companion object {
        private val styleAttrs = intArrayOf(android.R.attr.nestedScrollingEnabled)
    }

    /**
     * Theme overlay resolved from preferenceTheme, applied to the inflated views.
     */
    private var themeOverlayId: Int = 0
    /**
     * Layout id for the preference layout.
     */
    private var layoutResId: Int = 0
    private var widgetLayoutResId: Int = 0
    private var preferenceXmlResId: Int = 0
    private var preferencesNameType: Int = 0
    private var widgetText: String? = null

    /**
     * The RecyclerView of this view.
     */
    private lateinit var list: RecyclerView
    private var screenSet: Boolean = false

    private var viewReady: Boolean = false

    var onWidgetClickListener: View.OnClickListener? = null
    var onPreferenceTreeClickListener: PreferenceManager.OnPreferenceTreeClickListener? = null

    /**
     * Looks up by the string resource's text, which is used as the preference key.
     */
    fun findPreference(resId: Int): Preference? {
        return findPreference(context.getString(resId))
    }

    fun findPreference(key: CharSequence): Preference? {
        return preferenceManager.findPreference(key)
    }

    /**
     * Returns false when no listener is set, so the click is reported as not handled.
     */
    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        return onPreferenceTreeClickListener?.onPreferenceTreeClick(preference) ?: false
    }

    /**
     * Called when binding the preference screen to create a [RecyclerView.Adapter]
     * representing the preferences for the [RecyclerView].
     *
     * @param preferenceScreen The root [PreferenceScreen] of the preference hierarchy.
     * @return A new [RecyclerView.Adapter] that will be bound to the [RecyclerView].
     */

    protected fun createAdapter(preferenceScreen: PreferenceScreen): RecyclerView.Adapter<*> {
        return KRefreshControlPreferenceGroupAdapter(preferenceScreen)
    }

    /**
     * Creates the [RecyclerView] used to display the preferences. Subclasses
     * may override this to return a customized [RecyclerView].
     *
     * @param inflater           The LayoutInflater object that can be used to inflate the
     * [RecyclerView].
     * @param parent             The parent [ViewGroup] that the [RecyclerView] will be
     * attached to. This method should not add the view itself, but this can
     * be used to generate the LayoutParams of the view.
     * @param layoutManagerName  Class name of the layout manager to use, or null for the default one.
     * @return A new [RecyclerView] which displays the preference list.
     */

    @SuppressLint("RestrictedApi")
    open fun createRecyclerView(inflater: LayoutInflater, parent: ViewGroup, layoutManagerName: String?, context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): RecyclerView {
        // Use LayoutInflater to get the RecyclerView from a resource
        val recyclerView = inflater.inflate(androidx.preference.R.layout.preference_recyclerview, parent, false) as RecyclerView

        // A layout manager is created only when the inflated layout did not already supply one. A
        // named class takes precedence over createLayoutManager.
        if (recyclerView.layoutManager == null) {
            if (layoutManagerName == null) {
                recyclerView.layoutManager = createLayoutManager()
            } else {
                with(com.calrario.widget.RecyclerView) { recyclerView._createLayoutManager(context, layoutManagerName, attrs, defStyleAttr, defStyleRes) }
            }
        }
        // The nestedScrollingEnabled attribute is read only on API 21 and later, where it exists,
        // and defaults to true when unset.
        if (Build.VERSION.SDK_INT >= 21) {
            val a = context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes)
            val nestedScrollingEnabled = a.getBoolean(0, true)
            a.recycle()
            recyclerView.isNestedScrollingEnabled = nestedScrollingEnabled
        }
        recyclerView.setAccessibilityDelegateCompat(
                PreferenceRecyclerViewAccessibilityDelegate(recyclerView))

        return recyclerView
    }

    /**
     * Returns the default [RecyclerView.LayoutManager] to use for this
     * preference view when none is specified. Called when creating the [RecyclerView].
     */
    open fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    /**
     * Inflates the preferences from XML, optionally rooted at the [PreferenceScreen] with the given key.
     */
    @SuppressLint("RestrictedApi")
    fun inflatePreferences(preferencesResId: Int, rootKey: String?) {
        ensurePreferenceManager()

        val screen = preferenceManager.inflateFromResource(styledContext, preferencesResId, null)
        var preference: Preference? = screen
        // With a rootKey, the preference found under that key must be a PreferenceScreen. A
        // missing key or a non-screen preference throws IllegalArgumentException.
        if (rootKey != null) {
            preference = screen.findPreference(rootKey)
            if (preference !is PreferenceScreen) {
                throw IllegalArgumentException("Preference object with key $rootKey is not a " + "PreferenceScreen")
            }
        }
        setPreferenceScreen(preference as PreferenceScreen)
    }

    /**
     * Sets the root of the preference hierarchy that this {@code PreferenceView} is showing.
     * @param preferenceScreen The root {@link PreferenceScreen} of the preference hierarchy.
     * @param postBind If binding this {@code PreferenceView} should be posted.
     */

    fun setPreferenceScreen(preferenceScreen: PreferenceScreen?, postBind: Boolean = true) {

        // Nothing happens unless the manager reports that the screen changed and the new screen is
        // non-null. Before the view is ready, only screenSet is recorded, and onInitialized
        // performs the bind.
        if (preferenceManager.setPreferences(preferenceScreen) && preferenceScreen != null) {
            onScreenUnbound()
            screenSet = true
            if (viewReady) {
                // The posted path goes through the handler message, so repeated calls before it
                // runs collapse into one bind. The direct path binds at once.
                if (postBind) {
                    scheduleRequestFocus()
                } else {
                    bindPreferenceScreen()
                }
            }

        }
    }

    /**
     * Callback on resolved preferences name
     */
    protected open fun onPreferencesNameResolved(preferencesName: String?) {
    }

    /**
     * Returns the root of the preference hierarchy that this view is showing.
     *
     * @return The [PreferenceScreen] that is the root of the preference
     * hierarchy.
     */
    val preferenceScreen: PreferenceScreen?
        get() = preferenceManager.preferenceScreen

    /**
     * Get listView.
     *
     * @return listView
     */
    val listView: RecyclerView
        get() = list

    open fun getRefreshController(): RefreshController {
        return RefreshController.a { list.adapter as KRefreshControlPreferenceGroupAdapter }
    }

    /**
     * False until the first bind has assigned an adapter.
     */
    open val hasController: Boolean get() = list.adapter != null

    @SuppressLint("RestrictedApi")
    fun setPreferenceScreenFromResource(preferencesResId: Int) {
        ensurePreferenceManager()
        val preferenceScreen = preferenceScreen
        // Inflates into the current screen, which may be null, so the resource's preferences are
        // merged under an existing root.
        val preferenceScreen1 = preferenceManager.inflateFromResource(styledContext, preferencesResId, preferenceScreen)
        setPreferenceScreen(preferenceScreen1)
    }

    /**
     * Resolves the preference theme and creates the [PreferenceManager] with it.
     */

    @SuppressLint("RestrictedApi")
    fun initPreferenceManager() {
        val context = getContext()

        val typedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.preferenceTheme, typedValue, true)

        // Falls back to the library's own overlay when the current theme does not define
        // preferenceTheme.
        val theme = if (typedValue.resourceId != 0) typedValue.resourceId else 0
        themeOverlayId = if (theme != 0) theme else R.style.PreferenceThemeOverlay_v14_Material_Calrario
        styledContext = ContextThemeWrapper(context, themeOverlayId)

        val preferenceManager =
                PreferenceManager(styledContext)
        run {
            this.preferenceManager = preferenceManager

        }

        onPreferencesNameResolved(null)
    }

    /**
     * Applies the shared preferences name chosen by the preferencesNameType attribute,
     * then loads the preference XML if one is given.
     */
    private fun initPreferences(preferencesResId: Int) {
        // Only type 1 changes the shared preferences name, using the name supplied by the vehicle
        // control ability when one exists. Any other value keeps the manager's default name.
        when (preferencesNameType) {
            1 -> {
                val ability: IVehicleControlRequireAbility? = CalrarioManager.getVehicleControlRequireAbility()
                preferenceManager.setSharedPreferencesName(ability?.getUserId() ?: "a")
            }
        }
        if (preferencesResId != 0) {
            setPreferenceScreenFromResource(preferenceXmlResId)
        }
    }

    /**
     * Reads the view attributes and inflates the layout with its RecyclerView.
     */

    protected fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.PreferenceView, defStyleAttr, defStyleRes)
        layoutResId = a.getResourceId(R.styleable.PreferenceView_android_layout, layoutResId)
        widgetLayoutResId = a.getResourceId(R.styleable.PreferenceView_android_widgetLayout, 0)
        widgetText = a.getString(R.styleable.PreferenceView_widgetText)
        preferenceXmlResId = a.getResourceId(R.styleable.PreferenceView_preferenceXml, 0)
        preferencesNameType = a.getInt(R.styleable.PreferenceView_preferencesNameType, 0)
        val divider = a.getDrawable(R.styleable.PreferenceView_android_divider)
        val height = a.getDimensionPixelSize(R.styleable.PreferenceView_android_dividerHeight, -1)
        val allowDividerAfterLastItem = a.getBoolean(R.styleable.PreferenceView_allowDividerAfterLastItem, true)
        val dividerPaddingStart = a.getDimensionPixelSize(R.styleable.PreferenceView_dividerMarginStart, 0)
        val dividerPaddingEnd = a.getDimensionPixelSize(R.styleable.PreferenceView_dividerMarginEnd, 0)
        val layoutManagerName = a.getString(R.styleable.PreferenceView_layoutManager)

        a.recycle()

        // Inflating through the theme overlay makes the layout and the RecyclerView pick up the
        // preference theme.
        val inflater = LayoutInflater.from(context).let {
            it.cloneInContext(ContextThemeWrapper(it.context, themeOverlayId))
        }

        val root = inflater.inflate(layoutResId, this)

        val preferenceWidget = root.findViewById<ViewGroup>(android.R.id.widget_frame)
        if (preferenceWidget != null) {
            // Without a widget layout the frame is hidden. A click listener is installed only when
            // the widget layout contains a TextView with id title, which also receives widgetText.
            if (widgetLayoutResId != 0) {
                inflater.inflate(widgetLayoutResId, preferenceWidget)
                val widgetText = preferenceWidget.findViewById<View>(android.R.id.title) as? TextView
                if (widgetText != null) {
                    widgetText.text = this@PreferenceView.widgetText
                    preferenceWidget.setOnClickListener(WidgetClickListener())
                }
            } else {
                preferenceWidget.visibility = View.GONE
            }
        }


        // The inflated layout must contain a ViewGroup with id list_container. Otherwise
        // construction fails.
        val recyclerContainer = findViewById<View>(android.R.id.list_container) as? ViewGroup
                ?: throw RuntimeException("Content has view with id attribute 'android.R.id.list_container' that is not a ViewGroup class")

        val recyclerView = createRecyclerView(inflater, recyclerContainer, layoutManagerName, context, attrs, defStyleAttr, defStyleRes) ?: throw RuntimeException("Could not create RecyclerView")
        list = recyclerView
        // setDivider resets the height to the drawable's intrinsic height, so it must run before
        // setDividerHeight. A height of -1 means the attribute was absent, and the drawable's own
        // height is kept.
        setDivider(divider)
        if (height != -1) {
            setDividerHeight(height)
        }
        setAllowDividerAfterLastItem(allowDividerAfterLastItem)
        setDividerLeftMargin(dividerPaddingStart)
        setDividerRightMargin(dividerPaddingEnd)
        recyclerView.addItemDecoration(itemDecoration)
        recyclerContainer.addView(list)
        // Posted rather than run directly, so the scroll to position 0 happens after the list has
        // been attached and laid out.
        handler.post(requestFocusTask)
    }

    protected fun onInitialized(root: View) {
        if (screenSet) {
            bindPreferenceScreen()
        }
        viewReady = true

    }

    /**
     * Called when all preferences are bound to its view.
     */
    protected fun onBindComplete() {
    }

    protected fun onScreenUnbound() {}

    private val requestFocusTask = Runnable {
        list.run {
            smoothScrollToPosition(0)
        }
    }

    private fun ensurePreferenceManager() {
        require(preferenceManager != null) { "This should be called after PreferenceView.onCreate." }
    }

    private val requestFocusMessage = 1
    @SuppressLint("HandlerLeak")

    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == requestFocusMessage) {
                bindPreferenceScreen()
            }
        }
    }

    /**
     * A pending message means a bind is already queued, so a second one is not sent.
     */
    private fun scheduleRequestFocus() {
        handler.apply {
            if (hasMessages(requestFocusMessage)) {
                return
            }
            obtainMessage(requestFocusMessage).sendToTarget()
        }

    }

    /**
     * A null screen leaves the previous adapter in place, but onBindComplete still runs.
     */
    private fun bindPreferenceScreen() {
        val screen = preferenceScreen
        if (screen != null) {
            listView.adapter = createAdapter(screen)
            screen.onAttached()
        }
        onBindComplete()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        preferenceManager.setOnPreferenceTreeClickListener(this)
    }

    /**
     * Drops any queued scroll or bind, so neither runs against a detached view. The click listener
     * is cleared to match the registration in onAttachedToWindow.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        preferenceManager.setOnPreferenceTreeClickListener(null)
        handler.removeCallbacks(requestFocusTask)
        handler.removeMessages(requestFocusMessage)

        if (screenSet) {
            onScreenUnbound()
        }
    }

    private lateinit var styledContext: Context
    /**
     * Created during construction, before the init block runs. createItemDecoration is open, so an
     * override runs before any of the subclass's own properties are initialized. Only
     * ItemDecorationExtension implementations receive the divider setters below.
     */
    private val itemDecoration = createItemDecoration()

    // Runs after all properties above are initialized.
    init {
        initPreferenceManager()
        initAttributes(styledContext, attrs, defStyleAttr, defStyleRes)
        initPreferences(preferenceXmlResId)
        onInitialized(this)
    }

    fun setAllowDividerAfterLastItem(allowDividerAfterLastItem: Boolean) {
        ((itemDecoration as? ItemDecorationExtension))
                ?.setAllowDividerAfterLastItem2(allowDividerAfterLastItem)
    }

    fun setDivider(divider: Drawable?) {
        (itemDecoration as? ItemDecorationExtension)?.setDivider2(divider)
    }

    fun setDividerHeight(height: Int) {
        (itemDecoration as? ItemDecorationExtension)?.setHeight(height)
    }

    fun setDividerLeftMargin(marginStart: Int) {
        (itemDecoration as? ItemDecorationExtension)?.setLeftMargin(marginStart)
    }

    fun setDividerRightMargin(marginEnd: Int) {
        (itemDecoration as? ItemDecorationExtension)?.setRightMargin(marginEnd)
    }

    interface ItemDecorationExtension {
        fun setAllowDividerAfterLastItem2(allow: Boolean)
        fun setDivider2(divider: Drawable?)
        fun setHeight(height: Int)
        fun setLeftMargin(margin: Int)
        fun setRightMargin(margin: Int)
    }

    /**
     * Draws the dividers between the preference items.
     */
    private inner class DividerDecoration internal constructor() : RecyclerView.ItemDecoration(), ItemDecorationExtension {

        private var divider: Drawable? = null
        private var intrinsicHeight: Int = 0
        private var dividerLeft: Int = 0
        private var dividerRight: Int = 0
        private var allowDividerAfterLastItem = true

        override fun setAllowDividerAfterLastItem2(allowDividerAfterLastItem: Boolean) {
            this.allowDividerAfterLastItem = allowDividerAfterLastItem
        }

        override fun setDivider2(divider: Drawable?) {
            this.divider = divider
            intrinsicHeight = if (divider != null) divider.intrinsicHeight else 0
        }

        override fun setHeight(height: Int) {
            intrinsicHeight = height
        }

        override fun setLeftMargin(margin: Int) {
            dividerLeft = margin
        }

        override fun setRightMargin(margin: Int) {
            dividerRight = margin
        }

        /**
         * Returns (lower bound, upper bound) for divider drawing. With clipToPadding the bounds
         * exclude the bottom and top padding; without it they span 0 to height.
         */
        val listViewSize: Pair<Int, Int>
            @SuppressLint("RestrictedApi")
            get() = listView.run {
                if (clipToPadding) (height - paddingBottom) to paddingTop else height to 0
            }

        /**
         * Skips children whose holder is not a PreferenceViewHolder or disallows a divider below
         * it. Such rows get no line of their own.
         */
        private fun RecyclerView.ViewHolder.shouldDrawDivider(): Boolean =
                this is PreferenceViewHolder && isDividerAllowedBelow

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            if (divider == null) {
                return
            }
            val childCount = parent.childCount
            val width = parent.width
            val dataLength = childCount
            val itemCount = parent.adapter?.itemCount ?: 0
            adapterCheck@ for (i in 0 until dataLength) {
                val adj = i
                val child = parent.getChildAt(adj)

                val index = parent.getChildAdapterPosition(child)

                val holder = parent.getChildViewHolder(child)
                if (holder?.shouldDrawDivider() != true) {
                    continue
                }

                val (listViewSizeBottom, listViewSizeTop) = listViewSize
                val top: Int
                val bottom: Int

                // A divider sits halfway between this row and the next row that also allows one,
                // so rows that disallow dividers are stepped over. If any row in between is not
                // laid out (findViewHolderForAdapterPosition returns null), no divider is drawn
                // for this child in this pass.
                if (index < itemCount - 1) {
                    var nextDataPos = index + 1
                    var nextHolderPosAdj = nextDataPos
                    var nextHolder: RecyclerView.ViewHolder? = null
                    nextHolderChecker@ while (nextHolderPosAdj < itemCount) {
                        val vh = parent.findViewHolderForAdapterPosition(nextDataPos)
                        if (vh == null) {
                            continue@adapterCheck
                        } else {
                            if (vh.shouldDrawDivider()) {
                                nextHolder = vh
                                break@nextHolderChecker
                            }
                            nextDataPos++
                            nextHolderPosAdj++
                        }
                    }

                    // No later row allows a divider, so the divider is measured against the
                    // adapter's last item. It is skipped if that item is off screen.
                    if (nextHolder == null) {
                        // it's last item on screen, so just draw it
                        nextHolder = parent.findViewHolderForAdapterPosition(itemCount - 1)
                    }

                    if (nextHolder != null) {
                        // The nextholder indicates the last one that needs drawing divider,
                        // so the divider should be drawn under it.
                        val childBottom = child.bottom
                        val nextChildTop = nextHolder.itemView.top

                        // Worked example: child bottom 100, next top 180, height 2. Then bottom = 100
                        // + 80 / 2 = 140 and top = max(listTop, 138). Clamping to listTop keeps
                        // the line out of the top padding when clipToPadding is on.
                        val distance = nextChildTop - childBottom
                        bottom = childBottom + distance / 2
                        top = Math.max(listViewSizeTop, bottom - intrinsicHeight)
                    } else {
                        continue@adapterCheck
                    }
                } else {
                    // For the adapter's last item, the divider hangs below the row. Its bottom is
                    // clamped to the list's bottom edge (or padding edge), so it never extends
                    // past the visible area.
                    val childBottom = child.bottom

                    top = childBottom
                    bottom = Math.min(listViewSizeBottom, top + intrinsicHeight)
                }

                divider?.setBounds(dividerLeft, top, width - dividerRight, bottom)
                divider?.draw(c)
            }
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Indexed assignment on Rect calls set(0, 0, 0, x), so only a bottom offset is
            // reserved. It equals intrinsicHeight when a divider is set and its drawable has a
            // positive intrinsic height, and is 0 otherwise. The offset is reserved for every row,
            // whether or not a divider is drawn there.
            outRect[0, 0, 0] = if (divider?.run { intrinsicHeight } ?: 0 > 0) intrinsicHeight else 0
        }
    }

    private inner class WidgetClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val l = onWidgetClickListener
            if (l != null) {
                l.onClick(v)
            }
        }
    }
}
