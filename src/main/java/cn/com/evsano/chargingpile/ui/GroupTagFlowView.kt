/*
 * Lays children out left to right in rows, wrapping when a tag would pass the width or the column
 * limit, and keeps a list of selected children. onMeasure and onLayout apply the same row-breaking
 * rule, so a change to one must be mirrored in the other or the measured height will not match
 * where tags are placed. addView makes this view every child's click listener, and onClick updates
 * the selection according to the mode before calling OnTagClickListener.
 */
package cn.com.evsano.chargingpile.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import cn.com.evsano.map.R

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * Mode  => MODE_SINGLE，MODE_MULTI，MODE_NONE, default is MODE_NONE
 */
class GroupTagFlowView : RelativeLayout, View.OnClickListener {
    private val layoutWidth = ViewGroup.LayoutParams.MATCH_PARENT
    private val layoutHeight = ViewGroup.LayoutParams.MATCH_PARENT
    /**
     * Pixel gap between neighbouring tags in the same row, added once for each tag already in the
     * row.
     */
    private var verticalSpacing = 10
    /**
     * Pixel gap between rows, multiplied by the row index.
     */
    private var horizontalSpacing = 10
    private var mode = MODE_NONE

    /**
     * max columns
     */
    private var tagColumnNum = 3
    /**
     * choose the whole TagViews
     */
    private lateinit var mSelectedChildView: ArrayList<View>

    /**
     * Optional. When null, clicks still update the selection, and in multi mode the sole selected
     * tag is cleared directly.
     */
    private var tagClickListener: OnTagClickListener? = null

    /**
     * Without attributes the field defaults stay: 10 px spacing each way, three columns and
     * MODE_NONE.
     */
    constructor(context: Context) : super(context) {
        initAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(attrs)

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(attrs)
    }

    /**
     * @param attrs custom attribute
     */
    private fun initAttributes(attrs: AttributeSet?) {
        // With attributes present, missing spacing falls back to 0, not 10, and the column count
        // to 1. mode and tagColumnNum are set for this instance only.
        attrs?.apply {
            val array = context.obtainStyledAttributes(this, R.styleable.TagFlowView)
            verticalSpacing = array.getDimensionPixelOffset(R.styleable.TagFlowView_vertical_spacing, 0)
            horizontalSpacing = array.getDimensionPixelOffset(R.styleable.TagFlowView_horizontal_spacing, 0)
            tagColumnNum = array.getInteger(R.styleable.TagFlowView_column, 1)
            mode = array.getInteger(R.styleable.TagFlowView_tag_mode, MODE_NONE)
        }

        mSelectedChildView = arrayListOf()
    }

    /**
     * The ViewGroup addView overloads lead here, so each child gets this view as its click
     * listener, replacing any listener it had; a null child is ignored.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child == null) {
            return
        }
        child.setOnClickListener(this)
        super.addView(child, index, params)
    }

    /**
     * @return selected TagView list
     */
    fun getSelectedChildView(): ArrayList<View> {
        if (mSelectedChildView == null) {
            mSelectedChildView = arrayListOf()
        }
        // Returns the live list, not a copy. Changes made by the caller alter the selection record
        // but not the children's isSelected flags.
        return mSelectedChildView
    }

    @SensorsDataInstrumented
    override fun onClick(child: View) {
        //select

        when (mode) {
            // Keeps at most one entry, so a click replaces the current selection. Clicking the tag
            // that is already selected clears it and then re-selects it, so it stays selected.
            MODE_SINGLE -> {
                if (mSelectedChildView.size == 1) {
                    mSelectedChildView[0].isSelected = false
                    mSelectedChildView.remove(mSelectedChildView[0])
                    mSelectedChildView.add(child)
                    child.isSelected = true
                } else {
                    child.isSelected = true
                    mSelectedChildView.add(child)
                }
            }
            MODE_MULTI -> {
                // Without a listener, the sole selected tag is cleared and removed here, then
                // re-added and re-selected by the toggle below, so it stays selected. If a
                // listener leaves it selected, it is kept here and the toggle then deselects it.
                // If the listener deselects it, the toggle selects it again.
                if (mSelectedChildView.size == 1 && mSelectedChildView[0] === child) {
                    if (tagClickListener != null) {
                        tagClickListener?.onTagSelect(child)
                    } else {
                        child.isSelected = false
                    }
                    if (!child.isSelected) {
                        mSelectedChildView.remove(child)
                    }
                }

                // List membership follows the flag before the flip: a selected tag is removed and
                // an unselected one added, then the flag is inverted.
                if (child.isSelected) {
                    mSelectedChildView.remove(child)
                } else {
                    mSelectedChildView.add(child)
                }
                child.isSelected = !child.isSelected
            }
            MODE_NONE -> {
                false
            }
        }
        //Click callback
        if (tagClickListener != null)
            tagClickListener?.onClick(child)
        SensorsDataAutoTrackHelper.trackViewOnClick(child)
    }


    /**
     * Example with a width of 300 px, no padding, both spacings 10, three columns and 80x40 tags.
     * The first row gets lefts 0, 90 and 180. The fourth tag exceeds the column limit, so it goes
     * to row two at left 0 and top 40 + 10 = 50.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

        val childCount = childCount
        val w = measuredWidth

        val paddingLeft = paddingLeft
        val paddingRight = paddingRight

        var xPos = paddingLeft
        var yPos = paddingTop
        var rowViewCount = 0//current columns
        var rowIndex = 0//current rows
        var rowHeight = 0
        if (childCount == 0) {
        } else {
            xPos = paddingLeft
            yPos = paddingTop
            rowIndex = 0
            rowViewCount = 0
            rowHeight = 0
            for (i in 0 until childCount) {
                val view = getChildAt(i)
                val viewWidth = view.measuredWidth
                var left: Int
                var top: Int
                var right: Int
                var bottom: Int
                //stay in the current row if the view fits and the row is within the max columns
                if (xPos + verticalSpacing * rowViewCount + viewWidth <= w - paddingLeft - paddingRight &&
                        rowViewCount < tagColumnNum) {
                    left = xPos + verticalSpacing * rowViewCount
                    top = yPos + horizontalSpacing * rowIndex
                    right = left + viewWidth
                    bottom = top + view.measuredHeight
                    // rowHeight is never reset, so it holds the tallest tag laid out so far, and
                    // each new row starts that far below the previous one.
                    if (rowHeight <= view.measuredHeight) {
                        rowHeight = view.measuredHeight
                    }

                    rowViewCount++
                } else {// start a new row; a view that does not fit into an empty row is skipped
                    if (rowViewCount == 0) {
                        continue
                    }
                    rowIndex++
                    rowViewCount = 0
                    xPos = paddingLeft
                    yPos += rowHeight
                    left = xPos + verticalSpacing * rowViewCount
                    top = yPos + horizontalSpacing * rowIndex
                    right = left + viewWidth
                    bottom = top + view.measuredHeight
                    if (rowHeight <= view.measuredHeight) {
                        rowHeight = view.measuredHeight
                    }
                    rowViewCount++
                    xPos = paddingLeft
                }
                view.layout(left, top, right, bottom)
                // Advances past this tag's width only; the spacing for the next tag comes from
                // rowViewCount.
                xPos += view.measuredWidth
            }
        }
    }

    /**
     * Measures each child with an unspecified width, so tags keep their natural width, and with
     * the parent's height spec. The height comes from the last placed tag.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        val w = MeasureSpec.getSize(widthMeasureSpec)
        var h = MeasureSpec.getSize(heightMeasureSpec)
        val count = childCount
        val paddingLeft = paddingLeft
        val paddingRight = paddingRight
        var xPos = paddingLeft
        var yPos = paddingTop
        var rowIndex = 0
        var rowViewCount = 0
        var rowHeight = 0
        if (count == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        } else {
            xPos = paddingLeft
            yPos = paddingTop
            rowIndex = 0
            rowViewCount = 0
            rowHeight = 0

            for (i in 0 until count) {
                val view = getChildAt(i)
                view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec)
                val viewWidth = view.measuredWidth

                if (xPos + verticalSpacing * rowViewCount + viewWidth <= w - paddingLeft - paddingRight && rowViewCount < tagColumnNum) {
                    rowViewCount++
                    if (rowHeight <= view.measuredHeight) {
                        rowHeight = view.measuredHeight
                    }
                } else {
                    // A tag wider than an empty row is skipped here and in onLayout alike, so it
                    // is never placed and does not count toward the height.
                    if (rowViewCount == 0) {
                        continue
                    }

                    rowIndex++
                    rowViewCount = 0
                    xPos = paddingLeft
                    yPos += rowHeight
                    if (rowHeight <= view.measuredHeight) {
                        rowHeight = view.measuredHeight
                    }
                    rowViewCount++
                    xPos = paddingLeft
                }
                // h is the bottom of the most recently placed tag, using that tag's own height. In
                // the onLayout example the fourth tag gives 40 + 10 * 1 + 40 = 90.
                h = yPos + horizontalSpacing * rowIndex + view.measuredHeight
                xPos += view.measuredWidth
            }
            // The measured height is h plus paddingTop. If every tag was skipped, h still holds
            // the size from the incoming height spec.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(h + paddingTop, MeasureSpec.EXACTLY)
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
    }

    override fun removeAllViews() {
        super.removeAllViews()
        mSelectedChildView.clear()
    }

    override fun removeView(view: View?) {
        super.removeView(view)
        // Only the selection record is updated here; the removed view keeps its isSelected flag
        // and its click listener.
        mSelectedChildView.remove(view)
    }

    /**
     * Only being available when no view is added to TagFlowView
     *
     * @param mode mode Mode  => MODE_SINGLE，MODE_MULTI，MODE_NONE, default is MODE_NONE
     */
    fun setMode(mode: Int) {
        // Ignored once children exist; the change applies to this instance only.
        if (childCount > 0) {
            return
        }
        this.mode = mode
    }

    fun setOnTagClickViewListener(child: View?) {
        // Calls the listener's onClick with the given view without changing any selection, and
        // does nothing when no listener is set.
        tagClickListener?.onClick(child)
    }


    fun setTagClicklistener(onTagClickListener: OnTagClickListener) {
        this.tagClickListener = onTagClickListener
    }


    fun setTagColumnNum(column: Int) {
        // Applies to this instance only.
        this.tagColumnNum = column
    }


    fun setTagHoriCellSpacing(HoriCellSpacing: Int) {
        // The value is only stored. Like the column setter, it takes effect at the next measure
        // and layout pass, which this call does not request.
        this.horizontalSpacing = HoriCellSpacing
    }


    fun setTagVerticalCellSpacing(VerticalCellSpacing: Int) {
        this.verticalSpacing = VerticalCellSpacing
    }

    fun setView(list: List<View>?) {
        // A null or empty list leaves the current tags and selection unchanged.
        if (list == null || list.size <= 0) {
            return
        }
        //remove all
        removeAllViews()

        for (v in list) {
            addView(v)
        }
    }

    /**
     * mode and tagColumnNum are kept per view.
     */
    /** Told of a tag's click, and in multi mode of a click on the one selected tag. */
    interface OnTagClickListener {
        fun onTagSelect(view: View?)

        fun onClick(view: View?)
    }

    /**
     * These constants are private, so outside callers pass the raw values 1, 2 or 3 to setMode,
     * and the tag_mode attribute is compared against the same numbers.
     */
    companion object {
        private const val MODE_SINGLE = 1
        private const val MODE_MULTI = 2
        private const val MODE_NONE = 3
    }
}
